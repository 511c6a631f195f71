/*
 * Wraps the room screen's inflated layout, a RelativeLayout root holding 46 required child views,
 * and exposes each child as a final field. Both inflate overloads inflate the room layout and then
 * hand the root to bind. bind looks up every child by resource id in a fixed order, stopping at
 * the first one that is missing. It builds the binding only if all of them are found, so a
 * constructed binding never holds a null view. Callers keep the binding and reach views through
 * its fields; nothing in it changes after construction.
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hn.library.banner.convenientbanner.ConvenientBanner;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.image.HnImageView;
import com.hn.library.view.roundbutton.RoundButton;
import com.opensource.svgaplayer.SVGAImageView;
import com.bellenor.live.room.view.HnMoveLFrameLayout;
import com.bellenor.live.room.view.RoomGiftLayout;
import com.bellenor.live.ui.gift.anim.GiftFrameLayout;

/**
 * Immutable holder of direct view references, created only through the static inflate and bind
 * factories because the constructor is private.
 */
public final class RoomFragmentBinding implements ViewBinding {
    /**
     * Root of the layout and the value of getRoot; it is the same object as rootRelativeLayout,
     * since bind passes the one root view for both.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final FrameLayout broadCastContainer;
    @NonNull
    public final FrameLayout pkContainer;
    @NonNull
    public final FrameLayout videoContainer;
    @NonNull
    public final HnImageView emotionImage;
    @NonNull
    public final ImageView gameEnterImage;
    @NonNull
    public final ImageView redPacketImage;
    @NonNull
    public final ConvenientBanner activityBanner;
    @NonNull
    public final FrameLayout enterRoomFrame;
    @NonNull
    public final FrameLayout knightHoodFrame;
    @NonNull
    public final FrameLayout relationRoomFrame;
    @NonNull
    public final FrameLayout micSeatFrame;
    @NonNull
    public final HnMoveLFrameLayout pkFrame;
    @NonNull
    public final GiftFrameLayout giftFrame1;
    @NonNull
    public final GiftFrameLayout giftFrame2;
    /**
     * Bound from id mIvBossNeed, whose prefix suggests an image, but the looked-up view is used as
     * a ShapeTextView; the declared type here is what the layout element must match.
     */
    @NonNull
    public final ShapeTextView bossNeedText;
    @NonNull
    public final FrescoImageView giftImage;
    @NonNull
    public final ShapeTextView giftLogText;
    @NonNull
    public final ShapeTextView guardRankText;
    @NonNull
    public final HnImageView micImage;
    @NonNull
    public final HnImageView moreImage;
    @NonNull
    public final ShapeTextView noticeTitleText;
    @NonNull
    public final HnImageView privateMsgImage;
    @NonNull
    public final ShapeTextView publicChatText;
    @NonNull
    public final ShapeTextView shareMusicText;
    /**
     * Not looked up by id: bind fills it by casting the root itself, so it always equals rootView.
     */
    @NonNull
    public final RelativeLayout rootRelativeLayout;
    @NonNull
    public final LinearLayout bottomLinearLayout;
    @NonNull
    public final LinearLayout topLinearLayout;
    @NonNull
    public final LinearLayout topMicLinearLayout;
    @NonNull
    public final RoundButton newMsgHintButton;
    @NonNull
    public final RecyclerView msgRecycler;
    @NonNull
    public final RelativeLayout allRedPacketLayout;
    /**
     * Bound from id mRlBossOrder but typed ShapeLinearLayout; goMicLayout is the same case with
     * mRlGoMic.
     */
    @NonNull
    public final ShapeLinearLayout bossOrderLayout;
    @NonNull
    public final ShapeLinearLayout goMicLayout;
    @NonNull
    public final RelativeLayout seatAndChatLayout;
    @NonNull
    public final RoomGiftLayout roomGiftLayout;
    @NonNull
    public final SVGAImageView hostBgSvga;
    @NonNull
    public final TextView bossUserNumText;
    @NonNull
    public final TextView goBossMicText;
    @NonNull
    public final TextView goMicText;
    @NonNull
    public final TextView goMicUserNumText;
    @NonNull
    public final SuperTextView redPacketNumText;
    @NonNull
    public final TextView redPacketTimeText;
    @NonNull
    public final View chatView;
    /**
     * A descendant looked up by id rlRoot; it is a separate view from the root held in rootView
     * and rootRelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootLayoutRl;
    @NonNull
    public final TextView roomHotValueText;
    /**
     * Bound from id view123456; search the layout by that id, not by this field name.
     */
    @NonNull
    public final View placeholderViewTop;
    @NonNull
    public final View bottomView;

