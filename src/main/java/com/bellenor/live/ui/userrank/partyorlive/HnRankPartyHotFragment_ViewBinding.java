/*
 * Fills the five view fields of HnRankPartyHotFragment from its inflated root and nulls them again
 * on unbind. Every lookup is required, so the layout must hold a RecyclerView, a
 * PtrClassicFrameLayout, an HnLoadingLayout, a RelativeLayout and a TextView under these ids.
 */
package com.bellenor.live.ui.userrank.partyorlive;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnRankPartyHotFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the single permitted unbind.
   */
  private HnRankPartyHotFragment target;

  @UiThread
  public HnRankPartyHotFragment_ViewBinding(HnRankPartyHotFragment target, View source) {
    this.target = target;

    // These ids come from com.dudubj.gmy.R, while rlLastRank uses com.bellenor.live.R. Both must
    // resolve in the same inflated layout.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
    // This must be a PtrClassicFrameLayout, since the fragment sets its mode and refresh handler
    // in initView.
    target.mSpring = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mSpring'", PtrClassicFrameLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingLayout'", HnLoadingLayout.class);
    target.rlLastRank = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.rlLastRank, "field 'rlLastRank'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnRankPartyHotFragment target = this.target;
    // Calling unbind twice throws; the target is cleared before its fields, so the second call
    // fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mSpring = null;
    target.mLoadingLayout = null;
    target.rlLastRank = null;
    target.tvTime = null;
  }
}
