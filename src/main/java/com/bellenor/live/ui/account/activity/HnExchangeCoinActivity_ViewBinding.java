/*
 * Connects the five public view fields of HnExchangeCoinActivity to views in its layout, and
 * clears them again. Creating a binding looks up each view by id under a root view and assigns it.
 * unbind nulls the same fields and may be called only once.
 */
package com.bellenor.live.ui.account.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.loadstate.HnLoadingLayout;
import com.bellenor.live.R;

public class HnExchangeCoinActivity_ViewBinding implements Unbinder {
  private HnExchangeCoinActivity target;

  @UiThread
  public HnExchangeCoinActivity_ViewBinding(HnExchangeCoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnExchangeCoinActivity_ViewBinding(HnExchangeCoinActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.mTvEarning = Utils.findRequiredViewAsType(source, R.id.mTvEarning, "field 'mTvEarning'", TextView.class);
    target.mTvExchangeName = Utils.findRequiredViewAsType(source, R.id.mTvExchangeName, "field 'mTvExchangeName'", TextView.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.mTvHint, "field 'mTvHint'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mLoadLayout, "field 'mLoadLayout'", HnLoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnExchangeCoinActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvEarning = null;
    target.mTvExchangeName = null;
    target.mTvHint = null;
    target.mRecycler = null;
    target.mLoadLayout = null;
  }
}
