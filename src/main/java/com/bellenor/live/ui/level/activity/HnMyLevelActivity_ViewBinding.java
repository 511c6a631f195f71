/*
 * Butter Knife-style binder for HnMyLevelActivity. It looks up the back button, the sliding tab
 * strip, the view pager and the status-bar spacer under a root view, and writes them into the
 * activity's fields. unbind() later nulls those fields so the activity no longer holds its views.
 */
package com.bellenor.live.ui.level.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.tab.SlidingTabLayout;

public class HnMyLevelActivity_ViewBinding implements Unbinder {
  private HnMyLevelActivity target;

  @UiThread
  public HnMyLevelActivity_ViewBinding(HnMyLevelActivity target) {
    // With no root given, the window's decor view is used, so the lookups cover the activity's
    // whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnMyLevelActivity_ViewBinding(HnMyLevelActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.mSlidTab = Utils.findRequiredViewAsType(source, R.id.mSlidTab, "field 'mSlidTab'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    // This id comes from a different R class than the other three, and the view is kept as a plain
    // View with no type check.
    target.vStatusBar = Utils.findRequiredView(source, com.bellenor.live.R.id.vStatusBar, "field 'vStatusBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HnMyLevelActivity target = this.target;
    // A second unbind() call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.mSlidTab = null;
    target.mViewPager = null;
    target.vStatusBar = null;
  }
}
