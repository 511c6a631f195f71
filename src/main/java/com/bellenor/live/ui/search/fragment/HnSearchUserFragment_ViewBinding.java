/*
 * Assigns HnSearchUserFragment's six views from an inflated layout into its public fields, and
 * clears them again. The list, refresh and loading views use ids from the imported R class, while
 * the history row, flow list and delete icon use the app's own R. findRequiredViewAsType fails as
 * soon as any id is missing or has another type, so the layout must contain all six views. unbind
 * nulls every field and the target, and a second call throws IllegalStateException.
 */
package com.bellenor.live.ui.search.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnSearchUserFragment_ViewBinding implements Unbinder {
  private HnSearchUserFragment target;

  @UiThread
  public HnSearchUserFragment_ViewBinding(HnSearchUserFragment target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.mLoading, "field 'mLoadLayout'", HnLoadingLayout.class);
    target.mRlHistory = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mRlHistory, "field 'mRlHistory'", RelativeLayout.class);
    target.mFlowTag = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mFlowTag, "field 'mFlowTag'", RecyclerView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIvDelete, "field 'mIvDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnSearchUserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's null-guarded mRefresh and mRlHistory checks see the views as
    // gone.
    target.mRecycler = null;
    target.mRefresh = null;
    target.mLoadLayout = null;
    target.mRlHistory = null;
    target.mFlowTag = null;
    target.mIvDelete = null;
  }
}
