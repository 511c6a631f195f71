/*
 * Binds the main screen's views to fields of HnMainActivity and wires eight clickable views to its
 * single onClick method. The constructor looks up each view by id under the given root and casts
 * it to the field's type. It also keeps the clickable views so that unbind can detach their
 * listeners. unbind clears every bound field and listener and drops the target, and it may run
 * only once.
 */
package com.bellenor.live;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.HnHomeTabLayout;
import com.hn.library.view.viewpager.HnNoScrollViewPager;
import com.bellenor.live.room.view.HnMoveLinerLayout;
import com.bellenor.live.widget.HomeSideMenuView;

public class HnMainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and treats null as already unbound.
   */
  private HnMainActivity target;

  /**
   * Each clickable view is held here only so that unbind can remove its listener.
   */
  private View tabHomeView;

  private View tabPartyView;

  private View tabMsgView;

  private View tabMineView;

  private View tabLiveView;

  private View redPacketRoomInView;

  private View redPacketCloseView;

  private View redPacketClickView;

  @UiThread
  public HnMainActivity_ViewBinding(HnMainActivity target) {
    // Uses the window's decor view as the lookup root, so every id must exist somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnMainActivity_ViewBinding(final HnMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error. castView then throws if the view is not of the declared type.
    view = Utils.findRequiredView(source, R.id.mTabHome, "field 'mTabHome' and method 'onClick'");
    target.mTabHome = Utils.castView(view, R.id.mTabHome, "field 'mTabHome'", HnHomeTabLayout.class);
    tabHomeView = view;
    // Debounced listener: rapid repeat clicks are suppressed before target.onClick runs. Every
    // clickable view forwards to that same onClick, which must tell them apart by the view passed
    // in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTabParty, "field 'mTabParty' and method 'onClick'");
    target.mTabParty = Utils.castView(view, R.id.mTabParty, "field 'mTabParty'", HnHomeTabLayout.class);
    tabPartyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTabMsg, "field 'mTabMsg' and method 'onClick'");
    target.mTabMsg = Utils.castView(view, R.id.mTabMsg, "field 'mTabMsg'", HnHomeTabLayout.class);
    tabMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTabMine, "field 'mTabMine' and method 'onClick'");
    target.mTabMine = Utils.castView(view, R.id.mTabMine, "field 'mTabMine'", HnHomeTabLayout.class);
    tabMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mViewLine is kept as a plain View, so no type check is done.
    target.mViewLine = Utils.findRequiredView(source, R.id.mViewLine, "field 'mViewLine'");
    target.mLlTab = Utils.findRequiredViewAsType(source, R.id.mLlTab, "field 'mLlTab'", LinearLayout.class);
    // This id, and the one for tvTimeCount, come from the com.dudubj.gmy R class rather than this
    // package's R.
    target.mViewPager = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mViewPager, "field 'mViewPager'", HnNoScrollViewPager.class);
    target.mRlMain = Utils.findRequiredViewAsType(source, R.id.mRlMain, "field 'mRlMain'", RelativeLayout.class);
    target.homeDrawerLayout = Utils.findRequiredViewAsType(source, R.id.homeDrawerLayout, "field 'homeDrawerLayout'", DrawerLayout.class);
    target.homeSideMenu = Utils.findRequiredViewAsType(source, R.id.homeSideMenu, "field 'homeSideMenu'", HomeSideMenuView.class);
    target.mTvRedPacketName = Utils.findRequiredViewAsType(source, R.id.mTvRedPacketName, "field 'mTvRedPacketName'", TextView.class);
    target.mTvRedPacketTitle = Utils.findRequiredViewAsType(source, R.id.mTvRedPacketTitle, "field 'mTvRedPacketTitle'", TextView.class);
    target.mIvRedPacketImg = Utils.findRequiredViewAsType(source, R.id.mIvRedPacketImg, "field 'mIvRedPacketImg'", FrescoImageView.class);
    target.mRlRedPacketHint = Utils.findRequiredViewAsType(source, R.id.mRlRedPacketHint, "field 'mRlRedPacketHint'", RelativeLayout.class);
    target.mLlMoveView = Utils.findRequiredViewAsType(source, R.id.mLlMoveView, "field 'mLlMoveView'", HnMoveLinerLayout.class);
    target.tvTimeCount = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.tvTimeCount, "field 'tvTimeCount'", TextView.class);
    target.tvCallingText = Utils.findRequiredViewAsType(source, R.id.tvCallingText, "field 'tvCallingText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTabLive, "field 'mTabLive' and method 'onClick'");
    target.mTabLive = Utils.castView(view, R.id.mTabLive, "field 'mTabLive'", HnHomeTabLayout.class);
    tabLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvImConnectionBanner = Utils.findRequiredViewAsType(source, R.id.mTvImConnectionBanner, "field 'mTvImConnectionBanner'", TextView.class);
    // The three red packet controls are bound for clicks only; no target field receives them.
    view = Utils.findRequiredView(source, R.id.mIvRedPacketRoomIn, "method 'onClick'");
    redPacketRoomInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvRedPacketClose, "method 'onClick'");
    redPacketCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRlRedpacketClick, "method 'onClick'");
    redPacketClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HnMainActivity target = this.target;
    // A second unbind call fails here instead of dereferencing views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding itself no longer references the activity.
    this.target = null;

    target.mTabHome = null;
    target.mTabParty = null;
    target.mTabMsg = null;
    target.mTabMine = null;
    target.mViewLine = null;
    target.mLlTab = null;
    target.mViewPager = null;
    target.mRlMain = null;
    target.homeDrawerLayout = null;
    target.homeSideMenu = null;
    target.mTvRedPacketName = null;
    target.mTvRedPacketTitle = null;
    target.mIvRedPacketImg = null;
    target.mRlRedPacketHint = null;
    target.mLlMoveView = null;
    target.tvTimeCount = null;
    target.tvCallingText = null;
    target.mTabLive = null;
    target.mTvImConnectionBanner = null;

    // Removing the listeners drops the anonymous classes that reference the activity, so a view
    // that is still attached cannot keep the activity alive.
    tabHomeView.setOnClickListener(null);
    tabHomeView = null;
    tabPartyView.setOnClickListener(null);
    tabPartyView = null;
    tabMsgView.setOnClickListener(null);
    tabMsgView = null;
    tabMineView.setOnClickListener(null);
    tabMineView = null;
    tabLiveView.setOnClickListener(null);
    tabLiveView = null;
    redPacketRoomInView.setOnClickListener(null);
    redPacketRoomInView = null;
    redPacketCloseView.setOnClickListener(null);
    redPacketCloseView = null;
    redPacketClickView.setOnClickListener(null);
    redPacketClickView = null;
  }
}
