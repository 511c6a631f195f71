/*
 * Binds the views of the order refund screen to the fields of an HnOrderRefundActivity and routes
 * taps on five of those views to its single onViewClicked handler. The constructor looks each view
 * up by id under a source view, casts it where a field needs it, and keeps every clickable view in
 * a private field. unbind later uses those kept views to detach the listeners and clears the
 * activity's fields, so it must run only once, after binding.
 */
package com.bellenor.live.ui.skill.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;
import com.bellenor.live.R;

public class HnOrderRefundActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private HnOrderRefundActivity target;

  /**
   * The five clickable views are kept here so unbind can detach their listeners; mRlReason and
   * mTvSubmit have no field on the activity and are held only here.
   */
  private View imgView;

  private View refundTypeView;

  private View refundCoinView;

  private View reasonView;

  private View submitView;

  @UiThread
  public HnOrderRefundActivity_ViewBinding(HnOrderRefundActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // required lookups below will throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnOrderRefundActivity_ViewBinding(final HnOrderRefundActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with this description in the message.
    view = Utils.findRequiredView(source, R.id.mIvImg, "field 'mIvImg' and method 'onViewClicked'");
    // castView throws if the found view is not a FrescoImageView.
    target.mIvImg = Utils.castView(view, R.id.mIvImg, "field 'mIvImg'", FrescoImageView.class);
    imgView = view;
    // Every listener calls the same onViewClicked, so the activity must tell the taps apart by the
    // id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvSkillPrice = Utils.findRequiredViewAsType(source, R.id.mTvSkillPrice, "field 'mTvSkillPrice'", TextView.class);
    target.mTvCoinName = Utils.findRequiredViewAsType(source, R.id.mTvCoinName, "field 'mTvCoinName'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", HnSkinTextView.class);
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.mTvId, "field 'mTvId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvRefundType, "field 'mTvRefundType' and method 'onViewClicked'");
    target.mTvRefundType = Utils.castView(view, R.id.mTvRefundType, "field 'mTvRefundType'", TextView.class);
    refundTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvRefundCoin, "field 'mTvRefundCoin' and method 'onViewClicked'");
    target.mTvRefundCoin = Utils.castView(view, R.id.mTvRefundCoin, "field 'mTvRefundCoin'", HnSkinTextView.class);
    refundCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.mTvReason, "field 'mTvReason'", TextView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.mEtRemark, "field 'mEtRemark'", EditText.class);
    target.mTvRemarkNum = Utils.findRequiredViewAsType(source, R.id.mTvRemarkNum, "field 'mTvRemarkNum'", TextView.class);
    // This view is bound only for its click; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.mRlReason, "method 'onViewClicked'");
    reasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    HnOrderRefundActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mTvSkillPrice = null;
    target.mTvCoinName = null;
    target.mTvName = null;
    target.mTvId = null;
    target.mTvRefundType = null;
    target.mTvRefundCoin = null;
    target.mTvReason = null;
    target.mEtRemark = null;
    target.mTvRemarkNum = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // referring to the activity.
    imgView.setOnClickListener(null);
    imgView = null;
    refundTypeView.setOnClickListener(null);
    refundTypeView = null;
    refundCoinView.setOnClickListener(null);
    refundCoinView = null;
    reasonView.setOnClickListener(null);
    reasonView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
