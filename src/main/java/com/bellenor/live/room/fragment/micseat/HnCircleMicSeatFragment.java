/*
 * Shows a room's mic seats as a four-column grid, keeping seat data in mMicData and each seat's
 * on-screen head position in mMicLocationData at the same index. initView reads the arguments and
 * sets up the RecyclerView, then initData builds the seat list from the room bean, binds the
 * adapter and registers a layout listener that records head coordinates. Seat taps run through
 * micAdapterItemClick, which picks a dialog or a mSeatController call from the seat's occupancy,
 * the user's own seat and the room mode. Room message callbacks change entries of mMicData in
 * place and refresh only the affected adapter items.
 */
package com.bellenor.live.room.fragment.micseat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.dudubj.gmy.R;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.recycler.HnGridLayoutManager;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.recycler.SpaceItemDecoration;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.utils.StatusBarUtils;
import com.hn.library.utils.DensityUtils;
import com.hn.library.writelog.LogWriter;
import com.seldarel.event.HnRecomRoomViewEvent;
import com.bellenor.live.room.TtRoomConstans;
import com.bellenor.live.room.activity.HnRoomOnlineUserActivity;
import com.bellenor.live.room.adapter.seat.HnRoomMicSeatCircleAdapter;
import com.bellenor.live.room.dialog.mic.HnRoomMicOperateDialog;
import com.bellenor.live.room.dialog.mic.HnRoomMicRankAdminDialog;
import com.bellenor.live.room.dialog.mic.HnRoomMicRankUserDialog;
import com.bellenor.live.room.dialog.mic.HnRoomMicTimerDialog;
import com.bellenor.live.room.entity.HnMicSeatLocationEntity;
import com.bellenor.live.room.entity.HnMicSeatVacancy;
import com.bellenor.live.room.entity.HnRoomImGiftMsgEntity;
import com.bellenor.live.room.entity.HnRoomImMsgEntity;
import com.bellenor.live.room.fragment.HnRoomFragment;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Circle-style seat view behind the HnBaseMicSeatFragment callbacks; every list index used here is
 * zero-based, while seat numbers sent to the controller are one-based.
 */
public class HnCircleMicSeatFragment  extends HnBaseMicSeatFragment {

    @BindView(R.id.mRecycler)
    public HnMeaRecyclerView mRecyclerMic;

    private HnGridLayoutManager mLayoutManager; // 自定义布局管理器
    private List<HnMicSeatVacancy> mMicData = new ArrayList<>(); // 麦位数据
    private String mRoomId; // 房间id
    private HnRoomMicSeatCircleAdapter mMicAdapter; // 麦位适配器
    private TtEnterRoomMessageModel.DBean mRoomBean;

    /**
     * Filled in initView from the "join" argument, falling back to the room bean's own value when
     * the key is absent.
     */
    private boolean isFirstJoin = true;

    /**
     * Indexed like mMicData; getContentViewId adds four placeholder entries and the layout
     * listener overwrites them by index.
     */
    private List<HnMicSeatLocationEntity> mMicLocationData = new ArrayList<>(); // 麦位位置数据
    /**
     * Subtracted from each screen y so stored positions are measured from below the status bar and
     * a 44dp bar.
     */
    private int mStatusBarHeight = 0; // 状态栏高度 + 44dp

