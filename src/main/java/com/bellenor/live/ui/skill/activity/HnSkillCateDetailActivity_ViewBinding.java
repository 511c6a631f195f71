/*
 * Wires the views of HnSkillCateDetailActivity's layout into its fields and routes clicks on five
 * of them to the activity's onViewClicked(View). unbind undoes this. The constructor looks up each
 * view by id, and ButterKnife's Utils throws if a required view is missing or has the wrong type.
 * The binding keeps its own reference to every clickable view so that unbind can later detach that
 * view's listener. After unbind, both the activity fields and these references are null, so unbind
 * may run only once per binding.
 */
package com.bellenor.live.ui.skill.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.bellenor.live.R;
import com.bellenor.live.widget.scollorlayout.ScrollableRecyclerLayout;

public class HnSkillCateDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is the check that makes a second unbind throw.
   */
  private HnSkillCateDetailActivity target;

  /**
   * Clickable views are also held here so unbind can still remove their listeners after it has
   * nulled the matching activity fields.
   */
  private View viewToolbarBack;

  private View viewAccompanyRecommend;

  private View viewAccompanyLv;

  private View viewAccompanySex;

  private View viewAccompanyOther;

  @UiThread
  public HnSkillCateDetailActivity_ViewBinding(HnSkillCateDetailActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set,
    // or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnSkillCateDetailActivity_ViewBinding(final HnSkillCateDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mViewBg = Utils.findRequiredView(source, R.id.mViewBg, "field 'mViewBg'");
    // Looked up once as a plain View so the same object serves the field cast, the stored listener
    // reference and the click hookup.
    view = Utils.findRequiredView(source, R.id.mIvToolbarBack, "field 'mIvToolbarBack' and method 'onViewClicked'");
    target.mIvToolbarBack = Utils.castView(view, R.id.mIvToolbarBack, "field 'mIvToolbarBack'", AppCompatImageButton.class);
    viewToolbarBack = view;
    // The debouncing listener ignores repeat clicks until the main thread re-enables it, so a
    // rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views share this handler, and the passed view is the only thing that
        // tells it which one fired.
        target.onViewClicked(v);
      }
    });
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.mTvToolbarTitle, "field 'mTvToolbarTitle'", AppCompatTextView.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.mIvImage, "field 'mIvImage'", FrescoImageView.class);
    target.mViewTop = Utils.findRequiredView(source, R.id.mViewTop, "field 'mViewTop'");
    // This id, and several below, come from a different package's R class than the rest; the
    // lookup throws at runtime if the inflated layout has no view with that id.
    view = Utils.findRequiredView(source, com.dudubj.gmy.R.id.mTvAccompanyRecommend, "field 'mTvAccompanyRecommend' and method 'onViewClicked'");
    target.mTvAccompanyRecommend = Utils.castView(view, com.dudubj.gmy.R.id.mTvAccompanyRecommend, "field 'mTvAccompanyRecommend'", TextView.class);
    viewAccompanyRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvAccompanyLv, "field 'mTvAccompanyLv' and method 'onViewClicked'");
    target.mTvAccompanyLv = Utils.castView(view, R.id.mTvAccompanyLv, "field 'mTvAccompanyLv'", TextView.class);
    viewAccompanyLv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.dudubj.gmy.R.id.mTvAccompanySex, "field 'mTvAccompanySex' and method 'onViewClicked'");
    target.mTvAccompanySex = Utils.castView(view, com.dudubj.gmy.R.id.mTvAccompanySex, "field 'mTvAccompanySex'", TextView.class);
    viewAccompanySex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.dudubj.gmy.R.id.mTvAccompanyOther, "field 'mTvAccompanyOther' and method 'onViewClicked'");
    target.mTvAccompanyOther = Utils.castView(view, com.dudubj.gmy.R.id.mTvAccompanyOther, "field 'mTvAccompanyOther'", TextView.class);
    viewAccompanyOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvSkillTitle = Utils.findRequiredViewAsType(source, R.id.mTvSkillTitle, "field 'mTvSkillTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
    // mRecycler binds to the id recyclerview, and mRefresh and mLoadLayout below likewise use ids
    // whose names differ from their fields.
    target.mRecycler = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
    target.mScrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollable_layout, "field 'mScrollableLayout'", ScrollableRecyclerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnSkillCateDetailActivity target = this.target;
    // Checked first so a second call fails with a clear message instead of dereferencing the
    // already-cleared view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewBg = null;
    target.mIvToolbarBack = null;
    target.mTvToolbarTitle = null;
    target.mIvImage = null;
    target.mViewTop = null;
    target.mTvAccompanyRecommend = null;
    target.mTvAccompanyLv = null;
    target.mTvAccompanySex = null;
    target.mTvAccompanyOther = null;
    target.mTvSkillTitle = null;
    target.mTvContent = null;
    target.mRecycler = null;
    target.mRefresh = null;
    target.mLoadLayout = null;
    target.mScrollableLayout = null;

    // Detaching the listeners means the views stop holding the anonymous listeners, each of which
    // captures the activity.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewAccompanyRecommend.setOnClickListener(null);
    viewAccompanyRecommend = null;
    viewAccompanyLv.setOnClickListener(null);
    viewAccompanyLv = null;
    viewAccompanySex.setOnClickListener(null);
    viewAccompanySex = null;
    viewAccompanyOther.setOnClickListener(null);
    viewAccompanyOther = null;
  }
}
