/*
 * Inflates the my-relate screen layout and keeps typed references to its root linear layout, the
 * left and right icons, the top bar, a sliding tab strip and a view pager. Both inflate overloads
 * end in bind, which looks up the five children in a fixed order and stops at the first one
 * missing. Nothing here links the tab strip to the pager; that wiring is left to the caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dudubj.gmy.R;
import com.hn.library.tab.SlidingTabLayout;

public final class CommunityMyRelateActivityBinding implements ViewBinding {
    /**
     * Outer layout returned by getRoot. It is not looked up by id but cast from the view passed to
     * bind.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView left;
    @NonNull
    public final ImageView right;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final SlidingTabLayout slidingTab;
    @NonNull
    public final ViewPager viewPager;

    private CommunityMyRelateActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView left,
                                             @NonNull ImageView right, @NonNull RelativeLayout topLayout, @NonNull SlidingTabLayout slidingTab,
                                             @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.left = left;
        this.right = right;
        this.topLayout = topLayout;
        this.slidingTab = slidingTab;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommunityMyRelateActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflate: null parent, never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommunityMyRelateActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // The parent is used only for layout params. The view is added to it afterwards only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.bbs_activity_community_my_relate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommunityMyRelateActivityBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first missing view in id.
        int id;
        missingId: {
            // Lookups run in field order, left icon first, so when several children are missing
            // the error names the earliest one in this sequence.
            id = R.id.mIvLeft;
            ImageView left = ViewBindings.findChildViewById(rootView, id);
            if (left == null) {
                break missingId;
            }

            id = R.id.mIvRight;
            ImageView right = ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }

            id = R.id.mRlTop;
            RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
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

            // The root is cast only after all lookups succeed, so a non-LinearLayout root that has
            // every child fails here with ClassCastException.
            return new CommunityMyRelateActivityBinding((LinearLayout) rootView, left, right, topLayout,
                    slidingTab, viewPager);
        }
        // Turns the numeric id into its resource name so the thrown message names the view. For
        // example, it reports the pager's id when only the pager is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
