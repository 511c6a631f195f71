/*
 * Binds HnRechargeLimitDialog's layout: it stores the content text view in the dialog's field and
 * sends clicks on the cancel and confirm views to onBindClick through debouncing listeners. unbind
 * undoes this by nulling the field and removing both listeners; it works once, and a second call
 * throws IllegalStateException.
 */
package com.bellenor.live.ui.account.dailog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.view.spantext.QMUISpanTouchFixTextView;
import com.bellenor.live.R;

public class HnRechargeLimitDialog_ViewBinding implements Unbinder {
  private HnRechargeLimitDialog target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View viewCancel;

  private View viewSure;

  @UiThread
  public HnRechargeLimitDialog_ViewBinding(final HnRechargeLimitDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing view or one of another type throws, naming the quoted field in
    // the message.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", QMUISpanTouchFixTextView.class);
    view = Utils.findRequiredView(source, R.id.mTvCancel, "method 'onBindClick'");
    viewCancel = view;
    // The debouncing listener drops rapid repeat clicks, so one tap yields a single callback and
    // dismiss.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSure, "method 'onBindClick'");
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
    HnRechargeLimitDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that a repeat call fails the check above.
    this.target = null;

    target.mTvContent = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
