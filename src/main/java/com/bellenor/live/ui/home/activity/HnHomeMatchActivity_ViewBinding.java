/*
 * Connects the match activity's fields to views found under a root view and routes clicks on eight
 * views to the activity's onViewClicked. Construction fills the fields and keeps the clickable
 * views in clickViews. unbind clears those fields and listeners, and calling it a second time
 * throws.
 */
package com.bellenor.live.ui.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.bellenor.live.R;
import com.bellenor.live.widget.startAnim.HnStartAnimLayout;

/**
 * Binds the match screen's views and its click handler (onViewClicked); unbind reverses the binding
 * and may be called only once.
 */
public class HnHomeMatchActivity_ViewBinding implements Unbinder {
  private HnHomeMatchActivity target;

  private View[] clickViews;

  @UiThread
  public HnHomeMatchActivity_ViewBinding(HnHomeMatchActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnHomeMatchActivity_ViewBinding(final HnHomeMatchActivity target, View source) {
    this.target = target;
    // Each lookup fails with the given description when the id is absent or the view has the wrong
    // type, so a layout change shows up at bind time.
    target.mSVGAImage = Utils.findRequiredViewAsType(source, R.id.mSVGAImage, "field 'mSVGAImage'", SVGAImageView.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.mEmpty, "field 'mEmpty'", LinearLayout.class);
    target.mViewTop = Utils.findRequiredViewAsType(source, R.id.mViewTop, "field 'mViewTop'", View.class);
    target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.mRlBottom, "field 'mRlBottom'", RelativeLayout.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
    target.mRlWave = Utils.findRequiredViewAsType(source, R.id.mRlWave, "field 'mRlWave'", RelativeLayout.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.mIvImg, "field 'mIvImg'", FrescoImageView.class);
    target.mStartAnim = Utils.findRequiredViewAsType(source, R.id.mStartAnim, "field 'mStartAnim'", HnStartAnimLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mLlSvga = Utils.findRequiredViewAsType(source, R.id.mLlSvga, "field 'mLlSvga'", RelativeLayout.class);
    // mEmpty is both bound to a field and clickable; ids and clickViews share the same indexes.
    int[] ids = {R.id.mEmpty, R.id.mTvGo, R.id.mLlPublish, R.id.mIvUnLove, R.id.mIvChatVoice, R.id.mIvLove, R.id.mTvBack, R.id.mIvSelect};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      // DebouncingOnClickListener ignores a click that comes right after another one, so a double
      // tap does not run onViewClicked twice.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    HnHomeMatchActivity target = this.target;
    // target is copied and cleared before the fields are nulled, so a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSVGAImage = null;
    target.mEmpty = null;
    target.mViewTop = null;
    target.mRlBottom = null;
    target.mLoadLayout = null;
    target.mRlWave = null;
    target.mIvImg = null;
    target.mStartAnim = null;
    target.mRecycler = null;
    target.mLlSvga = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the activity.
    for (View v : clickViews) v.setOnClickListener(null);
    clickViews = null;
  }
}
