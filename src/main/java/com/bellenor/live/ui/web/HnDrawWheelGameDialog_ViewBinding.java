/*
 * Fills the dialog's two view fields from the inflated layout and sets them to null again on
 * unbind. findRequiredViewAsType fails when a view is missing or has the wrong type.
 */
package com.bellenor.live.ui.web;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.view.HnWebViewWithProgress;
import com.bellenor.live.R;

public class HnDrawWheelGameDialog_ViewBinding implements Unbinder {
  private HnDrawWheelGameDialog target;

  @UiThread
  public HnDrawWheelGameDialog_ViewBinding(HnDrawWheelGameDialog target, View source) {
    this.target = target;

    target.mWebPro = Utils.findRequiredViewAsType(source, R.id.mWebPro, "field 'mWebPro'", HnWebViewWithProgress.class);
    target.mHnLoadingLayout = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mLoadingLayout, "field 'mHnLoadingLayout'", HnLoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnDrawWheelGameDialog target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebPro = null;
    target.mHnLoadingLayout = null;
  }
}
