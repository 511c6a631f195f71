/*
 * Looks up the fragment's recycler, refresh layout and loading layout by view id, assigns them to
 * its fields, and sets the fields back to null on unbind.
 */
package com.bellenor.live.ui.userhome.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnUserHomeSkillFragment_ViewBinding implements Unbinder {
  private HnUserHomeSkillFragment target;

  @UiThread
  public HnUserHomeSkillFragment_ViewBinding(HnUserHomeSkillFragment target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name when the id is missing or has a different view
    // type.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", HnLoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnUserHomeSkillFragment target = this.target;
    // Each binding can be unbound only once; a second call throws because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mRefresh = null;
    target.mLoading = null;
  }
}
