/*
 * Binds the adapter_skill_now_call_more_item layout, a LinearLayout root with a single text view,
 * mTvContent; inflate builds the tree and bind either returns both views or throws naming
 * mTvContent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkillNowCallMoreItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mTvContent;

    private SkillNowCallMoreItemBinding(@NonNull LinearLayout rootView,
                                        @NonNull TextView mTvContent) {
        this.rootView = rootView;
        this.mTvContent = mTvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkillNowCallMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate with a null parent and no attach, giving a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkillNowCallMoreItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the root is added to parent at most once, by addView when
        // attachToParent is true. That path needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_skill_now_call_more_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkillNowCallMoreItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // With one lookup, the only id that can be missing is mTvContent, which the exception
            // below reports by name.
            id = R.id.mTvContent;
            TextView mTvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mTvContent == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout whose root is another type fails here
            // with ClassCastException.
            return new SkillNowCallMoreItemBinding((LinearLayout) rootView, mTvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
