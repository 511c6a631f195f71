/*
 * Binds HnPersonalityMallActivity's five view fields to views found by id, and unbind clears them
 * again. Each lookup is required, so a missing or wrongly typed view fails when binding instead of
 * leaving a null field.
 */
package com.bellenor.live.ui.mall.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.view.HnHeadWearContainerView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bellenor.live.R;

public class HnPersonalityMallActivity_ViewBinding implements Unbinder {
    private HnPersonalityMallActivity target;

    @UiThread
    public HnPersonalityMallActivity_ViewBinding(HnPersonalityMallActivity target) {
        // Without an explicit root, views are looked up in the activity's window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnPersonalityMallActivity_ViewBinding(HnPersonalityMallActivity target, View source) {
        this.target = target;

        // The string names the field in the error raised when the view is missing or has the wrong
        // type.
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.mIvHead, "field 'mIvHead'", FrescoImageView.class);
        target.mIvHeadWear = Utils.findRequiredViewAsType(source, R.id.mIvHeadWear, "field 'mIvHeadWear'", HnHeadWearContainerView.class);
        target.mSVGASpeak = Utils.findRequiredViewAsType(source, R.id.mSVGASpeak, "field 'mSVGASpeak'", SVGAImageView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.mSlidTab = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mSlidTab, "field 'mSlidTab'", SlidingTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HnPersonalityMallActivity target = this.target;
        // A second unbind throws, because the first unbind has already dropped the target
        // reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvHead = null;
        target.mIvHeadWear = null;
        target.mSVGASpeak = null;
        target.mViewPager = null;
        target.mSlidTab = null;
    }
}
