/*
 * ButterKnife binding for the wall screen: finds the tab strip, pager, banner and banner image by
 * id, and routes clicks on the banner image and the rank area to onViewClicked. It keeps both
 * clicked views so unbind can remove their listeners as well as clear the fragment's fields.
 */
package com.bellenor.live.ui.wall.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.banner.convenientbanner.ConvenientBanner;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.tab.SlidingTabLayout;

public class HnConfessionWallFragment_ViewBinding implements Unbinder {
    private HnConfessionWallFragment target;

    private View bannerImgView;
    private View rankView;

    @UiThread
    public HnConfessionWallFragment_ViewBinding(HnConfessionWallFragment target, View source) {
        this.target = target;
        target.mSlidTab = Utils.findRequiredViewAsType(source, R.id.mSlidTab, "field 'mSlidTab'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        // The banner image is both a bound field and a click source, so it is found once as a
        // plain view and then cast.
        View bannerImgView = Utils.findRequiredView(source, com.bellenor.live.R.id.mIvBannerImg, "field 'mIvBannerImg' and method 'onViewClicked'");
        target.mIvBannerImg = Utils.castView(bannerImgView, com.bellenor.live.R.id.mIvBannerImg, "field 'mIvBannerImg'", FrescoImageView.class);
        this.bannerImgView = bannerImgView;
        // The debouncing listener drops a click that arrives too soon after another, so a fast
        // double tap does not open a screen twice.
        bannerImgView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mBanner = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mBanner, "field 'mBanner'", ConvenientBanner.class);
        // The rank area is only a click source, with no field on the fragment.
        View rankView = Utils.findRequiredView(source, com.bellenor.live.R.id.mRlRank, "method 'onViewClicked'");
        this.rankView = rankView;
        rankView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HnConfessionWallFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mSlidTab = null;
        target.mViewPager = null;
        target.mIvBannerImg = null;
        target.mBanner = null;

        // Removing the listeners breaks their references to the fragment, so the views no longer
        // call into it after unbind.
        bannerImgView.setOnClickListener(null);
        bannerImgView = null;
        rankView.setOnClickListener(null);
        rankView = null;
    }
}
