/*
 * Connects the dialog's grid field and its two buttons to views in the inflated layout, and the
 * unbind method later disconnects them. Both buttons route to onViewClicked through debouncing
 * listeners.
 */
package com.bellenor.live.ui.skill.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dudubj.gmy.R;

public class HnSkillEditPriceDialog_ViewBinding implements Unbinder {
  /**
   * Nulled on unbind, which makes any further unbind call fail.
   */
  private HnSkillEditPriceDialog target;

  private View cancelView;
  private View sureView;
  @UiThread
  public HnSkillEditPriceDialog_ViewBinding(HnSkillEditPriceDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks this id or the view is not a RecyclerView.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);

    cancelView = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvCancel, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores clicks that arrive right after another one, so a quick
    // double tap cannot confirm or dismiss twice.
    cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    sureView = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvSure, "method 'onViewClicked'");
    sureView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HnSkillEditPriceDialog target = this.target;
    // A second unbind call fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;

    // Detaching the listeners removes the references from the views back to the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
