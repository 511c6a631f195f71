package com.bellenor.live.room.fragment;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;
import com.hn.library.banner.convenientbanner.ConvenientBanner;
import com.hn.library.base.BaseMessageHolder;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.writelog.LogWriter;
import com.seldarel.bean.HnImKnighthoodAllBean;
import com.seldarel.model.HnRoomActivityBannerModel;
import com.seldarel.model.HnRoomCamptionNotiyModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnRoomBiz;
import com.bellenor.live.room.activity.HnRoomHeartGiftActivity;
import com.bellenor.live.room.entity.HnRoomImGiftMsgEntity;
import com.bellenor.live.room.entity.HnRoomImMsgEntity;
import com.bellenor.live.room.entity.HnRoomTurntableRewardBean;
import com.bellenor.live.room.fragment.micseat.HnBaseMicSeatFragment;
import com.bellenor.live.room.fragment.micseat.HnMicSeatController;
import com.bellenor.live.room.manager.TtKnighthoodUpgradManager;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.room.music.util.ZegoMusicPlayCallback;
import com.bellenor.live.room.view.HnSpeakHaloAnimator;
import java.util.List;
import message.MessageInfo;
import org.json.JSONObject;

public class HnRoomFragment extends BaseMessageHolder implements BaseViewCallback, HnMicSeatController, ZegoMusicPlayCallback {

    /**
     * Mic-open flag for the local user; reapplied by setMineMicOpen in onStop.
     */
    private boolean MINE_MIC_OPEN;//自己是否开麦


    private String mRoomId;

    //说话光圈动画
    private HnSpeakHaloAnimator mPortraitAnimator, mPortraitBossAnimator;
    private Gson mGson;


    //座位相关
    private HnBaseMicSeatFragment mSeatFragment;
    private HnRoomBiz mRoomBiz;

    @BindView(R.id.mFlKninghtood)
    public FrameLayout mFlKninghtood;
    private TtKnighthoodUpgradManager mKnighthoodUpgradManager;


    //活动轮播图
    private List<HnRoomActivityBannerModel.DBean.ListBean> mBannerData;


    @BindView(R.id.mIvPrivateMsg)
    public ImageView mIvPrivateMsg;
    @BindView(R.id.mBannerActivity)
    public ConvenientBanner mBannerActivity;
    @BindView(R.id.mIvGift)
    public FrescoImageView mIvGift;

