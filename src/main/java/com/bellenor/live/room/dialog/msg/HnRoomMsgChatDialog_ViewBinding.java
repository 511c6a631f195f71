/*
 * Binds HnRoomMsgChatDialog's name view and close button from an inflated layout. The constructor
 * wires them up, and unbind releases them exactly once.
 */
package com.bellenor.live.room.dialog.msg;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.view.edit.HnSkinTextView;
import com.bellenor.live.R;

public class HnRoomMsgChatDialog_ViewBinding implements Unbinder {
  private HnRoomMsgChatDialog target;

  private View mIvCloseView;

  @UiThread
  public HnRoomMsgChatDialog_ViewBinding(HnRoomMsgChatDialog target, View source) {
    this.target = target;

    // Throws with the quoted field name if mTvName is missing or is not an HnSkinTextView.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", HnSkinTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mIvClose, "method 'onViewClicked'");
    mIvCloseView = view;
    // Close taps are debounced and forwarded to the dialog's onViewClicked.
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
    HnRoomMsgChatDialog target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;

    // Removes the listener before dropping the view, so the close button stops calling a dialog
    // whose bindings are gone.
    mIvCloseView.setOnClickListener(null);
    mIvCloseView = null;
  }
}
