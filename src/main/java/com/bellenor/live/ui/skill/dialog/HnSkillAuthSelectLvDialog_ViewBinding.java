/*
 * Fills HnSkillAuthSelectLvDialog's wheel and loading layout from an inflated view and routes both
 * Cancel and Sure taps to its single onViewClicked(View) handler. That handler tells the buttons
 * apart by view id. unbind clears the fields and listeners again, and every view is looked up as
 * required when this object is constructed, so a layout missing one of these ids fails at bind
 * time.
 */
package com.bellenor.live.ui.skill.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.picker.wheel.WheelView;
import com.bellenor.live.R;

public class HnSkillAuthSelectLvDialog_ViewBinding implements Unbinder {
  private HnSkillAuthSelectLvDialog target;

  private View cancelView;

  private View sureView;

  @UiThread
  public HnSkillAuthSelectLvDialog_ViewBinding(final HnSkillAuthSelectLvDialog target, View source) {
    this.target = target;

    View view;
    target.mWheelDay = Utils.findRequiredViewAsType(source, R.id.mWheelDay, "field 'mWheelDay'", WheelView.class);
    // The loading id comes from the com.dudubj.gmy resource class, the same one the dialog's own
    // field annotation uses.
    target.mLoadLayout = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.mTvCancel, "method 'onViewClicked'");
    cancelView = view;
    // Passes the tapped view on, so onViewClicked can compare its id against mTvSure; Cancel falls
    // through to the default branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSure, "method 'onViewClicked'");
    sureView = view;
    // Sure uses the same handler, which calls the listener before dismissing.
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
    HnSkillAuthSelectLvDialog target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWheelDay = null;
    target.mLoadLayout = null;

    // Listeners are removed before the references are dropped, so the buttons no longer call into
    // the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
