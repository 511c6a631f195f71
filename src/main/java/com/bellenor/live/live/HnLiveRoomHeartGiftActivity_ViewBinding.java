/*
 * Binds the heart-gift activity's recycler, pull-to-refresh frame and loading layout from a view
 * tree into the activity's fields, and clears them again on unbind. The one-argument constructor
 * searches the window's decor view. A missing or wrongly typed view fails binding with the quoted
 * field description.
 */
package com.bellenor.live.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnLiveRoomHeartGiftActivity_ViewBinding implements Unbinder {
  private HnLiveRoomHeartGiftActivity target;

  @UiThread
  public HnLiveRoomHeartGiftActivity_ViewBinding(HnLiveRoomHeartGiftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnLiveRoomHeartGiftActivity_ViewBinding(HnLiveRoomHeartGiftActivity target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnLiveRoomHeartGiftActivity target = this.target;
    // Binding works once: target is nulled just below, so a second unbind throws here instead of
    // silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mRefresh = null;
    target.mLoadLayout = null;
  }
}
