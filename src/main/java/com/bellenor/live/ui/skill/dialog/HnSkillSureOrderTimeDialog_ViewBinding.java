/*
 * Connects the order-time dialog to its layout: the constructor looks up the three wheels by id
 * and assigns them to the dialog's fields, then puts debouncing click listeners on the cancel and
 * confirm views, both calling onViewClicked. It keeps those two views so unbind can detach their
 * listeners and clear the wheel fields, and unbind may run only once.
 */
package com.bellenor.live.ui.skill.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.picker.wheel.WheelView;
import com.bellenor.live.R;

public class HnSkillSureOrderTimeDialog_ViewBinding implements Unbinder {
  private HnSkillSureOrderTimeDialog target;

  private View cancelView;

  private View sureView;

  @UiThread
  public HnSkillSureOrderTimeDialog_ViewBinding(final HnSkillSureOrderTimeDialog target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw when a view is missing or of another type, so the layout must contain
    // all three wheels.
    target.mWheelDay = Utils.findRequiredViewAsType(source, R.id.mWheelDay, "field 'mWheelDay'", WheelView.class);
    target.mWheelHour = Utils.findRequiredViewAsType(source, R.id.mWheelHour, "field 'mWheelHour'", WheelView.class);
    target.mWheelMin = Utils.findRequiredViewAsType(source, R.id.mWheelMin, "field 'mWheelMin'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.mTvCancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSure, "method 'onViewClicked'");
    sureView = view;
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
    HnSkillSureOrderTimeDialog target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWheelDay = null;
    target.mWheelHour = null;
    target.mWheelMin = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
