/*
 * Connects HnRechargeHearBeatDialog's six view fields to their layout ids and sends clicks on the
 * back, close, Alipay, WeChat and pay views to its one onViewClicked method, which tells them
 * apart by view id. Every listener is a DebouncingOnClickListener. The five clickable views are
 * kept so that unbind can detach their listeners; unbind also nulls the dialog's fields and throws
 * on a second call.
 */
package com.bellenor.live.ui.account.dailog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bellenor.live.R;

public class HnRechargeHearBeatDialog_ViewBinding implements Unbinder {
  private HnRechargeHearBeatDialog target;

  private View viewBack;

  private View viewClose;

  private View viewAlipay;

  private View viewWechat;

  private View viewPay;

  @UiThread
  public HnRechargeHearBeatDialog_ViewBinding(HnRechargeHearBeatDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent from source or has a different type, and names the
    // field in that error.
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvRechargeRate = Utils.findRequiredViewAsType(source, R.id.tv_recharge_rate, "field 'mTvRechargeRate'", TextView.class);
    target.mTvVirtualCurrencyNum = Utils.findRequiredViewAsType(source, R.id.tv_virtual_currency_num, "field 'mTvVirtualCurrencyNum'", TextView.class);
    target.mIvAlipayCheck = Utils.findRequiredViewAsType(source, R.id.iv_alipay_check, "field 'mIvAlipayCheck'", ImageView.class);
    target.mIvWechatCheck = Utils.findRequiredViewAsType(source, R.id.iv_wechat_check, "field 'mIvWechatCheck'", ImageView.class);
    target.mFrame = Utils.findRequiredViewAsType(source, R.id.mFrame, "field 'mFrame'", FrameLayout.class);
    // All five listeners call the same method, so a new button needs its id here and in the
    // dialog's switch.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alipay, "method 'onViewClicked'");
    viewAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechat, "method 'onViewClicked'");
    viewWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
    viewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HnRechargeHearBeatDialog target = this.target;
    // A second unbind throws instead of silently clearing fields that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's view fields are null, so any code that runs later in the dialog must
    // not use them.
    target.mTvPrice = null;
    target.mTvRechargeRate = null;
    target.mTvVirtualCurrencyNum = null;
    target.mIvAlipayCheck = null;
    target.mIvWechatCheck = null;
    target.mFrame = null;

    // Each listener is removed before its view reference is dropped, so clicks after unbind no
    // longer reach the dialog.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewAlipay.setOnClickListener(null);
    viewAlipay = null;
    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
  }
}
