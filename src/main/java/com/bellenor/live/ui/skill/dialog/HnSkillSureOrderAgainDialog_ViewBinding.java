/*
 * Binds the price and balance text views of an HnSkillSureOrderAgainDialog layout and sends taps
 * on the close and pay views to its onViewClicked. Each click view is kept in its own field so
 * unbind can remove exactly the listeners set here before the fields are cleared.
 */
package com.bellenor.live.ui.skill.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellenor.live.R;

public class HnSkillSureOrderAgainDialog_ViewBinding implements Unbinder {
  private HnSkillSureOrderAgainDialog target;
  private View viewClose;
  private View viewPay;

  @UiThread
  public HnSkillSureOrderAgainDialog_ViewBinding(HnSkillSureOrderAgainDialog target, View source) {
    this.target = target;

    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.mTvPrice, "field 'mTvPrice'", TextView.class);
    target.mTvResidue = Utils.findRequiredViewAsType(source, R.id.mTvResidue, "field 'mTvResidue'", TextView.class);
    // Close has no field on the dialog, only a click handler, so the view is kept only here.
    View view = Utils.findRequiredView(source, R.id.mIvClose, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The local variable is reused for the pay button once the close view has been stored.
    view = Utils.findRequiredView(source, R.id.mTvPay, "method 'onViewClicked'");
    viewPay = view;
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
    HnSkillSureOrderAgainDialog target = this.target;
    // Guards against a second unbind, which would otherwise reach the listener views that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPrice = null;
    target.mTvResidue = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
  }
}
