/*
 * Wires the views of an HnSkillSelectDialog layout into its fields and sends taps on the confirm
 * text view to its onViewClicked. The constructor fills the four fields from the given root view.
 * unbind clears the fields and the stored click view, so the dialog no longer holds views after it
 * is released.
 */
package com.bellenor.live.ui.skill.dialog;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellenor.live.R;

public class HnSkillSelectDialog_ViewBinding implements Unbinder {
  private HnSkillSelectDialog target;
  /**
   * Kept only so unbind can detach the listener from the same view it was set on.
   */
  private View viewSkillSelectSure;

  @UiThread
  public HnSkillSelectDialog_ViewBinding(HnSkillSelectDialog target, View source) {
    this.target = target;

    target.mRecyclerLv = Utils.findRequiredViewAsType(source, R.id.mRecyclerLv, "field 'mRecyclerLv'", RecyclerView.class);
    target.mRgGender = Utils.findRequiredViewAsType(source, R.id.mRgGender, "field 'mRgGender'", RadioGroup.class);
    target.mRgOther = Utils.findRequiredViewAsType(source, R.id.mRgOther, "field 'mRgOther'", RadioGroup.class);
    // findRequiredView throws if the layout has no view with this id, and castView then requires
    // that view to be a TextView, so a mismatched layout fails here rather than later.
    View view = Utils.findRequiredView(source, R.id.mTvSkillSelectSure, "field 'mTvSkillSelectSure' and method 'onViewClicked'");
    target.mTvSkillSelectSure = Utils.castView(view, R.id.mTvSkillSelectSure, "field 'mTvSkillSelectSure'", TextView.class);
    viewSkillSelectSure = view;
    // The debouncing listener ignores a second tap that comes before it re-enables itself, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HnSkillSelectDialog target = this.target;
    // A second unbind throws instead of quietly nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerLv = null;
    target.mRgGender = null;
    target.mRgOther = null;
    target.mTvSkillSelectSure = null;

    viewSkillSelectSure.setOnClickListener(null);
    viewSkillSelectSure = null;
  }
}
