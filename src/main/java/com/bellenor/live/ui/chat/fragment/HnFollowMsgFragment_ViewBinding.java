/*
 * Fills the follow-notice fragment's recycler, refresh layout and loading layout fields with views
 * found by id in `source`, checking each type. Those fields must be set before the fragment wires
 * its list. `unbind` nulls all three fields and throws if called a second time.
 */
package com.bellenor.live.ui.chat.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnFollowMsgFragment_ViewBinding implements Unbinder {
  private HnFollowMsgFragment target;

  @UiThread
  public HnFollowMsgFragment_ViewBinding(HnFollowMsgFragment target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    HnFollowMsgFragment target = this.target;
    // A second `unbind` throws, because the first call already nulled `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mRefresh = null;
    target.mLoadLayout = null;
  }
}
