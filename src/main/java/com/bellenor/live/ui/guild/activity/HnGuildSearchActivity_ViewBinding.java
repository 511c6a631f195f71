/*
 * Binds the guild search activity's view fields to views in its layout by id and clears them again
 * on unbind.
 */
package com.bellenor.live.ui.guild.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.view.edit.HnEditText;

public class HnGuildSearchActivity_ViewBinding implements Unbinder {
  private HnGuildSearchActivity target;

  @UiThread
  public HnGuildSearchActivity_ViewBinding(HnGuildSearchActivity target) {
    // Without an explicit root, the activity window's decor view is searched, which covers the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnGuildSearchActivity_ViewBinding(HnGuildSearchActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type, so a layout change surfaces at bind time.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.mLoading, "field 'mLoadLayout'", HnLoadingLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.mEtSearch, "field 'mEtSearch'", HnEditText.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvSearch, "field 'mTvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnGuildSearchActivity target = this.target;
    // Unbinding twice throws: target is cleared first so a second call is detected, then each
    // field is nulled so the activity no longer holds its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mRefresh = null;
    target.mLoadLayout = null;
    target.mEtSearch = null;
    target.mTvSearch = null;
  }
}
