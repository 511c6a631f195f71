/*
 * Binds the rank fragment's list, pull-to-refresh container and loading layout from its root view.
 * unbind later clears those three fields and may run only once.
 */
package com.bellenor.live.ui.eggfrenzy.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnEggRankFragment_ViewBinding implements Unbinder {
  private HnEggRankFragment fragment;

  @UiThread
  public HnEggRankFragment_ViewBinding(HnEggRankFragment fragment, View source) {
    this.fragment = fragment;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so the content layout must contain all three.
    fragment.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
    fragment.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    fragment.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnEggRankFragment fragment = this.fragment;
    // A repeated unbind throws, because the first call already nulled the fragment reference.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.mRecycler = null;
    fragment.mRefresh = null;
    fragment.mLoadLayout = null;
  }
}
