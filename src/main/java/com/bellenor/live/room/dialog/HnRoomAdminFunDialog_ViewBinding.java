/*
 * ButterKnife binding for HnRoomAdminFunDialog. The constructor looks up five views in the
 * inflated layout, puts the admin and can-chat TextViews into the dialog's fields, and sends
 * clicks from all five to onViewClicked through debouncing listeners. unbind, called once from the
 * dialog's onDestroyView, clears the fields and the listeners, and a second call throws.
 */
package com.bellenor.live.room.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellenor.live.R;

public class HnRoomAdminFunDialog_ViewBinding implements Unbinder {
  private HnRoomAdminFunDialog target;

  /**
   * Each clickable view is kept only so unbind can remove its listener later.
   */
  private View adminView;

  private View canChatView;

  private View kickOutView;

  private View blackView;

  private View cancelView;

  @UiThread
  public HnRoomAdminFunDialog_ViewBinding(final HnRoomAdminFunDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.mTvAdmin, "field 'mTvAdmin' and method 'onViewClicked'");
    target.mTvAdmin = Utils.castView(view, R.id.mTvAdmin, "field 'mTvAdmin'", TextView.class);
    adminView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvCanChat, "field 'mTvCanChat' and method 'onViewClicked'");
    target.mTvCanChat = Utils.castView(view, R.id.mTvCanChat, "field 'mTvCanChat'", TextView.class);
    canChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Kick out, blacklist and cancel only get a click listener; the dialog has no fields for them.
    view = Utils.findRequiredView(source, R.id.mTvKickOut, "method 'onViewClicked'");
    kickOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvBlack, "method 'onViewClicked'");
    blackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvCancel, "method 'onViewClicked'");
    cancelView = view;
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
    HnRoomAdminFunDialog target = this.target;
    // target is nulled before anything else, so a second unbind fails here instead of working on
    // cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAdmin = null;
    target.mTvCanChat = null;

    // Removing the listeners drops the views' references back to the dialog.
    adminView.setOnClickListener(null);
    adminView = null;
    canChatView.setOnClickListener(null);
    canChatView = null;
    kickOutView.setOnClickListener(null);
    kickOutView = null;
    blackView.setOnClickListener(null);
    blackView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
