/*
 * Binds the activity_room layout, whose root is a DrawerLayout, to typed public fields for each
 * view the code reaches by id. inflate always inflates without attaching and then delegates to
 * bind; callers holding a root from elsewhere call bind directly. bind checks each id in a fixed
 * sequence and keeps the current id in a local variable, so a failed lookup can jump out of the
 * labelled block and report exactly that id. The holder is built only when all twenty-six child
 * lookups succeed. The root itself is stored twice, as rootView and as drawerLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnSkinTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.bellenor.live.room.view.HnMoveLinerLayout;
import com.bellenor.live.room.view.RoomBlindAnimLayout;
import com.bellenor.live.ui.gift.biganim.BigGiftChannel;
import com.bellenor.live.widget.NoScrollViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same object as the root, kept public because rootView is private and getRoot is the only
   * other way to reach it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Holds the ViewStub itself, not whatever it later inflates. Once the stub is inflated it is
   * removed from the tree, but this field still points at the stub.
   */
  @NonNull
  public final ViewStub drawerStub;

  @NonNull
  public final BigGiftChannel bigGiftChannel;

  @NonNull
  public final FrameLayout flMount;

  @NonNull
  public final FrameLayout flRedPacket;

  @NonNull
  public final FrameLayout frameNotify;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFreeGiftAnim;

  /**
   * The view under mIvImConnectState must be a SuperTextView. The typed local in bind casts to
   * that class, so an ImageView declared under this id would throw ClassCastException.
   */
  @NonNull
  public final SuperTextView ivImConnectState;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRoomBg;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final HnMoveLinerLayout llFreeGift;

  @NonNull
  public final AnimView playerView;

  @NonNull
  public final RoomBlindAnimLayout roomBlindAnimLayout;

  @NonNull
  public final SVGAImageView svgaRedPacket;

  @NonNull
  public final SVGAImageView svgaRoomBg;

  @NonNull
  public final TextView tvAudienceCountRight;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvFreeGiftTime;

  @NonNull
  public final HnSkinTextView tvName;

  @NonNull
  public final TextView tvOnlineNum;

  @NonNull
  public final TextView tvRoomCoinRank;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * A plain View, so a view of any class declared under mViewTop binds without a cast failure.
   */
  @NonNull
  public final View viewTop;

  @NonNull
  public final RecyclerView rvRankHead;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private RoomActivityBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull ViewStub drawerStub, @NonNull BigGiftChannel bigGiftChannel,
      @NonNull FrameLayout flMount, @NonNull FrameLayout flRedPacket,
      @NonNull FrameLayout frameNotify, @NonNull ImageView ivBack,
      @NonNull ImageView ivFreeGiftAnim, @NonNull SuperTextView ivImConnectState,
      @NonNull ImageView ivMore, @NonNull ImageView ivRoomBg, @NonNull LinearLayout llCenter,
      @NonNull HnMoveLinerLayout llFreeGift, @NonNull AnimView playerView,
      @NonNull RoomBlindAnimLayout roomBlindAnimLayout, @NonNull SVGAImageView svgaRedPacket,
      @NonNull SVGAImageView svgaRoomBg, @NonNull TextView tvAudienceCountRight,
      @NonNull TextView tvCollect, @NonNull TextView tvFreeGiftTime,
      @NonNull HnSkinTextView tvName, @NonNull TextView tvOnlineNum,
      @NonNull TextView tvRoomCoinRank, @NonNull TextView tvRoomId,
      @NonNull NoScrollViewPager viewPager, @NonNull View viewTop,
      @NonNull RecyclerView rvRankHead) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.drawerStub = drawerStub;
    this.bigGiftChannel = bigGiftChannel;
    this.flMount = flMount;
    this.flRedPacket = flRedPacket;
    this.frameNotify = frameNotify;
    this.ivBack = ivBack;
    this.ivFreeGiftAnim = ivFreeGiftAnim;
    this.ivImConnectState = ivImConnectState;
    this.ivMore = ivMore;
    this.ivRoomBg = ivRoomBg;
    this.llCenter = llCenter;
    this.llFreeGift = llFreeGift;
    this.playerView = playerView;
    this.roomBlindAnimLayout = roomBlindAnimLayout;
    this.svgaRedPacket = svgaRedPacket;
    this.svgaRoomBg = svgaRoomBg;
    this.tvAudienceCountRight = tvAudienceCountRight;
    this.tvCollect = tvCollect;
    this.tvFreeGiftTime = tvFreeGiftTime;
    this.tvName = tvName;
    this.tvOnlineNum = tvOnlineNum;
    this.tvRoomCoinRank = tvRoomCoinRank;
    this.tvRoomId = tvRoomId;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
    this.rvRankHead = rvRankHead;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root by hand keeps one path for both cases.
    // parent still supplies layout parameters, but a true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a DrawerLayout fails with
      // ClassCastException, not with the missing-id message.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;
      id = R.id.drawerStub;
      // findChildViewById searches beneath the root, so the root's own id is never matched. Each
      // typed local also casts the result, so a view of the wrong class under an id throws
      // ClassCastException instead of breaking out.
      ViewStub drawerStub = ViewBindings.findChildViewById(rootView, id);
      if (drawerStub == null) {
        break missingId;
      }

      id = R.id.mBigGift;
      BigGiftChannel bigGiftChannel = ViewBindings.findChildViewById(rootView, id);
      if (bigGiftChannel == null) {
        break missingId;
      }

      id = R.id.mFlMount;
      FrameLayout flMount = ViewBindings.findChildViewById(rootView, id);
      if (flMount == null) {
        break missingId;
      }

      id = R.id.mFlRedPacket;
      FrameLayout flRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (flRedPacket == null) {
        break missingId;
      }

      id = R.id.mFrameNotify;
      FrameLayout frameNotify = ViewBindings.findChildViewById(rootView, id);
      if (frameNotify == null) {
        break missingId;
      }

      id = R.id.mIvBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mIvFreeGiftAnim;
      ImageView ivFreeGiftAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeGiftAnim == null) {
        break missingId;
      }

      id = R.id.mIvImConnectState;
      SuperTextView ivImConnectState = ViewBindings.findChildViewById(rootView, id);
      if (ivImConnectState == null) {
        break missingId;
      }

      id = R.id.mIvMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.mIvRoomBg;
      ImageView ivRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomBg == null) {
        break missingId;
      }

      id = R.id.mLlCenter;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.mLlFreeGift;
      HnMoveLinerLayout llFreeGift = ViewBindings.findChildViewById(rootView, id);
      if (llFreeGift == null) {
        break missingId;
      }

      id = R.id.mPlayerView;
      // AnimView and the two SVGAImageView lookups below need the layout to declare these library
      // classes, or a subclass of them, under these exact ids.
      AnimView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.mRoomBlindAnimLayout;
      RoomBlindAnimLayout roomBlindAnimLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomBlindAnimLayout == null) {
        break missingId;
      }

      id = R.id.mSVGARedPacket;
      SVGAImageView svgaRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (svgaRedPacket == null) {
        break missingId;
      }

      id = R.id.mSVGARoomBg;
      SVGAImageView svgaRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (svgaRoomBg == null) {
        break missingId;
      }

      id = R.id.mTvAudienceCountRight;
      TextView tvAudienceCountRight = ViewBindings.findChildViewById(rootView, id);
      if (tvAudienceCountRight == null) {
        break missingId;
      }

      id = R.id.mTvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.mTvFreeGiftTime;
      TextView tvFreeGiftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeGiftTime == null) {
        break missingId;
      }

      id = R.id.mTvName;
      HnSkinTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.mTvOnlineNum;
      TextView tvOnlineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineNum == null) {
        break missingId;
      }

      id = R.id.mTvRoomCoinRank;
      TextView tvRoomCoinRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomCoinRank == null) {
        break missingId;
      }

      id = R.id.mTvRoomId;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.mViewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.rvRankHead;
      RecyclerView rvRankHead = ViewBindings.findChildViewById(rootView, id);
      if (rvRankHead == null) {
        break missingId;
      }

      // rootView and drawerLayout receive the same DrawerLayout. Argument order must match the
      // constructor. Neighbouring parameters share types, such as the three FrameLayouts and the
      // run of TextViews, so a swap would compile but wire the wrong views.
      return new RoomActivityBinding((DrawerLayout) rootView, drawerLayout, drawerStub, bigGiftChannel,
          flMount, flRedPacket, frameNotify, ivBack, ivFreeGiftAnim, ivImConnectState, ivMore,
          ivRoomBg, llCenter, llFreeGift, playerView, roomBlindAnimLayout, svgaRedPacket, svgaRoomBg,
          tvAudienceCountRight, tvCollect, tvFreeGiftTime, tvName, tvOnlineNum, tvRoomCoinRank,
          tvRoomId, viewPager, viewTop, rvRankHead);
    }
    // For example, if mFlMount is absent, drawerStub and mBigGift are found, id is set to
    // mFlMount, and the null check breaks out. The message then names mFlMount, and the later ids
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
