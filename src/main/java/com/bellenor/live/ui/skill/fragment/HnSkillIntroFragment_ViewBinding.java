/*
 * Binds the two views of HnSkillIntroFragment from a layout root and clears them again. The
 * constructor looks up each view as a required, typed view, and unbind nulls both fields and may
 * run only once.
 */
package com.bellenor.live.ui.skill.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;

public class HnSkillIntroFragment_ViewBinding implements Unbinder {
  private HnSkillIntroFragment target;

  @UiThread
  public HnSkillIntroFragment_ViewBinding(HnSkillIntroFragment target, View source) {
    this.target = target;

    // The lookup fails when the layout lacks the view or the view has another type, so binding
    // never leaves these fields null.
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mLoadingLayout, "field 'mLoadingLayout'", HnLoadingLayout.class);
    target.mFrame = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mFrame, "field 'mFrame'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnSkillIntroFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingLayout = null;
    target.mFrame = null;
  }
}
