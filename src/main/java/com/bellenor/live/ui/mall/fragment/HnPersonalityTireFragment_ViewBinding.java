/*
 * Binds views from a fragment's layout to that fragment's fields, then clears them again. The
 * constructor looks up each view by id under the given root view and assigns it to the matching
 * field on the target. unbind nulls those same fields and drops the target, so it must follow
 * construction and can succeed only once.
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

public class HnPersonalityTireFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null marks the bindings as cleared.
   */
  private HnPersonalityTireFragment target;

  @UiThread
  public HnPersonalityTireFragment_ViewBinding(HnPersonalityTireFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class; the quoted
    // field name goes into that error.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
    // Some ids come from com.bellenor.live.R and others from com.dudubj.gmy.R, so the layout has to
    // provide ids from both.
    target.rlCoinPrice = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.rlCoinPrice, "field 'rlCoinPrice'", RelativeLayout.class);
    target.tvCoinNum = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvCoinNum, "field 'tvCoinNum'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvDay, "field 'tvDay'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvBuy, "field 'tvBuy'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvHint, "field 'tvHint'", TextView.class);
    // Unlike the five lines above, this id comes from com.dudubj.gmy.R.
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnPersonalityTireFragment target = this.target;
    // A second unbind reaches here with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment keeps no references to views found under source.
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
