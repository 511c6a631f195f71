/*
 * Binds the order detail activity's views to its fields and sends taps on thirteen of them to the
 * activity's single onViewClicked handler. The two-argument constructor finds each id under a
 * given root view, checks it against the field's declared type and stores it on the target. Each
 * clickable view is also kept in this object's own fields. unbind reverses this once: it clears
 * every bound field on the activity and removes each stored listener, and a second call throws.
 * The activity's fields are only usable between construction and unbind.
 */
package com.bellenor.live.ui.skill.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;

public class HnSkillOrderDownDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private HnSkillOrderDownDetailActivity target;

  /**
   * Each view that gets a click listener is also held here, apart from the activity's fields. This
   * lets unbind still reach it to remove the listener after it has nulled those fields.
   */
  private View userNameView;
  private View skillImageView;
  private View orderNumberView;
  private View cancelView;
  private View refundView;
  private View sureView;
  private View appealView;
  private View againView;
  private View commentView;
  private View sureServerView;
  private View refundAdvanceView;
  private View haveCommView;
  private View payView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  @UiThread
  public HnSkillOrderDownDetailActivity_ViewBinding(HnSkillOrderDownDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If an id is missing under source, or its view is not of the expected class, the ButterKnife
   * helpers throw IllegalStateException. Binding stops at that point, and the fields after it stay
   * unassigned.
   */
  @UiThread
  public HnSkillOrderDownDetailActivity_ViewBinding(final HnSkillOrderDownDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view. It holds the found view while that view is cast into the
    // activity field, stored for unbind and given its listener.
    View view;
    // mLoadingLayout and mRefresh take their ids from the imported R class, while all other ids
    // come from com.bellenor.live.R. Each id must exist in the resource set it is read from.
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mLoadingLayout, "field 'mLoadingLayout'", HnLoadingLayout.class);
    target.mTvOrderCancelRes = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvOrderCancelRes, "field 'mTvOrderCancelRes'", TextView.class);
    target.mRlCancelReason = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mRlCancelReason, "field 'mRlCancelReason'", RelativeLayout.class);
    // The description names both the field and the handler, so the message from a failed lookup
    // shows everything that needed this view.
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvUserName, "field 'mTvUserName' and method 'onViewClicked'");
    target.mTvUserName = Utils.castView(view, com.bellenor.live.R.id.mTvUserName, "field 'mTvUserName'", TextView.class);
    userNameView = view;
    // Every listener calls the same onViewClicked with the tapped view, so that method must tell
    // the thirteen views apart by the view it receives. The debouncing base drops taps that arrive
    // before its re-enable step has run on the main thread. For example, a quick double tap on one
    // button calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Here target is the captured final constructor parameter, not this.target. It still
        // points at the activity after unbind nulls the field, and only removing the listener
        // breaks that link.
        target.onViewClicked(v);
      }
    });
    target.mTvState = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvState, "field 'mTvState'", TextView.class);
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.mIvSkillImg, "field 'mIvSkillImg' and method 'onViewClicked'");
    target.mIvSkillImg = Utils.castView(view, com.bellenor.live.R.id.mIvSkillImg, "field 'mIvSkillImg'", FrescoImageView.class);
    skillImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvSkillName = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvSkillName, "field 'mTvSkillName'", TextView.class);
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvOrderNumber, "field 'mTvOrderNumber' and method 'onViewClicked'");
    target.mTvOrderNumber = Utils.castView(view, com.bellenor.live.R.id.mTvOrderNumber, "field 'mTvOrderNumber'", TextView.class);
    orderNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvUnderTime = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvUnderTime, "field 'mTvUnderTime'", TextView.class);
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvCancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, com.bellenor.live.R.id.mTvCancel, "field 'mTvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvRefund, "field 'mTvRefund' and method 'onViewClicked'");
    target.mTvRefund = Utils.castView(view, com.bellenor.live.R.id.mTvRefund, "field 'mTvRefund'", TextView.class);
    refundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvSure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = Utils.castView(view, com.bellenor.live.R.id.mTvSure, "field 'mTvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvAppeal, "field 'mTvAppeal' and method 'onViewClicked'");
    target.mTvAppeal = Utils.castView(view, com.bellenor.live.R.id.mTvAppeal, "field 'mTvAppeal'", TextView.class);
    appealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvAgain, "field 'mTvAgain' and method 'onViewClicked'");
    target.mTvAgain = Utils.castView(view, com.bellenor.live.R.id.mTvAgain, "field 'mTvAgain'", TextView.class);
    againView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvComment, "field 'mTvComment' and method 'onViewClicked'");
    target.mTvComment = Utils.castView(view, com.bellenor.live.R.id.mTvComment, "field 'mTvComment'", TextView.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvSureServer, "field 'mTvSureServer' and method 'onViewClicked'");
    target.mTvSureServer = Utils.castView(view, com.bellenor.live.R.id.mTvSureServer, "field 'mTvSureServer'", TextView.class);
    sureServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvRefundAdvance, "field 'mTvRefundAdvance' and method 'onViewClicked'");
    target.mTvRefundAdvance = Utils.castView(view, com.bellenor.live.R.id.mTvRefundAdvance, "field 'mTvRefundAdvance'", TextView.class);
    refundAdvanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvHaveComm, "field 'mTvHaveComm' and method 'onViewClicked'");
    target.mTvHaveComm = Utils.castView(view, com.bellenor.live.R.id.mTvHaveComm, "field 'mTvHaveComm'", TextView.class);
    haveCommView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvPayPrice = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvPayPrice, "field 'mTvPayPrice'", TextView.class);
    target.mTvStartServerHint = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvStartServerHint, "field 'mTvStartServerHint'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", SwipeRefreshLayout.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvRemark, "field 'mTvRemark'", TextView.class);
    target.mTvAccompanyType = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvAccompanyType, "field 'mTvAccompanyType'", TextView.class);
    target.mTvAccompanyTime = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvAccompanyTime, "field 'mTvAccompanyTime'", TextView.class);
    target.mTvFinishTime = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvFinishTime, "field 'mTvFinishTime'", TextView.class);
    // mLlFinishTime and mLlStartTime are bound as RelativeLayout. The views with these ids must be
    // RelativeLayout or a subclass, or the type check throws.
    target.mLlFinishTime = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mLlFinishTime, "field 'mLlFinishTime'", RelativeLayout.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvStartTime, "field 'mTvStartTime'", TextView.class);
    target.mLlStartTime = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mLlStartTime, "field 'mLlStartTime'", RelativeLayout.class);
    // The pay button follows the same pattern as the other clickable views. It is bound after the
    // display fields, so a missing pay view is reported only once all of those have been found.
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvPay, "field 'mTvPay' and method 'onViewClicked'");
    target.mTvPay = Utils.castView(view, com.bellenor.live.R.id.mTvPay, "field 'mTvPay'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvRefundType = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvRefundType, "field 'mTvRefundType'", TextView.class);
    target.mTvRefundPrice = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvRefundPrice, "field 'mTvRefundPrice'", TextView.class);
    target.mTvRefundReason = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvRefundReason, "field 'mTvRefundReason'", TextView.class);
    // Bound as LinearLayout, unlike the other containers here, so the layout's view for this id
    // must match that class.
    target.llReturn = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.llReturn, "field 'llReturn'", LinearLayout.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before nulling the field, so the clears below can still reach
    // the activity.
    HnSkillOrderDownDetailActivity target = this.target;
    // Makes unbind single-use: a second call finds target null and throws instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these clears, any activity code that runs after unbind sees null in these fields and
    // must not use them.
    target.mLoadingLayout = null;
    target.mTvOrderCancelRes = null;
    target.mRlCancelReason = null;
    target.mTvUserName = null;
    target.mTvState = null;
    target.mIvSkillImg = null;
    target.mTvSkillName = null;
    target.mTvOrderNumber = null;
    target.mTvUnderTime = null;
    target.mTvCancel = null;
    target.mTvRefund = null;
    target.mTvSure = null;
    target.mTvAppeal = null;
    target.mTvAgain = null;
    target.mTvComment = null;
    target.mTvSureServer = null;
    target.mTvRefundAdvance = null;
    target.mTvHaveComm = null;
    target.mTvPayPrice = null;
    target.mTvStartServerHint = null;
    target.mRefresh = null;
    target.mTvRemark = null;
    target.mTvAccompanyType = null;
    target.mTvAccompanyTime = null;
    target.mTvFinishTime = null;
    target.mLlFinishTime = null;
    target.mTvStartTime = null;
    target.mLlStartTime = null;
    target.mTvPay = null;
    target.mTvRefundType = null;
    target.mTvRefundPrice = null;
    target.mTvRefundReason = null;
    target.llReturn = null;
    target.tvOrderNum = null;

    // Each listener holds the activity through its captured target. Setting the listener to null
    // breaks that link, and nulling the stored field then releases the view from this binding.
    // None of these fields can be null here, because a finished constructor assigned all thirteen.
    userNameView.setOnClickListener(null);
    userNameView = null;
    skillImageView.setOnClickListener(null);
    skillImageView = null;
    orderNumberView.setOnClickListener(null);
    orderNumberView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    refundView.setOnClickListener(null);
    refundView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    appealView.setOnClickListener(null);
    appealView = null;
    againView.setOnClickListener(null);
    againView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    sureServerView.setOnClickListener(null);
    sureServerView = null;
    refundAdvanceView.setOnClickListener(null);
    refundAdvanceView = null;
    haveCommView.setOnClickListener(null);
    haveCommView = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}
