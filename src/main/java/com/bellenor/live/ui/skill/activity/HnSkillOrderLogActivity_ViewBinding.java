/*
 * Binds the order list activity's tab strip and pager to its fields under a root view, and clears
 * them again on unbind, which can run only once.
 */
package com.bellenor.live.ui.skill.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.tab.SlidingTabLayout;

public class HnSkillOrderLogActivity_ViewBinding implements Unbinder {
  private HnSkillOrderLogActivity target;

  @UiThread
  public HnSkillOrderLogActivity_ViewBinding(HnSkillOrderLogActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnSkillOrderLogActivity_ViewBinding(HnSkillOrderLogActivity target, View source) {
    this.target = target;

    target.mSlidTab = Utils.findRequiredViewAsType(source, R.id.mSlidTab, "field 'mSlidTab'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnSkillOrderLogActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidTab = null;
    target.mViewPager = null;
  }
}
