package com.bellenor.live.room.fragment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import butterknife.BindView;
import com.hn.library.base.BaseMessageHolder;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.dialog.CommDialog;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.fresco.GifCallback;
import com.hn.library.fresco.ImageLoader;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.view.poptransformerstip.PopTransformerTip;
import com.lzy.okgo.OkGo;
import com.seldarel.event.HnRoomPushConst;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnRoomBiz;
import com.bellenor.live.room.TtRoomConstans;
import com.bellenor.live.room.activity.HnRoomActivity;
import com.bellenor.live.room.adapter.HnRoomPublicChatAdapter;
import com.bellenor.live.room.dialog.HnRoomMoreFunDialog;
import com.bellenor.live.room.dialog.HnRoomNoticePop;
import com.bellenor.live.room.dialog.HnRoomSoundEffectDialog;
import com.bellenor.live.room.dialog.mic.HnRoomMicEmojiDialog;
import com.bellenor.live.room.entity.HnMicSeatVacancy;
import com.bellenor.live.room.entity.HnRoomImGiftMsgEntity;
import com.bellenor.live.room.entity.HnRoomImMsgEntity;
import com.bellenor.live.room.entity.TtSmallRoomGiftBean;
import com.bellenor.live.room.fragment.micseat.HnBaseMicSeatFragment;
import com.bellenor.live.room.fragment.micseat.HnMicSeatController;
import com.bellenor.live.room.fragment.pk.HnPkNowFragment;
import com.bellenor.live.room.manager.TtRoomGiftManager;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.room.model.TtRoomSendMessageModel;
import com.bellenor.live.room.music.util.ZegoMusicPlayCallback;
import com.bellenor.live.room.view.RoomGiftLayout;
import com.bellenor.live.ui.gift.anim.GiftAnimationControl;
import com.bellenor.live.ui.gift.biganim.HnBigGiftBean;
import com.bellenor.live.ui.inputdialog.HnInputTextDialog;
import com.bellenor.live.ui.music.dialog.MusicHomeDialog;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HnRoomFragment extends BaseMessageHolder implements BaseViewCallback, HnMicSeatController, ZegoMusicPlayCallback {
    private TtEnterRoomMessageModel.DBean mRoomBean;
    private String mRoomId;
    private HnInputTextDialog mInputDialog;
    private HnRoomNoticePop mPopWindow;
    private boolean mRoomAnimOpen;
    private PopTransformerTip mInviteUserPop;
    private TtRoomGiftManager mGiftRoomManager;
    private HnRoomBiz mRoomBiz;

    private TtEnterRoomMessageModel.DBean.RoomSeatBean mHostMessage;
    private TtEnterRoomMessageModel.DBean.RoomSeatBean mBossMessage;
    private int[] mHostLocation;
    private int[] mBossLocation;

    @BindView(R.id.mIvMicHostMagical)
    public FrescoImageView mIvMicHostMagical;
    @BindView(R.id.mIvBossMicMagical)
    public FrescoImageView mIvBossMicMagical;
    @BindView(R.id.mRoomGiftLayout)
    public RoomGiftLayout mRoomGiftLayout;

    private GiftAnimationControl mGiftAnimationControl;



    /**
     * pk对象
     */
    private HnPkNowFragment mPkFragment;
    private HnRoomPublicChatAdapter mPublicChatAdapter;
    /**
     * 麦位对象
     */
    private HnBaseMicSeatFragment mSeatFragment;

    /**
     * Picks one gift effect in this order: an .mp4 big animation, then the sendBox drawing fetched
     * from the network, then an .svga big animation, and otherwise small icons flying between seat
     * positions. Nothing plays while mRoomAnimOpen is false, and any exception drops the whole
     * effect.
     */
    private synchronized void showGiftAnim(HnRoomImGiftMsgEntity.DataBean dataBean, List<HnRoomImGiftMsgEntity.DataBean.UserListBean> toUsers, HnRoomImGiftMsgEntity.DataBean.FuserBean fromUser, String name, String icon, String giftCover, String urlSvga, String bigGiftUrlMp4
            , String sendBox, int num) {
        try {
            if (!mRoomAnimOpen) return;

            // The .mp4 branch wins even when an .svga URL is also present. fromUser may be null
            // here, so the sender id and nickname fall back to "".
            if (!TextUtils.isEmpty(bigGiftUrlMp4) && bigGiftUrlMp4.endsWith(".mp4") && getActivity() != null) {
                HnBigGiftBean bigGiftBean = new HnBigGiftBean(fromUser != null ? fromUser.getUser_id() : "", name, "", urlSvga, giftCover, fromUser != null ? fromUser.getUser_nickname() : "", "", num, dataBean);
                bigGiftBean.setBigGiftUrlMp4(bigGiftUrlMp4);
                ((HnRoomActivity) getActivity()).addRoomBigAnim(bigGiftBean);
            } else if (!TextUtils.isEmpty(sendBox) && !SharedPrefs.getBoolean("DEVICE_NOT_REAL", false)) {
                // sendBox is requested as a URL and the result is drawn with setScrawlGift. The
                // request is skipped when the DEVICE_NOT_REAL preference is set, and the code then
                // falls through to none of the later branches.
                OkGo.get(sendBox).execute(new JsonCallback<String>() {
                    @Override
                    public void onRequestSuccess(String result, String msg) {
                        // The response arrives asynchronously, so the fragment may have lost its
                        // activity by then. An empty body draws nothing.
                        if (mActivity == null || TextUtils.isEmpty(result)) {
                            return;
                        }
                        setScrawlGift(result, fromUser.getUser_id(), dataBean);
                    }

                    @Override
                    public void onRequestFailure(int errorCode, String msg) {
                    }
                });
            } else if (!TextUtils.isEmpty(urlSvga) && urlSvga.endsWith(".svga")) {
                if (urlSvga.endsWith(".svga")) {
                    if (getActivity() != null) {
                        HnBigGiftBean bigGiftBean = new HnBigGiftBean(fromUser != null ? fromUser.getUser_id() : "", name, "", urlSvga, giftCover, fromUser != null ? fromUser.getUser_nickname() : "", "", num, dataBean);
                        bigGiftBean.setBigGiftUrlMp4(bigGiftUrlMp4);
                        ((HnRoomActivity) getActivity()).addRoomBigAnim(bigGiftBean);
                    }
                }
            } else {
                List<HnMicSeatVacancy> userData = getMicSeatUserData();
                //送礼人坐标
                TtSmallRoomGiftBean sendXY = new TtSmallRoomGiftBean(-1, -1);
                // A user id of "0" marks an empty host or boss seat. Those two seats use their
                // stored location arrays instead of the mic seat list.
                if (mHostMessage != null && !"0".equals(mHostMessage.getUser_id()) && fromUser.getUser_id().equals(mHostMessage.getUser_id())) {
                    sendXY.setSendX(mHostLocation[0]);
                    sendXY.setSendY(mHostLocation[1]);
                } else if (mBossMessage != null && !"0".equals(mBossMessage.getUser_id()) && fromUser.getUser_id().equals(mBossMessage.getUser_id())) {
                    sendXY.setSendX(mBossLocation[0]);
                    sendXY.setSendY(mBossLocation[1]);
                } else {
                    // A missing location list ends the whole effect here, not just the lookup of
                    // the sender's start point.
                    if (getMicSeatUserLocationData() == null) return;
                    // Index i in userData has to line up with the same index in
                    // getMicSeatUserLocationData(). Otherwise a user is drawn at another seat's
                    // position.
                    for (int i = 0; i < userData.size(); i++) {
                        if (fromUser.getUser_id().equals(userData.get(i).getSeat().getUser_id())) {
                            sendXY.setSendX(getMicSeatUserLocationData().get(i).getX());
                            sendXY.setSendY(getMicSeatUserLocationData().get(i).getY());
                            break;
                        }
                    }
                }
                //收礼人坐标
                List<TtSmallRoomGiftBean> giftBeans = new ArrayList<>();
                for (HnRoomImGiftMsgEntity.DataBean.UserListBean user :
                        toUsers) {
                    if (mHostMessage != null && !"0".equals(mHostMessage.getUser_id()) && user.getUser_id().equals(mHostMessage.getUser_id())) {
                        // sendX > 0 serves as the flag for "sender was found on a seat". A start
                        // of (-1, -1) means the icon has no start point, for example when the
                        // sender is not seated.
                        if (sendXY.getSendX() > 0) {
                            giftBeans.add(new TtSmallRoomGiftBean(icon, mHostLocation[0], mHostLocation[1], sendXY.getSendX(), sendXY.getSendY()));
                        } else {
                            giftBeans.add(new TtSmallRoomGiftBean(icon, mHostLocation[0], mHostLocation[1], -1, -1));
                        }
                    } else if (mBossMessage != null && !"0".equals(mBossMessage.getUser_id()) && user.getUser_id().equals(mBossMessage.getUser_id())) {
                        if (sendXY.getSendX() > 0) {
                            giftBeans.add(new TtSmallRoomGiftBean(icon, mBossLocation[0], mBossLocation[1], sendXY.getSendX(), sendXY.getSendY()));
                        } else {
                            giftBeans.add(new TtSmallRoomGiftBean(icon, mBossLocation[0], mBossLocation[1], -1, -1));
                        }
                    } else {
                        // As with the sender, a missing location list stops the effect for every
                        // receiver, including ones already added.
                        if (getMicSeatUserLocationData() == null) return;
                        // There is no break here, so a receiver matching several seats gets one
                        // icon per matching seat.
                        for (int i = 0; i < userData.size(); i++) {
                            if (user.getUser_id().equals(userData.get(i).getSeat().getUser_id())) {
                                if (sendXY.getSendX() > 0) {
                                    giftBeans.add(new TtSmallRoomGiftBean(icon, getMicSeatUserLocationData().get(i).getX(), getMicSeatUserLocationData().get(i).getY(), sendXY.getSendX(), sendXY.getSendY()));
                                } else {
                                    giftBeans.add(new TtSmallRoomGiftBean(icon, getMicSeatUserLocationData().get(i).getX(), getMicSeatUserLocationData().get(i).getY(), -1, -1));
                                }
                            }
                        }
                    }

                }
                // When no receiver is seated, nothing is queued for this gift.
                if (giftBeans.size() > 0) {
                    mGiftRoomManager.addGiftMsg(giftBeans, fromUser.getUser_id());
                }
            }
        } catch (Exception e) {
            LogUtil.e("");
        }

    }

    /**
     * 输入消息Dialog
     */
    private void showInputMsgDialog(boolean isPanel) {
        // Opening from the panel skips the showCanClickTouch check. Only the direct path is gated.
        if (!isPanel) {
            if (!showCanClickTouch()) {
                return;
            }
        }
        // The dialog is built once and reused. Chat history and room state are pushed into it on
        // every show.
        if (mInputDialog == null) {
            initInputDiaolog();
        }
        if (mPublicChatAdapter != null && mPublicChatAdapter.getData() != null) {
            mInputDialog.onPublicChatHistory(mPublicChatAdapter.getData());
        }
        // setAllRoom gets true only when the user holds a mic seat (position >= 0).
        mInputDialog.setAllRoom(getMineMicSeatPosition() >= 0, mRoomId);
        mInputDialog.show(getActivity().getSupportFragmentManager(), "roomInput");

    }


    @SuppressLint("HandlerLeak")
    private Handler mHandler;

    /**
     * 提示邀请上麦用户
     */
    private void showInviteUserPop(View view, int floatPosition) {
        // The old tip is closed and its pending close message is cancelled first. This way the new
        // tip gets its full 3000 ms and is not closed early by an earlier timer.
        dismissInviteUserTip();
        mHandler.removeMessages(65577);
        // floatPosition 0, -1 and any other value each select their own gravity and arrow offset
        // set. For 0 the tip is shifted up 10dp; for the others it is shifted down 6dp.
        mInviteUserPop = new PopTransformerTip(view, R.layout.pop_invite_user_in_room) {
            @Override
            public void initView(View tooltipView) {
            }
        }.setBgColor(ContextCompat.getColor(mActivity, R.color.main_color_theme))
                .setArrowHeightDp(6)
                .setRadiusDp(4)
                .setTipGravity(floatPosition == 0 ? 129 : floatPosition == -1 ? 65 : 257)
                .setTipOffsetXDp(0)
                .setTipOffsetYDp(floatPosition == 0 ? -10 : 6)
                .setArrowOffsetXDp(floatPosition == 0 ? 0 : floatPosition == -1 ? 16 : -16)
                .setArrowOffsetYDp(0)
                .setArrowGravity(floatPosition == 0 ? 144 : floatPosition == -1 ? 80 : 272)
                .setShadowSizeDp(0)
                .setBackgroundDimEnabled(false)
                .setDismissOnTouchOutside(true)
                .show()
        ;
        //3秒后关闭提示
        mHandler.sendEmptyMessageDelayed(65577, 3000);
    }

    /**
     * 房间内麦上动画
     */
    private synchronized void showMagicalGif(boolean isTop) {
        // Plays the head of the host or boss magical URL queue and removes it from the queue.
        // While the view is visible, a GIF is considered playing, so new calls return. Queued URLs
        // are then picked up from onStop.
        if (getActivity() == null) return;
        String url;
        if (isTop) {
            if (mIvMicHostMagical == null || mHostMessage == null || TextUtils.isEmpty(mHostMessage.getUser_id()) || mHostMessage.getMagicalUrls().size() == 0 || mIvMicHostMagical.getVisibility() == View.VISIBLE)
                return;
            url = mHostMessage.getMagicalUrls().get(0);
            // This check always passes, because the size was already tested above.
            if (mHostMessage.getMagicalUrls().size() > 0) {
                mHostMessage.getMagicalUrls().remove(0);
            }
        } else {
            if (mIvBossMicMagical == null || mBossMessage == null || TextUtils.isEmpty(mBossMessage.getUser_id()) || mBossMessage.getMagicalUrls().size() == 0 || mIvBossMicMagical.getVisibility() == View.VISIBLE)
                return;
            url = mBossMessage.getMagicalUrls().get(0);
            if (mBossMessage.getMagicalUrls().size() > 0) {
                mBossMessage.getMagicalUrls().remove(0);
            }
        }
        // An empty URL has already been removed from the queue, so it is skipped without playing.
        // Later entries wait until the next call.
        if (TextUtils.isEmpty(url) || getActivity() == null) return;
        // The entry is removed before loading, so a GIF that fails to load is not retried.
        ImageLoader.loadGif(isTop ? mIvMicHostMagical : mIvBossMicMagical, url, new GifCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {
                if (getActivity() == null) return;
                if (isTop) {
                    if (mIvMicHostMagical != null) {
                        mIvMicHostMagical.setVisibility(View.GONE);
                    }
                } else {
                    if (mIvBossMicMagical != null) {
                        mIvBossMicMagical.setVisibility(View.GONE);
                    }
                }
                //队列中还有动画则继续播放
                if (isTop) {
                    // Calling showMagicalGif again after hiding the view chains the queue, one GIF
                    // at a time, until the list is empty or the seat's user id is cleared.
                    if (mHostMessage == null || TextUtils.isEmpty(mHostMessage.getUser_id()) || mHostMessage.getMagicalUrls().size() == 0)
                        return;
                    showMagicalGif(isTop);
                } else {
                    if (mBossMessage == null || TextUtils.isEmpty(mBossMessage.getUser_id()) || mBossMessage.getMagicalUrls().size() == 0)
                        return;
                    showMagicalGif(isTop);
                }
            }
        });
    }

    /**
     * 展示更多功能
     */
    private void showMoreFunDialog() {
        if (mActivity == null || mActivity.isFinishing())
            return;
        // mRoomBean and its room owner info are dereferenced before the null check that comes
        // later in this call, so both must already be set. PK step falls back to 0 when there is
        // no PK fragment.
        HnRoomMoreFunDialog.newInstance(mRoomId, TtRoomConstans.userIsManage(mRoomBean.getUser_role_flg()), mRoomBean.getRoom_welcome_word(), mRoomBean.getRoom_heart_stat_open_flg()
                , mRoomBean.getRoom_owner_info().getUser_id()
                , mRoomBean.getRoom_sign_flg(), getMineMicSeatPosition(), mRoomBean.getUser_role_flg()
                , mPkFragment == null ? 0 : mPkFragment.getStep(), "Y".equals(mRoomBean.getCan_pk_flg()), mRoomBean != null && "Y".equals(mRoomBean.getRoom_game_flg())
                , mRoomBean.getRoom_background_img(),mRoomBean.getRoom_background_source())
                .setOnSmallOrAnimListener(new HnRoomMoreFunDialog.OnSmallOrAnimListener() {
                    @Override
                    public void onClick(boolean isMax) {
                        // isMax re-reads the ROOM_ANIM_OPEN preference (default true) and applies
                        // it to gift layout, big gifts and seat head SVGA together. False shrinks
                        // the room instead.
                        if (isMax) {
                            if (SharedPrefs.getBoolean("ROOM_ANIM_OPEN", true)) {
                                mRoomAnimOpen = true;
                                mRoomGiftLayout.setVisibility(View.VISIBLE);
                                if (getActivity() != null) {
                                    ((HnRoomActivity) getActivity()).showBigGift(true);
                                }
                                if (mSeatFragment != null)
                                    mSeatFragment.openHeadSvga(true);
                            } else {
                                // Turning animations off also clears the queued room and big
                                // gifts, so nothing pending plays after the switch.
                                mRoomAnimOpen = false;
                                mRoomGiftLayout.setVisibility(View.GONE);
                                if (mGiftRoomManager != null)
                                    mGiftRoomManager.clear();
                                if (getActivity() != null) {
                                    ((HnRoomActivity) getActivity()).showBigGift(false);
                                }
                                if (mGiftAnimationControl != null) {
                                    mGiftAnimationControl.clearData();
                                }
                                if (mSeatFragment != null)
                                    mSeatFragment.openHeadSvga(false);
                            }
                        } else {
                            if (getActivity() == null)
                                return;
                            ((HnRoomActivity) getActivity()).smallRoom();
                        }
                    }

                    @Override
                    public void onClickType(String type) {
                        if (getActivity() == null || mActivity == null)
                            return;
                        switch (type) {
                            case "pk":
                                if (mPkFragment == null)
                                    return;
                                mPkFragment.showApplyDialog();
                                break;
                            case "soundEff":
                                // Sound effects need the same click permission as the music
                                // dialog.
                                if (!showCanClickTouch()) {
                                    return;
                                }
                                HnRoomSoundEffectDialog.newInstance(mRoomId).show(getFragmentManager(), "");
                                break;
                            case "roomMicEmoji":
                                // The login state is checked before the mic emoji dialog opens.
                                judgeLoginReconnect();
                                HnRoomMicEmojiDialog.newInstance(mRoomId).show(mActivity.getSupportFragmentManager(),
                                        "micEmoji");
                                break;
                            case "roomMute":
                                setRoomSoundState();
                                break;
                            case "roomVol":
                                showRoomVolDialog();
                                break;
                            case "clearHeart":
                                CommDialog.create(mActivity).setHintText("是否一键清空心动值").setRightText("确认").setLeftText("取消")
                                        .setDualButtonsOnly(new CommDialog.DualListener() {
                                            @Override
                                            public void rightClick() {
                                                //一键清心动
                                                if (mRoomBiz != null)
                                                    mRoomBiz.clearHeartValue(mRoomId, "-1");
                                            }

                                            @Override
                                            public void leftClick() {
                                            }
                                        }).setTitleText("清空心动值").show();
                                break;
                            case "clearPublic":
                                //一键清公屏
                                TtRoomSendMessageModel body = new TtRoomSendMessageModel();
                                TtRoomSendMessageModel.DBean dBean = new TtRoomSendMessageModel.DBean();
                                body.setD(dBean);
                                HnRoomImMsgEntity hnRoomImMsgEntity = new HnRoomImMsgEntity();
                                hnRoomImMsgEntity.setType("room_clear_public");
                                HnRoomImMsgEntity.DataBean dataBean = new HnRoomImMsgEntity.DataBean();
                                dataBean.setRoom_id(mRoomId);
                                hnRoomImMsgEntity.setData(dataBean);
                                dBean.setMsg_push_data(hnRoomImMsgEntity);
                                EventBus.getDefault().post(new HnRoomPushConst("ROOM_CLEAR_PUBLIC", body));
                                break;

                        }
                    }

                    @Override
                    public void onClickNotify(boolean isOpen) {
                        // Closing notifications does nothing here. On open, notify animations are
                        // cleared only if the ROOM_NOTIFY_OPEN preference reads false.
                        if (!isOpen) {
                            return;
                        }
                        if (!SharedPrefs.getBoolean("ROOM_NOTIFY_OPEN", true)) {
                            if (getActivity() != null && getActivity() instanceof HnRoomActivity)
                                ((HnRoomActivity) getActivity()).clearRoomNotifyAnim();
                        }
                    }
                }).show(mActivity.getSupportFragmentManager(), "moreFun");

    }

    /**
     * 展示音乐播放Dialog
     */
    private void showMusicPlayDialog() {
        // The click permission is checked before the activity state. A blocked user returns
        // without any dialog.
        if (!showCanClickTouch()) {
            return;
        }
        if (mActivity == null || mActivity.isFinishing())
            return;
        MusicHomeDialog.Companion.getInstance().show(getChildFragmentManager());
    }

    /**
     * The notice popup is created once and reused. Title and text are read from mRoomBean each
     * time it is shown, so mRoomBean must be set.
     */
    private synchronized void showNoticePop(View view, boolean showDown) {
        if (mPopWindow == null)
            mPopWindow = new HnRoomNoticePop(mActivity);
        mPopWindow.showUp(view, mRoomBean.getRoom_notice_title(), mRoomBean.getRoom_notice_word(), showDown);
    }


}
