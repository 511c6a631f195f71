/*
 * Binds HnLiveRoomRankFragment's recycler, refresh frame and loading layout from an inflated view
 * tree by id, and clears those fields again in unbind.
 */
package com.bellenor.live.live.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnLiveRoomRankFragment_ViewBinding implements Unbinder {
  private HnLiveRoomRankFragment target;

  @UiThread
  public HnLiveRoomRankFragment_ViewBinding(HnLiveRoomRankFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is absent or the view has a different type, so the
    // layout must contain all three views.
    target.mRecycler = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mSpring = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRefresh, "field 'mSpring'", PtrClassicFrameLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mHnLoadingLayout, "field 'mLoadingLayout'", HnLoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnLiveRoomRankFragment target = this.target;
    // unbind sets target to null on its first call, so a second call throws instead of silently
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mSpring = null;
    target.mLoadingLayout = null;
  }
}
