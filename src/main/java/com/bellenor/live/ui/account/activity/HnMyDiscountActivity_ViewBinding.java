/*
 * Looks up the recycler, refresh layout and loading layout by id and stores them in the discount
 * activity's public fields; unbind clears those fields.
 */
package com.bellenor.live.ui.account.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnMyDiscountActivity_ViewBinding implements Unbinder {
  private HnMyDiscountActivity mTarget;

  @UiThread
  public HnMyDiscountActivity_ViewBinding(HnMyDiscountActivity target) {
    // Searches the whole decor view, so each required id must exist there or the lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnMyDiscountActivity_ViewBinding(HnMyDiscountActivity mTarget, View view) {
    this.mTarget = mTarget;

    mTarget.mRecycler = Utils.findRequiredViewAsType(view, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
    mTarget.mRefresh = Utils.findRequiredViewAsType(view, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    mTarget.mLoadLayout = Utils.findRequiredViewAsType(view, R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnMyDiscountActivity mTarget = this.mTarget;
    // Calling unbind twice throws, because the target is cleared on the first call.
    if (mTarget == null) throw new IllegalStateException("Bindings already cleared.");
    this.mTarget = null;

    mTarget.mRecycler = null;
    mTarget.mRefresh = null;
    mTarget.mLoadLayout = null;
  }
}