    /**
     * -1 means not seated and 0 means the official seat; micAdapterItemClick branches on exactly
     * these two values.
     */
    private int getMineSeatPosition() { // 是否在麦上
        // 获取自己所在的麦位，-1表示不在麦上
        return roomGetMineMicPosition();
    }
    /**
     * The listener runs on every layout pass until the grid has been measured, then tries to
     * remove itself, so positions are recorded once the seats are actually drawn.
     */
    private void getRecyclerItemLocation() {
        if (mRecyclerMic != null) {
            mRecyclerMic.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // A layout pass can arrive after the fragment is detached; without an activity
                    // there is no window to unregister from.
                    if (getActivity() == null) {
                        return;
                    }
                    // A height of 10 px or less is treated as not yet laid out, so no positions
                    // are recorded and the listener stays registered for a later pass.
                    if (mRecyclerMic != null && mRecyclerMic.getMeasuredHeight() > 10) {
                        for (int i = 0; i < mMicAdapter.getItemCount(); i++) {
                            // Positions with no bound holder keep their earlier location entry.
                            RecyclerView.ViewHolder viewHolder = mRecyclerMic.findViewHolderForAdapterPosition(i);
                            if (viewHolder != null && viewHolder instanceof HnRoomMicSeatCircleAdapter.ViewHolder) {
                                HnRoomMicSeatCircleAdapter.ViewHolder holder = (HnRoomMicSeatCircleAdapter.ViewHolder) viewHolder;
                                //坐标
                                int[] loc = new int[2];
                                holder.mIvHead.getLocationOnScreen(loc);
                                // Example: a head drawn at screen y 500 with mStatusBarHeight 150
                                // is stored as y 350; set needs entry i to exist, which the four
                                // placeholders provide for indexes 0 to 3.
                                mMicLocationData.set(i, new HnMicSeatLocationEntity(loc[0], loc[1] - mStatusBarHeight));
                            }
                        }
                        getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
        }
    }
    /**
     * Synchronized so two rapid taps are handled one after the other; position is the adapter
     * index and is sent to the controller as position + 1, so tapping index 2 asks for seat "3".
     */
    private synchronized void micAdapterItemClick(HnMicSeatVacancy dataBean, int position) {
        // A seat counts as empty when there is no bean, no seat, or user id "0", the value
        // roomMicSeatUpOrDown writes on step-down.
        if (dataBean == null || dataBean.getSeat() == null || "0".equals(dataBean.getSeat().getUser_id())) {
            // 无人
            //是否在麦上
            if (-1 == getMineSeatPosition()) {//不在麦上
                // "N" in the open flag marks a locked seat, which a user who is not seated cannot
                // take.
                if (dataBean != null && dataBean.getSeat() != null && "N".equals(dataBean.getSeat().getRoom_seat_open_flg())) {
                    // 麦克位被禁闭
                    ToastUtils.showToast(ViewUtils.getStringById(com.bellenor.live.R.string.this_seat_do_not_mic));
                } else {
                    // A bound phone number is required before taking a seat; the check is skipped
                    // when the fragment has no activity.
                    if (mActivity != null && !HnUserControl.getInstance().hasUserPhone()) {
                        // 判断手机号是否绑定
                        HnBindPhoneHintActivity.luncher(mActivity, mActivity.getString(com.bellenor.live.R.string.please_bind_phone_first));
                    } else {
                            // In "free" rooms the user goes to the seat at once, without
                            // confirming.
                            if ("free".equals(mRoomBean.getRoom_live_model())) { // 抢麦房间
                                if (mSeatController != null) {
                                    mSeatController.onGotoMicSeat("" + (position + 1));
                                }
                            }else if(mRoomBean.getWait_flg()){
                                if(TtRoomConstans.isRoomWaitBoss(mRoomBean.getNew_wait_location())){
                                    return;
                                }else{
                                    if (mSeatController != null) {
                                        mSeatController.onChangeTvGoMicAndNumBackground(com.bellenor.live.R.drawable.shape_round_room_bottom_bg);
                                    }
                                    HnRoomMicRankUserDialog.newInstance(mRoomId,mRoomBean.getRoom_category()).show(mActivity.getSupportFragmentManager(), "micUserAdmin");
                                }
                            }else {
                                // In any other room mode the user must confirm before the seat
                                // request is sent.
                                CommDialog.create(mActivity).setDualButtons(new CommDialog.DualListener() {
                                    @Override
                                    public void leftClick() {
                                    }

                                    @Override
                                    public void rightClick() {
                                        if (mSeatController != null) {
                                            mSeatController.onGotoMicSeat("" + (position + 1));
                                        }
                                    }
                                }).setHintText("是否确定要上麦?").showSafely();
                            }
                    }
                }
            } else {
                // Only a user on the official seat gets the seat management dialog for an empty
                // seat, fed with that seat's open flag, countdown and the room's heart setting.
                if (getMineSeatPosition() == 0) {//在官方麦位
                    HnRoomMicOperateDialog.newInstance(dataBean.getSeat().getRoom_seat_open_flg(), mRoomBean.getRoom_heart_stat_open_flg(), dataBean.getSeat().getRoom_seat_count_down_duration())// 官方麦位弹窗
                            .setOnItemClickListener(new HnRoomMicOperateDialog.OnItemClickListener() {

                                @Override
                                public void onClearHeartbeat() { // 清空心跳
                                    CommDialog.create(getActivity()).setDualButtons(new CommDialog.DualListener() {
                                        @Override
                                        public void leftClick() {

                                        }

                                        @Override
                                        public void rightClick() {
                                            if (mSeatController != null) {
                                                // Heart clearing and the timer address the seat by
                                                // its room_seat_number string, while locking uses
                                                // position + 1.
                                                mSeatController.onSetMicHeartCoin(dataBean.getSeat().getRoom_seat_number(), true);
                                            }
                                        }
                                    }).setHintText(getString(com.bellenor.live.R.string.sure_clear_mic_heartbeat)).showSafely();
                                }

                                @Override
                                public void onTimer(boolean isSelect) { // 定时器
                                    // Enabling asks for a duration and sends it with "Y";
                                    // disabling sends duration "0" with "N".
                                    if (isSelect) { // 开启
                                        HnRoomMicTimerDialog.newInstance().setOnItemTimeClickListener(new HnRoomMicTimerDialog.OnItemTimeClickListener() {
                                            @Override
                                            public void onClick(int position, String time) { // 时间长度
                                                if (mSeatController != null) {
                                                    mSeatController.onSetMicTimerState(dataBean.getSeat().getRoom_seat_number(), time, "Y");
                                                }
                                            }
                                        }).show(mActivity.getSupportFragmentManager(), "timer");
                                    } else { // 取消
                                        if (mSeatController != null) {
                                            mSeatController.onSetMicTimerState(dataBean.getSeat().getRoom_seat_number(), "0", "N");
                                        }
                                    }
                                }

                                @Override
                                public void onClick(boolean isSelect, boolean isCheck) { // 锁麦
                                    // isSelect chooses between the lock toggle and the online
                                    // member entry; locking (isCheck true) needs confirmation,
                                    // unlocking sends "N" right away.
                                    if (isSelect) { // 锁线
                                        if (isCheck) {
                                            CommDialog.create(mActivity).setDualButtons(new CommDialog.DualListener
                                                    () {
                                                @Override
                                                public void leftClick() {

                                                }

                                                @Override
                                                public void rightClick() {
                                                    if (mSeatController != null) {
                                                        mSeatController.onSetRoomMicLock("" + (position + 1), "Y");
                                                    }
                                                }
                                            }).setHintText(ViewUtils.getStringById(com.bellenor.live.R.string.sure_open_this_mic_lock)).showSafely();
                                        } else {
                                            if (mSeatController != null) {
                                                mSeatController.onSetRoomMicLock("" + (position + 1), "N");
                                            }
                                        }
                                    } else {
                                        // 在线会员
                                            if ("free".equals(mRoomBean.getRoom_live_model())) { // 抢麦房间
                                                // Free rooms open the online user list aimed at this
                                                // one-based seat; other modes open the admin queue
                                                // dialog instead.
                                                HnRoomOnlineUserActivity.luncher(mActivity, mRoomId, mRoomBean,
                                                        position + 1);
                                            } else {
                                                if (mSeatController != null) {
                                                    mSeatController.onChangeTvGoMicAndNumBackground(com.bellenor.live.R.drawable.shape_round_room_bottom_bg);
                                                }
                                                HnRoomMicRankAdminDialog.newInstance(mRoomId,mRoomBean.getRoom_category()).show(mActivity
                                                        .getSupportFragmentManager(), "micRankAdmin");
                                            }
                                    }
                                }
                            }).show(mActivity.getSupportFragmentManager(), "micOperate");
                } else {//在普通麦位

                        // A user already on an ordinary seat can move to an empty seat only in
                        // free rooms and only if it is not locked; in other modes the tap does
                        // nothing.
                        if ("free".equals(mRoomBean.getRoom_live_model())) { // 抢麦房
                            if ("N".equals(dataBean.getSeat().getRoom_seat_open_flg())) {
                                // 麦位被禁闭
                                ToastUtils.showToast(ViewUtils.getStringById(com.bellenor.live.R.string.this_seat_do_not_mic));
                            } else {
                                if (mSeatController != null) {
                                    // Passes the current seat from getMineSeatPosition and the
                                    // target as position + 1.
                                    mSeatController.onChangeMicSeatNumber(getMineSeatPosition(), position + 1);
                                }
                            }
                        }
                }
            }
        } else { // 有人
            // Both branches open the same user dialog with false; the user id is read from
            // mMicData at the tapped index, not from dataBean.
            if (HnUserControl.getInstance().isCurrentUser(dataBean.getSeat().getUser_id())) {
                if (mSeatController != null) {
                    mSeatController.onShowUserMessageDialig(mMicData.get(position).getSeat().getUser_id(), false);
                }
            } else {
                if (mSeatController != null) {
                    mSeatController.onShowUserMessageDialig(mMicData.get(position).getSeat().getUser_id(), false);
                }
            }
        }

    }
    /**
     * Packs the values under the "roomId", "bean" and "join" keys that initView reads back.
     */
    public static HnCircleMicSeatFragment newInstance(String roomId, TtEnterRoomMessageModel.DBean
            roomBean, boolean isFirstJoin) {
        Bundle bundle = new Bundle();
        HnCircleMicSeatFragment roomMicSeatFragment = new HnCircleMicSeatFragment();
        bundle.putString("roomId", roomId);
        bundle.putParcelable("bean", roomBean);
        bundle.putBoolean("join", isFirstJoin);
        roomMicSeatFragment.setArguments(bundle);
        return roomMicSeatFragment;
    }
    // 刷新麦位数据
    private void notifyDataSeatChanged() {
        // Always refreshes items 0 to 3, matching the four seats that initData normally builds,
        // whatever the list size.
        if (mMicAdapter != null) {
            mMicAdapter.notifyItemRangeChanged(0, 4);
        }
    }

    @Override
    public List<HnMicSeatVacancy> getMicSeatUserData() {
        // Returns the live list held by the adapter, so callers see later in-place changes.
        return mMicData;
    }

    @Override
    public List<HnMicSeatLocationEntity> getMicSeatUserLocationData() {
        // Also the live list; entries change when the layout listener runs.
        return mMicLocationData;
    }
    @Override
    public void cancelAllTimers() {
        if (mMicAdapter != null) {
            mMicAdapter.cancelAllTimers();
        }
    }

    /**
     * num must parse as an integer or Integer.parseInt throws; type 0 sets the wait flag to "Y",
     * type 1 to "N", and any other type leaves it alone.
     */
    @Override
    public void setWaitNumState(String num, int waitNumType, String locate) {
        if (mRoomBean != null) {
            mRoomBean.getNew_room_seat_wait_count().setOrdinary(Integer.parseInt(num));
            mRoomBean.setNew_wait_location(locate);
            if (waitNumType == 0) {
                mRoomBean.setWait_flg("Y");
            } else if (1 == waitNumType) {
                mRoomBean.setWait_flg("N");
            }

        }
    }

    @Override
    public void setShowHeart(String isShowHeart) {
        // The flag is stored on the adapter first, so the following refresh binds with the new
        // value.
        if (mMicAdapter != null) {
            mMicAdapter.setShowHeart(isShowHeart);
            notifyDataSeatChanged();
        }
    }
    @Override
    public void forceStopAllAnimations() {
        if (mMicAdapter != null) {
            mMicAdapter.forceStopAllAnimations();
        }
    }
    @Override
    public int getContentViewId() {
        // Adds four placeholders on each call, one per grid column, so the layout listener can set
        // them by index.
        for (int i = 0; i < 4; i++) {
            mMicLocationData.add(new HnMicSeatLocationEntity());
        }
        return com.bellenor.live.R.layout.fragment_normal_mic_seat;
    }
    /**
     * Arguments are read before the bean is used; a missing "bean" argument would fail on the
     * isFirstJoin fallback.
     */
    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRoomId = getArguments().getString("roomId");
        mRoomBean = getArguments().getParcelable("bean");
        isFirstJoin = getArguments().getBoolean("join", mRoomBean.isFirstJoin());
        // Four spans put all seats of this view on a single row.
        mLayoutManager = new HnGridLayoutManager(mActivity, 4);
        mRecyclerMic.setLayoutManager(mLayoutManager);

        //添加Recyclerview的Item装饰类
        mRecyclerMic.addItemDecoration(new SpaceItemDecoration(2,false,4));

        // Change animations are turned off so frequent notifyItemChanged calls for hearts and
        // countdowns rebind without a cross-fade; the cast is guarded because the animator may not
        // be a SimpleItemAnimator.
        try {// 关闭item变化动画
            ((SimpleItemAnimator) mRecyclerMic.getItemAnimator()).setSupportsChangeAnimations(false);
        }catch (Exception e){

        }
        // Computed only with an activity; otherwise it stays 0 and positions stay in raw screen
        // coordinates.
        if (mActivity != null) {
            mStatusBarHeight = StatusBarUtils.getStatusBarHeight(mActivity) + DensityUtils.dp2px(mActivity, 44.0F);
        }
    }
    @Override
    public void initData() {
        // Reads room_seat indexes 0 to 4 and drops any seat numbered "0", so a list beginning with
        // seat 0 yields seats 1 to 4; fewer than five entries would throw
        // IndexOutOfBoundsException.
        if (mRoomBean.getRoom_seat() != null) {
            mMicData.clear();
            // 取前5个麦位，跳过0号麦位
            for (int i = 0; i < 5; i++) {
                if(!"0".equals(mRoomBean.getRoom_seat().get(i).getRoom_seat_number())){
                    mMicData.add(new HnMicSeatVacancy(mRoomBean.getRoom_seat().get(i)));
                }
            }
        }
        // The adapter receives mMicData itself, so later clear, add and swap calls on this list
        // change what it shows.
        mMicAdapter = new HnRoomMicSeatCircleAdapter(mMicData,mActivity, mRoomBean.getRoom_category());
        mMicAdapter.setShowHeart(mRoomBean.getRoom_heart_stat_open_flg());
        mRecyclerMic.setAdapter(mMicAdapter);
        // Taps are ignored while showCanClickTouch reports that the screen is not clickable.
        mMicAdapter.setOnItemClickListener((position, dataBean) -> { // 麦位item点击
            //是否可以点击屏幕
            if (!showCanClickTouch()) {
                return;
            }
            // The listener's argument order (position, bean) is the reverse of
            // micAdapterItemClick's parameters.
            micAdapterItemClick(dataBean, position);
        });
        // 计算item位置
        getRecyclerItemLocation();
    }

