/*
 * Connects the dialog's three view fields to views in the inflated layout and sends clicks on the
 * apply view to onViewClicked. ButterKnife.bind creates this object, and unbind reverses every
 * assignment.
 */
package com.bellenor.live.room.dialog.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

public class HnRoomOrderBossApplyOrDownDialog_ViewBinding implements Unbinder {
  private HnRoomOrderBossApplyOrDownDialog target;

  private View mTvApplyView;

  @UiThread
  public HnRoomOrderBossApplyOrDownDialog_ViewBinding(final HnRoomOrderBossApplyOrDownDialog target,
      View source) {
    this.target = target;

    View view;
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.mIvImg, "field 'mIvImg'", FrescoImageView.class);
    // findRequiredView throws IllegalStateException when the id is absent. The description string
    // is used in that message.
    view = Utils.findRequiredView(source, R.id.mTvApply, "field 'mTvApply' and method 'onViewClicked'");
    target.mTvApply = Utils.castView(view, R.id.mTvApply, "field 'mTvApply'", TextView.class);
    mTvApplyView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
    // reset, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnRoomOrderBossApplyOrDownDialog target = this.target;
    // A second unbind call fails here, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mTvApply = null;
    target.mTvTitle = null;

    // Removing the listener stops the view from keeping a reference to the dialog fragment after
    // unbinding.
    mTvApplyView.setOnClickListener(null);
    mTvApplyView = null;
  }
}
