/*
 * Binds the reason field and title of the seal-room dialog and attaches debounced click listeners
 * to the cancel and confirm views, both routed into onViewClicked. The clickable views are kept so
 * unbind can detach their listeners. Each lookup is required and throws, naming the field or
 * method, when an id is missing.
 */
package com.bellenor.live.room.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.view.edit.HnEditText;
import com.bellenor.live.R;

public class HnRoomSealRoomDialog_ViewBinding implements Unbinder {
  private HnRoomSealRoomDialog target;

  private View viewCancel;

  private View viewSure;

  @UiThread
  public HnRoomSealRoomDialog_ViewBinding(final HnRoomSealRoomDialog target, View source) {
    this.target = target;

    View view;
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.mEtTitle, "field 'mEtTitle'", HnEditText.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    // The description string names the method, which appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.mTvCancel, "method 'onViewClicked'");
    viewCancel = view;
    // Debounced, so a quick double tap on a button triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSure, "method 'onViewClicked'");
    viewSure = view;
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
    HnRoomSealRoomDialog target = this.target;
    // A second unbind throws, because target is cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtTitle = null;
    target.mTvTitle = null;

    // Detaching the listeners drops their references to the dialog, which each anonymous listener
    // holds through target.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
