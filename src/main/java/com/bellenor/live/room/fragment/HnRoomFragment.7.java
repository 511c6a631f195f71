package com.bellenor.live.room.fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.coorchice.library.SuperTextView;
import com.hn.library.banner.convenientbanner.ConvenientBanner;
import com.hn.library.base.BaseMessageHolder;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.control.HnUserControl;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.utils.NetworkUtils;
import com.seldarel.bean.HnEnterRoomRedpacketBean;
import com.seldarel.model.HnRoomActivityBannerModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnRoomBiz;
import com.bellenor.live.room.adapter.HnRoomPublicChatAdapter;
import com.bellenor.live.room.dialog.radio.HnRoomGuardSuccessDialog;
import com.bellenor.live.room.dialog.radio.HnRoomRadioGuardBuyDialog;
import com.bellenor.live.room.dialog.radio.HnRoomRadioGuardMicDialog;
import com.bellenor.live.room.entity.HnMicSeatVacancy;
import com.bellenor.live.room.entity.HnRoomImMsgEntity;
import com.bellenor.live.room.entity.HnRoomNotifyBean;
import com.bellenor.live.room.entity.HnRoomPublicChatBean;
import com.bellenor.live.room.fragment.micseat.HnBaseMicSeatFragment;
import com.bellenor.live.room.fragment.micseat.HnMicSeatController;
import com.bellenor.live.room.manager.HnRedpacketAllManager;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.room.music.util.ZegoMusicPlayCallback;
import com.bellenor.live.widget.ActivityBannerViewHolder;
import java.util.ArrayList;
import java.util.List;

public class HnRoomFragment extends BaseMessageHolder implements BaseViewCallback, HnMicSeatController, ZegoMusicPlayCallback {

    private HnRoomPublicChatAdapter mPublicChatAdapter;
    private boolean mRecyclerMsgScroll;//不自动滚动
    //红包所需
    private HnEnterRoomRedpacketBean.DataBean mRedpacketBean;
    private String mNowRedpacketAllRoomId;//其他房间全麦普通红包的t_id
    private HnRedpacketAllManager mRedpacketAllManager;
    @BindView(R.id.mBannerActivity)
    public ConvenientBanner mBannerActivity;
    private List<HnRoomActivityBannerModel.DBean.ListBean> mBannerData;
    @BindView(R.id.mFrameMicSeat)
    public FrameLayout mFrameMicSeat;
    /**
     * True only when room data exists and the room owner is the signed-in user; missing data
     * counts as not host.
     */
    private boolean meIsHost() {
        return mRoomBean != null && mRoomBean.getRoom_owner_info() != null && HnUserControl.getInstance().isCurrentUser(mRoomBean.getRoom_owner_info().getUser_id());
    }

    /**
     * Puts the room id, room data and pad flag in the arguments; the pad flag is stored under the
     * key "join".
     */
    public static HnRoomFragment newInstance(String roomId, TtEnterRoomMessageModel.DBean dBean, boolean isPad) {
        Bundle bundle = new Bundle();
        HnRoomFragment hnRoomFragment = new HnRoomFragment();
        bundle.putString("roomId", roomId);
        bundle.putParcelable("bean", dBean);
        bundle.putBoolean("join", isPad);
        hnRoomFragment.setArguments(bundle);
        return hnRoomFragment;
    }

    private TtEnterRoomMessageModel.DBean mRoomBean;
    private TtEnterRoomMessageModel.DBean.RoomSeatBean mHostMessage;

