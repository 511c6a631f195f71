/*
 * Connects the guard mic dialog's four text views to the inflated layout and sends each view's
 * clicks to the dialog's onViewClicked. The constructor looks up every id, stores the view in the
 * dialog's field and keeps its own reference, and attaches a debouncing listener that filters
 * rapid repeat clicks. unbind clears the dialog's fields, then removes each listener and drops the
 * kept references.
 */
package com.bellenor.live.room.dialog.radio;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bellenor.live.R;

public class HnRoomRadioGuardMicDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private HnRoomRadioGuardMicDialog target;

  /**
   * Each view is held here as well as in the dialog so unbind can still remove its listener after
   * the dialog's fields are cleared.
   */
  private View view7f0907f9;

  private View view7f0907f8;

  private View view7f0907f7;

  private View view7f090775;

  @UiThread
  public HnRoomRadioGuardMicDialog_ViewBinding(HnRoomRadioGuardMicDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // is not a TextView, with the quoted text naming the field and method in the error.
    view = Utils.findRequiredView(source, R.id.mTvGuradLv3, "field 'mTvGuradLv3' and method 'onViewClicked'");
    target.mTvGuradLv3 = Utils.castView(view, R.id.mTvGuradLv3, "field 'mTvGuradLv3'", TextView.class);
    view7f0907f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvGuradLv2, "field 'mTvGuradLv2' and method 'onViewClicked'");
    target.mTvGuradLv2 = Utils.castView(view, R.id.mTvGuradLv2, "field 'mTvGuradLv2'", TextView.class);
    view7f0907f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvGuradLv1, "field 'mTvGuradLv1' and method 'onViewClicked'");
    target.mTvGuradLv1 = Utils.castView(view, R.id.mTvGuradLv1, "field 'mTvGuradLv1'", TextView.class);
    view7f0907f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvCancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.mTvCancel, "field 'mTvCancel'", TextView.class);
    view7f090775 = view;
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
    HnRoomRadioGuardMicDialog target = this.target;
    // A second call fails here; the dialog's onDestroyView calls this once for each bind done in
    // onCreateDialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGuradLv3 = null;
    target.mTvGuradLv2 = null;
    target.mTvGuradLv1 = null;
    target.mTvCancel = null;

    // Removing the listeners stops later clicks from reaching the dialog once its fields are null.
    view7f0907f9.setOnClickListener(null);
    view7f0907f9 = null;
    view7f0907f8.setOnClickListener(null);
    view7f0907f8 = null;
    view7f0907f7.setOnClickListener(null);
    view7f0907f7 = null;
    view7f090775.setOnClickListener(null);
    view7f090775 = null;
  }
}
