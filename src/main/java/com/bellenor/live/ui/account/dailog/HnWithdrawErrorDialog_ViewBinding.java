/*
 * Binds HnWithdrawErrorDialog's layout into its three view fields and connects the cancel and
 * confirm views to onBindClick. Unlike the recharge bindings, both button views are also stored in
 * the dialog's fields as SuperTextView, because initView changes their text and visibility. unbind
 * clears all three fields and both listeners, and throws if called a second time.
 */
package com.bellenor.live.ui.account.dailog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.coorchice.library.SuperTextView;
import com.bellenor.live.R;

public class HnWithdrawErrorDialog_ViewBinding implements Unbinder {
  private HnWithdrawErrorDialog target;

  private View viewCancel;

  private View viewSure;

  @UiThread
  public HnWithdrawErrorDialog_ViewBinding(final HnWithdrawErrorDialog target, View source) {
    this.target = target;

    View view;
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvCancel, "field 'mTvCancel' and method 'onBindClick'");
    // castView throws if the found view is not a SuperTextView.
    target.mTvCancel = Utils.castView(view, R.id.mTvCancel, "field 'mTvCancel'", SuperTextView.class);
    // Kept separately so unbind can detach the listener after the dialog's field is nulled.
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSure, "field 'mTvSure' and method 'onBindClick'");
    target.mTvSure = Utils.castView(view, R.id.mTvSure, "field 'mTvSure'", SuperTextView.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HnWithdrawErrorDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so any later call fails the check above.
    this.target = null;

    // After this the dialog must not touch its view fields, since they are null.
    target.mTvContent = null;
    target.mTvCancel = null;
    target.mTvSure = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
