/*
 * Fills the activity's four view fields by looking up required views of the expected type by id,
 * and unbind clears them. The one-argument constructor searches the activity's decor view. Calling
 * unbind a second time throws because the target is cleared on the first call.
 */
package com.bellenor.live.ui.skill.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnOrderMessageActivity_ViewBinding implements Unbinder {
  private HnOrderMessageActivity target;

  @UiThread
  public HnOrderMessageActivity_ViewBinding(HnOrderMessageActivity target) {
    // Delegates with the window's decor view as the root, so all four ids must exist in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnOrderMessageActivity_ViewBinding(HnOrderMessageActivity target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
    target.mTvNewOrder = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvNewOrder, "field 'mTvNewOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnOrderMessageActivity target = this.target;
    // Calling unbind again fails fast because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mRefresh = null;
    target.mLoadLayout = null;
    target.mTvNewOrder = null;
  }
}
