package com.bellenor.live.room.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.coorchice.library.SuperTextView;
import com.hn.library.base.BaseMessageHolder;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnUserControl;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.userguide.newbieguide.core.NewbieGuideController;
import com.hn.library.userguide.newbieguide.core.NewbieGuideFlow;
import com.hn.library.userguide.newbieguide.model.GuideModel;
import com.hn.library.userguide.newbieguide.model.HighlightOptions;
import com.hn.library.utils.DeviceUtils;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.HnHeadWearContainerView;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.poptransformerstip.PopTipBuilder;
import com.opensource.svgaplayer.SVGAImageView;
import com.orhanobut.hawk.Hawk;
import com.bellenor.live.R;
import com.bellenor.live.im.AppImSession;
import com.bellenor.live.room.TtRoomConstans;
import com.bellenor.live.room.agora.AgoraVideoManager;
import com.bellenor.live.room.dialog.HnRoomGuideDialog;
import com.bellenor.live.room.entity.HnRoomImMsgEntity;
import com.bellenor.live.room.fragment.micseat.HnBaseMicSeatFragment;
import com.bellenor.live.room.fragment.micseat.HnMicSeatController;
import com.bellenor.live.room.fragment.micseat.HnOrderMicSeatFragment;
import com.bellenor.live.room.fragment.pk.HnPkNowFragment;
import com.bellenor.live.room.model.RoomMsgSendModel;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.room.music.RoomMusicPlayers;
import com.bellenor.live.room.music.util.ZegoMusicPlayCallback;
import com.bellenor.live.utils.StringHelper;

import guide.NewbieGuideBuilder;
import listener.OnLayoutInflatedListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

/**
 * Room screen fragment: binds the host seat, the public chat entry and the gift and more buttons,
 * and coordinates mic seats, the PK panel, guides and free-gift tips with the voice channel and IM
 * session.
 */
public class HnRoomFragment extends BaseMessageHolder implements BaseViewCallback, HnMicSeatController, ZegoMusicPlayCallback {

    private PopTipBuilder mFreeGiftHotPop;
    private PopTipBuilder mFreeGiftPacketPop;
    private boolean mFreeGiftPacketPopShow;

    @SuppressLint("HandlerLeak")
    private Handler mHandler;

    @Override
    public void requesting() {
        mActivity.showDoing("", null);
    }

    @BindView(R.id.flPk)
    public FrameLayout mFramePk;
    private HnPkNowFragment mPkFragment;

    @BindView(R.id.mIvHeadWear)
    public HnHeadWearContainerView mIvHeadWear;
    @BindView(R.id.mIvHost)
    public FrescoImageView mIvHost;
    @BindView(R.id.mIvMicHostEmoji)
    public GifImageView mIvMicHostEmoji;
    @BindView(R.id.mTvName)
    public TextView mTvName;
    @BindView(R.id.mSVGARoomHostBg)
    public SVGAImageView mSVGARoomHostBg;
    @BindView(R.id.mSVGASpeak)
    public SVGAImageView mSVGASpeak;
    @BindView(R.id.mTvHostType)
    public SuperTextView mTvHostType;
    @BindView(R.id.tvRoomHotValue)
    public TextView tvRoomHotValue;
    @BindView(R.id.mIvPublicChat)
    public TextView mIvPublicChat;
    @BindView(R.id.mIvGift)
    public FrescoImageView mIvGift;
    @BindView(R.id.mIvMore)
    public ImageView mIvMore;
    @BindView(R.id.mIvBossNeed)
    public TextView mIvBossNeed;
    @BindView(R.id.rlRoot)
    public RelativeLayout rlRoot;

    /**
     * Does nothing until the root view is bound; only the top margin is replaced.
     */
    public void resetMarginTop(int topMargin) {
        if (rlRoot == null) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlRoot.getLayoutParams();
        layoutParams.topMargin = topMargin;
        rlRoot.setLayoutParams(layoutParams);
    }

