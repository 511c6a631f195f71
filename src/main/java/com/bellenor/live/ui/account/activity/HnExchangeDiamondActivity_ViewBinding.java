/*
 * Assigns the five public view fields of HnExchangeDiamondActivity from its layout and clears them
 * on unbind. The constructor finds each view by id under a root view, either given or taken from
 * the window. unbind nulls the same fields and works once; a second call throws.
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

public class HnExchangeDiamondActivity_ViewBinding implements Unbinder {
  private HnExchangeDiamondActivity target;

  @UiThread
  public HnExchangeDiamondActivity_ViewBinding(HnExchangeDiamondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnExchangeDiamondActivity_ViewBinding(HnExchangeDiamondActivity target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field when the id is absent or the view is not
    // of the requested class.
    target.mTvEarning = Utils.findRequiredViewAsType(source, R.id.mTvEarning, "field 'mTvEarning'", TextView.class);
    target.mTvExchangeName = Utils.findRequiredViewAsType(source, R.id.mTvExchangeName, "field 'mTvExchangeName'", TextView.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.mTvHint, "field 'mTvHint'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mLoadLayout, "field 'mLoadLayout'", HnLoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnExchangeDiamondActivity target = this.target;
    // Guards against a repeated unbind; target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvEarning = null;
    target.mTvExchangeName = null;
    target.mTvHint = null;
    target.mRecycler = null;
    target.mLoadLayout = null;
  }
}
