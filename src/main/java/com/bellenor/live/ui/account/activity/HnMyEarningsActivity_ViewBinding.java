/*
 * Binds HnMyEarningsActivity's three amount TextViews and wires three row views to its
 * onViewClicked method. Each row's view is kept in its own field so unbind can later remove that
 * row's listener. Lookups fail at bind time if a required id is missing from the layout.
 */
package com.bellenor.live.ui.account.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellenor.live.R;

public class HnMyEarningsActivity_ViewBinding implements Unbinder {
    private HnMyEarningsActivity target;

    /**
     * These hold the clickable rows only so that unbind can remove their listeners. The activity
     * itself has no field for them.
     */
    private View mGiftEarningView;
    private View mSeoEarningView;
    private View mWithdrawLogView;

    @UiThread
    public HnMyEarningsActivity_ViewBinding(HnMyEarningsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnMyEarningsActivity_ViewBinding(HnMyEarningsActivity target, View source) {
        this.target = target;

        target.mTvAllEarning = Utils.findRequiredViewAsType(source, R.id.mTvAllEarning, "field 'mTvAllEarning'", TextView.class);
        target.mTvGiftEarning = Utils.findRequiredViewAsType(source, R.id.mTvGiftEarning, "field 'mTvGiftEarning'", TextView.class);
        target.mTvSeoEarning = Utils.findRequiredViewAsType(source, R.id.mTvSeoEarning, "field 'mTvSeoEarning'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.mLlGiftEarning, "method 'onViewClicked'");
        mGiftEarningView = view;
        // DebouncingOnClickListener ignores a second tap that arrives before the first has been
        // handled, so a quick double tap opens one screen, not two. Every row passes the tapped
        // view on, and onViewClicked switches on that view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLlSeoEarning, "method 'onViewClicked'");
        mSeoEarningView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLlWithdrawLog, "method 'onViewClicked'");
        mWithdrawLogView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HnMyEarningsActivity target = this.target;
        // Calling unbind a second time throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvAllEarning = null;
        target.mTvGiftEarning = null;
        target.mTvSeoEarning = null;

        // The listeners are removed so the row views stop holding references to the activity
        // through these anonymous classes.
        mGiftEarningView.setOnClickListener(null);
        mGiftEarningView = null;
        mSeoEarningView.setOnClickListener(null);
        mSeoEarningView = null;
        mWithdrawLogView.setOnClickListener(null);
        mWithdrawLogView = null;
    }
}
