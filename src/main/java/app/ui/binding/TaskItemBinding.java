package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hjq.shape.view.ShapeTextView;
import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the adapter_task layout. The class name does not follow the layout name, so
 * look here for that layout.
 */
public final class TaskItemBinding implements c_2 {
    @b0_2
    private final LinearLayout rootView;

    @b0_2
    public final ImageView mIvTaskType;

    /**
     * Typed as ShapeTextView. The layout must declare that class for mTvClick, or the cast in bind
     * fails.
     */
    @b0_2
    public final ShapeTextView mTvClick;

    @b0_2
    public final TextView mTvIntegral;

    @b0_2
    public final TextView mTvTaskName;

    private TaskItemBinding(@b0_2 LinearLayout rootView, @b0_2 ImageView mIvTaskType,
                            @b0_2 ShapeTextView mTvClick, @b0_2 TextView mTvIntegral,
                            @b0_2 TextView mTvTaskName) {
        this.rootView = rootView;
        this.mIvTaskType = mIvTaskType;
        this.mTvClick = mTvClick;
        this.mTvIntegral = mTvIntegral;
        this.mTvTaskName = mTvTaskName;
    }

    @Override
    @b0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @b0_2
    public static TaskItemBinding inflate(@b0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @b0_2
    public static TaskItemBinding inflate(@b0_2 LayoutInflater inflater, @c0_2 ViewGroup parent,
                                          boolean attachToParent) {
        // The parent only provides layout params. Attaching is left to the explicit addView call.
        View root = inflater.inflate(R.layout.adapter_task, parent, false);
        if (attachToParent) {
            // Only when attachToParent is true. A null parent then throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @b0_2
    public static TaskItemBinding bind(@b0_2 View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // Views are looked up in field order, and the first missing one aborts binding.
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

            // The root cast requires a LinearLayout at the top of adapter_task.
            return new TaskItemBinding((LinearLayout) rootView, mIvTaskType, mTvClick, mTvIntegral,
                    mTvTaskName);
        }
        // The id is left from the lookup that broke out.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
