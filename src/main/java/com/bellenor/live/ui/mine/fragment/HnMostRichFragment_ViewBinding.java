/*
 * Connects HnMostRichFragment to its layout. The constructor looks up mLoadingLayout through
 * com.dudubj.gmy.R and mFrame through com.bellenor.live.R, and unbind nulls both.
 */
package com.bellenor.live.ui.mine.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;

public class HnMostRichFragment_ViewBinding implements Unbinder {
  private HnMostRichFragment target;

  @UiThread
  public HnMostRichFragment_ViewBinding(HnMostRichFragment target, View source) {
    this.target = target;

    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mLoadingLayout, "field 'mLoadingLayout'", HnLoadingLayout.class);
    target.mFrame = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mFrame, "field 'mFrame'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target was already cleared.
    HnMostRichFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingLayout = null;
    target.mFrame = null;
  }
}
