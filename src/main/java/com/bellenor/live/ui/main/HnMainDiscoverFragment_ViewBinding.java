/*
 * Looks up the pager, tab layout, publish layout and status view in HnMainDiscoverFragment's
 * layout and assigns them to its fields. Taps on the publish layout go through a debouncing
 * listener to onViewClicked. unbind clears the fields and that listener, and throws if it is
 * called a second time.
 */
package com.bellenor.live.ui.main;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dudubj.gmy.R;
import com.hn.library.tab.SlidingTabLayout;

public class HnMainDiscoverFragment_ViewBinding implements Unbinder {
  private HnMainDiscoverFragment target;

  /**
   * The publish layout is kept here only so unbind can remove its click listener.
   */
  private View viewPublishLayout;

  @UiThread
  public HnMainDiscoverFragment_ViewBinding(final HnMainDiscoverFragment target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.mSlidTab = Utils.findRequiredViewAsType(source, R.id.mSlidTab, "field 'mSlidTab'", SlidingTabLayout.class);
    // The publishLayout and viewStatus ids come from com.bellenor.live.R, while the pager and tab ids
    // come from com.dudubj.gmy.R.
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.publishLayout, "field 'publishLayout' and method 'onViewClicked'");
    target.publishLayout = Utils.castView(view, com.bellenor.live.R.id.publishLayout, "field 'publishLayout'", LinearLayout.class);
    viewPublishLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewStatus = Utils.findRequiredView(source, com.bellenor.live.R.id.viewStatus, "field 'viewStatus'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HnMainDiscoverFragment target = this.target;
    // Since this.target is set to null right after this check, only the first unbind call gets
    // past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mSlidTab = null;
    target.publishLayout = null;
    target.viewStatus = null;

    viewPublishLayout.setOnClickListener(null);
    viewPublishLayout = null;
  }
}
