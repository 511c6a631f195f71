/*
 * Looks up every view the order-receiving detail screen needs in the given root view, stores each
 * one in a field of the target activity, and sends taps on ten of those views to the activity's
 * single onViewClicked(View) method. Each clickable view is also kept in a field of this class so
 * that unbind() can later detach its listener. The constructor must run after the activity's
 * layout is set, because any id that is missing or has the wrong widget type makes the lookup
 * throw. unbind() reverses all of this and may be called only once per instance.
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

public class HnSkillOrderReceivingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is set to null in unbind(), which is also how a second
   * unbind() is detected.
   */
  private HnSkillOrderReceivingDetailActivity target;

  /**
   * Each of these ten fields holds a clickable view so unbind() can remove its listener; fields
   * for views that are not clickable are never stored here.
   */
  private View tvUserNameView;

  private View ivSkillImgView;

  private View tvOrderNumberView;

  private View tvRefuseView;

  private View tvTakeOrderView;

  private View tvToServerView;

  private View tvSubmitResultView;

  private View tvChangeResultView;

  private View tvHaveCommView;

  private View tvRefruseOrderView;

  /**
   * Searches the activity's whole window (its decor view) for the ids, so the content view must
   * already be inflated when this runs.
   */
  @UiThread
  public HnSkillOrderReceivingDetailActivity_ViewBinding(
      HnSkillOrderReceivingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view; every lookup below fails fast with an exception that
   * names the field if the id is absent or the view has an unexpected class.
   */
  @UiThread
  public HnSkillOrderReceivingDetailActivity_ViewBinding(
      final HnSkillOrderReceivingDetailActivity target, View source) {
    this.target = target;

    // mLoadingLayout and mRefresh are looked up through the imported R class, while the other ids
    // come from com.bellenor.live.R. Each id must match the one the inflated layout actually uses.
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mLoadingLayout, "field 'mLoadingLayout'", HnLoadingLayout.class);
    // Reused for each clickable view: it first receives the raw found view, and the same reference
    // then goes into both the typed target field and this class's own field.
    View view;
    // The description string is used only in the exception message when the id is missing, which
    // is why it names both the field and the click method.
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvUserName, "field 'mTvUserName' and method 'onViewClicked'");
    target.mTvUserName = Utils.castView(view, com.bellenor.live.R.id.mTvUserName, "field 'mTvUserName'", TextView.class);
    tvUserNameView = view;
    // Every click listener below captures the final target and forwards the tapped view, so
    // onViewClicked must switch on view.getId() to tell the ten sources apart; the debouncing
    // listener drops rapid repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are only looked up and cast; they get no listener and no field in
    // this class.
    target.mTvState = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvState, "field 'mTvState'", TextView.class);
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.mIvSkillImg, "field 'mIvSkillImg' and method 'onViewClicked'");
    target.mIvSkillImg = Utils.castView(view, com.bellenor.live.R.id.mIvSkillImg, "field 'mIvSkillImg'", FrescoImageView.class);
    ivSkillImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSkillName = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvSkillName, "field 'mTvSkillName'", TextView.class);
    target.mTvIncome = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvIncome, "field 'mTvIncome'", TextView.class);
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvOrderNumber, "field 'mTvOrderNumber' and method 'onViewClicked'");
    target.mTvOrderNumber = Utils.castView(view, com.bellenor.live.R.id.mTvOrderNumber, "field 'mTvOrderNumber'", TextView.class);
    tvOrderNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvUnderTime = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvUnderTime, "field 'mTvUnderTime'", TextView.class);
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvRefuse, "field 'mTvRefuse' and method 'onViewClicked'");
    target.mTvRefuse = Utils.castView(view, com.bellenor.live.R.id.mTvRefuse, "field 'mTvRefuse'", TextView.class);
    tvRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvTakeOrder, "field 'mTvTakeOrder' and method 'onViewClicked'");
    target.mTvTakeOrder = Utils.castView(view, com.bellenor.live.R.id.mTvTakeOrder, "field 'mTvTakeOrder'", TextView.class);
    tvTakeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvToServer, "field 'mTvToServer' and method 'onViewClicked'");
    target.mTvToServer = Utils.castView(view, com.bellenor.live.R.id.mTvToServer, "field 'mTvToServer'", TextView.class);
    tvToServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvSubmitResult, "field 'mTvSubmitResult' and method 'onViewClicked'");
    target.mTvSubmitResult = Utils.castView(view, com.bellenor.live.R.id.mTvSubmitResult, "field 'mTvSubmitResult'", TextView.class);
    tvSubmitResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvChangeResult, "field 'mTvChangeResult' and method 'onViewClicked'");
    target.mTvChangeResult = Utils.castView(view, com.bellenor.live.R.id.mTvChangeResult, "field 'mTvChangeResult'", TextView.class);
    tvChangeResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvHaveComm, "field 'mTvHaveComm' and method 'onViewClicked'");
    target.mTvHaveComm = Utils.castView(view, com.bellenor.live.R.id.mTvHaveComm, "field 'mTvHaveComm'", TextView.class);
    tvHaveCommView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like mLoadingLayout, this id comes from the imported R class instead of com.bellenor.live.R.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", SwipeRefreshLayout.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvRemark, "field 'mTvRemark'", TextView.class);
    target.mTvAccompanyType = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvAccompanyType, "field 'mTvAccompanyType'", TextView.class);
    target.mTvAccompanyTime = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvAccompanyTime, "field 'mTvAccompanyTime'", TextView.class);
    target.mTvFinishTime = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvFinishTime, "field 'mTvFinishTime'", TextView.class);
    // castView checks the runtime class, so the layout has to declare this id and mLlStartTime as
    // RelativeLayout; any other widget type throws here.
    target.mLlFinishTime = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mLlFinishTime, "field 'mLlFinishTime'", RelativeLayout.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvStartTime, "field 'mTvStartTime'", TextView.class);
    target.mLlStartTime = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mLlStartTime, "field 'mLlStartTime'", RelativeLayout.class);
    // This is the tenth and last clickable view; like the others, it routes to the same
    // onViewClicked method.
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.tvRefruseOrder, "field 'tvRefruseOrder' and method 'onViewClicked'");
    target.tvRefruseOrder = Utils.castView(view, com.bellenor.live.R.id.tvRefruseOrder, "field 'tvRefruseOrder'", TextView.class);
    tvRefruseOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRefundType = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvRefundType, "field 'mTvRefundType'", TextView.class);
    target.mTvRefundPrice = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvRefundPrice, "field 'mTvRefundPrice'", TextView.class);
    target.mTvRefundReason = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvRefundReason, "field 'mTvRefundReason'", TextView.class);
    // The three refund text views above and this container, together with rlDownTime, are bound
    // unconditionally, so the layout must contain all of them even when the screen does not show
    // them.
    target.llReturn = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.llReturn, "field 'llReturn'", LinearLayout.class);
    target.rlDownTime = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.rlDownTime, "field 'rlDownTime'", RelativeLayout.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
  }

  /**
   * Clears the binding so that neither the activity nor this object keeps the window's views
   * alive; subclasses that override it must call through, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    HnSkillOrderReceivingDetailActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so a call that fails partway still
    // counts as unbound.
    this.target = null;

    // All 29 target fields are set to null, so any code on the activity that touches a view after
    // unbind() gets a NullPointerException.
    target.mLoadingLayout = null;
    target.mTvUserName = null;
    target.mTvState = null;
    target.mIvSkillImg = null;
    target.mTvSkillName = null;
    target.mTvIncome = null;
    target.mTvOrderNumber = null;
    target.mTvUnderTime = null;
    target.mTvRefuse = null;
    target.mTvTakeOrder = null;
    target.mTvToServer = null;
    target.mTvSubmitResult = null;
    target.mTvChangeResult = null;
    target.mTvHaveComm = null;
    target.mRefresh = null;
    target.mTvRemark = null;
    target.mTvAccompanyType = null;
    target.mTvAccompanyTime = null;
    target.mTvFinishTime = null;
    target.mLlFinishTime = null;
    target.mTvStartTime = null;
    target.mLlStartTime = null;
    target.tvRefruseOrder = null;
    target.mTvRefundType = null;
    target.mTvRefundPrice = null;
    target.mTvRefundReason = null;
    target.llReturn = null;
    target.rlDownTime = null;
    target.tvOrderNum = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity;
    // the stored view is then released as well.
    tvUserNameView.setOnClickListener(null);
    tvUserNameView = null;
    ivSkillImgView.setOnClickListener(null);
    ivSkillImgView = null;
    tvOrderNumberView.setOnClickListener(null);
    tvOrderNumberView = null;
    tvRefuseView.setOnClickListener(null);
    tvRefuseView = null;
    tvTakeOrderView.setOnClickListener(null);
    tvTakeOrderView = null;
    tvToServerView.setOnClickListener(null);
    tvToServerView = null;
    tvSubmitResultView.setOnClickListener(null);
    tvSubmitResultView = null;
    tvChangeResultView.setOnClickListener(null);
    tvChangeResultView = null;
    tvHaveCommView.setOnClickListener(null);
    tvHaveCommView = null;
    tvRefruseOrderView.setOnClickListener(null);
    tvRefruseOrderView = null;
  }
}
