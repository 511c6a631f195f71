/*
 * Wraps the inflated room rank layout, whose root is a RelativeLayout, and exposes typed
 * references to its six required child views. Either inflate overload inflates the layout and
 * passes its root to bind, or a caller can pass an existing view to bind directly. bind finds each
 * child by id in a fixed order and builds the instance only if all six are present; otherwise it
 * throws, naming the first id it did not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewpager.widget.ViewPager;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.tab.SlidingTabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRoomRankBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final AppCompatImageButton btnBack;

    @NonNull
    public final FrescoImageView ivBg;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final SlidingTabLayout slidTitleTab;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final View viewTop;

    private ActivityRoomRankBinding(@NonNull RelativeLayout root,
            @NonNull AppCompatImageButton btnBack, @NonNull FrescoImageView ivBg,
            @NonNull RelativeLayout rlTop, @NonNull SlidingTabLayout slidTitleTab,
            @NonNull ViewPager viewPager, @NonNull View viewTop) {
        this.root = root;
        this.btnBack = btnBack;
        this.ivBg = ivBg;
        this.rlTop = rlTop;
        this.slidTitleTab = slidTitleTab;
        this.viewPager = viewPager;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityRoomRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoomRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root instead of the parent,
        // which is the view bind expects; a non-null parent still supplies layout params.
        // Attaching is done by hand on the next lines, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_room_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRoomRankBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its id below.
        int id;
        missingId: {
            // id is reassigned before each lookup so that after a break it holds the id that
            // failed. Because the lookups run in this order, only the first missing view is
            // reported when several are absent.
            id = R.id.mIvBack;
            // findChildViewById searches only the root's descendants, never the root itself, and
            // returns null when no view has this id.
            AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.mIvBg;
            FrescoImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.mRlTop;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.mSlidTitleTab;
            SlidingTabLayout slidTitleTab = ViewBindings.findChildViewById(rootView, id);
            if (slidTitleTab == null) {
                break missingId;
            }

            id = R.id.mViewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.mViewTop;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new ActivityRoomRankBinding((RelativeLayout) rootView, btnBack, ivBg, rlTop, slidTitleTab, viewPager, viewTop);
        }
        // getResourceName turns the numeric id into its full resource name, so the message can
        // name the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
