/*
 * Looks up each required view in the given root by id and assigns it to the matching field of the
 * fragment. unbind clears the fields again.
 */
package com.bellenor.live.ui.chat.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

/**
 * Ties view lookup to the fragment's annotated fields; each lookup fails if the view is missing or
 * has the wrong type.
 */
public class HnAllServerBroadcastFragment_ViewBinding implements Unbinder {
  private HnAllServerBroadcastFragment target;

  /**
   * Must run on the UI thread with the inflated root, before the fragment touches its view fields.
   */
  @UiThread
  public HnAllServerBroadcastFragment_ViewBinding(HnAllServerBroadcastFragment target,
      View source) {
    this.target = target;

    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", HnLoadingLayout.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", FrescoImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvCoin, "field 'tvCoin'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvHint, "field 'tvHint'", TextView.class);
  }

  /**
   * Nulls every bound field so views are not kept alive, and throws on a second call because
   * target is cleared first.
   */
  @Override
  @CallSuper
  public void unbind() {
    HnAllServerBroadcastFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.recyclerView = null;
    target.loading = null;
    target.clRoot = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvCoin = null;
    target.tvHint = null;
  }
}
