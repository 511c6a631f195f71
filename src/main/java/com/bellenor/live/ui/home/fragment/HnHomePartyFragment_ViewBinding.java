/*
 * Connects HnHomePartyFragment to its inflated layout: each annotated field receives the view with
 * its id, and the public-chat and sing buttons get click listeners that forward to onBindClick.
 * unbind undoes this once, nulling every field and detaching both listeners, so the fragment's
 * null checks can skip late callbacks.
 */
package com.bellenor.live.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dudubj.gmy.R;
import com.hn.library.banner.mzbanner.MZBannerView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.tab.MainSlidingTabLayout;
import com.bellenor.live.widget.scollorlayout.ScrollableViewPagerLayout;

public class HnHomePartyFragment_ViewBinding implements Unbinder {
    private HnHomePartyFragment target;

    /**
     * Kept only so unbind can detach their listeners.
     */
    private View publicChatView;
    private View toSingView;

    @UiThread
    public HnHomePartyFragment_ViewBinding(final HnHomePartyFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is missing or the view has another type, so a layout
        // mismatch fails at bind time rather than later.
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.sliding_tab_layout, "field 'mTabLayout'", MainSlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.loading_layout, "field 'mLoadingLayout'", HnLoadingLayout.class);
        target.mRlBanner = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mRlBanner, "field 'mRlBanner'", LinearLayout.class);
        target.mBanner = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mBanner, "field 'mBanner'", MZBannerView.class);
        target.mScrollableViewPagerLayout = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.scroll_layout, "field 'mScrollableViewPagerLayout'", ScrollableViewPagerLayout.class);
        
        target.eventLayout = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.eventLayout, "field 'eventLayout'", LinearLayout.class);
        target.eventsRecyclerView = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.eventsRecyclerView, "field 'eventsRecyclerView'", RecyclerView.class);

        view = Utils.findRequiredView(source, com.bellenor.live.R.id.mIvPublicChat, "method 'onBindClick'");
        publicChatView = view;
        // The debouncing listener drops rapid repeat taps before calling onBindClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBindClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, com.bellenor.live.R.id.mIvToSing, "method 'onBindClick'");
        toSingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBindClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HnHomePartyFragment target = this.target;
        // A second unbind throws, since target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields is what makes the fragment's mBanner, eventLayout and mRefresh
        // checks skip work after the view is gone.
        target.mRefresh = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mLoadingLayout = null;
        target.mRlBanner = null;
        target.mBanner = null;
        target.mScrollableViewPagerLayout = null;
        target.eventLayout = null;
        target.eventsRecyclerView = null;

        // Detaching the listeners stops the views from keeping the fragment reachable through the
        // click callbacks.
        publicChatView.setOnClickListener(null);
        publicChatView = null;
        toSingView.setOnClickListener(null);
        toSingView = null;
    }
}
