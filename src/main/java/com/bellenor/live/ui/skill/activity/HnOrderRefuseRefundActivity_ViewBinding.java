package com.bellenor.live.ui.skill.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bellenor.live.R;

/**
 * Binds the reason, remark and counter views and routes the reason and submit clicks to
 * onViewClicked.
 */
public class HnOrderRefuseRefundActivity_ViewBinding implements Unbinder {
  private HnOrderRefuseRefundActivity target;

  private View viewTvReason;

  private View viewTvSubmit;

  @UiThread
  public HnOrderRefuseRefundActivity_ViewBinding(HnOrderRefuseRefundActivity target) {
    // The decor view is searched, so this requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnOrderRefuseRefundActivity_ViewBinding(final HnOrderRefuseRefundActivity target,
          View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mTvReason, "field 'mTvReason' and method 'onViewClicked'");
    target.mTvReason = Utils.castView(view, R.id.mTvReason, "field 'mTvReason'", TextView.class);
    viewTvReason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.mEtRemark, "field 'mEtRemark'", EditText.class);
    target.mTvRemarkNum = Utils.findRequiredViewAsType(source, R.id.mTvRemarkNum, "field 'mTvRemarkNum'", TextView.class);
    // The submit view has no field, only a click handler. The reference is kept just so unbind()
    // can clear its listener.
    view = Utils.findRequiredView(source, R.id.mTvSubmit, "method 'onViewClicked'");
    viewTvSubmit = view;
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
    HnOrderRefuseRefundActivity target = this.target;
    // unbind() may run once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvReason = null;
    target.mEtRemark = null;
    target.mTvRemarkNum = null;

    viewTvReason.setOnClickListener(null);
    viewTvReason = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