    @Override
    public synchronized void roomChangeRoomMessage(TtEnterRoomMessageModel.DBean roomBean) {
        // Ignored once detached; only the listed room fields are copied onto mRoomBean and the
        // seat list is left as it is.
        if (getActivity() == null) {
            return;
        }
        // 同步房间信息
        mRoomBean.setRoom_name(roomBean.getRoom_name());
        mRoomBean.setRoom_category(roomBean.getRoom_category());
        mRoomBean.setRoom_name(roomBean.getRoom_name());
        mRoomBean.setRoom_cover(roomBean.getRoom_cover());
        mRoomBean.setRoom_background(roomBean.getRoom_background());
        mRoomBean.setRoom_live_model(roomBean.getRoom_live_model());
        mRoomBean.setRoom_auth_flg(roomBean.getRoom_auth_flg());
        mRoomBean.setRoom_heart_stat_open_flg(roomBean.getRoom_heart_stat_open_flg());
    }

    @Override
    public int roomGetMineMicPosition() {
        // Asks the controller first, then a parent HnRoomFragment, and reports -1 (not seated)
        // when neither is there.
        if (mSeatController != null) {
            return mSeatController.getMineMicSeatPosition();
        } else if (getParentFragment() instanceof HnRoomFragment) {
            return ((HnRoomFragment) getParentFragment()).getMineSeatPosition();
        } else {
            return -1;
        }
    }

