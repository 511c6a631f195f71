/*
 * Looks up the three views by id in a source view and assigns them to the activity's bound fields,
 * then clears them on unbind. The single-argument constructor uses the window's decor view as the
 * source.
 */
package com.bellenor.live.ui.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnRoomCollectActivity_ViewBinding implements Unbinder {
  private HnRoomCollectActivity mTarget;

  @UiThread
  public HnRoomCollectActivity_ViewBinding(HnRoomCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnRoomCollectActivity_ViewBinding(HnRoomCollectActivity target, View source) {
    this.mTarget = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnRoomCollectActivity target = this.mTarget;
    // A second unbind throws, because the first call nulls mTarget before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.mTarget = null;

    target.mRecycler = null;
    target.mRefresh = null;
    target.mLoadLayout = null;
  }
}
