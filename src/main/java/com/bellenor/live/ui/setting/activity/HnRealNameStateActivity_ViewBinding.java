/*
 * Connects HnRealNameStateActivity's seven view fields to its layout, hooks the commit button and
 * the loading layout to its onViewClicked handler, and clears both in unbind. Every lookup is
 * required, so a missing id or wrong view type throws while the binding is built; unbind may run
 * only once.
 */
package com.bellenor.live.ui.setting.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.loadstate.HnLoadingLayout;
import com.bellenor.live.R;

public class HnRealNameStateActivity_ViewBinding implements Unbinder {
  private HnRealNameStateActivity target;

  private View tvCommitView;

  /**
   * Kept only so unbind can remove the listener from the loading layout.
   */
  private View loadingView;

  @UiThread
  public HnRealNameStateActivity_ViewBinding(HnRealNameStateActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnRealNameStateActivity_ViewBinding(final HnRealNameStateActivity target, View source) {
    this.target = target;

    View view;
    target.mIvState = Utils.findRequiredViewAsType(source, R.id.mIvState, "field 'mIvState'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
    target.mTvRealName = Utils.findRequiredViewAsType(source, R.id.mTvRealName, "field 'mTvRealName'", TextView.class);
    target.mTvCardId = Utils.findRequiredViewAsType(source, R.id.mTvCardId, "field 'mTvCardId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvCommit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = Utils.castView(view, R.id.mTvCommit, "field 'mTvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The loading layout is both a field and a click source, and its id is taken from the
    // com.dudubj.gmy R class.
    view = Utils.findRequiredView(source, com.dudubj.gmy.R.id.mLoading, "field 'mLoadLayout' and method 'onViewClicked'");
    target.mLoadLayout = Utils.castView(view, com.dudubj.gmy.R.id.mLoading, "field 'mLoadLayout'", HnLoadingLayout.class);
    loadingView = view;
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
    HnRealNameStateActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvState = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvRealName = null;
    target.mTvCardId = null;
    target.mTvCommit = null;
    // After this the activity's request callbacks see mLoadLayout as null and skip their updates.
    target.mLoadLayout = null;

    // Removing the listeners drops their captured reference to the activity.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    loadingView.setOnClickListener(null);
    loadingView = null;
  }
}
