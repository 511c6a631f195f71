/*
 * Binds the list, refresh frame and loading layout of HnRankPartyPkFragment, and clears them
 * again. As in the other binding, a missing or mistyped view makes the constructor throw, and a
 * second unbind throws IllegalStateException.
 */
package com.bellenor.live.ui.userrank.partyorlive;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.bellenor.live.widget.NoScrollRecyclerView;

public class HnRankPartyPkFragment_ViewBinding implements Unbinder {
  private HnRankPartyPkFragment target;

  @UiThread
  public HnRankPartyPkFragment_ViewBinding(HnRankPartyPkFragment target, View source) {
    this.target = target;

    // The list must be a NoScrollRecyclerView, unlike the plain RecyclerView bound for
    // HnRankPartyPkFragment2.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", NoScrollRecyclerView.class);
    target.mSpring = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mSpring'", PtrClassicFrameLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingLayout'", HnLoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnRankPartyPkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mSpring = null;
    target.mLoadingLayout = null;
  }
}
