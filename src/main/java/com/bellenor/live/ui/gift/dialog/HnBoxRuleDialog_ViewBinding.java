/*
 * Connects HnBoxRuleDialog's two annotated view fields to views found in its inflated layout, and
 * clears them again on unbind.
 */
package com.bellenor.live.ui.gift.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.view.HnWebViewWithProgress;
import com.bellenor.live.R;

public class HnBoxRuleDialog_ViewBinding implements Unbinder {
  private HnBoxRuleDialog target;

  @UiThread
  public HnBoxRuleDialog_ViewBinding(HnBoxRuleDialog target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type throws instead of leaving
    // the field null.
    target.mWebPro = Utils.findRequiredViewAsType(source, R.id.mWebPro, "field 'mWebPro'", HnWebViewWithProgress.class);
    target.mHnLoadingLayout = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mLoadingLayout, "field 'mHnLoadingLayout'", HnLoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnBoxRuleDialog target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebPro = null;
    target.mHnLoadingLayout = null;
  }
}
