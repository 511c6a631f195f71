/*
 * Binds every view field of HnSkillShareActivity from a root view, and routes debounced clicks on
 * the filter text view to the activity's onViewClicked with the clicked view. The one-argument
 * constructor uses the window's decor view as that root. unbind sets all the bound fields back to
 * null and removes the click listener, so it must run only once, after which the activity can no
 * longer reach these views.
 */
package com.bellenor.live.ui.skill.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.view.edit.HnSkinTextView;
import com.bellenor.live.widget.scollorlayout.ScrollableViewPagerLayout;

public class HnSkillShareActivity_ViewBinding implements Unbinder {
    private HnSkillShareActivity target;

    private View ivAllView;

    @UiThread
    public HnSkillShareActivity_ViewBinding(HnSkillShareActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @CallSuper
    @Override
    public void unbind() {
        HnSkillShareActivity target = this.target;
        // A repeated unbind fails here because the target was cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSlidTab = null;
        target.mViewPager = null;
        target.mScrollableViewPagerLayout = null;
        target.mRefresh = null;
        target.mLoadingLayout = null;
        target.mIvAll = null;
        target.mIvHead1 = null;
        target.mIvHead2 = null;
        target.rlEnterROom = null;

        // ivAllView is kept only so its listener can be removed here. Without this, the view would
        // keep a listener that still points to the activity.
        this.ivAllView.setOnClickListener(null);
        this.ivAllView = null;
    }

    @UiThread
    public HnSkillShareActivity_ViewBinding(HnSkillShareActivity target, View source) {
        this.target = target;

        target.mSlidTab = Utils.findRequiredViewAsType(source, R.id.mSlidTab, "field 'mSlidTab'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.mScrollableViewPagerLayout = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.scrollable_layout, "field 'mScrollableViewPagerLayout'",
                ScrollableViewPagerLayout.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mLoadingLayout, "field 'mLoadingLayout'", HnLoadingLayout.class);

        View view;
        // The same view serves as the mIvAll field and as the click source. It is found once and
        // then cast, so a type mismatch reports the field name.
        view = Utils.findRequiredView(source, com.bellenor.live.R.id.mIvAll, "field 'mIvAll' and method 'onViewClicked'");
        target.mIvAll = Utils.castView(view, com.bellenor.live.R.id.mIvAll, "field 'mIvAll'", HnSkinTextView.class);
        ivAllView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so the popup cannot be triggered
        // twice by one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);

            }
        });

        target.mIvHead1 = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIvHead1, "field 'mIvHead1'", FrescoImageView.class);
        target.mIvHead2 = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIvHead2, "field 'mIvHead2'", FrescoImageView.class);
        target.rlEnterROom = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.rlEnterROom, "field 'rlEnterROom'", LinearLayout.class);
    }
}
