/*
 * Binds the party room fragment's nine view fields with the ButterKnife library. The constructor
 * finds each view by id in the inflated layout and writes it into the fragment, and unbind sets
 * the same fields back to null. No click listeners are attached here, so the fragment wires its
 * buy button and item clicks itself.
 */
package com.bellenor.live.ui.mall.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnMallPartyRoomFragment_ViewBinding implements Unbinder {
  private HnMallPartyRoomFragment target;

  @UiThread
  public HnMallPartyRoomFragment_ViewBinding(HnMallPartyRoomFragment target, View source) {
    // Retained so unbind knows which fragment to clear; nulling it there lets a second unbind be
    // detected.
    this.target = target;

    // A missing or mistyped view makes findRequiredViewAsType throw, so the binding either fills
    // every field or fails during construction.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
    target.rlCoinPrice = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.rlCoinPrice, "field 'rlCoinPrice'", RelativeLayout.class);
    target.tvCoinNum = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvCoinNum, "field 'tvCoinNum'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvDay, "field 'tvDay'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvBuy, "field 'tvBuy'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvHint, "field 'tvHint'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnMallPartyRoomFragment target = this.target;
    // A second call throws, because the first one already nulled the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mRefresh = null;
    target.mLoadLayout = null;
    target.rlCoinPrice = null;
    target.tvCoinNum = null;
    target.tvDay = null;
    target.tvBuy = null;
    target.tvHint = null;
    target.rlBottom = null;
  }
}
