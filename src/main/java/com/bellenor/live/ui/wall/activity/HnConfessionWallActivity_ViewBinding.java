/*
 * Connects HnConfessionWallActivity's fields to its views and sends taps on the banner image and
 * the rank row to onViewClicked. The one-argument constructor uses the window's decor view as the
 * search root. The two-argument constructor finds each required view by id and assigns the
 * matching field. unbind clears those fields and detaches both click listeners; a second call
 * throws.
 */
package com.bellenor.live.ui.wall.activity;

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

public class HnConfessionWallActivity_ViewBinding implements Unbinder {
    private HnConfessionWallActivity target;

    /**
     * Both click views are kept here so unbind can remove their listeners; the rank row has no
     * field on the activity.
     */
    private View viewIvBannerImg;
    private View viewRlRank;

    @UiThread
    public HnConfessionWallActivity_ViewBinding(HnConfessionWallActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnConfessionWallActivity_ViewBinding(final HnConfessionWallActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the given description if the id is absent from source
        // or has another type.
        target.mSlidTab = Utils.findRequiredViewAsType(source, R.id.mSlidTab, "field 'mSlidTab'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, com.bellenor.live.R.id.mIvBannerImg, "field 'mIvBannerImg' and method 'onViewClicked'");
        target.mIvBannerImg = Utils.castView(view, com.bellenor.live.R.id.mIvBannerImg, "field 'mIvBannerImg'", FrescoImageView.class);
        viewIvBannerImg = view;
        // DebouncingOnClickListener drops repeated taps that arrive in quick succession, so
        // onViewClicked fires once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mBanner = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mBanner, "field 'mBanner'", ConvenientBanner.class);
        view = Utils.findRequiredView(source, com.bellenor.live.R.id.mRlRank, "method 'onViewClicked'");
        viewRlRank = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        HnConfessionWallActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSlidTab = null;
        target.mViewPager = null;
        target.mIvBannerImg = null;
        target.mBanner = null;

        viewIvBannerImg.setOnClickListener(null);
        viewIvBannerImg = null;
        viewRlRank.setOnClickListener(null);
        viewRlRank = null;
    }
}
