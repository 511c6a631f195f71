/*
 * Binds the fans screen's list, pull-to-refresh layout and loading layout to the activity's fields
 * with ButterKnife. The constructor fails fast if an id is missing or has the wrong type, and
 * unbind clears all three fields.
 */
package com.bellenor.live.ui.user.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnFansActivity_ViewBinding implements Unbinder {
  private HnFansActivity target;

  @UiThread
  public HnFansActivity_ViewBinding(HnFansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnFansActivity_ViewBinding(HnFansActivity target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnFansActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRecycler = null;
    target.mRefresh = null;
    target.mLoadLayout = null;
  }
}
