package com.bellenor.live.room.fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.hn.library.banner.convenientbanner.ConvenientBanner;
import com.hn.library.base.BaseMessageHolder;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnUserControl;
import com.hn.library.utils.ToastUtils;
import com.hn.library.view.poptransformerstip.PopTransformerTip;
import com.seldarel.model.HnBroadCastCurrentModel;
import com.seldarel.model.HnRoomActivityBannerModel;
import com.seldarel.model.HnRoomCamptionModel;
import com.seldarel.model.HnRoomChatRecordModel;
import com.seldarel.model.HnRoomMicTimerModel;
import com.seldarel.model.HnRoomOrderSkillModel;
import com.seldarel.model.HnRoomPubMsgModle;
import com.seldarel.model.HnStringModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnBroadCastBiz;
import com.bellenor.live.biz.HnRoomBiz;
import com.bellenor.live.room.TtRoomConstans;
import com.bellenor.live.room.activity.HnRoomActivity;
import com.bellenor.live.room.adapter.HnRoomPublicChatAdapter;
import com.bellenor.live.room.dialog.order.HnRoomOrderInputMessageDialog;
import com.bellenor.live.room.entity.HnRoomPublicChatBean;
import com.bellenor.live.room.fragment.micseat.HnBaseMicSeatFragment;
import com.bellenor.live.room.fragment.micseat.HnMicSeatController;
import com.bellenor.live.room.fragment.micseat.HnOrderMicSeatFragment;
import com.bellenor.live.room.fragment.pk.HnPkNowFragment;
import com.bellenor.live.room.model.HnAcceptPkInviteModel;
import com.bellenor.live.room.model.HnRoomEnterInfoModel;
import com.bellenor.live.room.model.HnSeatOperationModel;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.room.model.TtRoomMicOperateModel;
import com.bellenor.live.room.model.TtRoomSendMessageModel;
import com.bellenor.live.room.music.util.ZegoMusicPlayCallback;
import com.bellenor.live.room.utils.HnRoomMessageBuffer;
import com.bellenor.live.room.view.HnSpeakHaloAnimator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * description: 房间Fragment
 */

public class HnRoomFragment extends BaseMessageHolder implements BaseViewCallback, HnMicSeatController, ZegoMusicPlayCallback {

    @BindView(R.id.mBannerActivity)
    public ConvenientBanner mBannerActivity;
    @BindView(R.id.mIvBossCloseMic)
    public ImageView mIvBossCloseMic;
    @BindView(R.id.mIvCloseHostMic)
    public ImageView mIvCloseHostMic;

    @BindView(R.id.mRlGoMic)
    public LinearLayout mRlGoMic;
    @BindView(R.id.mTvGoMic)
    public TextView mTvGoMic;
    /**
     * 相当于普通房聊天数据界面
     */
    @BindView(R.id.mRecyclerMsg)
    public RecyclerView mRecyclerMsg;
    private PopTransformerTip mBossOrderPop;

    private TtEnterRoomMessageModel.DBean.OrderDemandBean mOrderBean;

    private List<HnRoomActivityBannerModel.DBean.ListBean> mBannerData;
    private TtEnterRoomMessageModel.DBean.RoomSeatBean mBossMessage;
    private HnBroadCastBiz mBroadCastBiz;
    private TtEnterRoomMessageModel.DBean.RoomSeatBean mHostMessage;
    private HnPkNowFragment mPkFragment;
    private HnSpeakHaloAnimator mPortraitAnimator;
    private HnSpeakHaloAnimator mPortraitBossAnimator;
    private HnRoomPublicChatAdapter mPublicChatAdapter;
    private TtEnterRoomMessageModel.DBean mRoomBean;
    private HnRoomBiz mRoomBiz;
    private String mRoomId;
    private HnBaseMicSeatFragment mSeatFragment;
    private HnRoomMessageBuffer msgBuffer;
    private boolean MINE_MIC_OPEN;
    private boolean MINE_MIC_SERVER_OPEN;
    private boolean isFirstJoin;
    private boolean isMeOnSeat;

