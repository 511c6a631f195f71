/*
 * Binds the fragment's layout views to its public fields, and clears those fields again when
 * unbound, as a ButterKnife Unbinder. The constructor runs on the UI thread against the fragment's
 * inflated root view, and unbind can succeed only once.
 */
package com.bellenor.live.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnHomeAttentionFragment_ViewBinding implements Unbinder {
  private HnHomeAttentionFragment target;

  @UiThread
  public HnHomeAttentionFragment_ViewBinding(HnHomeAttentionFragment target, View source) {
    this.target = target;

    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingLayout'", HnLoadingLayout.class);
    target.tvLiving = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvLiving, "field 'tvLiving'", TextView.class);
    target.rvLiving = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.rvLiving, "field 'rvLiving'", RecyclerView.class);
    target.tvPartying = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvPartying, "field 'tvPartying'", TextView.class);
    target.rvPartying = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.rvPartying, "field 'rvPartying'", RecyclerView.class);
    target.tvGuessYouLike = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvGuessYouLike, "field 'tvGuessYouLike'", TextView.class);
    target.rvGuessYouLike = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.rvGuessYouLike, "field 'rvGuessYouLike'", RecyclerView.class);
    target.llEmptyNoFollow = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.llEmptyNoFollow, "field 'llEmptyNoFollow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnHomeAttentionFragment target = this.target;
    // Clearing target first makes a second unbind call throw here. The fields are then set to
    // null, so the fragment no longer holds references to the bound views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mLoadingLayout = null;
    target.tvLiving = null;
    target.rvLiving = null;
    target.tvPartying = null;
    target.rvPartying = null;
    target.tvGuessYouLike = null;
    target.rvGuessYouLike = null;
    target.llEmptyNoFollow = null;
  }
}
