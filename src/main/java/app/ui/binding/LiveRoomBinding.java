/*
 * Gives typed, final references to the views of the fragment_live_room layout, so callers use
 * fields instead of repeated ID lookups. A caller gets an instance in one of two ways. It can use
 * an inflate overload, which inflates the layout and then calls bind, or it can call bind directly
 * on a tree inflated elsewhere. bind checks all 46 child IDs before it calls the private
 * constructor, so every field of a returned instance is non-null. The root view must be a
 * KeyboardLayout, and it is exposed twice: privately as rootView for getRoot, and publicly as
 * keyboardLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.banner.convenientbanner.ConvenientBanner;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.group.KeyboardLayout;
import com.hn.library.view.image.HnImageView;
import com.hn.library.view.roundbutton.RoundButton;
import com.bellenor.live.ui.gift.anim.GiftFrameLayout;

/**
 * Has no setters and only final fields, so the set of views is fixed once bind returns; binding
 * another tree means calling bind again for a new instance.
 */
public final class LiveRoomBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; the same object is also held by the public
   * keyboardLayout field, because bind passes the cast root for both.
   */
  @NonNull
  private final KeyboardLayout rootView;

  @NonNull
  public final FrameLayout flBroadCast;

  @NonNull
  public final FrameLayout flPkAndTopic;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final TextView hivEarning;

  @NonNull
  public final HnImageView ivEmotion;

  @NonNull
  public final ImageView ivGameEnter;

  @NonNull
  public final HnImageView ivTopicCard;

  @NonNull
  public final ImageView ivredpacket;

  @NonNull
  public final ConvenientBanner mBannerActivity;

  @NonNull
  public final FrameLayout mFlEnterRoom;

  @NonNull
  public final FrameLayout mFlKninghtood;

  @NonNull
  public final FrameLayout mFlRelationRoom;

  @NonNull
  public final FrameLayout mFrameMicSeat;

  @NonNull
  public final FrameLayout mFrameNotify;

  /**
   * mGiftFrame1 and mGiftFrame2 have the same type but separate IDs; bind requires both, so a
   * layout that holds only one of them fails.
   */
  @NonNull
  public final GiftFrameLayout mGiftFrame1;

  @NonNull
  public final GiftFrameLayout mGiftFrame2;

  @NonNull
  public final FrescoImageView mIvGift;

  @NonNull
  public final FrescoImageView mIvImgCover;

  @NonNull
  public final HnImageView mIvMic;

  @NonNull
  public final HnImageView mIvMore;

  @NonNull
  public final TextView mIvNoticeTitle;

  @NonNull
  public final HnImageView mIvPlayGame;

  @NonNull
  public final HnImageView mIvPrivateMsg;

  @NonNull
  public final TextView mIvPublicChat;

  @NonNull
  public final TextView mIvShareMusic;

  @NonNull
  public final HnImageView mIvSoundEffect;

  /**
   * Unlike the other public fields, this one is not a child: it is the root view itself, the same
   * object that getRoot returns.
   */
  @NonNull
  public final KeyboardLayout keyboardLayout;

  @NonNull
  public final LinearLayout mLLBottom;

  @NonNull
  public final LinearLayout mLlTop;

  @NonNull
  public final FrescoImageView mLuckyBag;

  @NonNull
  public final RoundButton mRbHintNewMsg;

  /**
   * Only the view reference is stored; bind sets no adapter or layout manager, so the code using
   * this binding must attach those.
   */
  @NonNull
  public final RecyclerView mRecyclerMsg;

  @NonNull
  public final RelativeLayout mRlAllRedpacket;

  @NonNull
  public final RelativeLayout mRlSeatAndChat;

  @NonNull
  public final RelativeLayout mRlTop;

  @NonNull
  public final SuperTextView mTvRedpacketNum;

  @NonNull
  public final TextView mTvRedracketTime;

  /**
   * Typed as plain View, as is viewBottom, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View mViewChat;

  /**
   * A descendant looked up by the ID rlRoot, not the binding's root view; getRoot returns the
   * KeyboardLayout.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlUnLiveHostView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvContribution;

  @NonNull
  public final TextView tvWelviLio;

  @NonNull
  public final TextView tvGoldRank;

  @NonNull
  public final TextView tvLiveNow;

  @NonNull
  public final TextView tvLiveRoomName;

  @NonNull
  public final View viewBottom;

  /**
   * Stores each argument as given, with no null checks of its own; the values are non-null only
   * because bind reaches this call after every lookup has succeeded. Many parameters share a type,
   * so this order must match the argument list in bind exactly; a swap would still compile but
   * would point a field at the wrong view.
   */
  private LiveRoomBinding(@NonNull KeyboardLayout rootView, @NonNull FrameLayout flBroadCast,
      @NonNull FrameLayout flPkAndTopic, @NonNull FrameLayout flVideoContainer,
      @NonNull TextView hivEarning, @NonNull HnImageView ivEmotion, @NonNull ImageView ivGameEnter,
      @NonNull HnImageView ivTopicCard, @NonNull ImageView ivredpacket,
      @NonNull ConvenientBanner mBannerActivity, @NonNull FrameLayout mFlEnterRoom,
      @NonNull FrameLayout mFlKninghtood, @NonNull FrameLayout mFlRelationRoom,
      @NonNull FrameLayout mFrameMicSeat, @NonNull FrameLayout mFrameNotify,
      @NonNull GiftFrameLayout mGiftFrame1, @NonNull GiftFrameLayout mGiftFrame2,
      @NonNull FrescoImageView mIvGift, @NonNull FrescoImageView mIvImgCover,
      @NonNull HnImageView mIvMic, @NonNull HnImageView mIvMore, @NonNull TextView mIvNoticeTitle,
      @NonNull HnImageView mIvPlayGame, @NonNull HnImageView mIvPrivateMsg,
      @NonNull TextView mIvPublicChat, @NonNull TextView mIvShareMusic,
      @NonNull HnImageView mIvSoundEffect, @NonNull KeyboardLayout keyboardLayout,
      @NonNull LinearLayout mLLBottom, @NonNull LinearLayout mLlTop,
      @NonNull FrescoImageView mLuckyBag, @NonNull RoundButton mRbHintNewMsg,
      @NonNull RecyclerView mRecyclerMsg, @NonNull RelativeLayout mRlAllRedpacket,
      @NonNull RelativeLayout mRlSeatAndChat, @NonNull RelativeLayout mRlTop,
      @NonNull SuperTextView mTvRedpacketNum, @NonNull TextView mTvRedracketTime,
      @NonNull View mViewChat, @NonNull RelativeLayout rlRoot,
      @NonNull RelativeLayout rlUnLiveHostView, @NonNull TextView textView,
      @NonNull TextView tvContribution, @NonNull TextView tvWelviLio, @NonNull TextView tvGoldRank,
      @NonNull TextView tvLiveNow, @NonNull TextView tvLiveRoomName, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.flBroadCast = flBroadCast;
    this.flPkAndTopic = flPkAndTopic;
    this.flVideoContainer = flVideoContainer;
    this.hivEarning = hivEarning;
    this.ivEmotion = ivEmotion;
    this.ivGameEnter = ivGameEnter;
    this.ivTopicCard = ivTopicCard;
    this.ivredpacket = ivredpacket;
    this.mBannerActivity = mBannerActivity;
    this.mFlEnterRoom = mFlEnterRoom;
    this.mFlKninghtood = mFlKninghtood;
    this.mFlRelationRoom = mFlRelationRoom;
    this.mFrameMicSeat = mFrameMicSeat;
    this.mFrameNotify = mFrameNotify;
    this.mGiftFrame1 = mGiftFrame1;
    this.mGiftFrame2 = mGiftFrame2;
    this.mIvGift = mIvGift;
    this.mIvImgCover = mIvImgCover;
    this.mIvMic = mIvMic;
    this.mIvMore = mIvMore;
    this.mIvNoticeTitle = mIvNoticeTitle;
    this.mIvPlayGame = mIvPlayGame;
    this.mIvPrivateMsg = mIvPrivateMsg;
    this.mIvPublicChat = mIvPublicChat;
    this.mIvShareMusic = mIvShareMusic;
    this.mIvSoundEffect = mIvSoundEffect;
    // Receives the same object as rootView above, passed separately by bind.
    this.keyboardLayout = keyboardLayout;
    this.mLLBottom = mLLBottom;
    this.mLlTop = mLlTop;
    this.mLuckyBag = mLuckyBag;
    this.mRbHintNewMsg = mRbHintNewMsg;
    this.mRecyclerMsg = mRecyclerMsg;
    this.mRlAllRedpacket = mRlAllRedpacket;
    this.mRlSeatAndChat = mRlSeatAndChat;
    this.mRlTop = mRlTop;
    this.mTvRedpacketNum = mTvRedpacketNum;
    this.mTvRedracketTime = mTvRedracketTime;
    this.mViewChat = mViewChat;
    this.rlRoot = rlRoot;
    this.rlUnLiveHostView = rlUnLiveHostView;
    this.textView = textView;
    this.tvContribution = tvContribution;
    this.tvWelviLio = tvWelviLio;
    this.tvGoldRank = tvGoldRank;
    this.tvLiveNow = tvLiveNow;
    this.tvLiveRoomName = tvLiveRoomName;
    this.viewBottom = viewBottom;
  }

  /**
   * Overrides the ViewBinding method with a narrower return type, so callers get a KeyboardLayout
   * without casting.
   */
  @Override
  @NonNull
  public KeyboardLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes have no parent to resolve against, and the
   * view stays detached until the caller adds getRoot() to a container.
   */
  @NonNull
  public static LiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static LiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from its layout_
    // attributes, while the false flag keeps the inflater from attaching it; when attaching is
    // asked for, it happens once through the addView below.
    View root = inflater.inflate(R.layout.fragment_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the addView, so if a required child is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree that carries these IDs, whether inflated here or elsewhere. The casts
   * below require rootView to be a KeyboardLayout, and each lookup's declared type must match the
   * class in the layout; otherwise a ClassCastException is thrown instead of the missing-ID error.
   */
  @NonNull
  public static LiveRoomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A labeled block used as an early exit: a break leaves the block with id still holding the ID
    // that was not found, and the code after the block builds the error from it; the return inside
    // is reached only when all lookups succeed.
    missingId: {
      id = R.id.flBroadCast;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the ID; its generic result takes the type of the local it is assigned to.
      FrameLayout flBroadCast = ViewBindings.findChildViewById(rootView, id);
      if (flBroadCast == null) {
        break missingId;
      }

      id = R.id.flPkAndTopic;
      FrameLayout flPkAndTopic = ViewBindings.findChildViewById(rootView, id);
      if (flPkAndTopic == null) {
        break missingId;
      }

      id = R.id.flVideoContainer;
      FrameLayout flVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.hivEarning;
      TextView hivEarning = ViewBindings.findChildViewById(rootView, id);
      if (hivEarning == null) {
        break missingId;
      }

      id = R.id.ivEmotion;
      HnImageView ivEmotion = ViewBindings.findChildViewById(rootView, id);
      if (ivEmotion == null) {
        break missingId;
      }

      id = R.id.ivGameEnter;
      ImageView ivGameEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivGameEnter == null) {
        break missingId;
      }

      id = R.id.ivTopicCard;
      HnImageView ivTopicCard = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicCard == null) {
        break missingId;
      }

      id = R.id.ivredpacket;
      ImageView ivredpacket = ViewBindings.findChildViewById(rootView, id);
      if (ivredpacket == null) {
        break missingId;
      }

      id = R.id.mBannerActivity;
      ConvenientBanner mBannerActivity = ViewBindings.findChildViewById(rootView, id);
      if (mBannerActivity == null) {
        break missingId;
      }

      id = R.id.mFlEnterRoom;
      FrameLayout mFlEnterRoom = ViewBindings.findChildViewById(rootView, id);
      if (mFlEnterRoom == null) {
        break missingId;
      }

      id = R.id.mFlKninghtood;
      FrameLayout mFlKninghtood = ViewBindings.findChildViewById(rootView, id);
      if (mFlKninghtood == null) {
        break missingId;
      }

      id = R.id.mFlRelationRoom;
      FrameLayout mFlRelationRoom = ViewBindings.findChildViewById(rootView, id);
      if (mFlRelationRoom == null) {
        break missingId;
      }

      id = R.id.mFrameMicSeat;
      FrameLayout mFrameMicSeat = ViewBindings.findChildViewById(rootView, id);
      if (mFrameMicSeat == null) {
        break missingId;
      }

      id = R.id.mFrameNotify;
      FrameLayout mFrameNotify = ViewBindings.findChildViewById(rootView, id);
      if (mFrameNotify == null) {
        break missingId;
      }

      // The two gift frames are looked up one after the other; if only mGiftFrame2 is absent,
      // mGiftFrame1 is found and the error names mGiftFrame2.
      id = R.id.mGiftFrame1;
      GiftFrameLayout mGiftFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (mGiftFrame1 == null) {
        break missingId;
      }

      id = R.id.mGiftFrame2;
      GiftFrameLayout mGiftFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (mGiftFrame2 == null) {
        break missingId;
      }

      id = R.id.mIvGift;
      FrescoImageView mIvGift = ViewBindings.findChildViewById(rootView, id);
      if (mIvGift == null) {
        break missingId;
      }

      id = R.id.mIvImgCover;
      FrescoImageView mIvImgCover = ViewBindings.findChildViewById(rootView, id);
      if (mIvImgCover == null) {
        break missingId;
      }

      id = R.id.mIvMic;
      HnImageView mIvMic = ViewBindings.findChildViewById(rootView, id);
      if (mIvMic == null) {
        break missingId;
      }

      id = R.id.mIvMore;
      HnImageView mIvMore = ViewBindings.findChildViewById(rootView, id);
      if (mIvMore == null) {
        break missingId;
      }

      id = R.id.mIvNoticeTitle;
      TextView mIvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.mIvPlayGame;
      HnImageView mIvPlayGame = ViewBindings.findChildViewById(rootView, id);
      if (mIvPlayGame == null) {
        break missingId;
      }

      id = R.id.mIvPrivateMsg;
      HnImageView mIvPrivateMsg = ViewBindings.findChildViewById(rootView, id);
      if (mIvPrivateMsg == null) {
        break missingId;
      }

      id = R.id.mIvPublicChat;
      TextView mIvPublicChat = ViewBindings.findChildViewById(rootView, id);
      if (mIvPublicChat == null) {
        break missingId;
      }

      id = R.id.mIvShareMusic;
      TextView mIvShareMusic = ViewBindings.findChildViewById(rootView, id);
      if (mIvShareMusic == null) {
        break missingId;
      }

      id = R.id.mIvSoundEffect;
      HnImageView mIvSoundEffect = ViewBindings.findChildViewById(rootView, id);
      if (mIvSoundEffect == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, because the lookups search only below it.
      // This cast runs after the first 26 lookups. On a root that is not a KeyboardLayout, an
      // earlier missing ID is still reported as a NullPointerException, and only a tree with all
      // 26 present reaches the ClassCastException here.
      KeyboardLayout keyboardLayout = (KeyboardLayout) rootView;

      id = R.id.mLLBottom;
      LinearLayout mLLBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLLBottom == null) {
        break missingId;
      }

      id = R.id.mLlTop;
      LinearLayout mLlTop = ViewBindings.findChildViewById(rootView, id);
      if (mLlTop == null) {
        break missingId;
      }

      id = R.id.mLuckyBag;
      FrescoImageView mLuckyBag = ViewBindings.findChildViewById(rootView, id);
      if (mLuckyBag == null) {
        break missingId;
      }

      id = R.id.mRbHintNewMsg;
      RoundButton mRbHintNewMsg = ViewBindings.findChildViewById(rootView, id);
      if (mRbHintNewMsg == null) {
        break missingId;
      }

      id = R.id.mRecyclerMsg;
      RecyclerView mRecyclerMsg = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerMsg == null) {
        break missingId;
      }

      id = R.id.mRlAllRedpacket;
      RelativeLayout mRlAllRedpacket = ViewBindings.findChildViewById(rootView, id);
      if (mRlAllRedpacket == null) {
        break missingId;
      }

      id = R.id.mRlSeatAndChat;
      RelativeLayout mRlSeatAndChat = ViewBindings.findChildViewById(rootView, id);
      if (mRlSeatAndChat == null) {
        break missingId;
      }

      id = R.id.mRlTop;
      RelativeLayout mRlTop = ViewBindings.findChildViewById(rootView, id);
      if (mRlTop == null) {
        break missingId;
      }

      id = R.id.mTvRedpacketNum;
      SuperTextView mTvRedpacketNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvRedpacketNum == null) {
        break missingId;
      }

      id = R.id.mTvRedracketTime;
      TextView mTvRedracketTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvRedracketTime == null) {
        break missingId;
      }

      id = R.id.mViewChat;
      View mViewChat = ViewBindings.findChildViewById(rootView, id);
      if (mViewChat == null) {
        break missingId;
      }

      id = R.id.rlRoot;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.rlUnLiveHostView;
      RelativeLayout rlUnLiveHostView = ViewBindings.findChildViewById(rootView, id);
      if (rlUnLiveHostView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvContribution;
      TextView tvContribution = ViewBindings.findChildViewById(rootView, id);
      if (tvContribution == null) {
        break missingId;
      }

      id = R.id.tvWelviLio;
      TextView tvWelviLio = ViewBindings.findChildViewById(rootView, id);
      if (tvWelviLio == null) {
        break missingId;
      }

      id = R.id.tvGoldRank;
      TextView tvGoldRank = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldRank == null) {
        break missingId;
      }

      id = R.id.tvLiveNow;
      TextView tvLiveNow = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveNow == null) {
        break missingId;
      }

      id = R.id.tvLiveRoomName;
      TextView tvLiveRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRoomName == null) {
        break missingId;
      }

      // Last of the 46 lookups; once it passes, every local the constructor needs is non-null.
      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list; the root appears twice, first
      // as the cast rootView and again as keyboardLayout, and both are the same object.
      return new LiveRoomBinding((KeyboardLayout) rootView, flBroadCast, flPkAndTopic,
          flVideoContainer, hivEarning, ivEmotion, ivGameEnter, ivTopicCard, ivredpacket,
          mBannerActivity, mFlEnterRoom, mFlKninghtood, mFlRelationRoom, mFrameMicSeat, mFrameNotify,
          mGiftFrame1, mGiftFrame2, mIvGift, mIvImgCover, mIvMic, mIvMore, mIvNoticeTitle,
          mIvPlayGame, mIvPrivateMsg, mIvPublicChat, mIvShareMusic, mIvSoundEffect, keyboardLayout,
          mLLBottom, mLlTop, mLuckyBag, mRbHintNewMsg, mRecyclerMsg, mRlAllRedpacket,
          mRlSeatAndChat, mRlTop, mTvRedpacketNum, mTvRedracketTime, mViewChat, rlRoot,
          rlUnLiveHostView, textView, tvContribution, tvWelviLio, tvGoldRank, tvLiveNow,
          tvLiveRoomName, viewBottom);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, package:id/entry. Example: if the 16 views from flBroadCast to mGiftFrame2 are found
    // but mIvGift is not, id still holds R.id.mIvGift, and the message is Missing required view
    // with ID: followed by the package and :id/mIvGift.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null being returned, which keeps the @NonNull
    // contract of bind and of both inflate overloads that return its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
