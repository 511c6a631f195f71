/*
 * Attaches an HnSkillOrderEditWeekDialog to its inflated layout: the constructor stores the
 * recycler, hint and title views in the dialog's fields and routes cancel and sure taps to
 * onViewClicked, and unbind clears those fields and listeners once the view is gone.
 */
package com.bellenor.live.ui.skill.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dudubj.gmy.R;

public class HnSkillOrderEditWeekDialog_ViewBinding implements Unbinder {
  private HnSkillOrderEditWeekDialog target;

  private View viewCancel;

  private View viewSure;

  @UiThread
  public HnSkillOrderEditWeekDialog_ViewBinding(final HnSkillOrderEditWeekDialog target, View source) {
    this.target = target;

    View view;
    // The recycler's id comes from the imported R class while the other ids use
    // com.bellenor.live.R; each lookup throws if its view is missing or of another type.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvHint, "field 'mTvHint'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    // Cancel and sure are click targets only; their views are kept solely so unbind can remove the
    // listeners, which capture the dialog.
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvCancel, "method 'onViewClicked'");
    viewCancel = view;
    // Debouncing ignores a tap that arrives before the previous one is handled, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvSure, "method 'onViewClicked'");
    viewSure = view;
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
    HnSkillOrderEditWeekDialog target = this.target;
    // Clearing target before the field resets makes a repeated unbind throw at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mTvHint = null;
    target.mTvTitle = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
