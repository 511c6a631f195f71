/*
 * Binds a room fragment's views by resource ID, in the Butter Knife style. The constructor looks
 * up each view in the supplied root, checks it against the field's declared type, and stores it in
 * the matching fragment field. For about twenty of these views it also installs a debounced click
 * listener, and every one of them forwards to the fragment's single onViewClicked(View) method.
 * Each clickable view is also kept in a private field here, so that unbind can detach its listener
 * later. The expected order is to construct once while the fragment's view exists, then call
 * unbind exactly once when that view is torn down; a second unbind throws.
 */
package com.bellenor.live.room.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.coorchice.library.SuperTextView;
import com.hn.library.banner.convenientbanner.ConvenientBanner;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.HnHeadWearContainerView;
import com.hn.library.view.roundbutton.RoundButton;
import com.opensource.svgaplayer.SVGAImageView;
import com.bellenor.live.R;
import com.bellenor.live.room.view.RoomGiftLayout;
import com.bellenor.live.ui.gift.anim.GiftFrameLayout;

import pl.droidsonroids.gif.GifImageView;

/**
 * Exists only to hold and release the bindings for one fragment instance; the Unbinder interface
 * gives the fragment one handle to release everything at once.
 */
public class HnRoomFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses its null value to detect that
   * bindings were already cleared.
   */
  private HnRoomFragment target;

  /**
   * Each of the following View fields keeps one clickable view solely so unbind can remove its
   * listener. They are typed as plain View because only setOnClickListener is needed, and two of
   * them (the gift-log and caption views) have no fragment field at all.
   */
  private View mIvNoticeTitleView;

  private View mIvMicView;

  private View mIvPrivateMsgView;

  private View mIvGiftView;

  private View mIvHostView;

  private View mIvShareMusicView;

  private View mRbHintNewMsgView;

  private View mRlGoMicView;

  private View mRlBossOrderView;

  private View mIvBossHeadView;

  private View mIvGruadRankView;

  private View mRlAllRedpacketView;

  private View mTvGoOtherRoomView;

  private View mIvMoreView;

  private View mIvPkInviteView;

  private View tvRoomHotValueView;

  private View ivEmotionView;

  private View mIvPublicChatView;

  /**
   * Held only here: the fragment has no field for this view, so this reference is the only way
   * unbind can reach it.
   */
  private View mIvGiftLogView;

  /**
   * Like the gift-log view, bound only for its click handler; no type is checked for it, since
   * nothing is cast.
   */
  private View hslCamptionView;

  /**
   * Must run on the main thread because it attaches listeners to live views. Every lookup is a
   * required one, so a missing ID or a view of the wrong class aborts construction with an
   * exception whose message quotes the description string. In that case no Unbinder is returned
   * and nothing here needs releasing.
   */
  @UiThread
  public HnRoomFragment_ViewBinding(HnRoomFragment target, View source) {
    this.target = target;

    target.mSVGARoomHostBg = Utils.findRequiredViewAsType(source, R.id.mSVGARoomHostBg, "field 'mSVGARoomHostBg'", SVGAImageView.class);
    // The resource ID differs from the field name, so an error for this line names the field
    // 'view123' rather than the ID.
    target.view123 = Utils.findRequiredView(source, R.id.view123456, "field 'view123'");
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
    target.mKeyBoardLayout = Utils.findRequiredViewAsType(source, R.id.mKeyBoardLayout, "field 'mKeyBoardLayout'", RelativeLayout.class);
    // One local variable is reused for every clickable view: each is first looked up as a plain
    // View for the listener, then cast for the field.
    View view;
    // The description names both the field and the handler method, so a missing-view error tells
    // the maintainer that removing this ID breaks both the field and the click wiring.
    view = Utils.findRequiredView(source, R.id.mIvNoticeTitle, "field 'mIvNoticeTitle' and method 'onViewClicked'");
    // castView re-checks the class of the same view that was just found. A mismatch such as a
    // layout change from TextView to ImageView fails here instead of at first use inside the
    // fragment.
    target.mIvNoticeTitle = Utils.castView(view, R.id.mIvNoticeTitle, "field 'mIvNoticeTitle'", TextView.class);
    // Stored before the listener is attached so that unbind can later reach exactly the view that
    // holds the listener.
    mIvNoticeTitleView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so a double tap
    // on a seat or button triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the constructor parameter, not this.target, so the call still works after unbind
        // nulls the field. Unbind prevents that case by removing the listener first.
        target.onViewClicked(v);
      }
    });
    // Same pattern as above: find, cast, remember for unbind, then route clicks to onViewClicked.
    // The fragment must branch on v.getId() to tell the sources apart.
    view = Utils.findRequiredView(source, R.id.mIvMic, "field 'mIvMic' and method 'onViewClicked'");
    target.mIvMic = Utils.castView(view, R.id.mIvMic, "field 'mIvMic'", ImageView.class);
    mIvMicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvPrivateMsg, "field 'mIvPrivateMsg' and method 'onViewClicked'");
    target.mIvPrivateMsg = Utils.castView(view, R.id.mIvPrivateMsg, "field 'mIvPrivateMsg'", ImageView.class);
    mIvPrivateMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvGift, "field 'mIvGift' and method 'onViewClicked'");
    // The stored type is FrescoImageView, so the fragment can load images into it directly without
    // its own cast.
    target.mIvGift = Utils.castView(view, R.id.mIvGift, "field 'mIvGift'", FrescoImageView.class);
    mIvGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views bound without a listener are only assigned to the fragment; unbind clears them by
    // nulling the field, with nothing to detach.
    target.mIvMicHostEmoji = Utils.findRequiredViewAsType(source, R.id.mIvMicHostEmoji, "field 'mIvMicHostEmoji'", GifImageView.class);
    view = Utils.findRequiredView(source, R.id.mIvHost, "field 'mIvHost' and method 'onViewClicked'");
    target.mIvHost = Utils.castView(view, R.id.mIvHost, "field 'mIvHost'", FrescoImageView.class);
    mIvHostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvMicHostMagical = Utils.findRequiredViewAsType(source, R.id.mIvMicHostMagical, "field 'mIvMicHostMagical'", FrescoImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mFrameMicSeat = Utils.findRequiredViewAsType(source, R.id.mFrameMicSeat, "field 'mFrameMicSeat'", FrameLayout.class);
    target.flVideoContainer = Utils.findRequiredViewAsType(source, R.id.flVideoContainer, "field 'flVideoContainer'", FrameLayout.class);
    target.mRecyclerMsg = Utils.findRequiredViewAsType(source, R.id.mRecyclerMsg, "field 'mRecyclerMsg'", RecyclerView.class);
    target.mIvCloseHostMic = Utils.findRequiredViewAsType(source, R.id.mIvCloseHostMic, "field 'mIvCloseHostMic'", ImageView.class);
    target.mIvHeadWear = Utils.findRequiredViewAsType(source, R.id.mIvHeadWear, "field 'mIvHeadWear'", HnHeadWearContainerView.class);
    target.mTvHostTimeCount = Utils.findRequiredViewAsType(source, R.id.mTvHostTimeCount, "field 'mTvHostTimeCount'", TextView.class);
    target.mTvHostHeart = Utils.findRequiredViewAsType(source, R.id.mTvHostHeart, "field 'mTvHostHeart'", TextView.class);
    target.mTvHostType = Utils.findRequiredViewAsType(source, R.id.mTvHostType, "field 'mTvHostType'", SuperTextView.class);
    target.mFlEnterRoom = Utils.findRequiredViewAsType(source, R.id.mFlEnterRoom, "field 'mFlEnterRoom'", FrameLayout.class);
    target.mRoomGiftLayout = Utils.findRequiredViewAsType(source, R.id.mRoomGiftLayout, "field 'mRoomGiftLayout'", RoomGiftLayout.class);
    // Although the name suggests an image, the declared and checked type is TextView, and casting
    // succeeds only if the layout really uses a TextView subclass.
    view = Utils.findRequiredView(source, R.id.mIvShareMusic, "field 'mIvShareMusic' and method 'onViewClicked'");
    target.mIvShareMusic = Utils.castView(view, R.id.mIvShareMusic, "field 'mIvShareMusic'", TextView.class);
    mIvShareMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRbHintNewMsg, "field 'mRbHintNewMsg' and method 'onViewClicked'");
    // RoundButton is a library view and is checked like any other class; the cast fails if the
    // layout uses a plain button here.
    target.mRbHintNewMsg = Utils.castView(view, R.id.mRbHintNewMsg, "field 'mRbHintNewMsg'", RoundButton.class);
    mRbHintNewMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mBannerActivity = Utils.findRequiredViewAsType(source, R.id.mBannerActivity, "field 'mBannerActivity'", ConvenientBanner.class);
    // Bound as a plain View with no cast, so any view class at this ID is accepted.
    target.mViewChat = Utils.findRequiredView(source, R.id.mViewChat, "field 'mViewChat'");
    target.mSVGASpeak = Utils.findRequiredViewAsType(source, R.id.mSVGASpeak, "field 'mSVGASpeak'", SVGAImageView.class);
    target.mFlKninghtood = Utils.findRequiredViewAsType(source, R.id.mFlKninghtood, "field 'mFlKninghtood'", FrameLayout.class);
    target.mIvBossNeed = Utils.findRequiredViewAsType(source, R.id.mIvBossNeed, "field 'mIvBossNeed'", TextView.class);
    // The field type is LinearLayout even though the name starts with mRl, and the cast follows
    // the declared type, not the name.
    view = Utils.findRequiredView(source, R.id.mRlGoMic, "field 'mRlGoMic' and method 'onViewClicked'");
    target.mRlGoMic = Utils.castView(view, R.id.mRlGoMic, "field 'mRlGoMic'", LinearLayout.class);
    mRlGoMicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvGoMicUserNum = Utils.findRequiredViewAsType(source, R.id.mTvGoMicUserNum, "field 'mTvGoMicUserNum'", TextView.class);
    target.mTvGoMic = Utils.findRequiredViewAsType(source, R.id.mTvGoMic, "field 'mTvGoMic'", TextView.class);
    // Also checked as LinearLayout despite its mRl prefix; changing the layout root to a
    // RelativeLayout would fail this cast.
    view = Utils.findRequiredView(source, R.id.mRlBossOrder, "field 'mRlBossOrder' and method 'onViewClicked'");
    target.mRlBossOrder = Utils.castView(view, R.id.mRlBossOrder, "field 'mRlBossOrder'", LinearLayout.class);
    mRlBossOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvBossUserNum = Utils.findRequiredViewAsType(source, R.id.mTvBossUserNum, "field 'mTvBossUserNum'", TextView.class);
    target.mTvGoBossMic = Utils.findRequiredViewAsType(source, R.id.mTvGoBossMic, "field 'mTvGoBossMic'", TextView.class);
    target.mSVGABossSpeak = Utils.findRequiredViewAsType(source, R.id.mSVGABossSpeak, "field 'mSVGABossSpeak'", SVGAImageView.class);
    view = Utils.findRequiredView(source, R.id.mIvBossHead, "field 'mIvBossHead' and method 'onViewClicked'");
    target.mIvBossHead = Utils.castView(view, R.id.mIvBossHead, "field 'mIvBossHead'", FrescoImageView.class);
    mIvBossHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvBossMicMagical = Utils.findRequiredViewAsType(source, R.id.mIvBossMicMagical, "field 'mIvBossMicMagical'", FrescoImageView.class);
    target.mRlBossSeat = Utils.findRequiredViewAsType(source, R.id.mRlBossSeat, "field 'mRlBossSeat'", RelativeLayout.class);
    target.mIvBossHeadWear = Utils.findRequiredViewAsType(source, R.id.mIvBossHeadWear, "field 'mIvBossHeadWear'", HnHeadWearContainerView.class);
    target.mTvBossTimeCount = Utils.findRequiredViewAsType(source, R.id.mTvBossTimeCount, "field 'mTvBossTimeCount'", TextView.class);
    target.mTvBossType = Utils.findRequiredViewAsType(source, R.id.mTvBossType, "field 'mTvBossType'", SuperTextView.class);
    target.mIvBossMicEmoji = Utils.findRequiredViewAsType(source, R.id.mIvBossMicEmoji, "field 'mIvBossMicEmoji'", GifImageView.class);
    target.mIvBossCloseMic = Utils.findRequiredViewAsType(source, R.id.mIvBossCloseMic, "field 'mIvBossCloseMic'", ImageView.class);
    target.mTvBossMicName = Utils.findRequiredViewAsType(source, R.id.mTvBossMicName, "field 'mTvBossMicName'", TextView.class);
    // Declared and checked as TextView, so the layout must supply a TextView subclass at this ID.
    view = Utils.findRequiredView(source, R.id.mIvGruadRank, "field 'mIvGruadRank' and method 'onViewClicked'");
    target.mIvGruadRank = Utils.castView(view, R.id.mIvGruadRank, "field 'mIvGruadRank'", TextView.class);
    mIvGruadRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A RelativeLayout container is clickable as a whole, so taps on any child without its own
    // listener reach onViewClicked with this container as v.
    view = Utils.findRequiredView(source, R.id.mRlAllRedpacket, "field 'mRlAllRedpacket' and method 'onViewClicked'");
    target.mRlAllRedpacket = Utils.castView(view, R.id.mRlAllRedpacket, "field 'mRlAllRedpacket'", RelativeLayout.class);
    mRlAllRedpacketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvRedracketTime = Utils.findRequiredViewAsType(source, R.id.mTvRedracketTime, "field 'mTvRedracketTime'", TextView.class);
    target.mTvRedpacketNum = Utils.findRequiredViewAsType(source, R.id.mTvRedpacketNum, "field 'mTvRedpacketNum'", SuperTextView.class);
    target.mHScrollRedpacket = Utils.findRequiredViewAsType(source, R.id.mHScrollRedpacket, "field 'mHScrollRedpacket'", HorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.mTvGoOtherRoom, "field 'mTvGoOtherRoom' and method 'onViewClicked'");
    target.mTvGoOtherRoom = Utils.castView(view, R.id.mTvGoOtherRoom, "field 'mTvGoOtherRoom'", TextView.class);
    mTvGoOtherRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two gift frames are bound as separate fields of the same custom type; both must exist in
    // the layout.
    target.mGiftFrame1 = Utils.findRequiredViewAsType(source, R.id.mGiftFrame1, "field 'mGiftFrame1'", GiftFrameLayout.class);
    target.mGiftFrame2 = Utils.findRequiredViewAsType(source, R.id.mGiftFrame2, "field 'mGiftFrame2'", GiftFrameLayout.class);
    target.mIvComption = Utils.findRequiredViewAsType(source, R.id.mIvComption, "field 'mIvComption'", FrescoImageView.class);
    target.mIvComptionWear = Utils.findRequiredViewAsType(source, R.id.mIvComptionWear, "field 'mIvComptionWear'", ImageView.class);
    target.tvNoCamption = Utils.findRequiredViewAsType(source, R.id.tvNoCamption, "field 'tvNoCamption'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mIvMore, "field 'mIvMore' and method 'onViewClicked'");
    target.mIvMore = Utils.castView(view, R.id.mIvMore, "field 'mIvMore'", ImageView.class);
    mIvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The resource ID flPk differs from the field name mFramePk, and errors quote the field name.
    target.mFramePk = Utils.findRequiredViewAsType(source, R.id.flPk, "field 'mFramePk'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.mIvPkInvite, "field 'mIvPkInvite' and method 'onViewClicked'");
    target.mIvPkInvite = Utils.castView(view, R.id.mIvPkInvite, "field 'mIvPkInvite'", FrescoImageView.class);
    mIvPkInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvPkInviteNum = Utils.findRequiredViewAsType(source, R.id.mTvPkInviteNum, "field 'mTvPkInviteNum'", TextView.class);
    target.mRlSeatAndChat = Utils.findRequiredViewAsType(source, R.id.mRlSeatAndChat, "field 'mRlSeatAndChat'", RelativeLayout.class);
    // A text value view that is also clickable; its clicks reach the same onViewClicked as the
    // buttons.
    view = Utils.findRequiredView(source, R.id.tvRoomHotValue, "field 'tvRoomHotValue' and method 'onViewClicked'");
    target.tvRoomHotValue = Utils.castView(view, R.id.tvRoomHotValue, "field 'tvRoomHotValue'", TextView.class);
    tvRoomHotValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivEmotion, "field 'ivEmotion' and method 'onViewClicked'");
    target.ivEmotion = Utils.castView(view, R.id.ivEmotion, "field 'ivEmotion'", ImageView.class);
    ivEmotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Despite the mIv prefix this is checked as TextView, in line with its field type.
    view = Utils.findRequiredView(source, R.id.mIvPublicChat, "field 'mIvPublicChat' and method 'onViewClicked'");
    target.mIvPublicChat = Utils.castView(view, R.id.mIvPublicChat, "field 'mIvPublicChat'", TextView.class);
    mIvPublicChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The next views are assigned without listeners; any click behavior for them is not set up
    // here.
    target.ivGameEnter = Utils.findRequiredViewAsType(source, R.id.ivGameEnter, "field 'ivGameEnter'", ImageView.class);
    target.flBroadCast = Utils.findRequiredViewAsType(source, R.id.flBroadCast, "field 'flBroadCast'", FrameLayout.class);
    target.mFlRelationRoom = Utils.findRequiredViewAsType(source, R.id.mFlRelationRoom, "field 'mFlRelationRoom'", FrameLayout.class);
    // Only the handler is bound, so the description mentions just the method and the view's class
    // is never checked.
    view = Utils.findRequiredView(source, R.id.mIvGiftLog, "method 'onViewClicked'");
    mIvGiftLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The view with ID hslCamption is looked up as a plain View, not cast to HorizontalScrollView;
    // only its listener is installed.
    view = Utils.findRequiredView(source, R.id.hslCamption, "method 'onViewClicked'");
    hslCamptionView = view;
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
    // Copied to a local so the field can be cleared first while the copy is still used to null the
    // fragment fields.
    HnRoomFragment target = this.target;
    // Makes a double unbind fail loudly instead of silently running again, which would hit null
    // listener views further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first means even a later failure inside this method leaves the binding marked
    // as released.
    this.target = null;

    // Nulling every bound field drops the fragment's references to the old view tree, so a
    // fragment that outlives its view does not keep those views reachable. Code that touches these
    // fields after unbind will see null.
    target.mSVGARoomHostBg = null;
    target.view123 = null;
    target.rlRoot = null;
    target.mKeyBoardLayout = null;
    target.mIvNoticeTitle = null;
    target.mIvMic = null;
    target.mIvPrivateMsg = null;
    target.mIvGift = null;
    target.mIvMicHostEmoji = null;
    target.mIvHost = null;
    target.mIvMicHostMagical = null;
    target.mTvName = null;
    target.mFrameMicSeat = null;
    target.flVideoContainer = null;
    target.mRecyclerMsg = null;
    target.mIvCloseHostMic = null;
    target.mIvHeadWear = null;
    target.mTvHostTimeCount = null;
    target.mTvHostHeart = null;
    target.mTvHostType = null;
    target.mFlEnterRoom = null;
    target.mRoomGiftLayout = null;
    target.mIvShareMusic = null;
    target.mRbHintNewMsg = null;
    target.mBannerActivity = null;
    target.mViewChat = null;
    target.mSVGASpeak = null;
    target.mFlKninghtood = null;
    target.mIvBossNeed = null;
    target.mRlGoMic = null;
    target.mTvGoMicUserNum = null;
    target.mTvGoMic = null;
    target.mRlBossOrder = null;
    target.mTvBossUserNum = null;
    target.mTvGoBossMic = null;
    target.mSVGABossSpeak = null;
    target.mIvBossHead = null;
    target.mIvBossMicMagical = null;
    target.mRlBossSeat = null;
    target.mIvBossHeadWear = null;
    target.mTvBossTimeCount = null;
    target.mTvBossType = null;
    target.mIvBossMicEmoji = null;
    target.mIvBossCloseMic = null;
    target.mTvBossMicName = null;
    target.mIvGruadRank = null;
    target.mRlAllRedpacket = null;
    target.mTvRedracketTime = null;
    target.mTvRedpacketNum = null;
    target.mHScrollRedpacket = null;
    target.mTvGoOtherRoom = null;
    target.mGiftFrame1 = null;
    target.mGiftFrame2 = null;
    target.mIvComption = null;
    target.mIvComptionWear = null;
    target.tvNoCamption = null;
    target.mIvMore = null;
    target.mFramePk = null;
    target.mIvPkInvite = null;
    target.mTvPkInviteNum = null;
    target.mRlSeatAndChat = null;
    target.tvRoomHotValue = null;
    target.ivEmotion = null;
    target.mIvPublicChat = null;
    target.ivGameEnter = null;
    target.flBroadCast = null;
    target.mFlRelationRoom = null;

    // Each listener is removed before its reference is dropped, because the anonymous listener
    // holds the fragment and the view may outlive this binding. None of these views can be null
    // here, since construction either set them all or threw.
    mIvNoticeTitleView.setOnClickListener(null);
    mIvNoticeTitleView = null;
    mIvMicView.setOnClickListener(null);
    mIvMicView = null;
    mIvPrivateMsgView.setOnClickListener(null);
    mIvPrivateMsgView = null;
    mIvGiftView.setOnClickListener(null);
    mIvGiftView = null;
    mIvHostView.setOnClickListener(null);
    mIvHostView = null;
    mIvShareMusicView.setOnClickListener(null);
    mIvShareMusicView = null;
    mRbHintNewMsgView.setOnClickListener(null);
    mRbHintNewMsgView = null;
    mRlGoMicView.setOnClickListener(null);
    mRlGoMicView = null;
    mRlBossOrderView.setOnClickListener(null);
    mRlBossOrderView = null;
    mIvBossHeadView.setOnClickListener(null);
    mIvBossHeadView = null;
    mIvGruadRankView.setOnClickListener(null);
    mIvGruadRankView = null;
    mRlAllRedpacketView.setOnClickListener(null);
    mRlAllRedpacketView = null;
    mTvGoOtherRoomView.setOnClickListener(null);
    mTvGoOtherRoomView = null;
    mIvMoreView.setOnClickListener(null);
    mIvMoreView = null;
    mIvPkInviteView.setOnClickListener(null);
    mIvPkInviteView = null;
    tvRoomHotValueView.setOnClickListener(null);
    tvRoomHotValueView = null;
    ivEmotionView.setOnClickListener(null);
    ivEmotionView = null;
    mIvPublicChatView.setOnClickListener(null);
    mIvPublicChatView = null;
    // The gift-log view and the caption view have no fragment field, so these two pairs of lines
    // are the only cleanup they get.
    mIvGiftLogView.setOnClickListener(null);
    mIvGiftLogView = null;
    hslCamptionView.setOnClickListener(null);
    hslCamptionView = null;
  }
}
