/*
 * Binds HnRankLiveActivity's annotated fields to their views and wires the back button, then
 * undoes both in unbind. The one-argument constructor searches the window's decor view; the
 * findRequired calls fail if a view is missing or of the wrong type. The back button runs through
 * a DebouncingOnClickListener that calls onViewClicked. unbind may run only once, because a second
 * call throws IllegalStateException.
 */
package com.bellenor.live.ui.userrank.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.tab.SlidingTabLayout;
import com.bellenor.live.R;

public class HnRankLiveActivity_ViewBinding implements Unbinder {
  private HnRankLiveActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View backView;

  @UiThread
  public HnRankLiveActivity_ViewBinding(HnRankLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnRankLiveActivity_ViewBinding(final HnRankLiveActivity target, View source) {
    this.target = target;

    View view;
    target.mViewTop = Utils.findRequiredView(source, R.id.mViewTop, "field 'mViewTop'");
    target.mSlidTitleTab = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mSlidTitleTab, "field 'mSlidTitleTab'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.mTvQuestions = Utils.findRequiredViewAsType(source, R.id.mTvQuestions, "field 'mTvQuestions'", ImageView.class);
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.mIvBg, "field 'mIvBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mIvBack, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HnRankLiveActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewTop = null;
    target.mSlidTitleTab = null;
    target.mViewPager = null;
    target.mTvQuestions = null;
    target.mIvBg = null;

    // Removing the listener drops the reference the anonymous listener holds to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
