/*
 * Binds five fields of HnRankPartyHourFragment: a RecyclerView, a PtrClassicFrameLayout, an
 * HnLoadingLayout, a RelativeLayout and a TextView, each looked up by id in the fragment's view.
 * unbind releases the target and nulls each field.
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

public class HnRankPartyHourFragment_ViewBinding implements Unbinder {
  private HnRankPartyHourFragment target;

  @UiThread
  public HnRankPartyHourFragment_ViewBinding(HnRankPartyHourFragment target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
    target.mSpring = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mSpring'", PtrClassicFrameLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingLayout'", HnLoadingLayout.class);
    // As in the hot-rank binding, rlLastRank's id comes from com.bellenor.live.R while the other
    // four come from com.dudubj.gmy.R, so both must resolve in the one inflated layout.
    target.rlLastRank = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.rlLastRank, "field 'rlLastRank'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnRankPartyHourFragment target = this.target;
    // A second call throws here because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mSpring = null;
    target.mLoadingLayout = null;
    target.rlLastRank = null;
    target.tvTime = null;
  }
}