    @Override
    public void roomMicSeatUserMessageChange(HnRoomImMsgEntity roomImMsgEntity, int seatNumber, String isFramer,String isvoice) {
        // seatNumber is a zero-based list index; out-of-range values are ignored.
        if (seatNumber >= 0 && seatNumber < mMicData.size()) {
            // A non-empty isFramer means the update concerns the local user, so the frame comes
            // from stored user info rather than the message.
            if (!TextUtils.isEmpty(isFramer)) { // 自己
                mMicData.get(seatNumber).getSeat().setUser_avatar_frame(HnUserControl.getInstance().loadUserInfo
                        ().getUser_avatar_frame());
                mMicData.get(seatNumber).getSeat().setUser_frame_source(HnUserControl.getInstance().loadUserInfo
                        ().getUser_frame_source());
            } else if (!TextUtils.isEmpty(isvoice)){
                mMicData.get(seatNumber).getSeat().setUser_sound_wave_source(
                        roomImMsgEntity.getData().getFuser().getUser_sound_wave_source()
                );
            } else { // 别人
                // Profile fields are copied only when the seat still holds the message's sender,
                // so a message about someone who has left that seat changes nothing.
                if (mMicData.get(seatNumber).getSeat().getUser_id().equals(roomImMsgEntity.getData().getFuser()
                        .getUser_id())) {
                    mMicData.get(seatNumber).getSeat().setUser_avatar_frame(roomImMsgEntity.getData().getFuser()
                            .getUser_avatar_frame());
                    mMicData.get(seatNumber).getSeat().setUser_frame_source(roomImMsgEntity.getData().getFuser()
                            .getUser_frame_source());
                    mMicData.get(seatNumber).getSeat().setUser_sound_wave_source(
                            roomImMsgEntity.getData().getFuser().getUser_sound_wave_source()
                    );
                    mMicData.get(seatNumber).getSeat().setUser_avatar_frame_svga(roomImMsgEntity.getData()
                            .getFuser().getUser_avatar_frame_svga());
                    mMicData.get(seatNumber).getSeat().setUser_avatar(roomImMsgEntity.getData().getFuser()
                            .getUser_avatar());
                    mMicData.get(seatNumber).getSeat().setUser_nickname(roomImMsgEntity.getData().getFuser()
                            .getUser_nickname());
                }
            }
            if (mMicAdapter != null) {
                mMicAdapter.notifyItemChanged(seatNumber);
            }
        }
    }

