/*
 * Binds HnRoomMicTimerDialog's list and loading views from an inflated layout and routes cancel
 * taps to onViewClicked. The constructor sets everything up, and unbind clears it exactly once.
 */
package com.bellenor.live.room.dialog.mic;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnMeaRecyclerView;

public class HnRoomMicTimerDialog_ViewBinding implements Unbinder {
  private HnRoomMicTimerDialog target;

  private View mTvCancelView;

  @UiThread
  public HnRoomMicTimerDialog_ViewBinding(HnRoomMicTimerDialog target, View source) {
    this.target = target;

    // Each lookup fails at once with the quoted field name if the id is missing or the view has
    // the wrong type.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", HnMeaRecyclerView.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
    View view;
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvCancel, "method 'onViewClicked'");
    mTvCancelView = view;
    // The debouncing listener drops taps that follow too closely, so one tap does not trigger more
    // than one dismiss.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HnRoomMicTimerDialog target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mLoadLayout = null;

    // Detaches the listener so the view no longer holds a reference back to the dialog.
    mTvCancelView.setOnClickListener(null);
    mTvCancelView = null;
  }
}
