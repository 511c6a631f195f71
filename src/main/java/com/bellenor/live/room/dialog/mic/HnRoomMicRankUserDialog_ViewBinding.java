/*
 * Connects the dialog's annotated view fields and quit handler to the views of an inflated layout,
 * and undoes this on unbind. The constructor looks up each required view by id and fails with the
 * field description if a view is missing or has the wrong type. Clicks on the quit view go through
 * a debouncing listener to onViewClicked. unbind nulls the fields and the click listener, and it
 * may run only once.
 */
package com.bellenor.live.room.dialog.mic;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.bellenor.live.R;

public class HnRoomMicRankUserDialog_ViewBinding implements Unbinder {
  private HnRoomMicRankUserDialog target;

  /**
   * Kept so that unbind can detach the click listener from this view.
   */
  private View mTvQuitView;

  @UiThread
  public HnRoomMicRankUserDialog_ViewBinding(final HnRoomMicRankUserDialog target, View source) {
    this.target = target;

    View view;
    target.mTvRankNum = Utils.findRequiredViewAsType(source, R.id.mTvRankNum, "field 'mTvRankNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvQuit, "field 'mTvQuit' and method 'onViewClicked'");
    target.mTvQuit = Utils.castView(view, R.id.mTvQuit, "field 'mTvQuit'", TextView.class);
    mTvQuitView = view;
    // DebouncingOnClickListener drops repeated clicks that come in quick succession, so the cancel
    // request is not sent twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRecycler = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnRoomMicRankUserDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRankNum = null;
    target.mTvQuit = null;
    target.mRecycler = null;
    target.mRefresh = null;
    target.mLoadLayout = null;

    // Detaching the listener releases the reference the view holds to the dialog.
    mTvQuitView.setOnClickListener(null);
    mTvQuitView = null;
  }
}
