/*
 * Binds views from a fragment's layout to the fragment's fields, then releases them. The
 * constructor looks up each view by id in the given root view, casts it to the field's type and
 * stores it on the fragment. unbind clears those same nine fields and may be called only once per
 * binding; a second call throws.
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

public class HnPersonalityTireTitleFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private HnPersonalityTireTitleFragment fragment;

  @UiThread
  public HnPersonalityTireTitleFragment_ViewBinding(HnPersonalityTireTitleFragment fragment,
      View source) {
    this.fragment = fragment;

    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type, so the layout and these fields must match.
    fragment.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
    fragment.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    fragment.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
    // These ids come from the com.bellenor.live R class, the others from com.dudubj.gmy R.
    fragment.rlCoinPrice = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.rlCoinPrice, "field 'rlCoinPrice'", RelativeLayout.class);
    fragment.tvCoinNum = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvCoinNum, "field 'tvCoinNum'", TextView.class);
    fragment.tvDay = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvDay, "field 'tvDay'", TextView.class);
    fragment.tvBuy = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvBuy, "field 'tvBuy'", TextView.class);
    fragment.tvHint = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvHint, "field 'tvHint'", TextView.class);
    fragment.rlBottom = Utils.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnPersonalityTireTitleFragment fragment = this.fragment;
    // A second unbind fails here instead of silently doing nothing.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // After this the fragment holds no references to these views, so its code must not use them
    // until it is bound again.
    fragment.mRecycler = null;
    fragment.mRefresh = null;
    fragment.mLoadLayout = null;
    fragment.rlCoinPrice = null;
    fragment.tvCoinNum = null;
    fragment.tvDay = null;
    fragment.tvBuy = null;
    fragment.tvHint = null;
    fragment.rlBottom = null;
  }
}
