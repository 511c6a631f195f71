/*
 * Connects HnCommunityTipActivity's annotated fields to views found by id under a root view.
 * Clicks on the join button and the back icon are routed to the activity's onViewClicked, whose
 * switch tells them apart by id. Binding needs the layout to be set already. unbind reverses the
 * binding once, clearing the fields and detaching both listeners.
 */
package com.bellenor.live.ui.community.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.tab.SlidingTabLayout;
import com.bellenor.live.R;

public class HnCommunityTipActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null; a second unbind then sees null and throws.
   */
  private HnCommunityTipActivity target;

  private View joinClickView;

  private View backClickView;

  @UiThread
  public HnCommunityTipActivity_ViewBinding(HnCommunityTipActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnCommunityTipActivity_ViewBinding(final HnCommunityTipActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing or the view has another type,
    // so a layout mismatch fails at bind time.
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.mIvImg, "field 'mIvImg'", FrescoImageView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.mTvNum, "field 'mTvNum'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
    target.mSlidTab = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mSlidTab, "field 'mSlidTab'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    // mViewTop is typed as a plain View, so no type cast is checked.
    target.mViewTop = Utils.findRequiredView(source, R.id.mViewTop, "field 'mViewTop'");
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.mTvUserName, "field 'mTvUserName'", AppCompatTextView.class);
    target.mTvTipFirst = Utils.findRequiredViewAsType(source, R.id.mTvTipFirst, "field 'mTvTipFirst'", TextView.class);
    target.mRlHead = Utils.findRequiredViewAsType(source, R.id.mRlHead, "field 'mRlHead'", RelativeLayout.class);
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.mIvBg, "field 'mIvBg'", FrescoImageView.class);
    // mTvJoin is both a field and a click target. The same view gets the listener and is also kept
    // in joinClickView.
    view = Utils.findRequiredView(source, R.id.mTvJoin, "field 'mTvJoin' and method 'onViewClicked'");
    target.mTvJoin = Utils.castView(view, R.id.mTvJoin, "field 'mTvJoin'", TextView.class);
    joinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon has no field; it is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.mIvBack, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HnCommunityTipActivity target = this.target;
    // Throws if called again after the bindings were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mTvNum = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mSlidTab = null;
    target.mViewPager = null;
    target.mViewTop = null;
    target.mTvUserName = null;
    target.mTvTipFirst = null;
    target.mRlHead = null;
    target.mIvBg = null;
    target.mTvJoin = null;

    // Detaching the listeners drops the anonymous classes' captured references to the target.
    joinClickView.setOnClickListener(null);
    joinClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
