/*
 * Fills the public chat fragment's `mFrame` and `mLlContent` fields with views found by id in
 * `source`, checking their types. No listeners are set. `unbind` nulls both fields, and it throws
 * if it runs a second time.
 */
package com.bellenor.live.ui.chat.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bellenor.live.R;

public class HnChatPublicFragment_ViewBinding implements Unbinder {
  private HnChatPublicFragment target;

  @UiThread
  public HnChatPublicFragment_ViewBinding(HnChatPublicFragment target, View source) {
    this.target = target;

    target.mFrame = Utils.findRequiredViewAsType(source, R.id.mFrame, "field 'mFrame'", FrameLayout.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.mLlContent, "field 'mLlContent'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    HnChatPublicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrame = null;
    target.mLlContent = null;
  }
}
