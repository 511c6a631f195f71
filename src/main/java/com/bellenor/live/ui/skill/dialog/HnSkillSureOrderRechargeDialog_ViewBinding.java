/*
 * Connects the recharge dialog's frame, three price text views and two channel checkboxes to its
 * fields. Clicks on both checkboxes, the close view and the pay view all go to onViewClicked
 * through debouncing listeners. The constructor runs when the dialog binds its inflated root in
 * onCreateDialog. unbind, called from onDestroyView, reverses it by nulling the six fields and
 * detaching the four listeners.
 */
package com.bellenor.live.ui.skill.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bellenor.live.R;

public class HnSkillSureOrderRechargeDialog_ViewBinding implements Unbinder {
  private HnSkillSureOrderRechargeDialog target;

  private View viewTvWx;

  private View viewTvAli;

  /**
   * The close and pay views are held only here, so that unbind can detach their listeners.
   */
  private View viewIvClose;

  private View viewTvPay;

  @UiThread
  public HnSkillSureOrderRechargeDialog_ViewBinding(final HnSkillSureOrderRechargeDialog target,
      View source) {
    this.target = target;

    View view;
    target.mFrame = Utils.findRequiredViewAsType(source, R.id.mFrame, "field 'mFrame'", FrameLayout.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.mTvPrice, "field 'mTvPrice'", TextView.class);
    target.mTvProportion = Utils.findRequiredViewAsType(source, R.id.mTvProportion, "field 'mTvProportion'", TextView.class);
    target.mTvNeedPrice = Utils.findRequiredViewAsType(source, R.id.mTvNeedPrice, "field 'mTvNeedPrice'", TextView.class);
    // Each checkbox is both a field and a click target, so one lookup feeds both the typed cast
    // and the listener.
    view = Utils.findRequiredView(source, R.id.mTvWx, "field 'mTvWx' and method 'onViewClicked'");
    target.mTvWx = Utils.castView(view, R.id.mTvWx, "field 'mTvWx'", CheckBox.class);
    viewTvWx = view;
    // A debouncing listener suppresses rapid repeat taps before they reach onViewClicked, which
    // also covers the pay button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvAli, "field 'mTvAli' and method 'onViewClicked'");
    target.mTvAli = Utils.castView(view, R.id.mTvAli, "field 'mTvAli'", CheckBox.class);
    viewTvAli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvClose, "method 'onViewClicked'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvPay, "method 'onViewClicked'");
    viewTvPay = view;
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
    HnSkillSureOrderRechargeDialog target = this.target;
    // A second unbind finds target already null and throws, so these bindings are cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrame = null;
    target.mTvPrice = null;
    target.mTvProportion = null;
    target.mTvNeedPrice = null;
    target.mTvWx = null;
    target.mTvAli = null;

    // Listeners are detached before the references are dropped, so the views no longer point back
    // to the dialog.
    viewTvWx.setOnClickListener(null);
    viewTvWx = null;
    viewTvAli.setOnClickListener(null);
    viewTvAli = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
  }
}