    @Override
    public void requestSuccess(String netTag, final String extra, final Object objects) {
        // 页面可能已经销毁，回调仍会到达
        if (null == mActivity || null == mRoomBiz) {
            return;
        }
        // 结束加载中
        mActivity.done();
        if ("BroadCastCurrent".equals(netTag)) {
            HnBroadCastCurrentModel modle = (HnBroadCastCurrentModel) objects;
            // A missing body or an empty t value skips the broadcast update.
            if (modle == null || modle.getD() == null || TextUtils.isEmpty(modle.getT())) {
                return;
            }
            updateBroadCastData(modle.getD().getRow(), modle.getT());
        } else if (netTag != null) {
            // 按请求标识分发房间接口的返回结果
            switch (netTag) {
                case "RoomChatRecord":
                    HnRoomChatRecordModel bean = (HnRoomChatRecordModel) objects;
                    if (bean == null || bean.getD() == null || bean.getD().getList() == null || bean.getD().getList().size() <= 0) {
                        // An empty or missing history still appends the system chat data, so a
                        // first join always shows it.
                        addPublicChatSysData(isFirstJoin);
                        return;
                    }
                    if (mPublicChatAdapter != null) {
                        // The history list is reversed in place before buffering, so the messages
                        // enter the buffer in the opposite order to the one they arrived in.
                        Collections.reverse(bean.getD().getList());
                        for (int i = 0; i < bean.getD().getList().size(); i++) {
                            HnRoomChatRecordModel.DBean.ListBean model = bean.getD().getList().get(i);
                            if (msgBuffer != null) {
                                // Only "word" and "expression" records are kept. Item types 4 and
                                // 24 select their chat layouts, and any other chat type is
                                // dropped.
                                if ("word".equals(model.getChat_type())) {
                                    msgBuffer.addDataToBuffer(new HnRoomPublicChatBean.Builder()
                                            .setItemType(4)
                                            .setContent(model.getContent())
                                            .setUserId(model.getUser_id())
                                            .setUserName(model.getUser_nickname())
                                            .setUserAvater(model.getUser_avatar())
                                            .setUserTitleSource(model.getUser_title_source())
                                            .setUserSex(model.getUser_gender())
                                            .setUserRichLv(model.getUser_rich_level())
                                            .setUserType(model.getUser_role_flg())
                                            .setUserShowNew("Y".equals(model.getUser_show_new()))
                                            .setGuardType(model.getUser_radio_guard_top_flg())
                                            .setUserNumber(model.getUser_number())
                                            .setUserCharmLv(model.getUser_charm_level())
                                            .setUserNobilitySource(model.getUser_nobility_source())
                                            .setUser_agent_category(model.getUser_agent_category())
                                            .setIs_last_month_super_user(model.getIs_last_month_super_user())
                                            .build());
                                } else if ("expression".equals(model.getChat_type())) {
                                    msgBuffer.addDataToBuffer(new HnRoomPublicChatBean.Builder()
                                            .setItemType(24)
                                            .setContent(model.getContent())
                                            .setUserId(model.getUser_id())
                                            .setUserName(model.getUser_nickname())
                                            .setUserAvater(model.getUser_avatar())
                                            .setUserTitleSource(model.getUser_title_source())
                                            .setUserSex(model.getUser_gender())
                                            .setUserRichLv(model.getUser_rich_level())
                                            .setUserType(model.getUser_role_flg())
                                            .setUserShowNew("Y".equals(model.getUser_show_new()))
                                            .setGuardType(model.getUser_radio_guard_top_flg())
                                            .setUserNumber(model.getUser_number())
                                            .setUserCharmLv(model.getUser_charm_level())
                                            .setUserNobilitySource(model.getUser_nobility_source())
                                            .setUser_agent_category(model.getUser_agent_category())
                                            .setIs_last_month_super_user(model.getIs_last_month_super_user())
                                            .build());
                                }
                            }
                        }
                        // The system data is appended after all history items, so it follows the
                        // buffered records.
                        addPublicChatSysData(isFirstJoin);
                        // Any exception from scrolling is swallowed, so a failure here never
                        // interrupts handling of the result.
                        try {
                            // The empty check keeps the position passed below from becoming -1
                            // when there are no items.
                            if (mRecyclerMsg != null && !mPublicChatAdapter.getData().isEmpty()) {
                                mRecyclerMsg.I1(mPublicChatAdapter.getDefItemCount() - 1);
                            }
                        }catch (Exception e){
                        }
                    }
                    break;
                case "RoomPubMsg":
                    HnRoomPubMsgModle roomPubMsgModle = (HnRoomPubMsgModle) objects;
                    if (roomPubMsgModle != null && roomPubMsgModle.getD() != null) {
                        roomPubMsgModle.getD().getList();
                    }
                    break;
                case "RoomEnterInfo":
                    HnRoomEnterInfoModel enterInfoModel = (HnRoomEnterInfoModel) objects;
                    // Entry info is applied only when send_flgX is exactly "Y".
                    if (enterInfoModel != null && enterInfoModel.getD() != null && !TextUtils.isEmpty(enterInfoModel.getD().getSend_flgX())) {
                        if ("Y".equals(enterInfoModel.getD().getSend_flgX())) {
                            setRoomEnterInfo(enterInfoModel);
                        }
                    }
                    break;
                case "RoomOrderChangeState":
                    if (mOrderBean == null) {
                        mOrderBean = new TtEnterRoomMessageModel.DBean.OrderDemandBean();
                    }
                    // An order id of "0" is what marks that no boss order is active before the
                    // order view is refreshed.
                    mOrderBean.setId("0");
                    // The tip is dismissed before setBossOrderShow redraws the order state.
                    if (mBossOrderPop != null) mBossOrderPop.dismissTip();
                    setBossOrderShow();
                    break;
                case "RoomOrderSkill":
                    HnRoomOrderSkillModel skillModel = (HnRoomOrderSkillModel) objects;
                    if (skillModel.getD() != null && skillModel.getD().getList() != null && !skillModel.getD().getList().isEmpty()) {
                        HnRoomOrderInputMessageDialog.newInstance(mBossMessage.getUser_id(), mRoomId, skillModel.getD().getList(), mOrderBean)
                                .show(mActivity.getSupportFragmentManager(), "");
                    } else {
                        // When the list is missing or empty, a toast is shown instead of the
                        // dialog.
                        ToastUtils.showToast("暂无可派单技能");
                    }
                    break;
                case "RoomGotoHostSeat": {
                    mRlGoMic.setVisibility(View.GONE);
                    HnStringModel gotoSeatModle = (HnStringModel) objects;
                    mRoomBean.getNew_room_seat_wait_count().setOrdinary(gotoSeatModle.getD().getNew_wait_count().getOrdinary());
                    mRoomBean.setRoom_total_radio_guard(gotoSeatModle.getD().getRoom_total_radio_guard());

                    if (null == mHostMessage) {
                        mHostMessage = new TtEnterRoomMessageModel.DBean.RoomSeatBean();
                    }
                    // Seat number "0" is the host seat, matching type 0 in RoomLeaveMicSeat.
                    mHostMessage.setRoom_seat_number("0");
                    mHostMessage.setUser_id(HnUserControl.getInstance().getUserId());
                    mHostMessage.setUser_avatar(HnUserControl.getInstance().getUserAvatar());
                    mHostMessage.setUser_nickname(HnUserControl.getInstance().getUserNickname());
                    mHostMessage.setRoom_seat_voice_flg("Y");
                    mHostMessage.setUser_avatar_frame(HnUserControl.getInstance().getUserInfo().getUser_avatar_frame());
                    mHostMessage.setUser_avatar_frame_svga(HnUserControl.getInstance().getUserInfo().getUser_avatar_frame_svga());
                    mHostMessage.setUser_frame_source(HnUserControl.getInstance().getUserInfo().getUser_frame_source());
                    mHostMessage.setUser_sound_wave_source(HnUserControl.getInstance().getUserInfo().getUser_sound_wave_source());
                    // 上麦默认开麦
                    setMineMicOpen(true);
                    setHostMessage(mHostMessage, true);

                    // Order rooms refresh the boss header whenever the host seat changes.
                    if (mSeatFragment != null && mRoomBean != null && "order".equals(mRoomBean.getRoom_category()) && mSeatFragment instanceof HnOrderMicSeatFragment) {
                        ((HnOrderMicSeatFragment) mSeatFragment).changeOrderBossHeader();
                    }

                    // The PK view is told that the current user now holds the host seat.
                    if (mPkFragment != null) mPkFragment.setHostId(HnUserControl.getInstance().getUserId(),true);
                }
                break;
                case "RoomLeaveMicSeat": {
                    if (null != mActivity) {
                        updateHostBgSvga(null);
                    }

                    setDownMicSeat(true);

                    // extra is the seat type of the seat being left: 0 is the host seat, 9 is the
                    // boss seat, -1 means no seat, and any other value is a one-based ordinary
                    // seat. A non-numeric extra throws NumberFormatException here.
                    int type = Integer.parseInt(extra);
                    if (0 == type) {

                        // An empty host id tells the PK view that the host seat is vacant.
                        if (mPkFragment != null) mPkFragment.setHostId("",true);

                        if (null == mHostMessage) {
                            mHostMessage = new TtEnterRoomMessageModel.DBean.RoomSeatBean();
                        }
                        mHostMessage.setRoom_seat_number("0");
                        // The host seat is reset to user id "0" and empty profile fields instead
                        // of null, so it keeps rendering as an empty seat.
                        mHostMessage.setUser_id("0");
                        mHostMessage.setUser_avatar("");
                        mHostMessage.setUser_nickname("");
                        mHostMessage.setUser_avatar_frame("0");
                        mHostMessage.setUser_frame_source(null);
                        mHostMessage.setUser_sound_wave_source("");
                        mIvCloseHostMic.setVisibility(View.GONE);
                        mHostMessage.setIs_last_month_super_user("");
                        setHostMessage(mHostMessage, true);
                        if (null != mPortraitAnimator) {
                            mPortraitAnimator.forceStop();
                        }
                    } else if (9 == type) {
                        if (null == mBossMessage) {
                            mBossMessage = new TtEnterRoomMessageModel.DBean.RoomSeatBean();
                        }
                        // Seat number "9" is the boss seat, matching type 9 above.
                        mBossMessage.setRoom_seat_number("9");
                        mBossMessage.setUser_id("0");
                        mBossMessage.setUser_avatar("");
                        mBossMessage.setUser_nickname("");
                        mBossMessage.setUser_avatar_frame("0");
                        mBossMessage.setUser_frame_source(null);
                        mBossMessage.setUser_sound_wave_source("");
                        mIvBossCloseMic.setVisibility(View.GONE);
                        mBossMessage.setIs_last_month_super_user("");
                        setBossMessage(mBossMessage);
                        if (null != mPortraitBossAnimator) {
                            mPortraitBossAnimator.forceStop();
                        }
                    } else if (-1 != type) {
                        if (null != mSeatFragment) {
                            // The seat fragment indexes seats from zero, so type 3 maps to index
                            // 2.
                            mSeatFragment.roomMicSeatUpOrDown(null, type - 1, false);
                        }
                    }

                    // Only in "free" live mode does the button flip back to "上麦" and the on-seat
                    // flag clear.
                    if ("free".equals(mRoomBean.getRoom_live_model())) {
                        mTvGoMic.setText("上麦");
                        isMeOnSeat = false;
                    }
                    if (mSeatFragment != null && mRoomBean != null && "order".equals(mRoomBean.getRoom_category()) && mSeatFragment instanceof HnOrderMicSeatFragment) {
                        ((HnOrderMicSeatFragment) mSeatFragment).changeOrderBossHeader();
                    }

                    try {
                        // The flag is only present when objects is a Boolean. Any other value
                        // throws ClassCastException, which is caught, and the room info is then
                        // not reloaded.
                        boolean isOk = (boolean) objects;
                        if (isOk) {
                            mRoomBiz.requestRoomInfo(mRoomId);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                break;
                case "RoomGotoSeat": {
                    TtRoomSendMessageModel data = (TtRoomSendMessageModel) objects;
                    // The push data is forwarded only while hosted by HnRoomActivity, so the
                    // room's IM handling matches the server push.
                    if (getActivity() instanceof HnRoomActivity) {
                        ((HnRoomActivity) getActivity()).matchImMessage(data.getD().getMsg_push_data());
                    }
                    // Without a live model the seat request is not applied locally, though the
                    // push above has already been forwarded.
                    if (TextUtils.isEmpty(data.getD().getLive_model())) return;
                    mRoomBean.setRoom_live_model(data.getD().getLive_model());
                    // The user may bypass the wait list in three cases: as an admin in a "normal"
                    // room, when the push type is "add_room_seat", or when the server grants
                    // auth_can_enter_seat "Y". Any one of these is enough.
                    boolean isAdmin = TtRoomConstans.userIsAdmin(mRoomBean.getUser_role_flg()) && "normal".equals(mRoomBean.getRoom_category());
                    isAdmin = (data.getD().getMsg_push_data() != null && "add_room_seat".equals(data.getD().getMsg_push_data().getType())) || isAdmin;
                    isAdmin = "Y".equals(data.getD().getAuth_can_enter_seat()) || isAdmin;
                    // 当没有麦上位置 或者 当前处于不可上麦状态 则跳转到等待列表
                    if (!"free".equals(data.getD().getLive_model()) && !isAdmin) {
                        // 加入等待列表
                        mRoomBean.setNew_wait_location("ordinary");
                        mRoomBean.getNew_room_seat_wait_count().setOrdinary(data.getD().getNew_wait_count().getOrdinary());
                        mRoomBean.setWait_flg("Y");
                        if (mSeatFragment != null)
                            mSeatFragment.setWaitNumState(data.getD().getNew_wait_count().getOrdinary() + "", 0, mRoomBean.getNew_wait_location());
                        setWaitMicNum();
                    } else {
                        // The server's seat_voice_flg decides the server-side mic state. The local
                        // MINE_MIC_OPEN state is passed on unchanged.
                        if ("Y".equals(data.getD().getSeat_voice_flg())) {
                            MINE_MIC_SERVER_OPEN = true;
                        } else {
                            MINE_MIC_SERVER_OPEN = false;
                        }
                        // A seat number saved by the server takes precedence over the seat
                        // requested in extra.
                        if (!TextUtils.isEmpty(data.getD().getSave_seat_number())) {
                            setUpMicSeat(Integer.parseInt(data.getD().getSave_seat_number()), MINE_MIC_OPEN, false);
                            mRoomBean.setRoom_live_model(data.getD().getLive_model());
                        } else {
                            setUpMicSeat(Integer.parseInt(extra), MINE_MIC_OPEN, false);
                        }
                        mTvGoMic.setText("下麦");
                        isMeOnSeat = true;
                    }
                }
                break;
                case "RoomChangeMicSeat": {
                    HnSeatOperationModel seatOperationModel = (HnSeatOperationModel) objects;
                    // The server mic flag is only updated in "free" mode. In other modes the
                    // previous value is kept.
                    if ("free".equals(seatOperationModel.getD().getLive_model())) {
                        if ("Y".equals(seatOperationModel.getD().getSeat_voice_flg())) {
                            MINE_MIC_SERVER_OPEN = true;
                        } else {
                            MINE_MIC_SERVER_OPEN = false;
                        }
                    }
                    // Both numbers must be numeric strings, otherwise NumberFormatException is
                    // thrown. The new seat comes from the response, and the old one comes from
                    // extra.
                    int seatNumber = Integer.parseInt(seatOperationModel.getD().getSave_seat_number());
                    int mOldPosition = Integer.parseInt(extra);
                    setMineSeatPostion(seatNumber);
                    if (mSeatFragment != null) mSeatFragment.userChangeMicSeat(seatNumber, mOldPosition);
                    // After a seat change the mic is closed locally and muted.
                    setMineMicOpen(false);
                    setMicMuteState(false, false);
                }
                break;
                case "RoomMicLock": {
                    TtRoomMicOperateModel microperate = (TtRoomMicOperateModel) objects;
                    if (microperate != null && microperate.getD() != null) {
                        if (mSeatFragment != null)
                            mSeatFragment.roomMicSeatLock(microperate.getD().getSeat_number() - 1, microperate.getD().getOpen_flg());
                    }
                }
                break;
                case "RoomMicHeartCoinReset":

                    TtRoomSendMessageModel data = (TtRoomSendMessageModel) objects;
                    if (getActivity() instanceof HnRoomActivity) {
                        ((HnRoomActivity) getActivity()).matchImMessage(data.getD().getMsg_push_data());
                    }
                    break;
                case "RoomMicTimer":
                    HnRoomMicTimerModel timerMsg = (HnRoomMicTimerModel) objects;
                    try {
                        Integer.parseInt(timerMsg.getD().getSeat_number());
                    } catch (Exception e) {
                    }
                    break;
                case "ActivityBanner":
                    HnRoomActivityBannerModel bannerModel = (HnRoomActivityBannerModel) objects;
                    if (bannerModel.getD() != null && bannerModel.getD().getList() != null) {
                        if (mBannerData == null) {
                            mBannerData = new ArrayList<>();
                        }
                        // The list is cleared before the new items are added, so each response
                        // replaces the banners instead of appending to them.
                        mBannerData.clear();
                        mBannerData.addAll(bannerModel.getD().getList());
                        setBanner();
                    } else {
                        // A missing list hides the banner. An empty but present list still goes
                        // through setBanner.
                        if (null != mBannerActivity) {
                            mBannerActivity.setVisibility(View.GONE);
                        }
                    }
                    break;
                case "PartyRoomCamption":
                    HnRoomCamptionModel model = (HnRoomCamptionModel) objects;
                    if (null == model) {
                        return;
                    }
                    model.getD();
                    break;
                case "RoomPKInfo":
                    HnAcceptPkInviteModel pk = (HnAcceptPkInviteModel) objects;
                    if (null == pk.getD()) {
                        return;
                    }
                    startPkMessage(pk.getD());
                    break;
                case "RoomSendRoomMsg":
                    TtRoomSendMessageModel model2 = (TtRoomSendMessageModel) objects;
                    if (getActivity() instanceof HnRoomActivity) {
                        ((HnRoomActivity) getActivity()).matchImMessage(model2.getD().getMsg_push_data());
                    }
                    break;
            }
        }
    }


}