    @Override
    public void roomMicSearCountDown(int countDown, int seatNumber) {
        // Stores the new countdown and rebinds that seat only.
        if (seatNumber >= 0 && seatNumber < mMicData.size()) {
            mMicData.get(seatNumber).getSeat().setRoom_seat_count_down_duration(countDown);
            if (mMicAdapter != null) {
                mMicAdapter.notifyItemChanged(seatNumber);
            }
        }
    }

    @Override
    public void roomMicSeatLock(int seatNumber, String status) {
        // The status string is the same open flag that micAdapterItemClick compares with "N".
        if (seatNumber >= 0 && seatNumber < mMicData.size()) {
            mMicData.get(seatNumber).getSeat().setRoom_seat_open_flg(status);
            if (mMicAdapter != null) {
                mMicAdapter.notifyItemChanged(seatNumber);
            }
        }
    }

    @Override
    public void roomMicSeatHeartCoin(HnRoomImMsgEntity roomImMsgEntity, int seatNumber,
                                     String heartValue) {
        // seatNumber -1 with a message means a batch update from the message's seat list.
        if (seatNumber == -1 && roomImMsgEntity != null) {
            List<HnRoomImMsgEntity.DataBean.RoomSeatBean> rcSeatBeans = roomImMsgEntity.getData().getRoom_seat();
            for (HnRoomImMsgEntity.DataBean.RoomSeatBean seatBean : rcSeatBeans) {
                // Seat numbers are one-based: "3" becomes index 2, seat "0" is skipped and numbers
                // past the list end are ignored; a non-numeric number throws.
                int position = Integer.parseInt(seatBean.getRoom_seat_number());
                if (position > 0) {
                    position -= 1;
                    if (position < mMicData.size()) {
                        mMicData.get(position).getSeat().setRoom_seat_heart_value(seatBean
                                .getRoom_seat_heart_value());
                    }
                }
            }
            // One range refresh after the loop instead of one notify per seat.
            notifyDataSeatChanged();
        } else {
            if (seatNumber >= 0 && seatNumber < mMicData.size()) {
                mMicData.get(seatNumber).getSeat().setRoom_seat_heart_value(heartValue);
                if (mMicAdapter != null) {
                    mMicAdapter.notifyItemChanged(seatNumber);
                }
            }
        }
    }

