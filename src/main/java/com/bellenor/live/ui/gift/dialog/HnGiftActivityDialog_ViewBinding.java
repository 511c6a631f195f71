/*
 * Connects HnGiftActivityDialog's seven annotated view fields to views in its inflated layout, and
 * routes clicks on the button image to onViewClicked. The constructor looks up every view and
 * fails on a missing id or a wrong type. unbind clears the fields and the click listener, and the
 * bindings cannot be cleared a second time.
 */
package com.bellenor.live.ui.gift.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public class HnGiftActivityDialog_ViewBinding implements Unbinder {
  private HnGiftActivityDialog target;

  /**
   * Holds the clicked view so unbind can detach its listener; the view is released only at that
   * point.
   */
  private View view7f0904c9;

  @UiThread
  public HnGiftActivityDialog_ViewBinding(final HnGiftActivityDialog target, View source) {
    this.target = target;

    View view;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mIvItemImg = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIvItemImg, "field 'mIvItemImg'", FrescoImageView.class);
    target.mTvItemName = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvItemName, "field 'mTvItemName'", TextView.class);
    target.mIvAnim = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIvAnim, "field 'mIvAnim'", ImageView.class);
    target.mLlItem = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mLlItem, "field 'mLlItem'", RelativeLayout.class);
    // mIvHave is first looked up without a type so that one view can serve both the field and the
    // click listener.
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.mIvHave, "field 'mIvHave' and method 'onViewClicked'");
    target.mIvHave = Utils.castView(view, com.bellenor.live.R.id.mIvHave, "field 'mIvHave'", FrescoImageView.class);
    view7f0904c9 = view;
    // The debouncing listener drops clicks that follow too closely on one already being handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mIvTitle = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIvTitle, "field 'mIvTitle'", FrescoImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnGiftActivityDialog target = this.target;
    // Throws on a second call, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mIvItemImg = null;
    target.mTvItemName = null;
    target.mIvAnim = null;
    target.mLlItem = null;
    target.mIvHave = null;
    target.mIvTitle = null;

    // Removing the listener drops its reference to the dialog, so the view no longer keeps the
    // destroyed fragment reachable.
    view7f0904c9.setOnClickListener(null);
    view7f0904c9 = null;
  }
}
