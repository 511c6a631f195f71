/*
 * Binds an HnWebActivity's view fields to views found by id under a root view, and clears them
 * again on unbind. The constructor looks up each required view and casts it to its field's type.
 * unbind nulls those fields and drops the activity reference, so each binding can be unbound only
 * once.
 */
package com.bellenor.live.ui.web;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bellenor.live.R;

import pl.droidsonroids.gif.GifImageView;

public class HnWebActivity_ViewBinding implements Unbinder {
  private HnWebActivity target;

  @UiThread
  public HnWebActivity_ViewBinding(HnWebActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnWebActivity_ViewBinding(HnWebActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // name identifies the field in that error.
    target.mFrame = Utils.findRequiredViewAsType(source, R.id.mFrame, "field 'mFrame'", FrameLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.mIvBack, "field 'mIvBack'", AppCompatImageButton.class);
    // The title and subtitle fields map to the bar_title and bar_subtitle ids rather than ids
    // matching their field names.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mTvTitle'", AppCompatTextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.bar_subtitle, "field 'mTvSubtitle'", TextView.class);
    target.mIvBackClose = Utils.findRequiredViewAsType(source, R.id.mIvBackClose, "field 'mIvBackClose'", ImageView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", Toolbar.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.ivLoading, "field 'ivLoading'", GifImageView.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.llEmptyView, "field 'llEmptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnWebActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrame = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSubtitle = null;
    target.mIvBackClose = null;
    target.mTitleBar = null;
    target.ivLoading = null;
    target.llEmptyView = null;
  }
}