    /**
     * 社交消息处理
     */
    public void onReceiveMsg(int msgCode, String message, MessageInfo messageInfo) {
        // Any parse failure, including a message without a "type" field, is logged and the message
        // is dropped.
        try {
            if (TextUtils.isEmpty(message)) return;
            JSONObject jsonObject = new JSONObject(message);
            final String msgType = jsonObject.getString("type");
            // Gson is fetched once and cached, since this method runs for every incoming message.
            if (mGson == null)
                mGson = GsonFactory.getSingletonGson();
            if (mActivity != null) {
                // Every branch below touches views or UI-bound managers, so handling is posted to
                // the main thread; when mActivity is null the message is dropped without any
                // handling.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // This first chain only dispatches one-off types; it is deliberately
                        // separate from the chain at the "room_naming" check, so a type matched
                        // here still falls through to that second chain and, if unmatched there,
                        // reaches matchImOrSocketMsg as well.
                        if ("red_envelope_coming".equals(msgType)) {
                            HnRoomImMsgEntity mDspGiftBean = mGson.fromJson(message, HnRoomImMsgEntity.class);
                            setAllRedpacketMsg(mDspGiftBean);
                        } else if ("privateMsg".equals(msgType)) {
                            if (mIvPrivateMsg != null) {
                                mIvPrivateMsg.setSelected(true);
                            }
                        } else if ("nobility_level_up".equals(msgType)) {
                            HnImKnighthoodAllBean upgradModel = mGson.fromJson(message, HnImKnighthoodAllBean.class);
                            if (mKnighthoodUpgradManager == null)
                                mKnighthoodUpgradManager = new TtKnighthoodUpgradManager(mFlKninghtood, mActivity);
                            mKnighthoodUpgradManager.addUpgradUser(upgradModel.getData());
                        } else if ("send_super_gift".equals(msgType)) {//超级gift
                            HnRoomImMsgEntity mDspGiftBean = mGson.fromJson(message, HnRoomImMsgEntity.class);
                            sendSuperGift(mDspGiftBean);
                        } else if ("break_egg_gift".equals(msgType) || "break_special_egg_gift".equals(msgType)) {//普通锤子和特殊锤子
                            HnRoomImMsgEntity mDspGiftBean = mGson.fromJson(message, HnRoomImMsgEntity.class);
                            if ("break_egg_gift".equals(msgType)) {//普通锤子
                                // Ordinary hammer results are shown only for the room currently
                                // open; with no room id set they are ignored. Special hammer
                                // results below are shown regardless of room.
                                if (!TextUtils.isEmpty(mRoomId) && mRoomId.equals(mDspGiftBean.getData().getRoom_id()))
                                    hammerEggNotify(mDspGiftBean, false);
                            } else {//特殊锤子
                                hammerEggNotify(mDspGiftBean, true);
                            }
                        }

                        // Second dispatch chain: any type not matched here, including those
                        // already handled above, is passed on to matchImOrSocketMsg.
                        if ("room_naming".equals(msgType)) {
                            HnRoomCamptionNotiyModel camptionModel = mGson.fromJson(message, HnRoomCamptionNotiyModel.class);
                            // A return here only ends this Runnable, so skipping malformed
                            // payloads never affects later messages.
                            if (camptionModel == null) return;
                            if (camptionModel.getData() == null) return;
                            TtEnterRoomMessageModel.DBean.NamingUserBean userBean = new TtEnterRoomMessageModel.DBean.NamingUserBean();
                            userBean.setRoom_id(camptionModel.getData().getRoom_id());
                            userBean.setUser_avatar(camptionModel.getData().getUser_avatar());
                            userBean.setUser_id(camptionModel.getData().getUser_id());
                            userBean.setUser_nickname(camptionModel.getData().getUser_nickname());
                            userBean.setUser_number(camptionModel.getData().getUser_number());
                            setCamptionData(userBean);
                        } else if ("turntable_reward".equals(msgType)) {//转盘奖励
                            HnRoomTurntableRewardBean rewardBean = mGson.fromJson(message, HnRoomTurntableRewardBean.class);
                            if (rewardBean == null) return;
                            if (rewardBean.getData() == null) return;
                            turntableRewardNotify(rewardBean.getData());
                        } else if ("send_gift".equals(msgType) || "send_treasure_user".equals(msgType)) {//滚动礼物和神秘人礼物
                            // Gift messages can arrive while the screen is closing; these checks
                            // avoid starting gift animations on a finishing or detached activity.
                            if (mActivity == null) return;
                            if (getActivity() == null) return;
                            if (mActivity.isFinishing()) return;
                            HnRoomImGiftMsgEntity mLuckGiftInfoBean = mGson.fromJson(message, HnRoomImGiftMsgEntity.class);
                            onReceiveGiftMsg(mLuckGiftInfoBean);
                        } else if ("mining_dream_special_gift".equals(msgType) || "mining_lucky_special_gift".equals(msgType)) {
                            if (mActivity == null) return;
                            if (getActivity() == null) return;
                            if (mActivity.isFinishing()) return;
                        } else if ("alchemy_upgrade_special_gift".equals(msgType) || "alchemy_synthesis_special_gift".equals(msgType)) {//炼金术
                            if (mActivity == null) return;
                            if (getActivity() == null) return;
                            if (mActivity.isFinishing()) return;
                            HnRoomImMsgEntity mDspGiftBean = mGson.fromJson(message, HnRoomImMsgEntity.class);
                            hammerEggNotify(mDspGiftBean, true);
                        } else {
                            // Fallback for all remaining types; matchImOrSocketMsg receives the
                            // raw text too, for types whose payload does not fit
                            // HnRoomImMsgEntity.
                            HnRoomImMsgEntity mDspGiftBean = mGson.fromJson(message, HnRoomImMsgEntity.class);
                            matchImOrSocketMsg(msgType, mDspGiftBean, message);
                        }
                    }
                });
            }
        } catch (Exception e) {
            LogWriter.logError("派对房消息分配", e.toString(), null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //重置礼物按钮
        FrescoImageUtilsKt.loadResourceSized(mIvGift, R.drawable.gif_room_gift_nomarl);

        startEggAnimation();
        setSoundLevelUpdate(true);
        // The banner rotates only when there is more than one item; a single item stays still.
        if (mBannerActivity != null && mBannerData != null && mBannerData.size() > 1) {
            mBannerActivity.startTurning();
        }

    }


    //点亮
    @Override
    public void onSetMicHeartCoin(String userId, boolean isMute) {
        // Only sends the request when isMute is true; otherwise nothing is sent.
        if (isMute)
            mRoomBiz.setMicHeartCoin(mRoomId, userId);
    }

    //麦位计时
    @Override
    public void onSetMicTimerState(String userId, String time, String status) {
        mRoomBiz.setMicTimerState(mRoomId, userId, time, status);
    }

    //锁麦
    @Override
    public void onSetRoomMicLock(String roomId, String place) {
        // Sends both the current room id and the roomId argument to the biz call.
        mRoomBiz.setRoomMicLock(mRoomId, roomId, place);
    }


    @Override
    public void onShowHeartGiftListDialog(String userId) {
        HnRoomHeartGiftActivity.luncher(getActivity(), mRoomId, userId);
    }

    @Override
    public void onShowUserMessageDialig(String userId, boolean joinOnMic) {
        showUserDialog(userId, joinOnMic);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mPortraitAnimator != null) mPortraitAnimator.forceStop();
        if (mPortraitBossAnimator != null) mPortraitBossAnimator.forceStop();
        if (mSeatFragment != null) mSeatFragment.forceStopAllAnimations();
        // Reapplies the stored mic state when the screen stops, keeping the mic setting consistent
        // with MINE_MIC_OPEN.
        setMineMicOpen(MINE_MIC_OPEN);
        stopEggAnimation();
        if (mBannerActivity != null)
            mBannerActivity.stopTurning();
    }
}
