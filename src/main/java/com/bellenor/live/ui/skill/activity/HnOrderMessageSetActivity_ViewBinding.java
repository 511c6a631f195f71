/*
 * Looks up the activity's recycler, refresh layout and loading layout by id and assigns them to
 * its public fields, then clears them on unbind. The one-argument constructor searches the
 * window's decor view. findRequiredViewAsType fails if a view is missing or has the wrong type.
 */
package com.bellenor.live.ui.skill.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnOrderMessageSetActivity_ViewBinding implements Unbinder {
  private HnOrderMessageSetActivity target;

  @UiThread
  public HnOrderMessageSetActivity_ViewBinding(HnOrderMessageSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnOrderMessageSetActivity_ViewBinding(HnOrderMessageSetActivity target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnOrderMessageSetActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mRefresh = null;
    target.mLoadLayout = null;
  }
}