    @Override
    public void roomMicSeatHeartCoinGift(HnRoomImGiftMsgEntity.DataBean dataBean, int seatNumber, String heartValue) {
        // Same batch rule as roomMicSeatHeartCoin, applied to a gift message's seat list.
        if(seatNumber == -1 && dataBean != null) {
            List<HnRoomImGiftMsgEntity.DataBean.RoomSeatBean> rcSeatBeans = dataBean.getRoom_seat();
            for (HnRoomImGiftMsgEntity.DataBean.RoomSeatBean seatBean : rcSeatBeans) {
                int position = Integer.parseInt(seatBean.getRoom_seat_number());
                if (position > 0) {
                    position -= 1;
                    if (position < mMicData.size()) {
                        mMicData.get(position).getSeat().setRoom_seat_heart_value(seatBean.getRoom_seat_heart_value());
                    }
                }
            }
            notifyDataSeatChanged();
        }else {
            if(seatNumber >= 0 && seatNumber < mMicData.size()) {
                mMicData.get(seatNumber).getSeat().setRoom_seat_heart_value(heartValue);
                if(mMicAdapter != null) {
                    mMicAdapter.notifyItemChanged(seatNumber);
                }
            }
        }
    }

    @Override
    public void roomMicSeatEmoticon(HnRoomImMsgEntity HnRoomImMsgEntity, int position) {
        // Skipped when the seat bean is null; the emoticon id is queued on the seat for the
        // adapter to play.
        if (position >= 0 && position < mMicData.size()
                && mMicData.get(position).getSeat() != null) {
            mMicData.get(position).getSeat().getEmojiEmojiIds().add(HnRoomImMsgEntity.getData().getEmoticon_id());
            if (mMicAdapter != null) {
                mMicAdapter.notifyItemChanged(position);
            }
        }
    }
    @Override
    public void roomMicSeatMagical(String magical, int position) {
        if (position >= 0 && position < mMicData.size()
                && mMicData.get(position).getSeat() != null) {
            // Queues the URL on the seat the same way emoticons are queued.
            mMicData.get(position).getSeat().getMagicalUrls().add(magical);
            if (mMicAdapter != null) {
                mMicAdapter.notifyItemChanged(position);
            }
        }
    }
    @Override
    public void roomMicSeatVoiceChange(int position, String voiceStatus, boolean isMine) {
        if (position >= 0 && position < mMicData.size()) {
            // The local user's microphone state goes in a separate flag from the room-wide seat
            // flag.
            if (isMine) { // 自己的麦克风状态
                mMicData.get(position).getSeat().setMine_seat_voice_flg(voiceStatus);
            } else {
                mMicData.get(position).getSeat().setRoom_seat_voice_flg(voiceStatus);
            }
            if (mMicAdapter != null) {
                mMicAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public HnMicSeatVacancy roomMicSeatUpOrDown(HnRoomImMsgEntity roomImMsgEntity, int seatNumber, boolean isUpMic) {
        LogWriter.logError("派对房消息分配-roomMicSeatUpOrDown", isUpMic + "," + seatNumber, null);
        // For step-up the index comes from the message's seat_number minus one ("2" gives index
        // 1), while the item refreshed is seatNumber.
        if (isUpMic && seatNumber >= 0) {
            HnMicSeatVacancy vacancyResult = mMicData.get(Integer.parseInt(roomImMsgEntity.getData().getSeat_number
                    ()) - 1);
            // An empty slot gets a fresh seat bean, open and with voice on, before the user's
            // fields are copied in.
            if (vacancyResult.getSeat() == null) {
                vacancyResult.setSeat(new TtEnterRoomMessageModel.DBean.RoomSeatBean());
                vacancyResult.getSeat().setRoom_seat_voice_flg("Y");
                vacancyResult.getSeat().setRoom_seat_open_flg("Y");
            }
            vacancyResult.getSeat().setRoom_seat_voice_flg(roomImMsgEntity.getData().getRoom_seat_voice_flg());
            vacancyResult.getSeat().setRoom_seat_number(roomImMsgEntity.getData().getSeat_number());
            vacancyResult.getSeat().setUser_id(roomImMsgEntity.getData().getFuser().getUser_id());
            vacancyResult.getSeat().setUser_avatar(roomImMsgEntity.getData().getFuser().getUser_avatar());
            vacancyResult.getSeat().setUser_nickname(roomImMsgEntity.getData().getFuser().getUser_nickname());
            vacancyResult.getSeat().setUser_gender(roomImMsgEntity.getData().getFuser().getUser_gender());
            vacancyResult.getSeat().setUser_avatar_frame(roomImMsgEntity.getData().getFuser().getUser_avatar_frame());
            vacancyResult.getSeat().setUser_frame_source(roomImMsgEntity.getData().getFuser().getUser_frame_source());
            vacancyResult.getSeat().setUser_sound_wave_source(roomImMsgEntity.getData().getFuser().getUser_sound_wave_source());
            vacancyResult.getSeat().setIs_last_month_super_user(roomImMsgEntity.getData().getFuser().getIs_last_month_super_user());
            vacancyResult.getSeat().setUser_avatar_frame_svga(roomImMsgEntity.getData().getFuser().getUser_avatar_frame_svga());
            if (mMicAdapter != null) {
                mMicAdapter.notifyItemChanged(seatNumber);
            }
            // Only step-up returns the updated entry; every step-down path returns null.
            return vacancyResult;
        } else {
            // seatNumber -1 on step-down clears every seat to user id "0", the value
            // micAdapterItemClick treats as empty.
            if(seatNumber == -1) { // 全部麦克位下麦
                for (int i = 0; i < mMicData.size(); i++) {
                    mMicData.get(i).getSeat().setUser_avatar_frame("0");
                    mMicData.get(i).getSeat().setUser_frame_source(null);
                    mMicData.get(i).getSeat().setUser_avatar_frame_svga(null);
                    mMicData.get(i).getSeat().setUser_sound_wave_source("");
                    mMicData.get(i).getSeat().setUser_avatar("");
                    mMicData.get(i).getSeat().setUser_nickname("");
                    mMicData.get(i).getSeat().setUser_id("0");
                    mMicData.get(i).getSeat().setUser_gender("");
                }
                notifyDataSeatChanged();
            }else { // 下麦
                // A single step-down clears the same fields and also force-stops that seat's
                // running animator.
                HnMicSeatVacancy vacancy = mMicData.get(seatNumber);
                vacancy.getSeat().setUser_id("0");
                vacancy.getSeat().setUser_avatar("");
                vacancy.getSeat().setUser_nickname("");
                vacancy.getSeat().setUser_avatar_frame("0");
                vacancy.getSeat().setUser_frame_source(null);
                vacancy.getSeat().setUser_avatar_frame_svga(null);
                vacancy.getSeat().setUser_sound_wave_source("");
                vacancy.getSeat().setUser_gender("");
                if (vacancy.getAnimator() != null) {
                    vacancy.getAnimator().forceStop();
                }
                if (mMicAdapter != null) {
                    mMicAdapter.notifyItemChanged(seatNumber);
                }
            }
            return null;
        }
    }

    @Override
    public void seatMicSeatDate(List<HnMicSeatVacancy> micData) {
        // Replaces the contents but keeps the same list instance the adapter holds.
        mMicData.clear();
        mMicData.addAll(micData);
        notifyDataSeatChanged();
    }
    @Override
    public void userChangeMicSeat(int oldPosition, int newPosition) { // 交换麦位
        // Positions are one-based and only the upper bound is checked, so both must be at least 1.
        if (oldPosition <= mMicData.size() && newPosition <= mMicData.size()) {
            // The entries swap seat labels, then voice flag, countdown and heart value, and only
            // then the list positions. So users move while those three seat properties stay on the
            // seat: with old 1 and new 3, index 2 ends up with the first user under the third
            // seat's voice, countdown and heart.
            mMicData.get(oldPosition - 1).setSeatIndex("" + newPosition);
            mMicData.get(newPosition - 1).setSeatIndex("" + oldPosition);

            String oldSeatVoientStatus = mMicData.get(oldPosition - 1).getSeat().getRoom_seat_voice_flg();
            mMicData.get(oldPosition - 1).getSeat().setRoom_seat_voice_flg(mMicData.get(newPosition - 1).getSeat()
                    .getRoom_seat_voice_flg());
            mMicData.get(newPosition - 1).getSeat().setRoom_seat_voice_flg(oldSeatVoientStatus);

            int oldTime = mMicData.get(oldPosition - 1).getSeat().getRoom_seat_count_down_duration();
            mMicData.get(oldPosition - 1).getSeat().setRoom_seat_count_down_duration(mMicData.get(newPosition
                    - 1).getSeat().getRoom_seat_count_down_duration());
            mMicData.get(newPosition - 1).getSeat().setRoom_seat_count_down_duration(oldTime);

            String oldHeart = mMicData.get(oldPosition - 1).getSeat().getRoom_seat_heart_value();
            mMicData.get(oldPosition - 1).getSeat().setRoom_seat_heart_value(mMicData.get(newPosition - 1)
                    .getSeat().getRoom_seat_heart_value());
            mMicData.get(newPosition - 1).getSeat().setRoom_seat_heart_value(oldHeart);

            Collections.swap(mMicData, newPosition - 1, oldPosition - 1);

            if (mMicAdapter != null) {
                mMicAdapter.notifyItemChanged(newPosition - 1);
                mMicAdapter.notifyItemChanged(oldPosition - 1);
            }
        }
    }
    /**
     * 启动动画
     */
    @Override
    public void startAnimations(int position) {
        // Out-of-range positions are ignored; the animation is started on the list entry itself.
        if (position >= 0 && position < mMicData.size()) {
            mMicData.get(position).startAnimation();
        }
    }
    /**
     * 是否开启头圈
     */
    @Override
    public void openHeadSvga(boolean isOpen) {

    }


    /**
     * Matches a seat when the id equals the seat's user id or begins with roomId + "_" + that user
     * id, and stops at the first match.
     */
    @Override
    public HnRecomRoomViewEvent getRoomUserMicId(String findUserId) {
        if (TextUtils.isEmpty(findUserId)) {
            return null;
        }
        RelativeLayout view = null;
        String recordUserId = null;
        int seatLocation = -1;
        for (int i = 0; i < mMicData.size(); i++) {
            if (findUserId.startsWith(mRoomId + "_"+mMicData.get(i).getSeat().getUser_id()) || findUserId.equals(mMicData
                    .get(i).getSeat().getUser_id
                    ())) {
                // A match counts only while its view holder is bound; otherwise the result stays
                // null.
                if (mRecyclerMic.findViewHolderForAdapterPosition(i) != null) {
                    view = ((HnRoomMicSeatCircleAdapter.ViewHolder) mRecyclerMic.findViewHolderForAdapterPosition(i)).mRlHead;
                    recordUserId = mMicData.get(i).getSeat().getUser_id();
                    seatLocation = i;
                }
                break;
            }
        }
        // Returns the head layout, the user id and isLeftMicSeat for the index, or null when
        // nothing is visible or the seat holds user "0".
        return view != null && -1 != seatLocation && !TextUtils.isEmpty(recordUserId) && !"0".equals(recordUserId)?
                new HnRecomRoomViewEvent(view, recordUserId, isLeftMicSeat(seatLocation)) : null;
    }
}
