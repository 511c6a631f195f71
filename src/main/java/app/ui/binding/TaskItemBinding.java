/*
 * Binds the adapter_task layout, a LinearLayout row with a task type image, a ShapeTextView and
 * texts for integral and task name. Both inflate overloads end in bind, which fetches the four
 * children by id in field order. It builds the binding only after all four are found; otherwise it
 * throws with the name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hjq.shape.view.ShapeTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TaskItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView mIvTaskType;

    /**
     * Typed as ShapeTextView, so the layout must declare that type for the cast in bind to pass.
     */
    @NonNull
    public final ShapeTextView mTvClick;

    @NonNull
    public final TextView mTvIntegral;

    @NonNull
    public final TextView mTvTaskName;

    private TaskItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvTaskType,
                            @NonNull ShapeTextView mTvClick, @NonNull TextView mTvIntegral,
                            @NonNull TextView mTvTaskName) {
        this.rootView = rootView;
        this.mIvTaskType = mIvTaskType;
        this.mTvClick = mTvClick;
        this.mTvIntegral = mTvIntegral;
        this.mTvTaskName = mTvTaskName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaskItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Attach is off, so the inflater only uses parent for layout params. addView below
        // attaches when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // If both mIvTaskType and mTvTaskName are missing, the exception names mIvTaskType,
            // because lookups stop at the first null.
            id = R.id.mIvTaskType;
            ImageView mIvTaskType = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mIvTaskType == null) {
                break missingId;
            }

            id = R.id.mTvClick;
            ShapeTextView mTvClick = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (mTvClick == null) {
                break missingId;
            }

            id = R.id.mTvIntegral;
            TextView mTvIntegral = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mTvIntegral == null) {
                break missingId;
            }

            id = R.id.mTvTaskName;
            TextView mTvTaskName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mTvTaskName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a different root type fails here even when all
            // four children exist.
            return new TaskItemBinding((LinearLayout) rootView, mIvTaskType, mTvClick, mTvIntegral,
                    mTvTaskName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
