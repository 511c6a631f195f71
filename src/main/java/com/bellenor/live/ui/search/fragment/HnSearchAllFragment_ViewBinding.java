/*
 * Connects HnSearchAllFragment to its inflated layout. The constructor looks up each required view
 * by id, stores it in the fragment's public fields, and routes clicks on the four More views to
 * onViewClicked through debouncing listeners. The four clickable views are kept in fields so that
 * unbind can detach their listeners later. unbind nulls every field it set and may run only once.
 */
package com.bellenor.live.ui.search.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.bellenor.live.R;

public class HnSearchAllFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  private HnSearchAllFragment target;

  private View viewMoreUser;

  private View viewMoreSkill;

  private View viewMoreRoom;

  private View viewMoreTip;

  @UiThread
  public HnSearchAllFragment_ViewBinding(final HnSearchAllFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // so the layout must contain every bound view. The description string names the field in that
    // error.
    target.mRecyclerUser = Utils.findRequiredViewAsType(source, R.id.mRecyclerUser, "field 'mRecyclerUser'", HnMeaRecyclerView.class);
    target.mRecyclerSkill = Utils.findRequiredViewAsType(source, R.id.mRecyclerSkill, "field 'mRecyclerSkill'", HnMeaRecyclerView.class);
    target.mRecyclerRoom = Utils.findRequiredViewAsType(source, R.id.mRecyclerRoom, "field 'mRecyclerRoom'", HnMeaRecyclerView.class);
    target.mRecyclerTip = Utils.findRequiredViewAsType(source, R.id.mRecyclerTip, "field 'mRecyclerTip'", HnMeaRecyclerView.class);
    // mRefresh and mLoadLayout are looked up with ids from a different R class than the other
    // views.
    target.mRefresh = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRefresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mLoading, "field 'mLoadLayout'", HnLoadingLayout.class);
    target.mRlUser = Utils.findRequiredViewAsType(source, R.id.mRlUser, "field 'mRlUser'", RelativeLayout.class);
    target.mLineUser = Utils.findRequiredView(source, R.id.mLineUser, "field 'mLineUser'");
    target.mRlSkill = Utils.findRequiredViewAsType(source, R.id.mRlSkill, "field 'mRlSkill'", RelativeLayout.class);
    target.mLineSkill = Utils.findRequiredView(source, R.id.mLineSkill, "field 'mLineSkill'");
    target.mRlRoom = Utils.findRequiredViewAsType(source, R.id.mRlRoom, "field 'mRlRoom'", RelativeLayout.class);
    target.mLineRoom = Utils.findRequiredView(source, R.id.mLineRoom, "field 'mLineRoom'");
    target.mRlTip = Utils.findRequiredViewAsType(source, R.id.mRlTip, "field 'mRlTip'", RelativeLayout.class);
    // The view variable is reused for each More view. The description names onViewClicked as the
    // method that needs the view.
    view = Utils.findRequiredView(source, R.id.mTvMoreUser, "method 'onViewClicked'");
    viewMoreUser = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // selects a tab only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvMoreSkill, "method 'onViewClicked'");
    viewMoreSkill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvMoreRoom, "method 'onViewClicked'");
    viewMoreRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvMoreTip, "method 'onViewClicked'");
    viewMoreTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HnSearchAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second unbind fails the check above instead of nulling
    // fields again.
    this.target = null;

    // After this, the fragment's null checks, such as in refreshFinish, skip views that are gone.
    target.mRecyclerUser = null;
    target.mRecyclerSkill = null;
    target.mRecyclerRoom = null;
    target.mRecyclerTip = null;
    target.mRefresh = null;
    target.mLoadLayout = null;
    target.mRlUser = null;
    target.mLineUser = null;
    target.mRlSkill = null;
    target.mLineSkill = null;
    target.mRlRoom = null;
    target.mLineRoom = null;
    target.mRlTip = null;

    // Listeners are detached before the references are dropped, so the views no longer reach the
    // fragment through the anonymous listeners.
    viewMoreUser.setOnClickListener(null);
    viewMoreUser = null;
    viewMoreSkill.setOnClickListener(null);
    viewMoreSkill = null;
    viewMoreRoom.setOnClickListener(null);
    viewMoreRoom = null;
    viewMoreTip.setOnClickListener(null);
    viewMoreTip = null;
  }
}
