/*
 * Connects the interaction message activity to its layout by finding the tab strip and pager in
 * the given root view and storing them in the activity's fields. The screen has no clickable
 * bindings, so unbind only clears those two fields.
 */
package com.bellenor.live.ui.chat.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dudubj.gmy.R;
import com.hn.library.tab.SlidingTabLayout;

public class HnInteractiveMsgActivity_ViewBinding implements Unbinder {
  private HnInteractiveMsgActivity target;

  @UiThread
  public HnInteractiveMsgActivity_ViewBinding(HnInteractiveMsgActivity activity) {
    // Without an explicit root, views are searched in the whole window from the decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public HnInteractiveMsgActivity_ViewBinding(HnInteractiveMsgActivity target, View source) {
    this.target = target;

    target.mSlidTab = Utils.findRequiredViewAsType(source, R.id.mSlidTab, "field 'mSlidTab'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnInteractiveMsgActivity target = this.target;
    // Calling unbind a second time throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidTab = null;
    target.mViewPager = null;
  }
}
