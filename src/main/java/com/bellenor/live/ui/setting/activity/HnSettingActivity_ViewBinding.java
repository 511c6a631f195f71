/*
 * Connects HnSettingActivity to its settings layout: seventeen views are stored in activity
 * fields, and fourteen views get a listener that forwards the clicked view to the activity's
 * single onViewClicked method. Five views are both a field and a click source; the four switches,
 * the four say-hello views and the text views tvUserPolicy, tvPolicy, tvSDK and tvCollectUserInfo
 * are fields only; nine rows are click sources only. Every lookup is required, so a missing id or
 * mismatched type throws during construction. unbind then nulls the fields and removes every
 * listener, and may be called only once.
 */
package com.bellenor.live.ui.setting.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.view.SwitchButton;
import com.bellenor.live.R;

public class HnSettingActivity_ViewBinding implements Unbinder {
  private HnSettingActivity target;

  /**
   * Each of these fourteen fields holds a view that received a click listener; unbind needs them
   * because nine of those views are not stored on the activity.
   */
  private View phoneView;

  private View realNameView;

  private View clearCacheView;

  private View updateView;

  private View logoutView;

  private View blackListView;

  private View clearMsgView;

  private View aboutView;

  private View teenagerView;

  private View accountPwdView;

  private View permissionSetView;

  private View noticePermissionSetView;

  private View cancelAccountView;

  private View permissionOpenView;

  @UiThread
  public HnSettingActivity_ViewBinding(HnSettingActivity target) {
    // Defaults the search root to the window's decor view, so the content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnSettingActivity_ViewBinding(final HnSettingActivity target, View source) {
    this.target = target;

    View view;
    // The view is first found untyped for the listener, then cast to TextView for the field;
    // castView throws if the layout holds another type under this id.
    view = Utils.findRequiredView(source, R.id.mTvPhone, "field 'mTvPhone' and method 'onViewClicked'");
    target.mTvPhone = Utils.castView(view, R.id.mTvPhone, "field 'mTvPhone'", TextView.class);
    phoneView = view;
    // One handler serves every row: each listener passes the clicked view, so the handler receives
    // which row fired, and the debouncing base ignores clicks that follow too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvRealName, "field 'mTvRealName' and method 'onViewClicked'");
    target.mTvRealName = Utils.castView(view, R.id.mTvRealName, "field 'mTvRealName'", TextView.class);
    realNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvClearCache, "field 'mTvClearCache' and method 'onViewClicked'");
    target.mTvClearCache = Utils.castView(view, R.id.mTvClearCache, "field 'mTvClearCache'", TextView.class);
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four switches receive no listener from this class; only their references are stored.
    target.mIvShowRank = Utils.findRequiredViewAsType(source, R.id.mIvShowRank, "field 'mIvShowRank'", SwitchButton.class);
    target.mIvShowRoom = Utils.findRequiredViewAsType(source, R.id.mIvShowRoom, "field 'mIvShowRoom'", SwitchButton.class);
    target.mIvInRoom = Utils.findRequiredViewAsType(source, R.id.mIvInRoom, "field 'mIvInRoom'", SwitchButton.class);
    target.mIvLookHome = Utils.findRequiredViewAsType(source, R.id.mIvLookHome, "field 'mIvLookHome'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.mTvUpdata, "field 'mTvUpdata' and method 'onViewClicked'");
    target.mTvUpdata = Utils.castView(view, R.id.mTvUpdata, "field 'mTvUpdata'", TextView.class);
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvLogout, "field 'mTvLogout' and method 'onViewClicked'");
    target.mTvLogout = Utils.castView(view, R.id.mTvLogout, "field 'mTvLogout'", TextView.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSayHello = Utils.findRequiredViewAsType(source, R.id.mTvSayHello, "field 'mTvSayHello'", TextView.class);
    target.mSbSayHello = Utils.findRequiredViewAsType(source, R.id.mSbSayHello, "field 'mSbSayHello'", SwitchButton.class);
    // viewSayHello is bound as a plain View, so no type check applies to it.
    target.viewSayHello = Utils.findRequiredView(source, R.id.viewSayHello, "field 'viewSayHello'");
    target.llSayHello = Utils.findRequiredViewAsType(source, R.id.llSayHello, "field 'llSayHello'", LinearLayout.class);
    // These four text views are stored without a click listener here.
    target.tvUserPolicy = Utils.findRequiredViewAsType(source, R.id.tvUserPolicy, "field 'tvUserPolicy'", TextView.class);
    target.tvPolicy = Utils.findRequiredViewAsType(source, R.id.tvPolicy, "field 'tvPolicy'", TextView.class);
    target.tvSDK = Utils.findRequiredViewAsType(source, R.id.tvSDK, "field 'tvSDK'", TextView.class);
    target.tvCollectUserInfo = Utils.findRequiredViewAsType(source, R.id.tvCollectUserInfo, "field 'tvCollectUserInfo'", TextView.class);
    // From here on the rows are click sources only: the description names just the method, and the
    // view is held only in this binding's field.
    view = Utils.findRequiredView(source, R.id.mTvBlackList, "method 'onViewClicked'");
    blackListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvClearMsg, "method 'onViewClicked'");
    clearMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvAbout, "method 'onViewClicked'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvTeenager, "method 'onViewClicked'");
    teenagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAccountPwd, "method 'onViewClicked'");
    accountPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvPermissionSet, "method 'onViewClicked'");
    permissionSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvNoticePermissionSet, "method 'onViewClicked'");
    noticePermissionSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRlCancelAccount, "method 'onViewClicked'");
    cancelAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the fourteen listeners; a new clickable row needs a field, a lookup here and a
    // matching cleanup in unbind.
    view = Utils.findRequiredView(source, R.id.mTvPermissionOpen, "method 'onViewClicked'");
    permissionOpenView = view;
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
    HnSettingActivity target = this.target;
    // Makes unbind single-use: target is nulled on the next line, so a repeated call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views while the activity object
    // may stay alive.
    target.mTvPhone = null;
    target.mTvRealName = null;
    target.mTvClearCache = null;
    target.mIvShowRank = null;
    target.mIvShowRoom = null;
    target.mIvInRoom = null;
    target.mIvLookHome = null;
    target.mTvUpdata = null;
    target.mTvLogout = null;
    target.mTvSayHello = null;
    target.mSbSayHello = null;
    target.viewSayHello = null;
    target.llSayHello = null;
    target.tvUserPolicy = null;
    target.tvPolicy = null;
    target.tvSDK = null;
    target.tvCollectUserInfo = null;

    // Each listener is removed before its field is nulled; on a first call none of these is null,
    // since the constructor's required lookups either set all fourteen or threw.
    phoneView.setOnClickListener(null);
    phoneView = null;
    realNameView.setOnClickListener(null);
    realNameView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    blackListView.setOnClickListener(null);
    blackListView = null;
    clearMsgView.setOnClickListener(null);
    clearMsgView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    teenagerView.setOnClickListener(null);
    teenagerView = null;
    accountPwdView.setOnClickListener(null);
    accountPwdView = null;
    permissionSetView.setOnClickListener(null);
    permissionSetView = null;
    noticePermissionSetView.setOnClickListener(null);
    noticePermissionSetView = null;
    cancelAccountView.setOnClickListener(null);
    cancelAccountView = null;
    permissionOpenView.setOnClickListener(null);
    permissionOpenView = null;
  }
}