    /**
     * Stores references only, with no checks; bind has already rejected nulls. Parameter order
     * must stay in step with the argument list at the end of bind, since many neighbouring
     * parameters share a type and a swap would still compile.
     */
    private RoomFragmentBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout broadCastContainer, @NonNull FrameLayout pkContainer, @NonNull FrameLayout videoContainer, @NonNull HnImageView emotionImage, @NonNull ImageView gameEnterImage, @NonNull ImageView redPacketImage, @NonNull ConvenientBanner activityBanner, @NonNull FrameLayout enterRoomFrame, @NonNull FrameLayout knightHoodFrame, @NonNull FrameLayout relationRoomFrame, @NonNull FrameLayout micSeatFrame, @NonNull HnMoveLFrameLayout pkFrame, @NonNull GiftFrameLayout giftFrame1, @NonNull GiftFrameLayout giftFrame2, @NonNull ShapeTextView bossNeedText, @NonNull FrescoImageView giftImage, @NonNull ShapeTextView giftLogText, @NonNull ShapeTextView guardRankText, @NonNull HnImageView micImage, @NonNull HnImageView moreImage, @NonNull ShapeTextView noticeTitleText, @NonNull HnImageView privateMsgImage, @NonNull ShapeTextView publicChatText, @NonNull ShapeTextView shareMusicText, @NonNull RelativeLayout rootRelativeLayout, @NonNull LinearLayout bottomLinearLayout, @NonNull LinearLayout topLinearLayout, @NonNull LinearLayout topMicLinearLayout, @NonNull RoundButton newMsgHintButton, @NonNull RecyclerView msgRecycler, @NonNull RelativeLayout allRedPacketLayout, @NonNull ShapeLinearLayout bossOrderLayout, @NonNull ShapeLinearLayout goMicLayout, @NonNull RelativeLayout seatAndChatLayout, @NonNull RoomGiftLayout roomGiftLayout, @NonNull SVGAImageView hostBgSvga, @NonNull TextView bossUserNumText, @NonNull TextView goBossMicText, @NonNull TextView goMicText, @NonNull TextView goMicUserNumText, @NonNull SuperTextView redPacketNumText, @NonNull TextView redPacketTimeText, @NonNull View chatView, @NonNull RelativeLayout rootLayoutRl, @NonNull TextView roomHotValueText, @NonNull View placeholderViewTop, @NonNull View bottomView) {
        this.rootView = rootView;
        this.broadCastContainer = broadCastContainer;
        this.pkContainer = pkContainer;
        this.videoContainer = videoContainer;
        this.emotionImage = emotionImage;
        this.gameEnterImage = gameEnterImage;
        this.redPacketImage = redPacketImage;
        this.activityBanner = activityBanner;
        this.enterRoomFrame = enterRoomFrame;
        this.knightHoodFrame = knightHoodFrame;
        this.relationRoomFrame = relationRoomFrame;
        this.micSeatFrame = micSeatFrame;
        this.pkFrame = pkFrame;
        this.giftFrame1 = giftFrame1;
        this.giftFrame2 = giftFrame2;
        this.bossNeedText = bossNeedText;
        this.giftImage = giftImage;
        this.giftLogText = giftLogText;
        this.guardRankText = guardRankText;
        this.micImage = micImage;
        this.moreImage = moreImage;
        this.noticeTitleText = noticeTitleText;
        this.privateMsgImage = privateMsgImage;
        this.publicChatText = publicChatText;
        this.shareMusicText = shareMusicText;
        this.rootRelativeLayout = rootRelativeLayout;
        this.bottomLinearLayout = bottomLinearLayout;
        this.topLinearLayout = topLinearLayout;
        this.topMicLinearLayout = topMicLinearLayout;
        this.newMsgHintButton = newMsgHintButton;
        this.msgRecycler = msgRecycler;
        this.allRedPacketLayout = allRedPacketLayout;
        this.bossOrderLayout = bossOrderLayout;
        this.goMicLayout = goMicLayout;
        this.seatAndChatLayout = seatAndChatLayout;
        this.roomGiftLayout = roomGiftLayout;
        this.hostBgSvga = hostBgSvga;
        this.bossUserNumText = bossUserNumText;
        this.goBossMicText = goBossMicText;
        this.goMicText = goMicText;
        this.goMicUserNumText = goMicUserNumText;
        this.redPacketNumText = redPacketNumText;
        this.redPacketTimeText = redPacketTimeText;
        this.chatView = chatView;
        this.rootLayoutRl = rootLayoutRl;
        this.roomHotValueText = roomHotValueText;
        this.placeholderViewTop = placeholderViewTop;
        this.bottomView = bottomView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it.
     */
    @NonNull
    public static RoomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null because it is dereferenced to add the
     * view. If bind throws, the view has already been added to parent.
     */
    @NonNull
    public static RoomFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build the root's layout params from
        // its XML attributes for that container type, while leaving the adding to the explicit
        // addView call below.
        View root = inflater.inflate(R.layout.fragment_room, parent, false);
        // The root is added before bind runs, so callers that attach get a view that is already in
        // parent when the binding is returned.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view already inflated from this layout, for example one passed in by a
     * fragment. The 46 lookups run in order, and the first id with no matching view ends the scan
     * and throws.
     */
    @NonNull
    public static RoomFragmentBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress, so after a break it names exactly the
        // view that was missing.
        int id;
        // Labelled block: every missing view breaks out to the same error code after the block, so
        // the successful path ends in the return inside it.
        missingId: {
            id = R.id.flBroadCast;
            // The generic lookup takes its return type from the assignment, so a view found with
            // this id but of another class fails with ClassCastException here rather than
            // returning null.
            FrameLayout broadCastContainer = ViewBindings.findChildViewById(rootView, id);
            if (broadCastContainer == null) {
                break missingId;
            }

            id = R.id.flPk;
            FrameLayout pkContainer = ViewBindings.findChildViewById(rootView, id);
            if (pkContainer == null) {
                break missingId;
            }

            id = R.id.flVideoContainer;
            FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoContainer == null) {
                break missingId;
            }

            id = R.id.ivEmotion;
            HnImageView emotionImage = ViewBindings.findChildViewById(rootView, id);
            if (emotionImage == null) {
                break missingId;
            }

            id = R.id.ivGameEnter;
            ImageView gameEnterImage = ViewBindings.findChildViewById(rootView, id);
            if (gameEnterImage == null) {
                break missingId;
            }

            id = R.id.ivredpacket;
            ImageView redPacketImage = ViewBindings.findChildViewById(rootView, id);
            if (redPacketImage == null) {
                break missingId;
            }

            id = R.id.mBannerActivity;
            ConvenientBanner activityBanner = ViewBindings.findChildViewById(rootView, id);
            if (activityBanner == null) {
                break missingId;
            }

            // The lookup order decides which id is reported. If mFlEnterRoom and a later id are
            // both missing, only mFlEnterRoom appears in the message, because the scan stops at
            // the eighth lookup.
            id = R.id.mFlEnterRoom;
            FrameLayout enterRoomFrame = ViewBindings.findChildViewById(rootView, id);
            if (enterRoomFrame == null) {
                break missingId;
            }

            id = R.id.mFlKninghtood;
            FrameLayout knightHoodFrame = ViewBindings.findChildViewById(rootView, id);
            if (knightHoodFrame == null) {
                break missingId;
            }

            id = R.id.mFlRelationRoom;
            FrameLayout relationRoomFrame = ViewBindings.findChildViewById(rootView, id);
            if (relationRoomFrame == null) {
                break missingId;
            }

            id = R.id.mFrameMicSeat;
            FrameLayout micSeatFrame = ViewBindings.findChildViewById(rootView, id);
            if (micSeatFrame == null) {
                break missingId;
            }

            id = R.id.mFramePk;
            HnMoveLFrameLayout pkFrame = ViewBindings.findChildViewById(rootView, id);
            if (pkFrame == null) {
                break missingId;
            }

            id = R.id.mGiftFrame1;
            GiftFrameLayout giftFrame1 = ViewBindings.findChildViewById(rootView, id);
            if (giftFrame1 == null) {
                break missingId;
            }

            id = R.id.mGiftFrame2;
            GiftFrameLayout giftFrame2 = ViewBindings.findChildViewById(rootView, id);
            if (giftFrame2 == null) {
                break missingId;
            }

            id = R.id.mIvBossNeed;
            ShapeTextView bossNeedText = ViewBindings.findChildViewById(rootView, id);
            if (bossNeedText == null) {
                break missingId;
            }

            id = R.id.mIvGift;
            FrescoImageView giftImage = ViewBindings.findChildViewById(rootView, id);
            if (giftImage == null) {
                break missingId;
            }

            id = R.id.mIvGiftLog;
            ShapeTextView giftLogText = ViewBindings.findChildViewById(rootView, id);
            if (giftLogText == null) {
                break missingId;
            }

            id = R.id.mIvGruadRank;
            ShapeTextView guardRankText = ViewBindings.findChildViewById(rootView, id);
            if (guardRankText == null) {
                break missingId;
            }

            id = R.id.mIvMic;
            HnImageView micImage = ViewBindings.findChildViewById(rootView, id);
            if (micImage == null) {
                break missingId;
            }

            id = R.id.mIvMore;
            HnImageView moreImage = ViewBindings.findChildViewById(rootView, id);
            if (moreImage == null) {
                break missingId;
            }

            id = R.id.mIvNoticeTitle;
            ShapeTextView noticeTitleText = ViewBindings.findChildViewById(rootView, id);
            if (noticeTitleText == null) {
                break missingId;
            }

            id = R.id.mIvPrivateMsg;
            HnImageView privateMsgImage = ViewBindings.findChildViewById(rootView, id);
            if (privateMsgImage == null) {
                break missingId;
            }

            id = R.id.mIvPublicChat;
            ShapeTextView publicChatText = ViewBindings.findChildViewById(rootView, id);
            if (publicChatText == null) {
                break missingId;
            }

            id = R.id.mIvShareMusic;
            ShapeTextView shareMusicText = ViewBindings.findChildViewById(rootView, id);
            if (shareMusicText == null) {
                break missingId;
            }

            // The root is cast rather than looked up, in the middle of the sequence. A root that
            // is not a RelativeLayout passes the first 24 lookups and then throws
            // ClassCastException here, not the missing-view exception.
            RelativeLayout rootRelativeLayout = (RelativeLayout) rootView;

            id = R.id.mLLBottom;
            LinearLayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLinearLayout == null) {
                break missingId;
            }

            id = R.id.mLlTop;
            LinearLayout topLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLinearLayout == null) {
                break missingId;
            }

            id = R.id.mLlTopMic;
            LinearLayout topMicLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (topMicLinearLayout == null) {
                break missingId;
            }

            id = R.id.mRbHintNewMsg;
            RoundButton newMsgHintButton = ViewBindings.findChildViewById(rootView, id);
            if (newMsgHintButton == null) {
                break missingId;
            }

            // Only the RecyclerView itself is bound; adapter and layout manager are left for the
            // caller to set.
            id = R.id.mRecyclerMsg;
            RecyclerView msgRecycler = ViewBindings.findChildViewById(rootView, id);
            if (msgRecycler == null) {
                break missingId;
            }

            id = R.id.mRlAllRedpacket;
            RelativeLayout allRedPacketLayout = ViewBindings.findChildViewById(rootView, id);
            if (allRedPacketLayout == null) {
                break missingId;
            }

            id = R.id.mRlBossOrder;
            ShapeLinearLayout bossOrderLayout = ViewBindings.findChildViewById(rootView, id);
            if (bossOrderLayout == null) {
                break missingId;
            }

            id = R.id.mRlGoMic;
            ShapeLinearLayout goMicLayout = ViewBindings.findChildViewById(rootView, id);
            if (goMicLayout == null) {
                break missingId;
            }

            id = R.id.mRlSeatAndChat;
            RelativeLayout seatAndChatLayout = ViewBindings.findChildViewById(rootView, id);
            if (seatAndChatLayout == null) {
                break missingId;
            }

            id = R.id.mRoomGiftLayout;
            RoomGiftLayout roomGiftLayout = ViewBindings.findChildViewById(rootView, id);
            if (roomGiftLayout == null) {
                break missingId;
            }

            id = R.id.mSVGARoomHostBg;
            SVGAImageView hostBgSvga = ViewBindings.findChildViewById(rootView, id);
            if (hostBgSvga == null) {
                break missingId;
            }

            id = R.id.mTvBossUserNum;
            TextView bossUserNumText = ViewBindings.findChildViewById(rootView, id);
            if (bossUserNumText == null) {
                break missingId;
            }

            id = R.id.mTvGoBossMic;
            TextView goBossMicText = ViewBindings.findChildViewById(rootView, id);
            if (goBossMicText == null) {
                break missingId;
            }

            id = R.id.mTvGoMic;
            TextView goMicText = ViewBindings.findChildViewById(rootView, id);
            if (goMicText == null) {
                break missingId;
            }

            id = R.id.mTvGoMicUserNum;
            TextView goMicUserNumText = ViewBindings.findChildViewById(rootView, id);
            if (goMicUserNumText == null) {
                break missingId;
            }

            id = R.id.mTvRedpacketNum;
            SuperTextView redPacketNumText = ViewBindings.findChildViewById(rootView, id);
            if (redPacketNumText == null) {
                break missingId;
            }

            // The id spelling mTvRedracketTime must match the layout exactly; a mismatch makes
            // this lookup fail at runtime with the missing-view exception.
            id = R.id.mTvRedracketTime;
            TextView redPacketTimeText = ViewBindings.findChildViewById(rootView, id);
            if (redPacketTimeText == null) {
                break missingId;
            }

            id = R.id.mViewChat;
            View chatView = ViewBindings.findChildViewById(rootView, id);
            if (chatView == null) {
                break missingId;
            }

            // Looked up like any other child, even though it shares a role-like name with the root
            // fields; if it were the root itself, a search among descendants might not find it.
            id = R.id.rlRoot;
            RelativeLayout rootLayoutRl = ViewBindings.findChildViewById(rootView, id);
            if (rootLayoutRl == null) {
                break missingId;
            }

            id = R.id.tvRoomHotValue;
            TextView roomHotValueText = ViewBindings.findChildViewById(rootView, id);
            if (roomHotValueText == null) {
                break missingId;
            }

            // One of three plain View fields; only existence is checked, no type beyond View.
            id = R.id.view123456;
            View placeholderViewTop = ViewBindings.findChildViewById(rootView, id);
            if (placeholderViewTop == null) {
                break missingId;
            }

            // Last of the 46 lookups; reaching the return below means every required view was
            // found.
            id = R.id.viewBottom;
            View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            // The root appears twice in effect: once as rootView and again through
            // rootRelativeLayout, which came from the same cast. Argument order mirrors the
            // constructor.
            return new RoomFragmentBinding((RelativeLayout) rootView, broadCastContainer, pkContainer,
                    videoContainer, emotionImage, gameEnterImage, redPacketImage, activityBanner,
                    enterRoomFrame, knightHoodFrame, relationRoomFrame, micSeatFrame, pkFrame,
                    giftFrame1, giftFrame2, bossNeedText, giftImage, giftLogText, guardRankText,
                    micImage, moreImage, noticeTitleText, privateMsgImage, publicChatText,
                    shareMusicText, rootRelativeLayout, bottomLinearLayout, topLinearLayout,
                    topMicLinearLayout, newMsgHintButton, msgRecycler, allRedPacketLayout,
                    bossOrderLayout, goMicLayout, seatAndChatLayout, roomGiftLayout, hostBgSvga,
                    bossUserNumText, goBossMicText, goMicText, goMicUserNumText, redPacketNumText,
                    redPacketTimeText, chatView, rootLayoutRl, roomHotValueText, placeholderViewTop,
                    bottomView);
        }
        // Converts the numeric id back to its full resource name in package:type/entry form, so
        // the message reads like "Missing required view with ID: …:id/mFlEnterRoom" instead of a
        // raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break; it reports the first missing view as a
        // NullPointerException naming it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the stored root with its concrete RelativeLayout type, which narrows the View return
     * type of the interface method.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
