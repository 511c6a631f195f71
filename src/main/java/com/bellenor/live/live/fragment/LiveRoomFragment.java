/*
 * Holds the room data passed in at creation, hosts the mic-seat child page, and turns room
 * messages into calls on that page. initView reads the arguments, finds which normal seat the
 * current user sits in, and adds the seat page; until that page exists, every message handler
 * returns early. Seat messages update mMineSeatPosition first and then pass a 0-based seat index
 * on, and the seat page can read the position back through getMineSeatPosition. The other public
 * methods edit fields of the shared room bean in place or switch local microphone publishing
 * through AgoraVideoManager.
 */
package com.bellenor.live.live.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.hn.library.base.BaseFragment;
import com.hn.library.control.HnUserControl;
import com.hn.library.utils.ToastUtils;
import com.seldarel.model.TtUserMessageDialogModel;
import com.bellenor.live.R;
import com.bellenor.live.live.dialog.HnLiveRoomUserMsgDialog;
import com.bellenor.live.room.agora.AgoraVideoManager;
import com.bellenor.live.room.entity.HnRoomImGiftMsgEntity;
import com.bellenor.live.room.entity.HnRoomImMsgEntity;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.room.music.RoomMusicPlayers;

/**
 * 直播间主页面：持有房间数据和麦位页面，把房间的 IM 消息（上下麦、换麦、麦位开关、
 * 礼物心动值）交给麦位页面显示。
 */
public class LiveRoomFragment extends BaseFragment {
    private String mRoomId;
    private TtEnterRoomMessageModel.DBean mRoomBean;
    private boolean mIsJoin;
    private LiveNormalMicSeatFragment mSeatFragment;
    /**
     * 自己所在的麦位下标，-1 为不在麦上（麦位页面向这里查询）
     */
    private int mMineSeatPosition = -1;
    private final Gson mGson = new Gson();

    /**
     * The three argument keys written here must match the keys initView reads back, and the bean
     * is stored as a Parcelable.
     */
    public static LiveRoomFragment newInstance(String roomId, TtEnterRoomMessageModel.DBean bean, boolean join) {
        LiveRoomFragment fragment = new LiveRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putParcelable("bean", bean);
        bundle.putBoolean("join", join);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_live_room;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRoomId = getArguments().getString("roomId");
        mRoomBean = getArguments().getParcelable("bean");
        // If the "join" flag is missing, it counts as true.
        mIsJoin = getArguments().getBoolean("join", true);
        // With no room bean the seat page is never created, so mSeatFragment stays null and both
        // message handlers ignore every message.
        if (mRoomBean == null) {
            return;
        }
        if (mRoomBean.getRoom_seat() != null) {
            // Each seat that holds the current user overwrites the position, so the last match
            // wins. A match on seat number "0" gives -1, the same value as being off the mic.
            for (TtEnterRoomMessageModel.DBean.RoomSeatBean seat : mRoomBean.getRoom_seat()) {
                if (seat.haveUser() && HnUserControl.getInstance().isCurrentUser(seat.getUser_id())) {
                    mMineSeatPosition = seatIndex(seat.getRoom_seat_number());
                }
            }
        }
        // The host flag is worked out once here and passed to the seat page by value.
        mSeatFragment = LiveNormalMicSeatFragment.newInstance(mRoomId, mRoomBean, mIsJoin, meIsHost());
        // commitAllowingStateLoss lets the transaction run even after the state has been saved.
        // The cost is that the change is lost if the activity is later restored.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.mFrameMicSeat, mSeatFragment, "seatFragment")
                .commitAllowingStateLoss();
    }

    @Override
    public void initData() {
    }

    private boolean meIsHost() {
        // Returns false when the bean or its owner info is missing, so an incomplete room never
        // counts as the current user's own.
        return mRoomBean != null && mRoomBean.getRoom_owner_info() != null
                && HnUserControl.getInstance().isCurrentUser(mRoomBean.getRoom_owner_info().getUser_id());
    }

    public TtEnterRoomMessageModel.DBean getRoomBean() {
        return mRoomBean;
    }

    /**
     * 自己所在的麦位下标，-1 为不在麦上
     */
    public int getMineSeatPosition() {
        return mMineSeatPosition;
    }

