/*
 * Inflates or binds the activity_skill_manager_setting layout and keeps its LinearLayout root with
 * a SlidingTabLayout and a ViewPager. bind finds both by id, tabs first, and throws a
 * NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dudubj.gmy.R;
import com.hn.library.tab.SlidingTabLayout;

public final class SkillManagerSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * slidingTab comes from R.id.mSlidTab and viewPager from R.id.mViewPager; both fields are
     * final and non-null after bind.
     */
    @NonNull
    public final SlidingTabLayout slidingTab;

    @NonNull
    public final ViewPager viewPager;

    private SkillManagerSettingBinding(@NonNull LinearLayout rootView,
            @NonNull SlidingTabLayout slidingTab, @NonNull ViewPager viewPager) {
        this.root = rootView;
        this.slidingTab = slidingTab;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SkillManagerSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkillManagerSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; attaching happens below before bind, so a true attachToParent needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_skill_manager_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkillManagerSettingBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one breaks out to report its id.
        int id;
        // If mSlidTab is missing, id stays R.id.mSlidTab and the ViewPager is never looked up.
        missingId: {
            id = R.id.mSlidTab;
            SlidingTabLayout mSlidTab = ViewBindings.findChildViewById(rootView, id);
            if (mSlidTab == null) {
                break missingId;
            }

            id = R.id.mViewPager;
            ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mViewPager == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; this line is reached only when both views
            // exist.
            return new SkillManagerSettingBinding((LinearLayout) rootView, mSlidTab, mViewPager);
        }
        // The resource name of the missing id goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
