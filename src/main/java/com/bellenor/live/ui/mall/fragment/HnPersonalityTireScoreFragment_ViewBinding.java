/*
 * Looks up the fragment's list, pull-to-refresh frame, loading layout and bottom price and
 * purchase views in an inflated layout and stores them in the fragment's fields, then clears them
 * again on request. The constructor does every lookup at once, and unbind must be called at most
 * once after it.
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

public class HnPersonalityTireScoreFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fragment; null marks the bindings as already cleared.
   */
  private HnPersonalityTireScoreFragment target;

  @UiThread
  public HnPersonalityTireScoreFragment_ViewBinding(HnPersonalityTireScoreFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the quoted field
    // in the message.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
    // These ids come from com.bellenor.live.R, not com.dudubj.gmy.R, so both resource classes must
    // define them.
    target.rlCoinPrice = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.rlCoinPrice, "field 'rlCoinPrice'", RelativeLayout.class);
    target.tvCoinNum = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvCoinNum, "field 'tvCoinNum'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvDay, "field 'tvDay'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvBuy, "field 'tvBuy'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvHint, "field 'tvHint'", TextView.class);
    // Unlike the five lines above, this id comes back from the first resource class.
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnPersonalityTireScoreFragment target = this.target;
    // A second unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be freed while the fragment object lives on.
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
