/*
 * Binds the skill order log screen: a LinearLayout root holding a sliding tab strip and a
 * ViewPager. bind looks up the tabs, then the pager, and throws naming the first one absent. Both
 * inflate overloads end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.dudubj.gmy.R;
import com.hn.library.tab.SlidingTabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkillOrderLogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    private SkillOrderLogBinding(@NonNull LinearLayout linearLayout, @NonNull SlidingTabLayout slidingTabLayout, @NonNull ViewPager viewPager) {
        this.rootView = linearLayout;
        this.tabLayout = slidingTabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static SkillOrderLogBinding bind(@NonNull View view) {
        // If mSlidTab is missing, the pager is never looked up and mSlidTab is reported. If only
        // mViewPager is missing, mViewPager is reported.
        int id = R.id.mSlidTab;
        SlidingTabLayout slidingTabLayout = (SlidingTabLayout) ViewBindings.findChildViewById(view, id);
        if (slidingTabLayout != null) {
            id = R.id.mViewPager;
            // The cast accepts a ViewPager or any subclass of it.
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, id);
            if (viewPager != null) {
                // The root is cast only after both children resolve, so a wrong root type shows up
                // as ClassCastException here.
                return new SkillOrderLogBinding((LinearLayout) view, slidingTabLayout, viewPager);
            }
        }
        // The message ends with the resource name of the id that the failing lookup used.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SkillOrderLogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SkillOrderLogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches. The branch below adds the view once, and only when
        // attachToParent is true, with viewGroup required to be non-null.
        View inflate = layoutInflater.inflate(R.layout.activity_skill_order_log, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
