package com.bellenor.live.ui.skill.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.coorchice.library.SuperTextView;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.bellenor.live.R;

/**
 * Binds the refund-detail views into the activity's fields and wires four clickable views to
 * onViewClicked. unbind() undoes both and may run only once.
 */
public class HnOrderRefundDetailActivity_ViewBinding implements Unbinder {
  private HnOrderRefundDetailActivity target;

  /**
   * The clickable views are kept here so unbind() can remove their listeners.
   */
  private View viewTvRight;

  private View viewTvLeft;

  private View viewTvOrderNumber;

  private View viewTvCancelRefund;

  @UiThread
  public HnOrderRefundDetailActivity_ViewBinding(HnOrderRefundDetailActivity target) {
    // The search root is the window's decor view, so this only finds the views after the
    // activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnOrderRefundDetailActivity_ViewBinding(final HnOrderRefundDetailActivity target,
          View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type. The quoted text only names the field in that error.
    target.mTvOrderCancel = Utils.findRequiredViewAsType(source, R.id.mTvOrderCancel, "field 'mTvOrderCancel'", TextView.class);
    target.mTvOrderCancelRes = Utils.findRequiredViewAsType(source, R.id.mTvOrderCancelRes, "field 'mTvOrderCancelRes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvRight, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.mTvRight, "field 'mTvRight'", TextView.class);
    viewTvRight = view;
    // All four clickable views call the same onViewClicked, which has to tell them apart by view
    // id. The debouncing listener drops a click that arrives while an earlier click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvLeft, "field 'mTvLeft' and method 'onViewClicked'");
    target.mTvLeft = Utils.castView(view, R.id.mTvLeft, "field 'mTvLeft'", SuperTextView.class);
    viewTvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvSkillName = Utils.findRequiredViewAsType(source, R.id.mTvSkillName, "field 'mTvSkillName'", TextView.class);
    target.mTvPayPrice = Utils.findRequiredViewAsType(source, R.id.mTvPayPrice, "field 'mTvPayPrice'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.mTvStartTime, "field 'mTvStartTime'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.mTvUserName, "field 'mTvUserName'", TextView.class);
    target.mIvSkillImg = Utils.findRequiredViewAsType(source, R.id.mIvSkillImg, "field 'mIvSkillImg'", FrescoImageView.class);
    target.mTvRefundType = Utils.findRequiredViewAsType(source, R.id.mTvRefundType, "field 'mTvRefundType'", TextView.class);
    target.mTvRefundReason = Utils.findRequiredViewAsType(source, R.id.mTvRefundReason, "field 'mTvRefundReason'", TextView.class);
    target.mTvReasonRemark = Utils.findRequiredViewAsType(source, R.id.mTvReasonRemark, "field 'mTvReasonRemark'", TextView.class);
    target.mTvRefundPrice = Utils.findRequiredViewAsType(source, R.id.mTvRefundPrice, "field 'mTvRefundPrice'", TextView.class);
    target.mRlWaitSure = Utils.findRequiredViewAsType(source, R.id.mRlWaitSure, "field 'mRlWaitSure'", RelativeLayout.class);
    target.mTvUpdataTime = Utils.findRequiredViewAsType(source, R.id.mTvUpdataTime, "field 'mTvUpdataTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvOrderNumber, "field 'mTvOrderNumber' and method 'onViewClicked'");
    target.mTvOrderNumber = Utils.castView(view, R.id.mTvOrderNumber, "field 'mTvOrderNumber'", TextView.class);
    viewTvOrderNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvUnderTime = Utils.findRequiredViewAsType(source, R.id.mTvUnderTime, "field 'mTvUnderTime'", TextView.class);
    // These two ids come from com.dudubj.gmy.R, not the app's own R. The layout must use ids from
    // that class, or the lookup throws.
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mLoadingLayout, "field 'mLoadingLayout'", HnLoadingLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRefresh, "field 'mRefresh'", SwipeRefreshLayout.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.mTvRemark, "field 'mTvRemark'", TextView.class);
    target.mTvFinishTime = Utils.findRequiredViewAsType(source, R.id.mTvFinishTime, "field 'mTvFinishTime'", TextView.class);
    target.mTvAccompanyType = Utils.findRequiredViewAsType(source, R.id.mTvAccompanyType, "field 'mTvAccompanyType'", TextView.class);
    target.mTvAccompanyTime = Utils.findRequiredViewAsType(source, R.id.mTvAccompanyTime, "field 'mTvAccompanyTime'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.mTvState, "field 'mTvState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvCancelRefund, "field 'mTvCancelRefund' and method 'onViewClicked'");
    target.mTvCancelRefund = Utils.castView(view, R.id.mTvCancelRefund, "field 'mTvCancelRefund'", TextView.class);
    viewTvCancelRefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View, so no type check is made.
    target.mViewLine = Utils.findRequiredView(source, R.id.mViewLine, "field 'mViewLine'");
    target.mRlRefuseReason = Utils.findRequiredViewAsType(source, R.id.mRlRefuseReason, "field 'mRlRefuseReason'", RelativeLayout.class);
    target.mTvRefuseReason = Utils.findRequiredViewAsType(source, R.id.mTvRefuseReason, "field 'mTvRefuseReason'", TextView.class);
    target.mTvRefuseRemark = Utils.findRequiredViewAsType(source, R.id.mTvRefuseRemark, "field 'mTvRefuseRemark'", TextView.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.mTvHint, "field 'mTvHint'", TextView.class);
    target.mRlAppeal = Utils.findRequiredViewAsType(source, R.id.mRlAppeal, "field 'mRlAppeal'", RelativeLayout.class);
    target.mTvAppeal = Utils.findRequiredViewAsType(source, R.id.mTvAppeal, "field 'mTvAppeal'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnOrderRefundDetailActivity target = this.target;
    // A second unbind() fails here instead of nulling fields on an activity that is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call reaches the check above.
    this.target = null;

    target.mTvOrderCancel = null;
    target.mTvOrderCancelRes = null;
    target.mTvRight = null;
    target.mTvLeft = null;
    target.mTvSkillName = null;
    target.mTvPayPrice = null;
    target.mTvStartTime = null;
    target.mTvUserName = null;
    target.mIvSkillImg = null;
    target.mTvRefundType = null;
    target.mTvRefundReason = null;
    target.mTvReasonRemark = null;
    target.mTvRefundPrice = null;
    target.mRlWaitSure = null;
    target.mTvUpdataTime = null;
    target.mTvOrderNumber = null;
    target.mTvUnderTime = null;
    target.mLoadingLayout = null;
    target.mRefresh = null;
    target.mTvRemark = null;
    target.mTvFinishTime = null;
    target.mTvAccompanyType = null;
    target.mTvAccompanyTime = null;
    target.mTvState = null;
    target.mTvCancelRefund = null;
    target.mViewLine = null;
    target.mRlRefuseReason = null;
    target.mTvRefuseReason = null;
    target.mTvRefuseRemark = null;
    target.mTvHint = null;
    target.mRlAppeal = null;
    target.mTvAppeal = null;
    target.tvOrderNum = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, and through them
    // the activity.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewTvLeft.setOnClickListener(null);
    viewTvLeft = null;
    viewTvOrderNumber.setOnClickListener(null);
    viewTvOrderNumber = null;
    viewTvCancelRefund.setOnClickListener(null);
    viewTvCancelRefund = null;
  }
}
