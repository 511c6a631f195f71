/*
 * Connects HnBindPhoneActivity's annotated fields and click handler to the views in its layout.
 * The constructor looks up each required view inside the given root, writes it into the activity's
 * public fields, and wires both clickable views to onViewClicked through debouncing listeners.
 * unbind reverses this and can run only once.
 */
package com.bellenor.live.ui.bindphone.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.view.edit.HnEditText;
import com.bellenor.live.R;

public class HnBindPhoneActivity_ViewBinding implements Unbinder {
  private HnBindPhoneActivity target;

  private View sendCodeView;

  private View skipView;

  @UiThread
  public HnBindPhoneActivity_ViewBinding(HnBindPhoneActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnBindPhoneActivity_ViewBinding(final HnBindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the layout lacks the id; the message text names the field
    // being bound.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.mEtPhone, "field 'mEtPhone'", HnEditText.class);
    view = Utils.findRequiredView(source, com.dudubj.gmy.R.id.mBtnSendCode, "field 'mBtnSendCode' and method 'onViewClicked'");
    target.mBtnSendCode = Utils.castView(view, com.dudubj.gmy.R.id.mBtnSendCode, "field 'mBtnSendCode'", TextView.class);
    sendCodeView = view;
    // Both click listeners forward to the same onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSkip, "field 'mTvSkip' and method 'onViewClicked'");
    target.mTvSkip = Utils.castView(view, R.id.mTvSkip, "field 'mTvSkip'", TextView.class);
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlClick = Utils.findRequiredViewAsType(source, R.id.mLlClick, "field 'mLlClick'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnBindPhoneActivity target = this.target;
    // A second call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mBtnSendCode = null;
    target.mTvSkip = null;
    target.mLlClick = null;

    // Removing the listeners releases the anonymous classes that hold the activity, so the views
    // no longer keep it alive.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
