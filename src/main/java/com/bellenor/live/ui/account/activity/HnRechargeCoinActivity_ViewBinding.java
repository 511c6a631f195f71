/*
 * Binds the coin recharge screen: thirteen fields on the activity and six click targets that all
 * call onViewClicked with the clicked view. mTvPhoneNum and mTvRecharge are both stored in fields
 * and clickable, so each is found once, cast for its field and given a listener. A missing id or
 * wrong type throws during construction. unbind nulls the fields first, then detaches listeners
 * through its own view references, and allows only one call.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.bellenor.live.R;

public class HnRechargeCoinActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind, which uses null to reject a second call.
     */
    private HnRechargeCoinActivity target;

    /**
     * Every click target has a separate reference here, including the two also stored on the
     * activity, because unbind clears those activity fields before it removes the listeners.
     */
    private View viewMTvCoinBill;

    private View viewMIvFinish;

    private View viewMTvPhoneNum;

    private View viewMTvRecharge;

    private View viewMTvRechargeServer;

    private View viewMTvDetail;

    @UiThread
    public HnRechargeCoinActivity_ViewBinding(HnRechargeCoinActivity target) {
        // The decor view is the search root, so setContentView must have run before this.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnRechargeCoinActivity_ViewBinding(final HnRechargeCoinActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitleName = Utils.findRequiredViewAsType(source, R.id.mTvTitleName, "field 'mTvTitleName'", TextView.class);
        // Found without a type so the same view can receive the listener; castView then throws
        // IllegalStateException if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.mTvPhoneNum, "field 'mTvPhoneNum' and method 'onViewClicked'");
        target.mTvPhoneNum = Utils.castView(view, R.id.mTvPhoneNum, "field 'mTvPhoneNum'", TextView.class);
        viewMTvPhoneNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvCoinName = Utils.findRequiredViewAsType(source, R.id.mTvCoinName, "field 'mTvCoinName'", TextView.class);
        // The field and the id differ: mTvCoinNum is filled from the view with id mTvCoin, and
        // errors name the field.
        target.mTvCoinNum = Utils.findRequiredViewAsType(source, R.id.mTvCoin, "field 'mTvCoinNum'", TextView.class);
        // This id comes from the com.dudubj.gmy R class, not this package's R, so the lookup
        // depends on that class holding the layout's mRecycler id.
        target.mRecycler = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRecycler, "field 'mRecycler'", HnMeaRecyclerView.class);
        target.mTvWeixinNum = Utils.findRequiredViewAsType(source, R.id.mTvWeixinNum, "field 'mTvWeixinNum'", TextView.class);
        target.ivCheckPolicy = Utils.findRequiredViewAsType(source, R.id.ivCheckPolicy, "field 'ivCheckPolicy'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.mTvRecharge, "field 'mTvRecharge' and method 'onViewClicked'");
        target.mTvRecharge = Utils.castView(view, R.id.mTvRecharge, "field 'mTvRecharge'", TextView.class);
        viewMTvRecharge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mFrame = Utils.findRequiredViewAsType(source, R.id.mFrame, "field 'mFrame'", FrameLayout.class);
        // No type is given here, so mViewTop accepts any View and no cast check runs.
        target.mViewTop = Utils.findRequiredView(source, R.id.mViewTop, "field 'mViewTop'");
        target.mRgRecharge = Utils.findRequiredViewAsType(source, R.id.mRgRecharge, "field 'mRgRecharge'", RadioGroup.class);
        target.mIvTbYH = Utils.findRequiredViewAsType(source, R.id.mIvTbYH, "field 'mIvTbYH'", TextView.class);
        target.mRbTaoBao = Utils.findRequiredViewAsType(source, R.id.mRbTaoBao, "field 'mRbTaoBao'", RadioButton.class);
        // Click-only targets are not stored on the activity; the description names the method, so
        // errors point at the click binding.
        view = Utils.findRequiredView(source, R.id.mTvCoinBill, "method 'onViewClicked'");
        viewMTvCoinBill = view;
        // Debounced like the others: further clicks on any debounced view are ignored until a
        // posted re-enable runs on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvFinish, "method 'onViewClicked'");
        viewMIvFinish = view;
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
        view = Utils.findRequiredView(source, R.id.mTvDetail, "method 'onViewClicked'");
        viewMTvDetail = view;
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
        HnRechargeCoinActivity target = this.target;
        // The first unbind nulls target, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields stops the activity from holding its views after unbind.
        target.mTvTitleName = null;
        target.mTvPhoneNum = null;
        target.mTvCoinName = null;
        target.mTvCoinNum = null;
        target.mRecycler = null;
        target.mTvWeixinNum = null;
        target.ivCheckPolicy = null;
        target.mTvRecharge = null;
        target.mFrame = null;
        target.mViewTop = null;
        target.mRgRecharge = null;
        target.mIvTbYH = null;
        target.mRbTaoBao = null;

        // Listener removal must use these held references, since mTvPhoneNum and mTvRecharge on
        // the activity were just set to null.
        viewMTvCoinBill.setOnClickListener(null);
        viewMTvCoinBill = null;
        viewMIvFinish.setOnClickListener(null);
        viewMIvFinish = null;
        viewMTvPhoneNum.setOnClickListener(null);
        viewMTvPhoneNum = null;
        viewMTvRecharge.setOnClickListener(null);
        viewMTvRecharge = null;
        viewMTvRechargeServer.setOnClickListener(null);
        viewMTvRechargeServer = null;
        viewMTvDetail.setOnClickListener(null);
        viewMTvDetail = null;
    }
}
