/*
 * Binds HnUserHomeVoiceActivity's recycler, refresh and loading fields from its layout by id with
 * ButterKnife. Binding throws an exception if any of these views is missing or of another class,
 * and unbind clears the fields again.
 */
package com.bellenor.live.ui.userhome.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnUserHomeVoiceActivity_ViewBinding implements Unbinder {
  private HnUserHomeVoiceActivity target;

  @UiThread
  public HnUserHomeVoiceActivity_ViewBinding(HnUserHomeVoiceActivity target) {
    // Searches the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnUserHomeVoiceActivity_ViewBinding(HnUserHomeVoiceActivity target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", HnLoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnUserHomeVoiceActivity target = this.target;
    // The first unbind nulls target, so any later call throws instead of clearing the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mRefresh = null;
    target.mLoading = null;
  }
}
