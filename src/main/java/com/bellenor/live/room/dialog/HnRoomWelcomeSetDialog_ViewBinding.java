/*
 * Connects the welcome dialog's edit field to its layout and sends close and confirm clicks to the
 * dialog's onViewClicked. The two clickable views are kept so unbind can remove their listeners;
 * unbind also nulls the field and throws if it is called a second time.
 */
package com.bellenor.live.room.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.view.edit.HnEditText;
import com.bellenor.live.R;

public class HnRoomWelcomeSetDialog_ViewBinding implements Unbinder {
  private HnRoomWelcomeSetDialog target;

  private View closeClickView;

  private View sureClickView;

  @UiThread
  public HnRoomWelcomeSetDialog_ViewBinding(final HnRoomWelcomeSetDialog target, View source) {
    this.target = target;

    View view;
    // The edit field must exist in the layout; a missing id fails right here with the quoted
    // description.
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.mEtContent, "field 'mEtContent'", HnEditText.class);
    // The close and confirm views have no fields on the dialog, so they are bound only for their
    // listeners.
    view = Utils.findRequiredView(source, R.id.mIvClose, "method 'onViewClicked'");
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSure, "method 'onViewClicked'");
    sureClickView = view;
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
    HnRoomWelcomeSetDialog target = this.target;
    // Clearing target on the first call makes any repeat call fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtContent = null;

    closeClickView.setOnClickListener(null);
    closeClickView = null;
    sureClickView.setOnClickListener(null);
    sureClickView = null;
  }
}
