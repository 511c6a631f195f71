/*
 * Finds the seven views of HnGiftEarningsActivity by id and sends clicks on the total-earnings
 * label, the withdraw button and the exchange button to onViewClicked. The clickable views are
 * also kept in this binding's own fields so unbind can remove their listeners; this includes the
 * exchange button, which has no field on the activity. unbind can be called only once: it clears
 * target first and throws on a second call.
 */
package com.bellenor.live.ui.account.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.view.edit.HnSkinTextView;
import com.bellenor.live.R;

public class HnGiftEarningsActivity_ViewBinding implements Unbinder {
    private HnGiftEarningsActivity target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View allEarningNameClickView;
    private View withdrawClickView;
    private View exchangeClickView;

    @UiThread
    public HnGiftEarningsActivity_ViewBinding(HnGiftEarningsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnGiftEarningsActivity_ViewBinding(final HnGiftEarningsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView plus castView is used instead of findRequiredViewAsType because the
        // same view also gets a click listener; the description string names both the field and
        // the method for the error message.
        view = Utils.findRequiredView(source, R.id.mTvAllEarningName, "field 'mTvAllEarningName' and method 'onViewClicked'");
        target.mTvAllEarningName = Utils.castView(view, R.id.mTvAllEarningName, "field 'mTvAllEarningName'", HnSkinTextView.class);
        allEarningNameClickView = view;
        // DebouncingOnClickListener drops further clicks until its reset runs on the next
        // main-thread pass, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvEarning = Utils.findRequiredViewAsType(source, R.id.mTvEarning, "field 'mTvEarning'", TextView.class);
        // The ids for mSlidTab and mViewPager come from a different R class than the other views,
        // matching the activity's annotations.
        target.mSlidTab = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mSlidTab, "field 'mSlidTab'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.mTvSettlement = Utils.findRequiredViewAsType(source, R.id.mTvSettlement, "field 'mTvSettlement'", TextView.class);
        target.mTvDot = Utils.findRequiredViewAsType(source, R.id.mTvDot, "field 'mTvDot'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mTvWithdraw, "field 'mTvWithdraw' and method 'onViewClicked'");
        target.mTvWithdraw = Utils.castView(view, R.id.mTvWithdraw, "field 'mTvWithdraw'", TextView.class);
        withdrawClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The exchange view is bound only for its click; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.mTvExchange, "method 'onViewClicked'");
        exchangeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HnGiftEarningsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvAllEarningName = null;
        target.mTvEarning = null;
        target.mSlidTab = null;
        target.mViewPager = null;
        target.mTvSettlement = null;
        target.mTvDot = null;
        target.mTvWithdraw = null;

        // The listeners are removed through this binding's saved views, because the activity
        // fields above are already null.
        allEarningNameClickView.setOnClickListener(null);
        allEarningNameClickView = null;
        withdrawClickView.setOnClickListener(null);
        withdrawClickView = null;
        exchangeClickView.setOnClickListener(null);
        exchangeClickView = null;
    }
}
