/*
 * Fills HnLiveRoomGiftActivity's three public view fields by id from a root view, and on unbind
 * clears them along with its own reference to the activity, following ButterKnife's Unbinder
 * contract.
 */
package com.bellenor.live.live;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnLiveRoomGiftActivity_ViewBinding implements Unbinder {
  private HnLiveRoomGiftActivity target;

  @UiThread
  public HnLiveRoomGiftActivity_ViewBinding(HnLiveRoomGiftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnLiveRoomGiftActivity_ViewBinding(HnLiveRoomGiftActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the error names
    // the field.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnLiveRoomGiftActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference to the activity is dropped first, so this binding stops holding the activity.
    this.target = null;

    target.mRecycler = null;
    target.mRefresh = null;
    target.mLoadLayout = null;
  }
}
