/*
 * Holds typed references to the views of the activity_community_tip layout, so callers reach them
 * as fields instead of repeating id lookups. A caller either uses inflate, which builds the layout
 * and then hands its root to bind, or calls bind directly on a root view it already has. bind
 * looks up each of the fourteen child views by id in a fixed order. Only when every one is found
 * does it call the private constructor, which stores them in final fields. The first id that
 * cannot be found stops the lookup and is reported by name in a thrown NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dudubj.gmy.R;
import com.hjq.shape.view.ShapeTextView;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.tab.SlidingTabLayout;

public final class CommunityTipBinding2 implements ViewBinding {
    /**
     * The view passed to bind, typed as a RelativeLayout; it is private, so callers reach it only
     * through getRoot, which returns this same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageButton ivBack;

    @NonNull
    public final FrescoImageView ivBg;

    @NonNull
    public final FrescoImageView ivImg;

    @NonNull
    public final RelativeLayout rlHead;

    @NonNull
    public final SlidingTabLayout slidTab;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final ShapeTextView tvJoin;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTipFirst;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final AppCompatTextView tvUserName;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final View viewTop;

    @NonNull
    public final FrameLayout slidTabLayout;

    /**
     * Private, so every instance comes out of bind after all fourteen lookups succeeded; the
     * fields are final and never reassigned, so a binding stays tied to the one view tree it was
     * built from.
     */
    private CommunityTipBinding2(@NonNull RelativeLayout rootView, @NonNull AppCompatImageButton ivBack, @NonNull FrescoImageView ivBg,
            @NonNull FrescoImageView ivImg, @NonNull RelativeLayout rlHead, @NonNull SlidingTabLayout slidTab,
            @NonNull TextView tvContent, @NonNull ShapeTextView tvJoin, @NonNull TextView tvNum, @NonNull TextView tvTipFirst,
            @NonNull TextView tvTitle, @NonNull AppCompatTextView tvUserName, @NonNull ViewPager viewPager, @NonNull View viewTop,
            @NonNull FrameLayout slidTabLayout) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivImg = ivImg;
        this.rlHead = rlHead;
        this.slidTab = slidTab;
        this.tvContent = tvContent;
        this.tvJoin = tvJoin;
        this.tvNum = tvNum;
        this.tvTipFirst = tvTipFirst;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
        this.viewPager = viewPager;
        this.viewTop = viewTop;
        this.slidTabLayout = slidTabLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommunityTipBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToParent false, so the root gets no layout params from a
        // parent and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommunityTipBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false here, so the inflater uses parent only to make layout
        // params for the root, and attaching is done by hand afterwards; parent must be non-null
        // when attachToParent is true, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_community_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both paths, detached or just attached, end in the same bind call, so inflate and bind
        // apply identical id checks.
        return bind(root);
    }

    @NonNull
    public static CommunityTipBinding2 bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id still in id.
        int id;
        // Each step stores the id before looking it up, so the check order decides which id is
        // named when several are missing; for example, if both mIvBg and mViewPager are absent,
        // the message names mIvBg because it is checked first.
        missingId: {
            id = R.id.mIvBack;
            AppCompatImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.mIvBg;
            FrescoImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.mIvImg;
            FrescoImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.mRlHead;
            RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
            if (rlHead == null) {
                break missingId;
            }

            id = R.id.mSlidTab;
            SlidingTabLayout slidTab = ViewBindings.findChildViewById(rootView, id);
            if (slidTab == null) {
                break missingId;
            }

            id = R.id.mTvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.mTvJoin;
            ShapeTextView tvJoin = ViewBindings.findChildViewById(rootView, id);
            if (tvJoin == null) {
                break missingId;
            }

            id = R.id.mTvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.mTvTipFirst;
            TextView tvTipFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvTipFirst == null) {
                break missingId;
            }

            id = R.id.mTvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.mTvUserName;
            AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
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

            // slidTabLayout is the last lookup, so it is reached only once all thirteen earlier
            // ids were found.
            id = R.id.slidTabLayout;
            FrameLayout slidTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (slidTabLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a RelativeLayout, even
            // after every child was found.
            return new CommunityTipBinding2((RelativeLayout) rootView, ivBack, ivBg, ivImg, rlHead, slidTab, tvContent,
                    tvJoin, tvNum, tvTipFirst, tvTitle, tvUserName, viewPager, viewTop, slidTabLayout);
        }
        // Reached only through a break; getResourceName turns the int id into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a binding with an unset
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
