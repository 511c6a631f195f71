/*
 * Finds the activity's three view fields by id under a root view, and sets them back to null on
 * unbind. The one-argument constructor uses the window's decor view as the root, and
 * findRequiredViewAsType throws when an id is missing or has the wrong type.
 */
package com.bellenor.live.ui.community.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnCommunityVoiceTipActivity_ViewBinding implements Unbinder {
  private HnCommunityVoiceTipActivity target;

  @UiThread
  public HnCommunityVoiceTipActivity_ViewBinding(HnCommunityVoiceTipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnCommunityVoiceTipActivity_ViewBinding(HnCommunityVoiceTipActivity target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", HnLoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnCommunityVoiceTipActivity target = this.target;
    // target is set to null after the first call, so a second unbind throws IllegalStateException
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mRefresh = null;
    target.mLoading = null;
  }
}
