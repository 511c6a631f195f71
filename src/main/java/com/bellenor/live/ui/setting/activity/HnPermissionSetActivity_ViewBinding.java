/*
 * Binds the RecyclerView field of HnPermissionSetActivity by id from a root view and nulls it on
 * unbind. One instance serves one target, and unbinding twice throws IllegalStateException.
 */
package com.bellenor.live.ui.setting.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;

public class HnPermissionSetActivity_ViewBinding implements Unbinder {
  private HnPermissionSetActivity target;

  @UiThread
  public HnPermissionSetActivity_ViewBinding(HnPermissionSetActivity target) {
    // The decor view is the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnPermissionSetActivity_ViewBinding(HnPermissionSetActivity target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnPermissionSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field, so a repeated unbind fails at the null check.
    this.target = null;

    target.mRecycler = null;
  }
}
