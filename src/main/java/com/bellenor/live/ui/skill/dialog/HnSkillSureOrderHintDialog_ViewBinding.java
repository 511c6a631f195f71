/*
 * Binds the hint dialog's content text view to its field and sends clicks on its cancel and
 * confirm views to the dialog's single onViewClicked handler, through debouncing listeners. The
 * constructor does every lookup and fails fast if a required view is missing. unbind reverses it
 * by clearing the field and both listeners.
 */
package com.bellenor.live.ui.skill.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bellenor.live.R;

public class HnSkillSureOrderHintDialog_ViewBinding implements Unbinder {
  private HnSkillSureOrderHintDialog target;

  /**
   * The click views are held only here, so that unbind can detach their listeners.
   */
  private View viewTvCancel;

  private View viewTvSure;

  @UiThread
  public HnSkillSureOrderHintDialog_ViewBinding(final HnSkillSureOrderHintDialog target,
      View source) {
    this.target = target;

    View view;
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvCancel, "method 'onViewClicked'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSure, "method 'onViewClicked'");
    viewTvSure = view;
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
    HnSkillSureOrderHintDialog target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;

    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
  }
}
