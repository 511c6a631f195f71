/*
 * Binds the views of a treasure-list fragment's layout onto the fragment's fields and sends taps
 * on four of them to the fragment's single `onBindClick` handler. The constructor looks up each
 * view by id inside the given root view and casts it to its field's type. It also keeps the four
 * clickable views in its own fields, so that `unbind` can detach their listeners later. The
 * constructor runs once and `unbind` runs once. A second `unbind` throws.
 */
package com.bellenor.live.ui.mall.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.image.HnImageView;

/**
 * @类名: HnPersonalityTreasureFragment_ViewBinding
 */

public class HnPersonalityTreasureFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment from construction until `unbind`. A null value marks the bindings as
     * already cleared.
     */
    private HnPersonalityTreasureFragment target;

    /**
     * These are kept only so `unbind` can remove the click listeners. `mIvBackpack` has no field
     * on the fragment, so this reference is the only way to reach that view again.
     */
    private View mTvCoinView;
    private View mTvToRechargeView;
    private View mIvSelectNumView;
    private View mIvBackpackView;

    /**
     * Each required lookup fails with an exception if the id is missing from `source`. Each cast
     * fails if the view is of a different type. A layout change that drops or retypes a bound view
     * therefore breaks at bind time, not later.
     */
    @UiThread
    public HnPersonalityTreasureFragment_ViewBinding(final HnPersonalityTreasureFragment target, View source) {
        this.target = target;

        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
        // One lookup serves both the field and the listener. The description string names both so
        // that a failure message points at either use.
        View view = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvCoin, "field 'mTvCoin' and method 'onBindClick'");
        target.mTvCoin = Utils.castView(view, com.bellenor.live.R.id.mTvCoin, "field 'mTvCoin'", HnSkinTextView.class);
        mTvCoinView = view;
        // The debouncing listener filters rapid repeated taps before forwarding. `onBindClick`
        // receives the tapped view, so the fragment must tell the four sources apart by the view's
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvToRecharge, "field 'mTvToRecharge' and method 'onBindClick'");
        target.mTvToRecharge = Utils.castView(view, com.bellenor.live.R.id.mTvToRecharge, "field 'mTvToRecharge'", TextView.class);
        mTvToRechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.bellenor.live.R.id.mIvSelectNum, "field 'mIvSelectNum' and method 'onBindClick'");
        target.mIvSelectNum = Utils.castView(view, com.bellenor.live.R.id.mIvSelectNum, "field 'mIvSelectNum'", HnImageView.class);
        mIvSelectNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        // These views are bound as fields only and get no click handling here.
        target.mTvSendNum = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvSendNum, "field 'mTvSendNum'", EditText.class);
        target.mTvSend = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvSend, "field 'mTvSend'", TextView.class);
        target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
        target.rlHintRoot = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.rlHintRoot, "field 'rlHintRoot'", RelativeLayout.class);
        target.tvQuestion = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
        target.fivGiftLogo = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.fivGiftLogo, "field 'fivGiftLogo'", FrescoImageView.class);
        target.tvHintText = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvHintText, "field 'tvHintText'", TextView.class);
        // The backpack view is wired for clicks only. Nothing is assigned to the fragment, so the
        // view is kept solely in `mIvBackpack`.
        view = Utils.findRequiredView(source, com.bellenor.live.R.id.mIvBackpack, "method 'onBindClick'");
        mIvBackpackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
    }

    /**
     * Clears every field this binding set on the fragment and then detaches the four listeners.
     * Calling it twice throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        HnPersonalityTreasureFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycler = null;
        target.mRefresh = null;
        target.mTvCoin = null;
        target.mTvToRecharge = null;
        target.mIvSelectNum = null;
        target.mTvSendNum = null;
        target.mTvSend = null;
        target.mLoadLayout = null;
        target.rlHintRoot = null;
        target.tvQuestion = null;
        target.fivGiftLogo = null;
        target.tvHintText = null;

        // Removing each listener drops the anonymous class, which captured the fragment as
        // `target`. Without this, the views would keep the fragment reachable.
        mTvCoinView.setOnClickListener(null);
        mTvCoinView = null;
        mTvToRechargeView.setOnClickListener(null);
        mTvToRechargeView = null;
        mIvSelectNumView.setOnClickListener(null);
        mIvSelectNumView = null;
        mIvBackpackView.setOnClickListener(null);
        mIvBackpackView = null;
    }
}
