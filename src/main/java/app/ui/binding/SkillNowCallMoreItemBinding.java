package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the single content view of the adapter_skill_now_call_more_item layout under a
 * LinearLayout root.
 */
public final class SkillNowCallMoreItemBinding implements c_2 {
    @b0_2
    private final LinearLayout rootView;

    @b0_2
    public final TextView mTvContent;

    private SkillNowCallMoreItemBinding(@b0_2 LinearLayout rootView,
                                        @b0_2 TextView mTvContent) {
        this.rootView = rootView;
        this.mTvContent = mTvContent;
    }

    @Override
    @b0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @b0_2
    public static SkillNowCallMoreItemBinding inflate(@b0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @b0_2
    public static SkillNowCallMoreItemBinding inflate(@b0_2 LayoutInflater inflater,
                                                      @c0_2 ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching. The parent, if any, only supplies layout params.
        View root = inflater.inflate(R.layout.adapter_skill_now_call_more_item, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @b0_2
    public static SkillNowCallMoreItemBinding bind(@b0_2 View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // A one-view layout still goes through the labeled block, so a missing id gives the
            // same named error as the larger bindings.
            id = R.id.mTvContent;
            TextView mTvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mTvContent == null) {
                break missingId;
            }

            return new SkillNowCallMoreItemBinding((LinearLayout) rootView, mTvContent);
        }
        // Maps the id back to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
