/*
 * Binds the pager fragment's two RecyclerViews from its inflated layout and later releases them.
 * unbind clears target before nulling the fields, so calling it a second time throws.
 */
package com.bellenor.live.ui.gift.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dudubj.gmy.R;

public class HnGiftPagerFragment_ViewBinding implements Unbinder {
  private HnGiftPagerFragment target;

  @UiThread
  public HnGiftPagerFragment_ViewBinding(HnGiftPagerFragment target, View source) {
    this.target = target;

    // Both ids must exist in source, or the required-view lookup throws with a message naming the
    // field.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mRecyclerIndicator = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mRecyclerIndicator, "field 'mRecyclerIndicator'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnGiftPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mRecyclerIndicator = null;
  }
}
