/*
 * Binds the skill-intro layout, whose LinearLayout root holds a FrameLayout, a HnLoadingLayout and
 * a next-step TextView, all reached through typed fields. inflate builds the layout and passes its
 * root to bind. bind looks up the three children in a fixed order and either constructs the
 * binding or throws an exception naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;

public final class ActivitySkillAuthSkillIntroBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final FrameLayout frame;

    /**
     * Unlike the real-name screen, the loading layout here is a child found by the mLoadingLayout
     * ID, not the root.
     */
    @NonNull
    public final HnLoadingLayout loadingLayout;

    @NonNull
    public final TextView nextText;

    private ActivitySkillAuthSkillIntroBinding(@NonNull LinearLayout root, @NonNull FrameLayout frame,
            @NonNull HnLoadingLayout loadingLayout, @NonNull TextView nextText) {
        this.root = root;
        this.frame = frame;
        this.loadingLayout = loadingLayout;
        this.nextText = nextText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Shorthand for inflating with no parent and no attaching, so the root gets no parent-derived
     * layout params.
     */
    @NonNull
    public static ActivitySkillAuthSkillIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySkillAuthSkillIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching happens below, so a null parent is
        // accepted only when attachToParent is false.
        View root = inflater.inflate(R.layout.activity_skill_auth_skill_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySkillAuthSkillIntroBinding bind(@NonNull View rootView) {
        // The first missing child view breaks out to report its resource name.
        int id;
        // The lookups run in the order mFrame, mLoadingLayout, mTvNext, and id always holds the
        // last one tried. If mFrame is found but mLoadingLayout is not, the exception names
        // mLoadingLayout and mTvNext is never searched.
        missingId: {
            id = R.id.mFrame;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.mLoadingLayout;
            HnLoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.mTvNext;
            TextView nextText = ViewBindings.findChildViewById(rootView, id);
            if (nextText == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; rootView must be a LinearLayout or
            // this cast throws ClassCastException.
            return new ActivitySkillAuthSkillIntroBinding((LinearLayout) rootView, frame, loadingLayout,
                    nextText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
