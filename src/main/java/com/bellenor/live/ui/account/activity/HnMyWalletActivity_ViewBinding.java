/*
 * Binds the wallet screen's twelve TextView fields and attaches click listeners to five views, all
 * of which call the activity's onViewClicked with the clicked view. The constructor resolves
 * everything under one root view and throws at once if any id is missing or a view has the wrong
 * type. unbind reverses the work exactly once: it nulls the activity's fields, detaches each
 * listener and forgets the views.
 */
package com.bellenor.live.ui.account.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.TextView;
import com.bellenor.live.R;

public class HnMyWalletActivity_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind; unbind treats null as proof that the bindings were
     * already cleared.
     */
    private HnMyWalletActivity target;

    /**
     * Click targets are not fields on the activity, so they are kept here for unbind to remove
     * their listeners.
     */
    private View viewMTvRechargeCoin;

    private View viewMTvRechargeDiamond;

    private View viewMTvChange;

    private View viewLlDotTop;

    private View viewTvChange;

    @UiThread
    public HnMyWalletActivity_ViewBinding(HnMyWalletActivity target) {
        // Searches the window's decor view, so the activity's content must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnMyWalletActivity_ViewBinding(final HnMyWalletActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException quoting the field description when the id is absent or the
        // view is not a TextView.
        target.tvCanUseDot = Utils.findRequiredViewAsType(source, R.id.tvCanUseDot, "field 'tvCanUseDot'", TextView.class);
        target.tvNotCanUseDot = Utils.findRequiredViewAsType(source, R.id.tvNotCanUseDot, "field 'tvNotCanUseDot'", TextView.class);
        target.tvCanUserDot = Utils.findRequiredViewAsType(source, R.id.tvCanUserDot, "field 'tvCanUserDot'", TextView.class);
        target.tvCanGetDot = Utils.findRequiredViewAsType(source, R.id.tvCanGetDot, "field 'tvCanGetDot'", TextView.class);
        target.tvCanGetDotText = Utils.findRequiredViewAsType(source, R.id.tvCanGetDotText, "field 'tvCanGetDotText'", TextView.class);
        target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.mTvCoin, "field 'mTvCoin'", TextView.class);
        target.mTvDot = Utils.findRequiredViewAsType(source, R.id.mTvDot, "field 'mTvDot'", TextView.class);
        target.mTvDiamond = Utils.findRequiredViewAsType(source, R.id.mTvDiamond, "field 'mTvDiamond'", TextView.class);
        target.mTvCoinName = Utils.findRequiredViewAsType(source, R.id.mTvCoinName, "field 'mTvCoinName'", TextView.class);
        target.mTvDotName = Utils.findRequiredViewAsType(source, R.id.mTvDotName, "field 'mTvDotName'", TextView.class);
        target.mTvSettlement = Utils.findRequiredViewAsType(source, R.id.mTvSettlement, "field 'mTvSettlement'", TextView.class);
        target.mTvDiamondName = Utils.findRequiredViewAsType(source, R.id.mTvDiamondName, "field 'mTvDiamondName'", TextView.class);
        // The description names the method rather than a field, so a missing view's error points
        // at the click binding.
        view = Utils.findRequiredView(source, R.id.mTvRechargeCoin, "method 'onViewClicked'");
        viewMTvRechargeCoin = view;
        // The debouncing listener ignores further clicks on any debounced view until a re-enable
        // posted to the main thread has run, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvRechargeDiamond, "method 'onViewClicked'");
        viewMTvRechargeDiamond = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvChange, "method 'onViewClicked'");
        viewMTvChange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llDotTop, "method 'onViewClicked'");
        viewLlDotTop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvChange, "method 'onViewClicked'");
        viewTvChange = view;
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
        HnMyWalletActivity target = this.target;
        // The first call nulls target, so a second call throws here instead of touching cleared
        // state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulled fields make later use of these views fail fast and stop the activity from holding
        // them.
        target.tvCanUseDot = null;
        target.tvNotCanUseDot = null;
        target.tvCanUserDot = null;
        target.tvCanGetDot = null;
        target.tvCanGetDotText = null;
        target.mTvCoin = null;
        target.mTvDot = null;
        target.mTvDiamond = null;
        target.mTvCoinName = null;
        target.mTvDotName = null;
        target.mTvSettlement = null;
        target.mTvDiamondName = null;

        // Each anonymous listener captures target, so removing it keeps the view from holding the
        // activity after unbind.
        viewMTvRechargeCoin.setOnClickListener(null);
        viewMTvRechargeCoin = null;
        viewMTvRechargeDiamond.setOnClickListener(null);
        viewMTvRechargeDiamond = null;
        viewMTvChange.setOnClickListener(null);
        viewMTvChange = null;
        viewLlDotTop.setOnClickListener(null);
        viewLlDotTop = null;
        viewTvChange.setOnClickListener(null);
        viewTvChange = null;
    }
}
