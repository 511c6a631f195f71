/*
 * Connects the activity's annotated fields and click handler to views in the inflated layout. The
 * constructor looks up each required id, casts the view to the field's type and assigns it to the
 * target. Six views get a debouncing click listener that forwards to onViewClicked, and those
 * views are kept here so unbind can detach them. unbind clears every target field and listener,
 * and it can succeed only once, because the first call drops the target reference.
 */
package com.bellenor.live.activity.heartbeat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bellenor.live.R;

public class HnHeartbeatHomeActivity_ViewBinding implements Unbinder {
  private HnHeartbeatHomeActivity target;

  private View tabNormalView;

  private View tabSuperView;

  private View sivCallView;

  private View sexSwitchView;

  private View ruleView;

  private View backView;

  @UiThread
  public HnHeartbeatHomeActivity_ViewBinding(HnHeartbeatHomeActivity target) {
    // Uses the window's decor view as the lookup root, so it only works after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnHeartbeatHomeActivity_ViewBinding(final HnHeartbeatHomeActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not of the requested type; the quoted field
    // description names the failing binding in the message.
    target.mSvgBg = Utils.findRequiredViewAsType(source, R.id.svg_bg, "field 'mSvgBg'", SVGAImageView.class);
    target.mViewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'mViewStatus'");
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_tab_normal, "field 'mIvTabNormal' and method 'onViewClicked'");
    target.mIvTabNormal = Utils.castView(view, R.id.iv_tab_normal, "field 'mIvTabNormal'", ImageView.class);
    tabNormalView = view;
    // The debouncing listener ignores rapid repeat taps before passing the view to the shared
    // click handler, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tab_super, "field 'mIvTabSuper' and method 'onViewClicked'");
    target.mIvTabSuper = Utils.castView(view, R.id.iv_tab_super, "field 'mIvTabSuper'", ImageView.class);
    tabSuperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_call, "field 'mSivCall' and method 'onViewClicked'");
    target.mSivCall = Utils.castView(view, R.id.siv_call, "field 'mSivCall'", SVGAImageView.class);
    sivCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'mTvCoin'", TextView.class);
    target.mTvDiscountCoin = Utils.findRequiredViewAsType(source, R.id.tv_discount_coin, "field 'mTvDiscountCoin'", TextView.class);
    target.mTvDiscountTime = Utils.findRequiredViewAsType(source, R.id.tv_discount_time, "field 'mTvDiscountTime'", TextView.class);
    target.mIvDiscountTag = Utils.findRequiredViewAsType(source, R.id.iv_discount_tag, "field 'mIvDiscountTag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lottie_sex_switch, "field 'mLottieSexSwitch' and method 'onViewClicked'");
    target.mLottieSexSwitch = Utils.castView(view, R.id.lottie_sex_switch, "field 'mLottieSexSwitch'", LottieAnimationView.class);
    sexSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rule and back views have no field in the activity; they are looked up only to attach a
    // click listener, and kept here so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onViewClicked'");
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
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
    HnHeartbeatHomeActivity target = this.target;
    // A second unbind throws here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the views after unbinding.
    target.mSvgBg = null;
    target.mViewStatus = null;
    target.mIvBg = null;
    target.mIvTabNormal = null;
    target.mIvTabSuper = null;
    target.mSivCall = null;
    target.mTvCoin = null;
    target.mTvDiscountCoin = null;
    target.mTvDiscountTime = null;
    target.mIvDiscountTag = null;
    target.mLottieSexSwitch = null;

    // Removing the listeners breaks the reference from each view back to the activity.
    tabNormalView.setOnClickListener(null);
    tabNormalView = null;
    tabSuperView.setOnClickListener(null);
    tabSuperView = null;
    sivCallView.setOnClickListener(null);
    sivCallView = null;
    sexSwitchView.setOnClickListener(null);
    sexSwitchView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
