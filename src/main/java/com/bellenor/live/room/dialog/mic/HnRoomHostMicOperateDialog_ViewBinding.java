/*
 * Connects the operate dialog's views to its fields and click handler, and undoes that connection.
 * The constructor looks up the timer and clear-heartbeat text views into the dialog's public
 * fields. It then gives those two views, plus the down-mic and cancel views, a debouncing click
 * listener that calls onViewClicked. unbind clears the fields and listeners, and it may run only
 * once per binding.
 */
package com.bellenor.live.room.dialog.mic;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellenor.live.R;

public class HnRoomHostMicOperateDialog_ViewBinding implements Unbinder {
  private HnRoomHostMicOperateDialog target;

  private View timerView;
  private View clearHeartbeatView;
  private View downMicView;
  private View cancelView;

  @UiThread
  public HnRoomHostMicOperateDialog_ViewBinding(final HnRoomHostMicOperateDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the inflated layout. The description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.mTvTimer, "field 'mTvTimer' and method 'onViewClicked'");
    target.mTvTimer = Utils.castView(view, R.id.mTvTimer, "field 'mTvTimer'", TextView.class);
    // Each view is kept so that unbind can detach its listener later.
    timerView = view;
    // The debouncing listener ignores a tap that arrives right after another, so one quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvClearHeartbeat, "field 'mTvClearHeartbeat' and method 'onViewClicked'");
    target.mTvClearHeartbeat = Utils.castView(view, R.id.mTvClearHeartbeat, "field 'mTvClearHeartbeat'", TextView.class);
    clearHeartbeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvDownMic, "method 'onViewClicked'");
    downMicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvCancel, "method 'onViewClicked'");
    cancelView = view;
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
    HnRoomHostMicOperateDialog target = this.target;
    // A second unbind call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog's view fields are set to null so they no longer reach the destroyed layout after
    // the view is gone.
    target.mTvTimer = null;
    target.mTvClearHeartbeat = null;

    timerView.setOnClickListener(null);
    timerView = null;
    clearHeartbeatView.setOnClickListener(null);
    clearHeartbeatView = null;
    downMicView.setOnClickListener(null);
    downMicView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
