/*
 * Inflates the personality mall screen, a LinearLayout holding an avatar image, a head-wear
 * container, an SVGA animation view, a sliding tab strip and a ViewPager, and keeps typed
 * references to all five. Both inflate methods delegate to bind, which finds each child in a fixed
 * order and throws on the first missing one, so a built instance always has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.view.HnHeadWearContainerView;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PersonalityMallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final FrescoImageView avatar;

    @NonNull
    public final HnHeadWearContainerView headWear;

    @NonNull
    public final SVGAImageView speakAnimation;

    @NonNull
    public final SlidingTabLayout slidingTab;

    @NonNull
    public final ViewPager viewPager;

    private PersonalityMallBinding(@NonNull LinearLayout root, @NonNull FrescoImageView avatar,
            @NonNull HnHeadWearContainerView headWear, @NonNull SVGAImageView speakAnimation,
            @NonNull SlidingTabLayout slidingTab, @NonNull ViewPager viewPager) {
        this.root = root;
        this.avatar = avatar;
        this.headWear = headWear;
        this.speakAnimation = speakAnimation;
        this.slidingTab = slidingTab;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PersonalityMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalityMallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_personality_mall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalityMallBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Lookups run in the order avatar, head wear, animation, tabs, pager; a layout missing
        // both mSVGASpeak and mViewPager reports only mSVGASpeak.
        missingId: {
            id = R.id.mIvHead;
            FrescoImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.mIvHeadWear;
            HnHeadWearContainerView headWear = ViewBindings.findChildViewById(rootView, id);
            if (headWear == null) {
                break missingId;
            }

            id = R.id.mSVGASpeak;
            // The generic lookup assigns to SVGAImageView, so a view with this id of another class
            // throws ClassCastException here rather than the missing-view error.
            SVGAImageView speakAnimation = ViewBindings.findChildViewById(rootView, id);
            if (speakAnimation == null) {
                break missingId;
            }

            id = R.id.mSlidTab;
            SlidingTabLayout slidingTab = ViewBindings.findChildViewById(rootView, id);
            if (slidingTab == null) {
                break missingId;
            }

            id = R.id.mViewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root cast happens only here, after all five lookups, so a non-LinearLayout root
            // with all children present still fails at this point.
            return new PersonalityMallBinding((LinearLayout) rootView, avatar, headWear, speakAnimation, slidingTab, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
