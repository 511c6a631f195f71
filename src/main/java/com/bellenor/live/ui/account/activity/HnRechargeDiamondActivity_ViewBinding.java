/*
 * Binds the diamond recharge screen: seven fields on the activity and four click targets that all
 * call onViewClicked with the clicked view. mTvPhoneNum and the ivCheckPolicy CheckBox are both
 * fields and click targets, so each is found once, cast for its field and given a listener.
 * Construction throws on a missing id or wrong type. unbind is allowed once and nulls the fields
 * before detaching listeners through its own references.
 */
package com.bellenor.live.ui.account.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.bellenor.live.R;

public class HnRechargeDiamondActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind throws on it.
     */
    private HnRechargeDiamondActivity target;

    private View viewMTvCoinBill;

    /**
     * Kept even for views also stored on the activity, because unbind nulls those fields before
     * removing listeners.
     */
    private View viewMTvPhoneNum;

    private View viewMTvRechargeServer;

    private View viewIvCheckPolicy;

    @UiThread
    public HnRechargeDiamondActivity_ViewBinding(HnRechargeDiamondActivity target) {
        // Searches from the decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnRechargeDiamondActivity_ViewBinding(final HnRechargeDiamondActivity target, View source) {
        this.target = target;

        View view;
        // This id uses the com.dudubj.gmy R class while the rest use this package's R, so the
        // layout must carry that class's mRecycler id.
        target.mRecycler = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRecycler, "field 'mRecycler'", HnMeaRecyclerView.class);
        target.mTvCoinName = Utils.findRequiredViewAsType(source, R.id.mTvCoinName, "field 'mTvCoinName'", TextView.class);
        // Field mTvCoinNum is filled from id mTvCoin; errors name the field, not the id.
        target.mTvCoinNum = Utils.findRequiredViewAsType(source, R.id.mTvCoin, "field 'mTvCoinNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mTvPhoneNum, "field 'mTvPhoneNum' and method 'onViewClicked'");
        target.mTvPhoneNum = Utils.castView(view, R.id.mTvPhoneNum, "field 'mTvPhoneNum'", TextView.class);
        viewMTvPhoneNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvWeixinNum = Utils.findRequiredViewAsType(source, R.id.mTvWeixinNum, "field 'mTvWeixinNum'", TextView.class);
        // CompoundButton toggles before calling its click listener, so onViewClicked sees the new
        // checked state; a debounced second tap still toggles the box but does not reach the
        // handler.
        view = Utils.findRequiredView(source, R.id.ivCheckPolicy, "field 'ivCheckPolicy' and method 'onViewClicked'");
        target.ivCheckPolicy = Utils.castView(view, R.id.ivCheckPolicy, "field 'ivCheckPolicy'", CheckBox.class);
        viewIvCheckPolicy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mFrame = Utils.findRequiredViewAsType(source, R.id.mFrame, "field 'mFrame'", FrameLayout.class);
        // Click-only target; the description names the method, so a missing view's error points at
        // the click binding.
        view = Utils.findRequiredView(source, R.id.mTvCoinBill, "method 'onViewClicked'");
        viewMTvCoinBill = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvRechargeServer, "method 'onViewClicked'");
        viewMTvRechargeServer = view;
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
        HnRechargeDiamondActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycler = null;
        target.mTvCoinName = null;
        target.mTvCoinNum = null;
        target.mTvPhoneNum = null;
        target.mTvWeixinNum = null;
        target.ivCheckPolicy = null;
        target.mFrame = null;

        // Uses the held references, since the activity's mTvPhoneNum and ivCheckPolicy were just
        // set to null.
        viewMTvCoinBill.setOnClickListener(null);
        viewMTvCoinBill = null;
        viewMTvPhoneNum.setOnClickListener(null);
        viewMTvPhoneNum = null;
        viewMTvRechargeServer.setOnClickListener(null);
        viewMTvRechargeServer = null;
        viewIvCheckPolicy.setOnClickListener(null);
        viewIvCheckPolicy = null;
    }
}