    public void resetMarginTop(int top) {
        if (mRootView != null) {
            // The cast assumes the parent layout supplies MarginLayoutParams. setLayoutParams is
            // called again so the new margin takes effect.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mRootView.getLayoutParams();
            if (params != null) {
                params.topMargin = top;
                mRootView.setLayoutParams(params);
            }
        }
    }

    public void changeOnLiveStatus(boolean isOnLive) {
        if (mRoomBean != null) {
            // The flag is stored as "Y" or "N", and showCpUserDialog reads it back with
            // "Y".equals.
            mRoomBean.setOn_live_flg(isOnLive ? "Y" : "N");
        }
    }

    public void changeFollowStatus(String followFlg) {
        if (mRoomBean != null) {
            mRoomBean.setUser_follow_flg(followFlg);
        }
    }

    public void setRoomCoinRank(String rank) {
        if (mRoomBean != null && mRoomBean.getRoom_hot_info() != null) {
            mRoomBean.getRoom_hot_info().setRank_index(rank);
        }
    }

    /**
     * 主播可开放的麦位数变化后重新排麦位
     */
    public void addHostCanUseSeatNum(String count) {
        if (mRoomBean == null || TextUtils.isEmpty(count)) {
            return;
        }
        // The new count is written into the bean, and the whole bean goes to the seat page so it
        // can lay the seats out again. An empty count changes neither.
        mRoomBean.setCan_use_seat_count(count);
        if (mSeatFragment != null) {
            mSeatFragment.roomChangeRoomMessage(mRoomBean);
        }
    }

    public String getWelviLioDescUrl() {
        // Returns an empty string instead of null when no room data was given.
        return mRoomBean == null ? "" : mRoomBean.getWelvilio_desc_url();
    }

    /**
     * 主播开播后打开自己的麦克风
     */
    public void hostShouldOpenMic() {
        if (meIsHost()) {
            // For anyone who is not the room owner, this call does nothing.
            AgoraVideoManager.getInstance().setMicrophonePublishEnabled(true);
        }
    }

    public void setIvMicGone() {
        // Turns publishing off whether or not the user is the host.
        AgoraVideoManager.getInstance().setMicrophonePublishEnabled(false);
    }

    public void setUserLeaveChannel() {
        AgoraVideoManager.getInstance().setMicrophonePublishEnabled(false);
        if (mSeatFragment != null) {
            // Timers on the seat page are stopped only if that page was created.
            mSeatFragment.cancelAllTimers();
        }
    }

    public void playMusic() {
        // Playback is skipped when the playlist is empty.
        if (!RoomMusicPlayers.get().getPlayList().isEmpty()) {
            RoomMusicPlayers.get().play();
        }
    }

    public void showCpUserDialog(String userId) {
        // An empty id or "0" counts as no user. No request is made when the fragment is not
        // attached to an activity.
        if (getActivity() == null || TextUtils.isEmpty(userId) || "0".equals(userId)) {
            return;
        }
        HnUserControl.getInstance().loadRoomUserMessage(userId, mRoomId, new HnUserControl.ActionListener() {
            @Override
            public void onError(int code, String errMsg) {
                ToastUtils.showErrorMessage(errMsg);
            }

            @Override
            public void onSuccess(String value, String message, Object object) {
                // The reply can arrive after the fragment has left its activity, so attachment is
                // checked again before the dialog is shown.
                if (getActivity() == null) {
                    return;
                }
                // The seat position, host flag and live flag are read when the reply arrives, not
                // when the request was sent, so a seat move made in between is reflected.
                HnLiveRoomUserMsgDialog.newInstance((TtUserMessageDialogModel.DBean) object, userId, mRoomId, true,
                        false, getMineSeatPosition(), meIsHost(), "Y".equals(mRoomBean.getOn_live_flg()))
                        .show(getChildFragmentManager(), "cpUser");
            }
        });
    }

    /**
     * 免费礼物包的提示和新手引导都挂在直播间页面上，这个页面本身没有要显示或移除的
     */
    public void showFreeGiftPacketPop() {
    }

    public void removeGuide() {
    }

