package com.bellenor.live.room.fragment;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bus.LiveDataBus;
import butterknife.BindView;
import callback.DialogDismissEvent;
import callback.OnDialogDismissListener;
import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;
import com.hn.library.banner.convenientbanner.ConvenientBanner;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseMessageHolder;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnUserControl;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.ScreenUtils;
import com.hn.library.utils.StatusBarUtils;
import com.hn.library.utils.SharedPrefs;
import com.opensource.svgaplayer.SVGAImageView;
import com.orhanobut.hawk.Hawk;
import com.seldarel.bean.HnMediaFileInfo;
import com.seldarel.bean.HnRoomSayHiBean;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnBroadCastBiz;
import com.bellenor.live.biz.HnRoomBiz;
import com.bellenor.live.im.AppImSession;
import com.bellenor.live.room.TtRoomConstans;
import com.bellenor.live.room.activity.HnRoomActivity;
import com.bellenor.live.room.activity.HnRoomHeartGiftActivity;
import com.bellenor.live.room.agora.AgoraVideoManager;
import com.bellenor.live.room.dialog.order.HnRoomOrderPlayUserApplyOrDownDialog;
import com.bellenor.live.room.entity.HnMicSeatVacancy;
import com.bellenor.live.room.entity.HnRoomImGiftMsgEntity;
import com.bellenor.live.room.entity.HnRoomImMsgEntity;
import com.bellenor.live.room.entity.HnRoomPublicChatBean;
import com.bellenor.live.room.fragment.micseat.HnBaseMicSeatFragment;
import com.bellenor.live.room.fragment.micseat.HnMicSeatController;
import com.bellenor.live.room.manager.TtRoomGiftManager;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.room.music.RoomMusicPlayer;
import com.bellenor.live.room.music.util.ZegoMusicPlayCallback;
import com.bellenor.live.room.music.util.ZegoResultCode;
import com.bellenor.live.room.utils.HnRoomMessageBuffer;
import com.bellenor.live.room.view.RoomGiftLayout;
import com.bellenor.live.ui.gift.anim.GiftAnimationControl;
import com.bellenor.live.ui.gift.anim.GiftAnimationEndListener;
import com.bellenor.live.ui.gift.anim.GiftFrameLayout;
import com.bellenor.live.ui.gift.anim.GiftModel;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 房间Fragment
 *
 */

