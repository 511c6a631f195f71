/*
 * Binds HnOrderAppealActivity's views: each required view is looked up in the source view, the
 * four view fields are assigned, and clicks on the reason and submit views are routed to
 * onViewClicked through DebouncingOnClickListener. unbind reverses this by nulling the fields and
 * listeners.
 */
package com.bellenor.live.ui.skill.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellenor.live.R;

public class HnOrderAppealActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and marks the bindings as cleared.
   */
  private HnOrderAppealActivity target;

  /**
   * Kept only so unbind can detach its listener; the submit view has no field in the activity.
   */
  private View submitView;

  private View reasonView;

  @UiThread
  public HnOrderAppealActivity_ViewBinding(HnOrderAppealActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnOrderAppealActivity_ViewBinding(final HnOrderAppealActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.mTvReason, "field 'mTvReason' and method 'onViewClicked'");
    target.mTvReason = Utils.castView(view, R.id.mTvReason, "field 'mTvReason'", TextView.class);
    reasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.mEtRemark, "field 'mEtRemark'", EditText.class);
    target.mTvRemarkNum = Utils.findRequiredViewAsType(source, R.id.mTvRemarkNum, "field 'mTvRemarkNum'", TextView.class);
    // Uses the com.dudubj.gmy.R id, the same one named in the @BindView annotation.
    target.mRecycler = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mTvSubmit, "method 'onViewClicked'");
    submitView = view;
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
    HnOrderAppealActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvReason = null;
    target.mEtRemark = null;
    target.mTvRemarkNum = null;
    target.mRecycler = null;

    // Detaching the listeners drops their references to the activity held through target.
    reasonView.setOnClickListener(null);
    reasonView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
