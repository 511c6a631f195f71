/*
 * Wires HnEggBuyHammerDialog's fields to views in the inflated layout by id, and routes five
 * views' clicks to onViewClicked through debounced listeners. Binding fails at once if a required
 * view is missing. The clickable views are kept so unbind can remove their listeners. unbind
 * clears everything and may run only once.
 */
package com.bellenor.live.ui.eggfrenzy.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.view.loading.ZLoadingView;
import com.bellenor.live.R;

public class HnEggBuyHammerDialog_ViewBinding implements Unbinder {
    private HnEggBuyHammerDialog target;

    /**
     * These hold the five clickable views so unbind can remove their listeners.
     */
    private View view2131298390;
    private View view2131298108;
    private View view2131298159;
    private View view2131299779;
    private View view2131297422;

    @UiThread
    public HnEggBuyHammerDialog_ViewBinding(final HnEggBuyHammerDialog target, View source) {
        this.target = target;

        View view;
        // A missing view throws, and the description string is used in the error message. castView
        // also fails if the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.mTvMinus, "field 'mTvMinus' and method 'onViewClicked'");
        target.mTvMinus = Utils.castView(view, R.id.mTvMinus, "field 'mTvMinus'", TextView.class);
        view2131298390 = view;
        // The debounced listener drops rapid repeat taps before passing them to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The input and label fields are bound without listeners because the dialog only reads or
        // writes them.
        target.mEtNum = Utils.findRequiredViewAsType(source, R.id.mEtNum, "field 'mEtNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.mTvAdd, "field 'mTvAdd' and method 'onViewClicked'");
        target.mTvAdd = Utils.castView(view, R.id.mTvAdd, "field 'mTvAdd'", TextView.class);
        view2131298108 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvNeedCoin = Utils.findRequiredViewAsType(source, R.id.mTvNeedCoin, "field 'mTvNeedCoin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mTvBuyHammer, "field 'mTvBuyHammer' and method 'onViewClicked'");
        target.mTvBuyHammer = Utils.castView(view, R.id.mTvBuyHammer, "field 'mTvBuyHammer'", TextView.class);
        view2131298159 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mZLoadingView = Utils.findRequiredViewAsType(source, R.id.mZLoadingView, "field 'mZLoadingView'", ZLoadingView.class);
        target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tvCoin, "field 'tvCoin'", TextView.class);
        // The close and recharge views get listeners but no fields, because the dialog only reacts
        // to their clicks.
        view = Utils.findRequiredView(source, R.id.mIvClose, "method 'onViewClicked'");
        view2131297422 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRecharge, "method 'onViewClicked'");
        view2131299779 = view;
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
        // The target is cleared first, so a second unbind throws instead of running twice.
        HnEggBuyHammerDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields is what the dialog's null checks on these views rely on after
        // onDestroyView.
        target.mTvMinus = null;
        target.mEtNum = null;
        target.mTvAdd = null;
        target.mTvNeedCoin = null;
        target.mTvBuyHammer = null;
        target.mZLoadingView = null;
        target.tvCoin = null;

        // Removing the listeners stops late clicks from reaching a dialog whose views are gone.
        view2131298390.setOnClickListener(null);
        view2131298390 = null;
        view2131298108.setOnClickListener(null);
        view2131298108 = null;
        view2131298159.setOnClickListener(null);
        view2131298159 = null;
        view2131299779.setOnClickListener(null);
        view2131299779 = null;
        view2131297422.setOnClickListener(null);
        view2131297422 = null;
    }
}
