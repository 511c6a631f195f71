/*
 * Binds the three views that HnPersonalityEnterRoomEffectActivity marks with @BindView and clears
 * them on unbind. Each id must be in the layout, or Butterknife's lookup throws.
 */
package com.bellenor.live.ui.mall.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnPersonalityEnterRoomEffectActivity_ViewBinding implements Unbinder {
  private HnPersonalityEnterRoomEffectActivity target;

  @UiThread
  public HnPersonalityEnterRoomEffectActivity_ViewBinding(HnPersonalityEnterRoomEffectActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnPersonalityEnterRoomEffectActivity_ViewBinding(HnPersonalityEnterRoomEffectActivity target,
      View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnPersonalityEnterRoomEffectActivity target = this.target;
    // A second unbind throws here because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mRefresh = null;
    target.mLoadLayout = null;
  }
}
