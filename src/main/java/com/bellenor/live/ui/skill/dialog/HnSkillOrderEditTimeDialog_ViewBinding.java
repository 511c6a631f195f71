/*
 * Attaches an HnSkillOrderEditTimeDialog to its inflated layout: the constructor stores the two
 * wheel views in the dialog's fields and routes taps on cancel and sure to onViewClicked, and
 * unbind later clears those fields and listeners.
 */
package com.bellenor.live.ui.skill.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.view.wheel.WheelPickView;
import com.bellenor.live.R;

public class HnSkillOrderEditTimeDialog_ViewBinding implements Unbinder {
  private HnSkillOrderEditTimeDialog target;

  private View viewCancel;

  private View viewSure;

  @UiThread
  public HnSkillOrderEditTimeDialog_ViewBinding(final HnSkillOrderEditTimeDialog target, View source) {
    this.target = target;

    View view;
    target.mWheelStartTime = Utils.findRequiredViewAsType(source, R.id.mWheelStartTime, "field 'mWheelStartTime'", WheelPickView.class);
    target.mWheelEndTime = Utils.findRequiredViewAsType(source, R.id.mWheelEndTime, "field 'mWheelEndTime'", WheelPickView.class);
    // Cancel and sure have no dialog fields, so their views are kept here only to detach the
    // listeners in unbind; both share onViewClicked, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.mTvCancel, "method 'onViewClicked'");
    viewCancel = view;
    // Debouncing drops a tap that arrives before the previous one is handled, so one quick double
    // tap on sure reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSure, "method 'onViewClicked'");
    viewSure = view;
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
    HnSkillOrderEditTimeDialog target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWheelStartTime = null;
    target.mWheelEndTime = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
