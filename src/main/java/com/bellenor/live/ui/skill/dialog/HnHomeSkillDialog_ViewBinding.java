/*
 * Fills HnHomeSkillDialog's two RecyclerView fields from an inflated view and routes the go-room
 * row's clicks to onViewClicked, then undoes both in unbind. Each view is looked up as required
 * when this object is constructed, so a layout missing one of these ids fails at bind time rather
 * than later.
 */
package com.bellenor.live.ui.skill.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellenor.live.R;

public class HnHomeSkillDialog_ViewBinding implements Unbinder {
  private HnHomeSkillDialog target;

  private View goRoomView;

  @UiThread
  public HnHomeSkillDialog_ViewBinding(final HnHomeSkillDialog target, View source) {
    this.target = target;

    View view;
    target.mRecyclerHead = Utils.findRequiredViewAsType(source, R.id.mRecyclerHead, "field 'mRecyclerHead'", RecyclerView.class);
    target.mRecyclerSkill = Utils.findRequiredViewAsType(source, R.id.mRecyclerSkill, "field 'mRecyclerSkill'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mLlGoRoom, "method 'onViewClicked'");
    goRoomView = view;
    // Debounced taps are passed to onViewClicked, which adds its own one-second throttle on top.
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
    HnHomeSkillDialog target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerHead = null;
    target.mRecyclerSkill = null;

    // The listener is removed before the reference is dropped, so the row no longer calls into the
    // dialog.
    goRoomView.setOnClickListener(null);
    goRoomView = null;
  }
}
