/*
 * Connects HnChatMatchActivity's annotated fields and click handler to the views of its layout,
 * and later releases them. The constructor looks up each required view by id, assigns it to the
 * activity, and attaches debounced listeners that forward taps on the cancel and close views to
 * onViewClicked. unbind clears those fields and listeners and may run only once.
 */
package com.bellenor.live.ui.chat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.hn.library.fresco.FrescoImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bellenor.live.R;

/**
 * Keeps the target and the two clickable views so unbind can clear them.
 */
public class HnChatMatchActivity_ViewBinding implements Unbinder {
  private HnChatMatchActivity target;

  private View cancelView;

  private View finishView;

  @UiThread
  public HnChatMatchActivity_ViewBinding(HnChatMatchActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnChatMatchActivity_ViewBinding(final HnChatMatchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.mSVGAAnim = Utils.findRequiredViewAsType(source, R.id.mSVGAAnim, "field 'mSVGAAnim'", SVGAImageView.class);
    target.mIvMatchHead = Utils.findRequiredViewAsType(source, R.id.mIvMatchHead, "field 'mIvMatchHead'", FrescoImageView.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.mTvHint, "field 'mTvHint'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.mTvState, "field 'mTvState'", TextView.class);
    // The cancel view serves as both the mTvCancel field and a click source, so its lookup message
    // names both the field and the method.
    view = Utils.findRequiredView(source, R.id.mTvCancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.mTvCancel, "field 'mTvCancel'", SuperTextView.class);
    cancelView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap cannot start two retries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGifP = Utils.findRequiredViewAsType(source, R.id.ivGifP, "field 'ivGifP'", FrescoImageView.class);
    target.ivFastMatchFail = Utils.findRequiredViewAsType(source, R.id.ivFastMatchFail, "field 'ivFastMatchFail'", ImageView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
    // The close view is bound only for clicks and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.mIvFinish, "method 'onViewClicked'");
    finishView = view;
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
    HnChatMatchActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSVGAAnim = null;
    target.mIvMatchHead = null;
    target.mTvHint = null;
    target.mTvState = null;
    target.mTvCancel = null;
    target.ivGifP = null;
    target.ivFastMatchFail = null;
    target.rlRoot = null;

    // The listeners are removed so the views no longer hold the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