public class HnRoomFragment extends BaseMessageHolder implements
        BaseViewCallback, HnMicSeatController, ZegoMusicPlayCallback {
    private String mRoomId;

    /**
     * 房间useBean
     */
    private TtEnterRoomMessageModel.DBean mRoomBean;

    /**
     * 房间业务
     */
    private HnRoomBiz mRoomBiz;

    private HnBroadCastBiz mBroadCastBiz;
    /**
     * 自己的streamId
     */
    private String mMyStreamId;

    /**
     * 是否是第一次加入该群
     */
    private boolean isFirstJoin;

    private float mScreenW, mScreenH;
    @SuppressLint("HandlerLeak")
    private Handler mHandler;

    /**
     * 房主信息
     */
    private TtEnterRoomMessageModel.DBean.RoomSeatBean mHostMessage;
    /**
     * 房管房主位置信息
     */
    private int[] mHostLocation;
    /**
     * 陪伴位置信息
     */
    private int[] mBossLocation;
    @BindView(R.id.mTvHostHeart)
    public TextView mTvHostHeart;
    @BindView(R.id.mRoomGiftLayout)
    public RoomGiftLayout mRoomGiftLayout;

    private TtRoomGiftManager mGiftRoomManager;

    private GiftAnimationControl mGiftAnimationControl;

    @BindView(R.id.mGiftFrame1)
    public GiftFrameLayout mGiftFrame1;

    @BindView(R.id.mGiftFrame2)
    public GiftFrameLayout mGiftFrame2;

    @BindView(R.id.mIvNoticeTitle)
    public TextView mIvNoticeTitle;

    @BindView(R.id.mIvHost)
    public FrescoImageView mIvHost;

    @BindView(R.id.mIvBossHead)
    public FrescoImageView mIvBossHead;

    private boolean isMeOnSeat;

    /**
     * SVGAImage
     */
    @BindView(R.id.mSVGARoomHostBg)
    public SVGAImageView mSVGARoomHostBg;

    @BindView(R.id.mBannerActivity)
    public ConvenientBanner mBannerActivity;

    private Gson mGson;

    private HnRoomMessageBuffer msgBuffer;

    @BindView(R.id.mRlBossOrder)
    public LinearLayout mRlBossOrder;

    private RoomMusicPlayer mMusicManager;
    /**
     * 设置正在播放的歌曲
     */
    private HnMediaFileInfo mPlayMusicInfo;

    @BindView(R.id.mKeyBoardLayout)
    public RelativeLayout mKeyBoardLayout;

    /**
     * 状态烂高度
     */
    private int mStatusBarHeight;
    private HnBaseMicSeatFragment mSeatFragment;

    private final AgoraVideoManager.EventListener mAgoraEventListener;

    @Override
    public void initData() {
        // Without a room bean or a seat list the room cannot be shown, so the code falls through
        // to the leave-and-finish path at the end of this method.
        if (mRoomBean != null && mRoomBean.getRoom_seat() != null) {
            // Order and circle rooms show the boss seat from the last entry of the seat list;
            // other categories hide the boss order area.
            if (isOrderOrCircle()) {
                // the boss seat is the last seat
                setBossMessage(mRoomBean.getRoom_seat().get(mRoomBean.getRoom_seat().size() - 1));
            } else {
                mRlBossOrder.setVisibility(View.GONE);
            }
            setSeatData();
            setWaitMicNum();
            setRoomSoundState();
            setCollect();
            setMineEnterRoomAnim();
            // the host seat is the first seat
            setHostMessage(mRoomBean.getRoom_seat().get(0), true);
            setRoomMessage();
            if (mBroadCastBiz != null) {
                mBroadCastBiz.requestBroadcastList();
            }
            // Stops at the first seat held by the current user; isMeOnSeat is only ever set to
            // true here, never reset.
            for (int i = 0; i < mRoomBean.getRoom_seat().size(); i++) {
                TtEnterRoomMessageModel.DBean.RoomSeatBean seat = mRoomBean.getRoom_seat().get(i);
                if (seat != null && !TextUtils.isEmpty(seat.getUser_id())
                        && HnUserControl.getInstance().isCurrentUser(seat.getUser_id())) {
                    isMeOnSeat = true;
                    break;
                }
            }
            mHostLocation = new int[2];
            // mHostLocation is allocated before the listener is added, so readers see {0, 0}
            // rather than null until the first layout.
            mIvHost.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    try {
                        mIvHost.getLocationOnScreen(mHostLocation);
                        // Screen Y minus the status bar plus the 44dp bar from initView, so the
                        // stored point lines up with a layout that starts below that header; for
                        // example 300px on screen with a 24px status bar and 44dp at 3x density
                        // (132px) stores 144.
                        mHostLocation[1] = mHostLocation[1] - mStatusBarHeight;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The listener removes itself after the first layout pass, so the host
                    // position is measured once; later relayouts do not update mHostLocation.
                    mIvHost.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            mIvBossHead.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    try {
                        // The array is created only inside the callback, so mBossLocation stays
                        // null until the boss head has been laid out at least once.
                        mBossLocation = new int[2];
                        mIvBossHead.getLocationOnScreen(mBossLocation);
                        mBossLocation[1] = mBossLocation[1] - mStatusBarHeight;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Like the host listener, this runs once and then unregisters.
                    mIvBossHead.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            // The 800ms delay lets the views settle before a guide is shown; the activity check
            // skips it if the fragment was detached meanwhile.
            mKeyBoardLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) {
                        return;
                    }
                    // Only the "normal" and "order" categories get a guide; any other category
                    // shows none.
                    if ("normal".equals(mRoomBean.getRoom_category())) {
                        showNormalGuide();
                    } else if ("order".equals(mRoomBean.getRoom_category())) {
                        showOrderGuide();
                    }
                }
            }, 800L);
            TextUtils.isEmpty(HnUserControl.getInstance().getUserToken());
            // The delayed message is posted only while the room is not collected ("Y" means
            // collected), 30 seconds after entry.
            if (!"Y".equals(mRoomBean.getCollect_flg())) {
                mHandler.sendEmptyMessageDelayed(65570, 30000L);
            }
            if (mRoomBean.getRed_envelope() != null) {
                setRedpacketData(mRoomBean.getRed_envelope().getData());
            }
            mRoomBiz.requestRoomExtraInfo();
            if (isFirstJoin) {
                mIvNoticeTitle.setVisibility(View.VISIBLE);
                // show the room notice once per room, not to room managers
                if ((!Hawk.contains("room_show_notice_room_id") || !mRoomId.equals(Hawk.get("room_show_notice_room_id")))
                        && !TtRoomConstans.userIsManage(mRoomBean.getUser_role_flg())) {
                    mHandler.sendEmptyMessageDelayed(65574, 1500L);
                }
                // Posted 20 seconds after a first join, whether or not the notice message above
                // was posted.
                mHandler.sendEmptyMessageDelayed(65575, 20000L);
            }
            mIvNoticeTitle.setVisibility(View.VISIBLE);
            // The gift manager and animation control are created once and reused if initData runs
            // again.
            if (mGiftRoomManager == null) {
                mGiftRoomManager = new TtRoomGiftManager(mRoomGiftLayout, mActivity, true, false);
            }
            if (mGiftAnimationControl == null) {
                mGiftAnimationControl = new GiftAnimationControl(mGiftFrame1, mGiftFrame2);
                mGiftAnimationControl.setGiftAnimationEndListener(new GiftAnimationEndListener() {
                    @Override
                    public void endAnimation(GiftModel model) {
                        // Only models marked as having an animation play the full effect and add a
                        // chat line; the others end silently.
                        if (model != null && model.getEntity() != null && model.isHaveAnim()) {
                            showGiftAnim(model.getEntity(), model.getEntity().getUser_list(),
                                    model.getEntity().getFuser(), model.getEntity().getGift_id(),
                                    model.getEntity().getGift_logo(), model.getEntity().getGift_name(),
                                    model.getEntity().getGift_source(), model.getEntity().getGift_mp4_source(),
                                    model.getEntity().getSpecial_gift_json_url(),
                                    model.getEntity().getSingle_duration());
                            // A non-empty treasure name picks the treasure chat item (type 17);
                            // otherwise a plain gift item (type 6) carrying the intimacy text is
                            // added.
                            if (!TextUtils.isEmpty(model.getEntity().getTreasure_name())) {
                                addPublicChatData(new HnRoomPublicChatBean.Builder().setItemType(17)
                                        .setUserId(model.getEntity().getFuser().getUser_id())
                                        .setUserName(model.getEntity().getFuser().getUser_nickname())
                                        .setUserSex(model.getEntity().getFuser().getUser_gender())
                                        .setUserMicId(model.getOtherId()).setUserMicName(model.getOtherName())
                                        .setGiftLogo(model.getEntity().getGift_logo())
                                        .setGiftNumber("" + model.getGiftCuont())
                                        .setGiftName(model.getEntity().getGift_name())
                                        .setTreasureIcon(model.getEntity().getTreasure_icon())
                                        .setTreasureNum(model.getEntity().getTreasure_number())
                                        .setTreasureName(model.getEntity().getTreasure_name()).build(), null);
                            } else {
                                addPublicChatData(new HnRoomPublicChatBean.Builder().setItemType(6)
                                        .setContent(model.getIntimacy_relation())
                                        .setUserId(model.getEntity().getFuser().getUser_id())
                                        .setUserName(model.getEntity().getFuser().getUser_nickname())
                                        .setUserSex(model.getEntity().getFuser().getUser_gender())
                                        .setUserMicId(model.getOtherId()).setUserMicName(model.getOtherName())
                                        .setGiftNumber("" + model.getGiftCuont())
                                        .setGiftLogo(model.getEntity().getGift_logo())
                                        .setGiftName(model.getEntity().getGift_name()).build(), null);
                            }
                        }
                    }
                });
            }
            if ("Y".equals(mRoomBean.getIn_room_pk_flg())) {
                mRoomBiz.requestRoomPkInfo(mRoomId);
            }
            if (isFirstJoin) {
                // after a while, say hi to the host and the users on the mic seats
                mKeyBoardLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Skipped once the activity is gone or finishing, so no greeting is sent
                        // after the user leaves.
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            List<HnRoomSayHiBean> list = new ArrayList<>();
                            // Collects the host and every occupied mic seat, leaving out the
                            // current user, so nobody greets themself.
                            if (mHostMessage != null && mHostMessage.haveUser()
                                    && !HnUserControl.getInstance().isCurrentUser(mHostMessage.getUser_id())) {
                                list.add(new HnRoomSayHiBean(mHostMessage.getUser_id(), mHostMessage.getUser_gender()));
                            }
                            for (HnMicSeatVacancy vacancy : getMicSeatUserData()) {
                                if (vacancy.getSeat() != null && vacancy.getSeat().haveUser()
                                        && !HnUserControl.getInstance().isCurrentUser(vacancy.getSeat().getUser_id())) {
                                    list.add(new HnRoomSayHiBean(vacancy.getSeat().getUser_id(),
                                            vacancy.getSeat().getUser_gender()));
                                }
                            }
                            // Nothing is sent when no other user is seated.
                            if (list.size() == 0) {
                                return;
                            }
                            if (mGson == null) {
                                mGson = GsonFactory.getSingletonGson();
                            }
                            // The whole list goes out as one JSON array in a single call.
                            HnUserControl.getInstance().sendSayHi("say_hi_type_enter_room", "", "", mGson.toJson(list));
                            list.clear();
                        }
                    }
                }, mRoomBean.getSay_hi_stay_duration() * 1000L);
            }
            if (isFirstJoin && mRoomBiz != null && !TextUtils.isEmpty(mRoomId)) {
                addPublicChatSysData(isFirstJoin);
            }
            return;
        }
        // Marks the leave as complete before releasing the channel and closing the activity.
        if (getActivity() != null) {
            ((HnRoomActivity) getActivity()).setCompleteLeaveRoom(true);
        }
        setUserLeaveChannel();
        mActivity.finish();
    }

    /**
     * Order rooms never show the host seat effect; other rooms load it from its source, or stop
     * and hide the view when the source is empty.
     */
    public void initHostBgSvga() {
        if (mRoomBean == null) {
            return;
        }
        if ("order".equals(mRoomBean.getRoom_category())) {
            return;
        }
        if (!TextUtils.isEmpty(mRoomBean.getHost_seat_effects_source())) {
            passCacheLoad(100, mRoomBean.getHost_seat_effects_source(),
                    mRoomBean.getHost_seat_effects_source(), null);
        } else {
            if (mSVGARoomHostBg != null) {
                mSVGARoomHostBg.stopAnimation();
                mSVGARoomHostBg.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The check keeps a repeated initView from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The room id and the bean both come from the arguments, so the fragment must be created
        // with "roomId" and "bean" set; a missing bean throws on the next use of mRoomBean.
        mRoomId = getArguments().getString("roomId");
        if (!TextUtils.isEmpty(mRoomId)) {
            // The room IM session is opened only for a non-empty id; onDestroy stops it with the
            // same id.
            AppImSession.startRoom(mRoomId, this::onReceiveMsg);
        }
        mScreenH = ScreenUtils.getScreenHeight(mActivity);
        mScreenW = ScreenUtils.getScreenWidth(mActivity);
        // Stream id is "<roomId>_<userId>", e.g. room 88 and user 12 give "88_12".
        mMyStreamId = mRoomId + "_" + HnUserControl.getInstance().getUserId();
        mRoomBean = getArguments().getParcelable("bean");
        // The "join" argument wins; the bean's own flag is used only when that argument is absent.
        isFirstJoin = getArguments().getBoolean("join", mRoomBean.isFirstJoin());
        if (isFirstJoin) {
            // A first join clears the saved mic-open and floating-music state left from an earlier
            // room.
            SharedPrefs.putBoolean("ROOM_SAVE_NOW_MIC_OPEN", false);
            SharedPrefs.putBoolean("ROOM_FLOAT_MUSIC_PLAY", false);
        }
        initAgoraVideoEngine();
        hideVoiceOnlyViews();
        mRoomBiz = new HnRoomBiz(mActivity);
        mRoomBiz.setRequestListener(this);
        mBroadCastBiz = new HnBroadCastBiz(mActivity);
        mBroadCastBiz.setRequestListener(this);
        LiveDataBus.INSTANCE.with("ROOM_BROADCAST_FINISH").observe(this, o -> onBroadcastFinish(o), true);
        BaseActivity activity = mActivity;
        if (activity != null) {
            // Status bar height plus a 44dp bar, e.g. 24px + 132px at 3x density gives 156px, used
            // as the top margin and as the offset for the seat positions.
            mStatusBarHeight = StatusBarUtils.getStatusBarHeight(activity) + DensityUtils.dp2px(mActivity, 44.0F);
            resetMarginTop(mStatusBarHeight);
        }
        mTvHostHeart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HnRoomHeartGiftActivity.luncher(getActivity(), mRoomId, "0");
            }
        });
    }

    public void matchServerImOrSocketMsg(HnRoomImMsgEntity entity) {
        if (mGson == null) {
            mGson = GsonFactory.getSingletonGson();
        }
        // The entity is serialized back to JSON so server and socket messages go through the same
        // matching path as IM messages.
        matchImOrSocketMsg(entity.getType(), entity, mGson.toJson(entity));
    }

    @Override
    public void onChangeMicSeatNumber(int seat, int change) {
        // The seat parameter is not used; the request always carries the current user's own seat
        // position.
        mRoomBiz.changeMicSeatNumber(mRoomId, getMineSeatPosition(), change);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the Agora listener, releases the message buffer and unregisters from EventBus
        // before the room IM session is stopped.
        AgoraVideoManager.getInstance().removeEventListener(mAgoraEventListener);
        if (msgBuffer != null) {
            msgBuffer.release();
        }
        EventBus.getDefault().unregister(this);
        clearData();
        if (mMusicManager != null) {
            mMusicManager.removeMusicPlayCallback(this);
        }
        AppImSession.stopRoom(mRoomId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onGotoMicSeat(String micSeat) {
        // Radio rooms take the mic through radioGruadMic, order rooms open the apply dialog, and
        // every other category asks the server directly.
        if (mRoomBean != null && "radio".equals(mRoomBean.getRoom_category())) {
            radioGruadMic();
        } else if ("order".equals(mRoomBean.getRoom_category())) {
            HnRoomOrderPlayUserApplyOrDownDialog.newInstance(mRoomId, true).setOnDismissListener(new OnDialogDismissListener() {
                @Override
                public void onDismiss(DialogDismissEvent event) {
                    mRoomBean.setNew_wait_location("ordinary");
                    // The dialog result is parsed as the new ordinary wait count, so it must be a
                    // whole-number string or parseInt throws.
                    mRoomBean.getNew_room_seat_wait_count().setOrdinary(Integer.parseInt(event.getData()));
                    mRoomBean.setWait_flg("Y");
                    if (mSeatFragment != null) {
                        mSeatFragment.setWaitNumState("" + event.getData(), 0, mRoomBean.getNew_wait_location());
                    }
                    setWaitMicNum();
                }
            }).show(mActivity.getSupportFragmentManager(), "");
        } else {
            mRoomBiz.gotoMicSeat(mRoomId, micSeat);
        }
    }

    @Override
    public void onLeveaMicSeat(int position) {
        mRoomBiz.leaveMicSeat(mRoomId, position);
    }

    /**
     * 音乐播放进度刷新
     */
    @Override
    public void onMusicPlayProgress(int index, long passed, long total) {
        // Nothing is tracked until the player has a current resource.
        if (mMusicManager == null || mMusicManager.getCurrentResource() == null) return;
        // The current song is refreshed only when the path changes, so progress ticks for the same
        // song do no work.
        if (mPlayMusicInfo == null || !mPlayMusicInfo.getFilePath().equals(mMusicManager.getCurrentResource().getFilePath())) {
            mPlayMusicInfo = mMusicManager.getCurrentResource();
            // An empty play list clears the current song even when a resource was just read.
            if ((mMusicManager == null) || (mMusicManager.getPlayList().size() == 0)) {
                mPlayMusicInfo = null;
            }
        }
    }


    @Override
    public void onMusicPlayStateChange(HnMediaFileInfo info, int state, ZegoResultCode result) {
        if (info == null) return;
        mPlayMusicInfo = info;
        // Same rule as the progress callback: with no manager or an empty play list no song counts
        // as playing.
        if ((mMusicManager == null) || (mMusicManager.getPlayList().size() == 0)) {
            mPlayMusicInfo = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The banner stops turning while paused, and the pending recommend tip and chat additions
        // are closed out.
        if (mBannerActivity != null) {
            mBannerActivity.stopTurning();
        }
        dismissRecommendRoomTip();
        finishAddPublicChatData();
    }

    public void onReceiveGiftMsg(HnRoomImGiftMsgEntity entity) {
        giftMsgShow(entity.getData(), entity.getType());
    }

}
