/*
 * Binds HnFirstRechargeDialog's image field and routes clicks on its cancel and go views to
 * onViewClicked through debouncing listeners. The constructor keeps the target and both clickable
 * views. unbind clears them and the image field, and throws if it is called a second time.
 */
package com.bellenor.live.ui.account.dailog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

public class HnFirstRechargeDialog_ViewBinding implements Unbinder {
  private HnFirstRechargeDialog target;

  private View viewCancel;

  private View viewGo;

  @UiThread
  public HnFirstRechargeDialog_ViewBinding(HnFirstRechargeDialog target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws when the id is missing from source or has the wrong type,
    // using the quoted description in its message.
    target.ivFirstImg = Utils.findRequiredViewAsType(source, R.id.ivFirstImg, "field 'ivFirstImg'", FrescoImageView.class);
    view = Utils.findRequiredView(source, R.id.mTvCancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvGo, "method 'onViewClicked'");
    viewGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HnFirstRechargeDialog target = this.target;
    // The target is nulled first, so a repeated unbind fails here instead of touching views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFirstImg = null;

    // Listeners are detached before the references are dropped, so later clicks no longer reach
    // the dialog.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewGo.setOnClickListener(null);
    viewGo = null;
  }
}