    /**
     * Delivered on the main thread; events without a bean are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void roomMsgForbiddenAdd(RoomMsgSendModel add) {
        if (add != null && add.getBean() != null) {
            addPublicChatData(add.getBean());
        }
    }

    private NewbieGuideController mGuideController;

    private HnBaseMicSeatFragment mSeatFragment;

    private TtEnterRoomMessageModel.DBean mRoomBean;
    private String mRoomId;

    private TtEnterRoomMessageModel.DBean.RoomSeatBean mHostMessage;
    private TtEnterRoomMessageModel.DBean.OrderDemandBean mOrderBean;


    private boolean MINE_MIC_SERVER_OPEN;
    private boolean MINE_MIC_OPEN;
    private boolean isFirstJoin;

    public synchronized void setBossOrderShow() {
        if (mIvBossNeed == null || mSeatFragment == null || mRoomBean == null) {
            return;
        }
        // Only order rooms change the skill entry: it is hidden while an order with an id exists
        // and shown when there is none.
        if ("order".equals(mRoomBean.getRoom_category())) {
            if (mOrderBean != null && mOrderBean.haveId()) {
                if (mSeatFragment instanceof HnOrderMicSeatFragment) {
                    HnOrderMicSeatFragment fragment = (HnOrderMicSeatFragment) mSeatFragment;
                    fragment.setOrderSkillPort(false);
                }
            } else {
                if (mSeatFragment instanceof HnOrderMicSeatFragment) {
                    HnOrderMicSeatFragment fragment = (HnOrderMicSeatFragment) mSeatFragment;
                    fragment.setOrderSkillPort(true);
                }
            }
        }
    }

    public void setMineMuteState(boolean open) {
        AgoraVideoManager.getInstance().setMicrophonePublishEnabled(open);
    }

    public void setPKStepChange(int step) {
        // The PK step is forwarded only while the PK frame is visible, so step updates are dropped
        // when no PK panel is shown.
        if (mPkFragment != null && mFramePk != null && mFramePk.getVisibility() == View.VISIBLE) {
            mPkFragment.setHeartStep(step);
        }
    }

    public void setUserLeaveChannel() {
        // A user still on a seat is taken down before the IM room, music and voice channel are
        // left.
        final int index = getMineSeatPosition();
        if (index > -1) {
            setDownMicSeat(true);
        }
        AppImSession.leaveRoom(mRoomId);
        RoomMusicPlayers.get().stop();
        AgoraVideoManager.getInstance().leaveChannel();
        // Clears the saved mic state so the next room does not restore an open mic.
        SharedPrefs.putBoolean("ROOM_SAVE_NOW_MIC_OPEN", false);
    }

    public void setUserLeaveMicSeat() {
        AgoraVideoManager.getInstance().setMicrophonePublishEnabled(false);
    }

    public void showFreeGiftHotPop(HnRoomImMsgEntity.DataBean entity) {
        // Only one hot tip is kept at a time; the previous one is dismissed before a new builder
        // replaces the reference.
        dismissFreeGiftHotTip();

        // Cancels any pending auto-dismiss from an earlier hot tip, so a new tip is not closed
        // early by the old timer.
        mHandler.removeMessages(65576);

        mFreeGiftHotPop = new PopTipBuilder(tvRoomHotValue, R.layout.pop_free_gift_hot) {
            private HnSkinTextView mTvRankState;

            @Override
            public void initView(View popView) {
                TextView mTvRank = popView.findViewById(R.id.mTvRank);
                mTvRank.setText("\u83b7\u5f97\u540d\u6b21\uff1a" + entity.getRank_index());
                TextView mTvHot = popView.findViewById(R.id.mTvHot);
                mTvHot.setText("\u603b\u70ed\u5ea6\uff1a" + entity.getHot_value());

                mTvRankState = popView.findViewById(R.id.mTvRankState);
                // The sign of the change number picks the colour and arrow: above zero is a rise,
                // zero is unchanged, below zero is a fall.
                if (entity.getChange_number() > 0) {
                    mTvRankState.setTextColor(0xFFFF6B64);
                    mTvRankState.setRightDrawable(R.drawable.icon_free_gift_rank_up);
                } else if (entity.getChange_number() == 0) {
                    mTvRankState.setTextColor(ContextCompat.getColor(HnRoomFragment.this.mActivity, R.color.comm_text_color_black_s));
                    mTvRankState.setRightDrawable(R.drawable.icon_free_gift_rank_balance);
                } else if (entity.getChange_number() < 0) {
                    mTvRankState.setTextColor(0xFF29EB80);
                    mTvRankState.setRightDrawable(R.drawable.icon_free_gift_rank_down);
                }
            }
        }.setBgColor(Color.parseColor("#00000000"))
                .setArrowHeightDp(0).setRadiusDp(0).setTipGravity(272).setTipOffsetXDp(20).setTipOffsetYDp(10)
                .setArrowOffsetXDp(-16).setArrowOffsetYDp(0).setArrowGravity(272).setShadowSizeDp(0)
                .setBackgroundDimEnabled(false).setDismissOnTouchOutside(true).show();

        // Schedules the same message id that was cleared above; the handler is expected to dismiss
        // the hot tip after 3.5 seconds.
        mHandler.sendEmptyMessageDelayed(65576, 3500);
    }

    public void showFreeGiftPacketPop() {
        // Any earlier packet tip is dismissed first, and the flag is set before showing so the
        // rest of the fragment can tell the tip is up.
        dismissFreeGiftPacketTip();

        mFreeGiftPacketPopShow = true;
        mFreeGiftPacketPop = new PopTipBuilder(mIvGift, R.layout.pop_free_gift_packet_hint) {
            @Override
            public void initView(View view) {

            }
        }.setBgColor(Color.parseColor("#ffffffff"))
                .setArrowHeightDp(6).setRadiusDp(6).setTipGravity(257).setTipOffsetXDp(10)
                .setTipOffsetYDp(0).setArrowOffsetXDp(-16).setArrowOffsetYDp(0).setArrowGravity(272)
                .setShadowSizeDp(6).setBackgroundDimEnabled(false).setDismissOnTouchOutside(true).show();
    }

    /**
     * Shows the three-page room guide once: the Hawk key is checked here and written just before
     * the guide is built.
     */
    public void showNormalGuide() {
        if (mIvHost == null) {
            return;
        }
        String key = "Guide_Room_Normal";
        if (Hawk.contains(key)) {
            return;
        }
        // Built after a 500 ms delay, presumably so the highlighted views are laid out; the
        // activity is checked again since the fragment may have been detached meanwhile.
        mIvHost.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mActivity == null) {
                    return;
                }
                // The key is written before the build, so a failing build still counts as shown
                // and the guide is never retried.
                Hawk.put(key, true);
                try {
                    NewbieGuideFlow flow = NewbieGuideBuilder.with(mActivity)
                            .setLabel("guideRoomNormal")
                            .setAlwaysShow(false)
                            .addPage(HighlightOptions.newInstance()
                                    .setCancelable(true)
                                    .addHighLight(mIvHost, GuideModel.Shape.CIRCLE, DeviceUtils.dp2px(mActivity, 6), 0)
                                    .setLayoutRes(R.layout.layout_guide_room_step_1)
                                    .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                        @Override
                                        public void onLayoutInflated(View view, NewbieGuideController controller) {
                                            if (view == null) {
                                                return;
                                            }
                                            view.findViewById(R.id.ivGuideRoomSkip1).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (mGuideController != null) {
                                                        mGuideController.dismiss();
                                                    }
                                                }
                                            });
                                        }
                                    }))
                            .addPage(HighlightOptions.newInstance()
                                    .setCancelable(true)
                                    .addHighLight(mIvPublicChat, GuideModel.Shape.ROUND_RECTANGLE, DeviceUtils.dp2px(mActivity, 1), DeviceUtils.dp2px(mActivity, 17))
                                    .setLayoutRes(R.layout.layout_guide_room_step_2)
                                    .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                        @Override
                                        public void onLayoutInflated(View view, NewbieGuideController controller) {
                                            if (view == null) {
                                                return;
                                            }
                                            view.findViewById(R.id.ivGuideRoomSkip2).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (mGuideController != null) {
                                                        mGuideController.dismiss();
                                                    }
                                                    // After skipping page two, the notice is requested
                                                    // unless the user manages the room, and only when
                                                    // this is a first join with no stored notice room or
                                                    // the stored notice room differs from this one.
                                                    if (((isFirstJoin && !Hawk.contains("room_show_notice_room_id")) || !mRoomId.equals(Hawk.get("room_show_notice_room_id"))) && !TtRoomConstans.userIsManage(mRoomBean.getUser_role_flg())) {
                                                        mHandler.sendEmptyMessage(65574);
                                                    }
                                                }
                                            });
                                        }
                                    }))
                            .addPage(HighlightOptions.newInstance()
                                    .setCancelable(true)
                                    .addHighLight(mIvGift, GuideModel.Shape.CIRCLE, DeviceUtils.dp2px(mActivity, 2), 0)
                                    .setLayoutRes(R.layout.layout_guide_room_step_3));
                    mGuideController = flow.build();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 500);
    }

    /**
     * Order-room version of the guide; it shares the same Hawk key, so whichever guide shows first
     * suppresses the other.
     */
    public void showOrderGuide() {
        if (mIvHost == null) {
            return;
        }
        String key = "Guide_Room_Normal";
        if (Hawk.contains(key)) {
            return;
        }
        mIvHost.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mActivity == null) {
                    return;
                }
                Hawk.put(key, true);
                try {
                    NewbieGuideFlow flow = NewbieGuideBuilder.with(mActivity)
                            .setLabel("guideRoomNormal")
                            .setAlwaysShow(false)
                            .addPage(HighlightOptions.newInstance()
                                    .setCancelable(true)
                                    .addHighLight(mIvHost, GuideModel.Shape.CIRCLE, DeviceUtils.dp2px(mActivity, 6), 0)
                                    .setLayoutRes(R.layout.layout_guide_room_order)
                                    .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                        @Override
                                        public void onLayoutInflated(View view, NewbieGuideController controller) {
                                            if (view == null) {
                                                return;
                                            }
                                            view.findViewById(R.id.ivSkip).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (mGuideController != null) {
                                                        mGuideController.dismiss();
                                                    }
                                                }
                                            });
                                        }
                                    }))
                            .addPage(HighlightOptions.newInstance()
                                    .setCancelable(true)
                                    .addHighLight(mIvPublicChat, GuideModel.Shape.ROUND_RECTANGLE, DeviceUtils.dp2px(mActivity, 1), DeviceUtils.dp2px(mActivity, 17))
                                    .setLayoutRes(R.layout.layout_guide_room_step_2)
                                    .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                        @Override
                                        public void onLayoutInflated(View view, NewbieGuideController controller) {
                                            if (view == null) {
                                                return;
                                            }
                                            view.findViewById(R.id.ivGuideRoomSkip2).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (mGuideController != null) {
                                                        mGuideController.dismiss();
                                                    }
                                                }
                                            });
                                        }
                                    }))
                            .addPage(HighlightOptions.newInstance()
                                    .setCancelable(true)
                                    .addHighLight(mIvGift, GuideModel.Shape.CIRCLE, DeviceUtils.dp2px(mActivity, 2), 0)
                                    .setLayoutRes(R.layout.layout_guide_room_step_3));
                    mGuideController = flow.build();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 500);
    }

    /**
     * The PK guide applies only when the room allows PK and the saved flag is not yet set.
     */
    public void showPkGuide() {
        if (mRoomBean == null || !"Y".equals(mRoomBean.getCan_pk_flg())) {
            return;
        }
        if (SharedPrefs.getBoolean("Guide_Room_Pk", false)) {
            return;
        }

        // Waits for a layout pass so the button's screen position and size are real; the listener
        // removes itself so the dialog opens once per call.
        mIvMore.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int[] location = new int[2];
                mIvMore.getLocationOnScreen(location);
                mIvMore.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                HnRoomGuideDialog.newInstance(location, mIvMore.getHeight(), mIvMore.getWidth())
                        .setOnClickListener(new HnRoomGuideDialog.OnClickListener() {
                            @Override
                            public void itemClick() {
                                showMoreFunDialog();
                            }
                        }).show(getChildFragmentManager(), "roomGuideDialog");
            }
        });
    }

    /**
     * Both entry points respect the touch gate and return quietly when clicks are not allowed.
     */
    public synchronized void showUserDialog(String userId) {
        if (!showCanClickTouch()) {
            return;
        }
        showUserDialog(userId, false);
    }

    public synchronized void showUserDialogInPk(String userId, boolean show) {
        if (!showCanClickTouch()) {
            return;
        }
        showUserDialog(userId, false, show);
    }

    public void updateHostBgSvga(String bgSvga) {
        if (mRoomBean == null || mSVGARoomHostBg == null) {
            return;
        }
        mRoomBean.setHost_seat_effects_source(bgSvga);
        // An empty effect source stops and hides the host background; the INVISIBLE state keeps
        // its layout space.
        if (TextUtils.isEmpty(bgSvga)) {
            mSVGARoomHostBg.clear();
            mSVGARoomHostBg.setVisibility(View.INVISIBLE);
        } else {
            initHostBgSvga();
        }
    }

    /**
     * The field is assigned before the view checks, so the host data is kept even when the views
     * are not bound yet; the refresh calls at the end then run only while views exist.
     */
    private synchronized void setHostMessage(TtEnterRoomMessageModel.DBean.RoomSeatBean messageBean, boolean updateSeat) {
        this.mHostMessage = messageBean;
        if (mActivity == null || mIvHost == null) {
            return;
        }
        // A null host or a user id of "0" is treated as an empty host seat, and every host
        // decoration is reset.
        if (mHostMessage == null || "0".equals(mHostMessage.getUser_id())) {
            mIvHost.setImageResource(R.drawable.icon_room_mic_anchor);
            mTvName.setTextColor(ContextCompat.getColor(mActivity, R.color.comm_text_color_white));
            mTvName.setText(ViewUtils.getStringById(R.string.now_no_host));

            mIvMicHostEmoji.setVisibility(View.GONE);
            // The seat entry can still exist when nobody sits in it, so its emoji and magic lists
            // are cleared to avoid replaying them for the next host.
            if (mHostMessage != null) {
                mHostMessage.getEmojiEmojiIds().clear();
                mHostMessage.getMagicalUrls().clear();
            }

            mSVGASpeak.setVisibility(View.GONE);
            mTvHostType.setVisibility(View.VISIBLE);
            mSVGASpeak.stopAnimation(true);
            mSVGASpeak.clearAnimation();
            mIvHeadWear.setVisibility(View.GONE);
            mSVGASpeak.clear();
            FrescoImageUtilsKt.resetImage(mIvHost);
            mIvHeadWear.release();

        } else {
            FrescoImageUtilsKt.loadImageIfChanged(mIvHost, mHostMessage.getUser_avatar());
            if ("Y".equals(mHostMessage.getIs_last_month_super_user())) {
                //上个月超级用户
                mTvName.setTextColor(ContextCompat.getColor(mActivity, R.color.super_rich_in_room));
            } else {
                mTvName.setTextColor(ContextCompat.getColor(mActivity, R.color.comm_text_color_white));
            }
            mTvName.setText(mHostMessage.getUser_nickname());
            mSVGASpeak.setVisibility(View.VISIBLE);
            mTvHostType.setVisibility(View.GONE);
            setSvgaSpeakHalo(mSVGASpeak, mHostMessage.getUser_sound_wave_source(), true);
            // The head wear is shown when either the static frame or the SVGA frame is present;
            // with neither, it is hidden and released.
            if (TextUtils.isEmpty(mHostMessage.getUser_frame_source()) && TextUtils.isEmpty(mHostMessage.getUser_avatar_frame_svga())) {
                mIvHeadWear.setVisibility(View.GONE);
                mIvHeadWear.release();
            } else {
                mIvHeadWear.setVisibility(View.VISIBLE);
                mIvHeadWear.updateFrame(mHostMessage.getUser_frame_source(), StringHelper.toAbsoluteUrl(mHostMessage.getUser_avatar_frame_svga()));
            }
            // Mic state is pushed only when the current user is the host and the caller asked for
            // a seat update, so plain redraws do not reopen the mic.
            if (HnUserControl.getInstance().isCurrentUser(mHostMessage.getUser_id()) && updateSeat) {
                MINE_MIC_SERVER_OPEN = true;
                // On first join the mic always opens; later the last known local mic state is
                // reused.
                if (isFirstJoin) {
                    setMineMicOpen(true);
                    setUpMicSeat(0, true, false);
                } else {
                    setMineMicOpen(MINE_MIC_OPEN);
                    setUpMicSeat(0, MINE_MIC_OPEN, false);
                }
            }
        }
        // These refreshes run on both branches, after the host change, so counters, timer, heart
        // value and boss order state follow the new host.
        setWaitMicNum();
        setWaitBossMicNum();
        startHostTimer();
        setHostHeart();
        setBossOrderShow();
    }

}
