/*
 * Binds HnRoomGuardRankActivity's header, list, refresh and loading views by id through
 * ButterKnife's Utils. Clicks on the host avatar and on the add button are routed to
 * onViewClicked, and unbind reverses all of it.
 */
package com.bellenor.live.room.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.bellenor.live.R;

public class HnRoomGuardRankActivity_ViewBinding implements Unbinder {
  private HnRoomGuardRankActivity target;

  private View mIvHostHeadView;

  private View mTvAddView;

  @UiThread
  public HnRoomGuardRankActivity_ViewBinding(HnRoomGuardRankActivity target) {
    // Binds against the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnRoomGuardRankActivity_ViewBinding(final HnRoomGuardRankActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.mIvHostHead, "field 'mIvHostHead' and method 'onViewClicked'");
    target.mIvHostHead = Utils.castView(view, R.id.mIvHostHead, "field 'mIvHostHead'", FrescoImageView.class);
    mIvHostHeadView = view;
    // The debouncing listener ignores clicks that follow too quickly, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvHostName = Utils.findRequiredViewAsType(source, R.id.mTvHostName, "field 'mTvHostName'", TextView.class);
    target.mTvGuardNum = Utils.findRequiredViewAsType(source, R.id.mTvGuardNum, "field 'mTvGuardNum'", TextView.class);
    // The recycler, refresh and loading ids come from com.dudubj.gmy.R, not from the app's own R,
    // and must exist in that layout.
    target.mRecycler = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRefresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mLoading, "field 'mLoadLayout'", HnLoadingLayout.class);
    // mTvAdd has no field in the activity; only the view is kept here so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.mTvAdd, "method 'onViewClicked'");
    mTvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HnRoomGuardRankActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHostHead = null;
    target.mTvHostName = null;
    target.mTvGuardNum = null;
    target.mRecycler = null;
    target.mRefresh = null;
    target.mLoadLayout = null;

    // Clearing the listeners drops the views' references back to the activity.
    mIvHostHeadView.setOnClickListener(null);
    mIvHostHeadView = null;
    mTvAddView.setOnClickListener(null);
    mTvAddView = null;
  }
}
