/*
 * Looks up the fragment's recycler view, refresh layout and loading layout in the given view
 * through ButterKnife and assigns them to its fields, then nulls those fields again on unbind.
 * findRequiredViewAsType fails if a view is missing or has the wrong type.
 */
package com.bellenor.live.ui.community.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnCommunityCollectFragment_ViewBinding implements Unbinder {
  private HnCommunityCollectFragment target;

  @UiThread
  public HnCommunityCollectFragment_ViewBinding(HnCommunityCollectFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mPtr = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mPtr'", PtrClassicFrameLayout.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", HnLoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnCommunityCollectFragment target = this.target;
    // Calling unbind a second time throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mPtr = null;
    target.mLoading = null;
  }
}