    /**
     * 服务端推送（IM 或长连接）的房间消息
     */
    public void onReceiveMsg(int type, String json, Object extra) {
        // An empty payload is dropped. A payload that Gson cannot parse is printed and dropped
        // instead of reaching the handlers.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            matchServerImOrSocketMsg(mGson.fromJson(json, HnRoomImMsgEntity.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void matchServerImOrSocketMsg(HnRoomImMsgEntity model) {
        // Messages are ignored until the seat page exists and while the fragment is detached.
        if (model == null || model.getData() == null || mSeatFragment == null || getActivity() == null) {
            return;
        }
        // Any type not matched below has no effect.
        String what = model.getType();
        if ("add_room_seat".equals(what) || "leave_room_seat".equals(what)) {
            // For example, seat_number "2" gives index 1, while the host seat "0" or an unparsable
            // number gives -1.
            int seat = seatIndex(model.getData().getSeat_number());
            boolean isUp = "add_room_seat".equals(what);
            // The user's own position is updated before the seat page is told, because the seat
            // page can query getMineSeatPosition while handling the change. Leaving any seat sets
            // the position to -1.
            if (model.getData().getFuser() != null && HnUserControl.getInstance().isCurrentUser(model.getData().getFuser().getUser_id())) {
                mMineSeatPosition = isUp ? seat : -1;
            }
            // A change on the host seat only updates the user's own position and never reaches the
            // seat page.
            if (seat >= 0) {
                mSeatFragment.roomMicSeatUpOrDown(model, seat, isUp);
            }
        } else if ("change_room_seat".equals(what)) {
            if (model.getData().getFuser() != null && HnUserControl.getInstance().isCurrentUser(model.getData().getFuser().getUser_id())) {
                mMineSeatPosition = seatIndex(model.getData().getNew_seat_number());
            }
            // Unlike the other cases, this one passes raw seat numbers, new first and old second.
            // For new "3" and old "1" the call is userChangeMicSeat(3, 1), and an unparsable
            // number becomes 0.
            mSeatFragment.userChangeMicSeat(parse(model.getData().getNew_seat_number()), parse(model.getData().getOld_seat_number()));
        } else if ("room_seat_voice_flg".equals(what)) {
            int seat = seatIndex(model.getData().getSeat_number());
            if (seat >= 0) {
                mSeatFragment.roomMicSeatVoiceChange(seat, model.getData().getRoom_seat_voice_flg(), false);
            }
        } else if ("send_room_seat_open_flg".equals(what)) {
            // The lock change also receives the raw seat number, not an index.
            mSeatFragment.roomMicSeatLock(parse(model.getData().getSeat_number()), model.getData().getOpen_flg());
        } else if ("send_room_seat_emoticon".equals(what)) {
            int seat = seatIndex(model.getData().getSeat_number());
            if (seat >= 0) {
                mSeatFragment.roomMicSeatEmoticon(model, seat);
            }
        }
    }

    /**
     * 礼物让收礼人所在麦位的心动值变化
     */
    public void onReceiveGiftMsg(HnRoomImGiftMsgEntity entity) {
        if (entity == null || entity.getData() == null || entity.getData().getRoom_seat() == null || mSeatFragment == null) {
            return;
        }
        for (HnRoomImGiftMsgEntity.DataBean.RoomSeatBean seat : entity.getData().getRoom_seat()) {
            // Each seat listed in the gift message is updated separately, and an entry for the
            // host seat (index -1) is skipped.
            int index = seatIndex(seat.getRoom_seat_number());
            if (index >= 0) {
                mSeatFragment.roomMicSeatHeartCoinGift(entity.getData(), index, seat.getRoom_seat_heart_value());
            }
        }
    }

    /**
     * 普通麦位号从 1 开始，下标从 0 开始；主播位（0）不在麦位页面里
     */
    private int seatIndex(String seatNumber) {
        // For example, "1" gives 0 and "8" gives 7, while "0" or an unparsable string gives -1.
        return parse(seatNumber) - 1;
    }

    private int parse(String number) {
        try {
            // A null or non-numeric string throws NumberFormatException here, which the catch
            // turns into 0.
            return Integer.parseInt(number);
        } catch (Exception e) {
            return 0;
        }
    }

}
