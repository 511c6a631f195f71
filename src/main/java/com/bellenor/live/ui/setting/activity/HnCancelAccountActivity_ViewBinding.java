/*
 * Binds the two view fields of HnCancelAccountActivity by id from a root view and nulls them on
 * unbind. The ids come from two different R classes. A second unbind throws IllegalStateException.
 */
package com.bellenor.live.ui.setting.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bellenor.live.R;

public class HnCancelAccountActivity_ViewBinding implements Unbinder {
  private HnCancelAccountActivity target;

  @UiThread
  public HnCancelAccountActivity_ViewBinding(HnCancelAccountActivity target) {
    // The decor view is the root, so this needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnCancelAccountActivity_ViewBinding(HnCancelAccountActivity target, View source) {
    this.target = target;

    target.mTvCancelAccount = Utils.findRequiredViewAsType(source, R.id.mTvCancelAccount, "field 'mTvCancelAccount'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnCancelAccountActivity target = this.target;
    // Guards against unbinding twice; the target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCancelAccount = null;
    target.mRecycler = null;
  }
}