    //单人护驾相关
    private void radioGruadMic() {
        // Without a room id there is nothing to request, so the action quietly does nothing.
        if (TextUtils.isEmpty(mRoomId))
            return;
        // A guard mic needs a user on the host seat; if there is none, a toast is shown and no
        // dialog opens.
        if (mHostMessage == null || !mHostMessage.haveUser()) {
            ToastUtils.showToast(ViewUtils.getStringById(R.string.room_not_host));
            return;
        }
        HnRoomRadioGuardMicDialog.newInstance(mRoomId, mHostMessage.getUser_id(), "-1", false).setOnRadioGuardMicClickListener(new HnRoomRadioGuardMicDialog.OnRadioGuardMicClickListener() {
            @Override
            public void onClick(int data, String status) {
                // The host can leave the seat while the dialog is open, so the host check is
                // repeated here rather than trusting the check made before the dialog was shown.
                if (mHostMessage != null && mHostMessage.haveUser()) {
                    // In the guard dialog's callback, status "Y" means a guard mic request goes
                    // straight to the server; any other status opens the buy dialog with the same
                    // data value instead.
                    if ("Y".equals(status)) {
                        // Values 1 and 3 are swapped before sending, so the server receives 3 for
                        // a dialog value of 1 and 1 for a value of 3; every other value is sent
                        // unchanged, e.g. 2 stays "2".
                        if (data == 1) {
                            data = 3;
                        } else if (data == 3) {
                            data = 1;
                        }
                        mRoomBiz.radioGuardMic(mRoomId, data + "");
                    } else {
                        HnRoomRadioGuardBuyDialog.newInstance(mRoomId, data, mHostMessage).setOnRadioGuardBuyClickListener(new HnRoomRadioGuardBuyDialog.OnRadioGuardBuyClickListener() {
                            @Override
                            public void onClick(int data, String desction) {
                                // The buy callback can arrive after the fragment is detached or
                                // its views are unbound; showing a dialog then would need an
                                // activity that may no longer exist.
                                if (mActivity == null || getActivity() == null || mFrameMicSeat == null)
                                    return;

                                // One success dialog is kept and reused, so repeated purchases
                                // update its level and show it again instead of stacking new
                                // instances.
                                if (mGuardSuccessDialog == null)
                                    mGuardSuccessDialog = HnRoomGuardSuccessDialog.newInstance();
                                mGuardSuccessDialog.setGuardLv(data);
                                mGuardSuccessDialog.show(mActivity.getSupportFragmentManager(), "guardSuccess");
                                // The success dialog closes itself after 3000 ms; the delayed task
                                // checks the activity again because the fragment may be gone by
                                // then.
                                mFrameMicSeat.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mActivity == null || getActivity() == null || mGuardSuccessDialog == null)
                                            return;
                                        mGuardSuccessDialog.dismiss();
                                    }
                                }, 3000);
                            }
                        }).show(mActivity.getSupportFragmentManager(), "roomRadioGuradBuy");
                    }
                } else {
                    ToastUtils.showToast(ViewUtils.getStringById(R.string.room_not_host));
                }
            }
        }).show(mActivity.getSupportFragmentManager(), "roomRadioGuradMic");
    }

    @BindView(R.id.mRecyclerMsg)
    public RecyclerView mRecyclerMsg;
    @BindView(R.id.mTvRedpacketNum)
    public SuperTextView mTvRedpacketNum;

    private HnRoomGuardSuccessDialog mGuardSuccessDialog;

    private void removePkView() {
        // Only hides the PK frame; resetViewParams has to run afterwards for the chat list to move
        // into the space it leaves.
        if (mFramePk.getVisibility() == View.VISIBLE)
            mFramePk.setVisibility(View.GONE);
    }

    @BindView(R.id.flBroadCast)
    public FrameLayout flBroadCast;
    @BindView(R.id.flPk)
    public FrameLayout mFramePk;
    /**
     * Lays out the broadcast strip, the chat list and the PK frame, depending on which of the
     * broadcast and PK frames are visible. It must run again whenever either visibility changes,
     * because the rules added here depend on that state.
     */
    private synchronized void resetViewParams() {
        if (mFramePk == null || flBroadCast == null || mRecyclerMsg == null || mActivity == null)
            return;
        RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) flBroadCast.getLayoutParams();
        RelativeLayout.LayoutParams recyclerParams = (RelativeLayout.LayoutParams) mRecyclerMsg.getLayoutParams();
        RelativeLayout.LayoutParams pkParams = (RelativeLayout.LayoutParams) mFramePk.getLayoutParams();
        leftParams.leftMargin = NetworkUtils.dp2px(mActivity, 16);
        leftParams.rightMargin = NetworkUtils.dp2px(mActivity, 75);
        // With PK shown, the PK frame sits under the mic seats, and the chat list goes under the
        // broadcast strip if that is visible, otherwise under the PK frame.
        if (mFramePk.getVisibility() == View.VISIBLE) {
            pkParams.addRule(RelativeLayout.BELOW, R.id.mFrameMicSeat);
            if (flBroadCast.getVisibility() == View.VISIBLE) {
                // The 52 dp top margin gives the broadcast strip room when it shares space with
                // the PK frame; the other cases use 16 or 8 dp.
                leftParams.topMargin = NetworkUtils.dp2px(mActivity, 52);
                recyclerParams.addRule(RelativeLayout.BELOW, R.id.flBroadCast);
            } else {
                leftParams.topMargin = NetworkUtils.dp2px(mActivity, 8);
                recyclerParams.addRule(RelativeLayout.BELOW, R.id.flPk);
            }
        } else {
            // Without PK, the chain is mic seats, then the broadcast strip if visible, then the
            // chat list.
            if (flBroadCast.getVisibility() == View.VISIBLE) {
                leftParams.topMargin = NetworkUtils.dp2px(mActivity, 16);
                leftParams.addRule(RelativeLayout.BELOW, R.id.mFrameMicSeat);
                recyclerParams.addRule(RelativeLayout.BELOW, R.id.flBroadCast);
            } else {
                leftParams.topMargin = NetworkUtils.dp2px(mActivity, 8);
                recyclerParams.addRule(RelativeLayout.BELOW, R.id.mFrameMicSeat);
            }
        }

        // The params are set back on the views so the changed margins and rules take effect.
        flBroadCast.setLayoutParams(leftParams);
        mRecyclerMsg.setLayoutParams(recyclerParams);
        mFramePk.setLayoutParams(pkParams);
        // After the layout changes, the chat list jumps to its last item unless the user has
        // stopped auto scroll or the list is already at the bottom. Any failure here is ignored,
        // so a layout pass can never crash the room.
        try {
            if (mRecyclerMsg != null && !mRecyclerMsgScroll && mRecyclerMsg.canScrollVertically(1)) {
                mRecyclerMsg.A1(mPublicChatAdapter.getDefItemCount() - 1);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Turns a gift broadcast into notify animations and public chat rows, one per receiving user.
     * A message with a null user list is ignored.
     */
    private void sendSuperGift(HnRoomImMsgEntity nimMsgEntity) {

        if (nimMsgEntity.getData().getUser_list() != null) {
            List<HnRoomPublicChatBean> dataList = new ArrayList<>();

            // A non-empty treasure name marks a treasure chest gift. Those add two animations per
            // receiver, and chat rows of type 17 only when the gift was sent in another room.
            if (!TextUtils.isEmpty(nimMsgEntity.getData().getTreasure_name())) {
                for (HnRoomImMsgEntity.DataBean.UserListBean userListBean : nimMsgEntity.getData().getUser_list()) {
                    addNotifyAnim(new HnRoomNotifyBean("boxGiftRoom",
                            nimMsgEntity.getData().getFuser().getUser_nickname(),
                            nimMsgEntity.getData().getFuser().getUser_avatar(),
                            userListBean.getUser_nickname(),
                            nimMsgEntity.getData().getGift_name(),
                            nimMsgEntity.getData().getGift_logo(),
                            nimMsgEntity.getData().getGift_number(),
                            nimMsgEntity.getData().getGift_coin(),
                            nimMsgEntity.getData().getTreasure_icon(),
                            nimMsgEntity.getData().getTreasure_number()));
                    // Chat rows of type 17 are added only when the gift came from another room.
                    if (!mRoomId.equals(nimMsgEntity.getData().getRoom_id()))
                        dataList.add(new HnRoomPublicChatBean.Builder()
                                .setItemType(17)
                                .setUserId(nimMsgEntity.getData().getFuser().getUser_id())
                                .setUserName(nimMsgEntity.getData().getFuser().getUser_nickname())
                                .setUserSex(nimMsgEntity.getData().getFuser().getUser_gender())
                                .setUserMicId(userListBean.getUser_id())
                                .setUserMicName(userListBean.getUser_nickname())
                                .setContent("官方公告：")
                                .setGiftNumber(nimMsgEntity.getData().getGift_number())
                                .setGiftLogo(nimMsgEntity.getData().getGift_logo())
                                .setGiftName(nimMsgEntity.getData().getGift_name())
                                .setTreasureIcon(nimMsgEntity.getData().getTreasure_icon())
                                .setTreasureNum(nimMsgEntity.getData().getTreasure_number())
                                .setTreasureName(nimMsgEntity.getData().getTreasure_name())
                                .build());
                    addNotifyAnim(new HnRoomNotifyBean("TreasureChest",
                            nimMsgEntity.getData().getFuser().getUser_nickname(),
                            userListBean.getUser_nickname(),
                            nimMsgEntity.getData().getGift_name(),
                            nimMsgEntity.getData().getGift_logo(),
                            nimMsgEntity.getData().getGift_number(),
                            nimMsgEntity.getData().getTreasure_name(),
                            nimMsgEntity.getData().getTreasure_number(),
                            0));
                }
            } else {
                for (HnRoomImMsgEntity.DataBean.UserListBean userListBean : nimMsgEntity.getData().getUser_list()) {
                    // For plain gifts, the room id is passed only when the gift came from another
                    // room, so the animation can show where it was sent from.
                    if (mRoomId.equals(nimMsgEntity.getData().getRoom_id()))
                        addNotifyAnim(new HnRoomNotifyBean("giftAllRoom",
                                nimMsgEntity.getData().getFuser().getUser_nickname(),
                                nimMsgEntity.getData().getFuser().getUser_avatar(),
                                userListBean.getUser_nickname(),
                                nimMsgEntity.getData().getGift_name(),
                                nimMsgEntity.getData().getGift_logo(),
                                nimMsgEntity.getData().getGift_number(),
                                nimMsgEntity.getData().getGift_coin(),
                                nimMsgEntity.getData().getSend_gift_text(),
                                false));
                    else
                        addNotifyAnim(new HnRoomNotifyBean("giftAllRoom",
                                nimMsgEntity.getData().getFuser().getUser_nickname(),
                                nimMsgEntity.getData().getFuser().getUser_avatar(),
                                userListBean.getUser_nickname(),
                                nimMsgEntity.getData().getGift_name(),
                                nimMsgEntity.getData().getGift_logo(),
                                nimMsgEntity.getData().getGift_number(),
                                nimMsgEntity.getData().getGift_coin(),
                                nimMsgEntity.getData().getRoom_id(),
                                nimMsgEntity.getData().getSend_gift_text(),
                                false));
                    dataList.add(new HnRoomPublicChatBean.Builder()
                            .setItemType(8)
                            .setUserId(nimMsgEntity.getData().getFuser().getUser_id())
                            .setUserName(nimMsgEntity.getData().getFuser().getUser_nickname())
                            .setUserSex(nimMsgEntity.getData().getFuser().getUser_gender())
                            .setUserMicId(userListBean.getUser_id())
                            .setUserMicName(userListBean.getUser_nickname())
                            .setGiftNumber(nimMsgEntity.getData().getGift_number())
                            .setGiftCoin(nimMsgEntity.getData().getGift_coin())
                            .setGiftName(nimMsgEntity.getData().getGift_name())
                            .setSend_gift_text(nimMsgEntity.getData().getSend_gift_text())
                            .build());
                }
            }
            // The collected rows reach public chat only when the app config allows super gift
            // messages; otherwise they are dropped.
            if (HnAppConfigUtil.canShowPublicSuper())
                addPublicChatData(null, dataList);
            // The list is cleared after use and is not kept beyond this call.
            dataList.clear();
        }
    }

    private HnRoomBiz mRoomBiz;

    private String mRoomId;
    private HnBaseMicSeatFragment mSeatFragment;

    //多人红包消息添加
    private synchronized void setAllRedpacketMsg(HnRoomImMsgEntity nimMsgEntity) {
        if ("all".equals(nimMsgEntity.getData().getGet_type())) {//全麦普通红包
            if (mRoomId.equals(nimMsgEntity.getData().getRoom_id())) {
                // The count goes up for every packet in this room, including packets that are only
                // queued behind the one already shown.
                mRoomBean.getRed_envelope().setDataCount(mRoomBean.getRed_envelope().getDataCount() + 1);
                if (mRedpacketBean == null)
                    mRedpacketBean = new HnEnterRoomRedpacketBean.DataBean();
                // Only one packet is shown at a time; while one is pending, only the number badge
                // is refreshed.
                if (!mRedpacketBean.havaRedpacket()) {
                    mRedpacketBean.setRoom_id(nimMsgEntity.getData().getRoom_id());
                    mRedpacketBean.setContent(nimMsgEntity.getData().getContent());
                    // A packet built from a push message is given a fixed 180 duration, since the
                    // message itself carries none.
                    mRedpacketBean.setDuraiont_time("180");
                    mRedpacketBean.setGet_type(nimMsgEntity.getData().getGet_type());
                    mRedpacketBean.setUser_id(nimMsgEntity.getData().getFuser().getUser_id());
                    mRedpacketBean.setUser_avatar(nimMsgEntity.getData().getFuser().getUser_avatar());
                    mRedpacketBean.setUser_nickname(nimMsgEntity.getData().getFuser().getUser_nickname());
                    mRedpacketBean.setT_id(nimMsgEntity.getData().getT_id());
                    setRedpacketData(mRedpacketBean);
                } else
                    mTvRedpacketNum.setText(mRoomBean.getRed_envelope().getRecpacketCount());
                // The agent category comes from the sender when the sender has one, otherwise from
                // the message data.
                if (nimMsgEntity.getData().getFuser() != null && !TextUtils.isEmpty(nimMsgEntity.getData().getFuser().getUser_agent_category()))
                    addPublicChatData(new HnRoomPublicChatBean.Builder()
                            .setItemType(15)
                            .setContent(nimMsgEntity.getData().getContent())
                            .setUserId(nimMsgEntity.getData().getFuser().getUser_id())
                            .setUserName(nimMsgEntity.getData().getFuser().getUser_nickname())
                            .setUserAvater(nimMsgEntity.getData().getFuser().getUser_avatar())
                            .setUserSex(nimMsgEntity.getData().getFuser().getUser_gender())
                            .setUserType(nimMsgEntity.getData().getUser_role_flg())
                            .setUserShowNew(nimMsgEntity.getData().getFuser().getUserShowNew())
                            .setGuardType(nimMsgEntity.getData().getUser_radio_guard_top_flg())
                            .setUserRichLv(nimMsgEntity.getData().getFuser().getUser_rich_level())
                            .setUserNumber(nimMsgEntity.getData().getFuser().getUser_number())
                            .setUserCharmLv(nimMsgEntity.getData().getFuser().getUser_charm_level())
                            .setUserNobilitySource(nimMsgEntity.getData().getFuser().getUser_nobility_source())
                            .setRoomId(nimMsgEntity.getData().getRoom_id())
                            .setUser_agent_category(nimMsgEntity.getData().getFuser().getUser_agent_category())
                            .build(), null);
                else
                    addPublicChatData(new HnRoomPublicChatBean.Builder()
                            .setItemType(15)
                            .setContent(nimMsgEntity.getData().getContent())
                            .setUserId(nimMsgEntity.getData().getFuser().getUser_id())
                            .setUserName(nimMsgEntity.getData().getFuser().getUser_nickname())
                            .setUserAvater(nimMsgEntity.getData().getFuser().getUser_avatar())
                            .setUserSex(nimMsgEntity.getData().getFuser().getUser_gender())
                            .setUserType(nimMsgEntity.getData().getUser_role_flg())
                            .setUserShowNew(nimMsgEntity.getData().getFuser().getUserShowNew())
                            .setGuardType(nimMsgEntity.getData().getUser_radio_guard_top_flg())
                            .setUserRichLv(nimMsgEntity.getData().getFuser().getUser_rich_level())
                            .setUserNumber(nimMsgEntity.getData().getFuser().getUser_number())
                            .setUserCharmLv(nimMsgEntity.getData().getFuser().getUser_charm_level())
                            .setUserNobilitySource(nimMsgEntity.getData().getFuser().getUser_nobility_source())
                            .setRoomId(nimMsgEntity.getData().getRoom_id())
                            .setUser_agent_category(nimMsgEntity.getData().getUser_agent_category())
                            .build(), null);
            } else {
                // The t_id of the latest packet from another room is kept for joining that packet
                // later.
                mNowRedpacketAllRoomId = nimMsgEntity.getData().getT_id();
                addPublicChatData(new HnRoomPublicChatBean.Builder()
                        .setItemType(16)
                        .setUserId(nimMsgEntity.getData().getFuser().getUser_id())
                        .setUserName(nimMsgEntity.getData().getFuser().getUser_nickname())
                        .setUserAvater(nimMsgEntity.getData().getFuser().getUser_avatar())
                        .setRoomId(nimMsgEntity.getData().getRoom_id())
                        .setRoomName(nimMsgEntity.getData().getRoom_name())
                        .build(), null);
                // The strip manager is created on first use and keeps every later packet from
                // other rooms.
                if (mRedpacketAllManager == null)
                    mRedpacketAllManager = new HnRedpacketAllManager(mHScrollRedpacket, mActivity);
                mRedpacketAllManager.addData(nimMsgEntity.getData());
            }
        } else if (mRoomId.equals(nimMsgEntity.getData().getRoom_id())) {
            if (nimMsgEntity.getData().getFuser() != null && !TextUtils.isEmpty(nimMsgEntity.getData().getFuser().getUser_agent_category()))
                addPublicChatData(new HnRoomPublicChatBean.Builder()
                        .setItemType(13)
                        .setContent(nimMsgEntity.getData().getContent())
                        .setRepacketId(nimMsgEntity.getData().getT_id())
                        .setRepacketType("openCan")
                        .setUserId(nimMsgEntity.getData().getFuser().getUser_id())
                        .setUserName(nimMsgEntity.getData().getFuser().getUser_nickname())
                        .setUserAvater(nimMsgEntity.getData().getFuser().getUser_avatar())
                        .setUserSex(nimMsgEntity.getData().getFuser().getUser_gender())
                        .setUserRichLv(nimMsgEntity.getData().getFuser().getUser_rich_level())
                        .setUserType(nimMsgEntity.getData().getUser_role_flg())
                        .setUserShowNew(nimMsgEntity.getData().getFuser().getUserShowNew())
                        .setGuardType(nimMsgEntity.getData().getUser_radio_guard_top_flg())
                        .setUserNumber(nimMsgEntity.getData().getFuser().getUser_number())
                        .setUserCharmLv(nimMsgEntity.getData().getFuser().getUser_charm_level())
                        .setUserNobilitySource(nimMsgEntity.getData().getFuser().getUser_nobility_source())
                        .setUser_agent_category(nimMsgEntity.getData().getFuser().getUser_agent_category())
                        .build(), null);
            else
                addPublicChatData(new HnRoomPublicChatBean.Builder()
                        .setItemType(13)
                        .setContent(nimMsgEntity.getData().getContent())
                        .setRepacketId(nimMsgEntity.getData().getT_id())
                        .setRepacketType("openCan")
                        .setUserId(nimMsgEntity.getData().getFuser().getUser_id())
                        .setUserName(nimMsgEntity.getData().getFuser().getUser_nickname())
                        .setUserAvater(nimMsgEntity.getData().getFuser().getUser_avatar())
                        .setUserSex(nimMsgEntity.getData().getFuser().getUser_gender())
                        .setUserRichLv(nimMsgEntity.getData().getFuser().getUser_rich_level())
                        .setUserType(nimMsgEntity.getData().getUser_role_flg())
                        .setUserShowNew(nimMsgEntity.getData().getFuser().getUserShowNew())
                        .setGuardType(nimMsgEntity.getData().getUser_radio_guard_top_flg())
                        .setUserNumber(nimMsgEntity.getData().getFuser().getUser_number())
                        .setUserCharmLv(nimMsgEntity.getData().getFuser().getUser_charm_level())
                        .setUserNobilitySource(nimMsgEntity.getData().getFuser().getUser_nobility_source())
                        .setUser_agent_category(nimMsgEntity.getData().getUser_agent_category())
                        .build(), null);
        }
    }

    @BindView(R.id.mHScrollRedpacket)
    public HorizontalScrollView mHScrollRedpacket;

    /**
     * An empty banner list hides the banner. One item shows it without the looping mode that two
     * or more items get.
     */
    private synchronized void setBanner() {
        if (mBannerData.size() == 0) {
            mBannerActivity.setVisibility(View.GONE);
            return;
        }
        mBannerActivity.setVisibility(View.VISIBLE);
        if (mBannerData.size() < 2) {
            mBannerActivity.z();
        } else {
            mBannerActivity.x();
        }
        mBannerActivity.v(new v2.a_2<ActivityBannerViewHolder>() {
            @Override
            public ActivityBannerViewHolder createHolder(View itemView) {
                return new ActivityBannerViewHolder(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.banner_layout_room;
            }
        }, mBannerData)
                .t(ConvenientBanner.c_2.CENTER_HORIZONTAL, 0)
                .r(new int[]{R.drawable.indicator_point_unselect_room, R.drawable.indicator_point_select_room})
                .o((position) -> onBannerClick(position));

    }

    //音频声波
    private void setAudioVolumeItemState(String userId) {
        List<HnMicSeatVacancy> data = getMicSeatUserData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) == null || data.get(i).getSeat() == null)
                continue;
            // User id "0" marks an empty seat, so it can never match a speaker.
            if ("0".equals(data.get(i).getSeat().getUser_id())) {
            } else if (userId.equals(mRoomId + "_" + data.get(i).getSeat().getUser_id()) ||
                    userId.equals(data.get(i).getSeat().getUser_id())) {
                // Animations run only while the activity is resumed, so none are started in the
                // background.
                if (mSeatFragment != null && mActivity.mActivityOnResume) {
                    mSeatFragment.startAnimations(i);
                }
                break;
            }
        }
    }

}
