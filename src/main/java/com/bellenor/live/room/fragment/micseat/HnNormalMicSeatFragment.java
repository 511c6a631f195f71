/*
 * Shows the room's ordinary mic seats (every seat except seat "0") in a 4-column grid and turns
 * seat taps and IM seat events into UI updates. initView reads the fragment arguments, then
 * initData fills mMicData from the room bean, builds the adapter on that same list and records
 * each avatar's screen position. Taps go through micAdapterItemClick, which picks a dialog or a
 * mSeatController call from the seat state, the user's own seat and the room mode. The room* and
 * notify methods change mMicData entries in place, then refresh one adapter item or a batch.
 * mMicData and mMicLocationData are shared by reference with the adapter and with callers of the
 * getters.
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
import com.hn.library.recycler.GridSpacingItemDecoration;
import com.hn.library.recycler.HnGridLayoutManager;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.utils.StatusBarUtil;
import com.hn.library.utils.DensityUtils;
import com.hn.library.writelog.LogWriter;
import com.seldarel.event.HnRecomRoomViewEvent;
import com.bellenor.live.room.TtRoomConstans;
import com.bellenor.live.room.activity.HnRoomOnlineUserActivity;
import com.bellenor.live.room.adapter.seat.HnRoomMicSeatNormalAdapter;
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
 * 正常麦位
 */
public class HnNormalMicSeatFragment extends HnBaseMicSeatFragment {
    /**
     * Bound by ButterKnife, so it can be used only once the view is bound, in initView and later.
     */
    @BindView(R.id.mRecycler)
    public HnMeaRecyclerView mRecyclerMic;
    /**
     * Built in initData. Update methods check it for null, so an update that arrives before
     * initData only changes mMicData.
     */
    private HnRoomMicSeatNormalAdapter mMicAdapter;
    /**
     * Shared by reference with the adapter. Index i is seat number i + 1 because initData drops
     * seat "0". Bulk updates clear and refill this list rather than replacing it, so the adapter
     * keeps seeing the same object.
     */
    private List<HnMicSeatVacancy> mMicData = new ArrayList<>();
    /**
     * Avatar screen positions, index-aligned with mMicData. getContentViewId adds the 8 default
     * slots that getRecyclerItemLocation overwrites with set(i, ...).
     */
    private List<HnMicSeatLocationEntity> mMicLocationData = new ArrayList<>();
    private HnGridLayoutManager mLayoutManager;
    private String mRoomId;
    /**
     * Room state from the "bean" argument. roomChangeRoomMessage and setWaitNumState change it in
     * place, and tap handling reads the live mode and queue fields from it.
     */
    private TtEnterRoomMessageModel.DBean mRoomBean;
    /**
     * Set from the "join" argument in initView. If that key is missing, it falls back to the
     * bean's own flag.
     */
    private boolean isFirstJoin = true;
    // 麦位上报坐标系转换需要的
    private int mStatusBarHeight = 0;

    /**
     * 获取自己所在麦位
     */
    private int getMineSeatPosition() {
        // Returns -1 when the user has no seat. The tap handler treats 0 as being on seat 0 and
        // any other value as sitting on an ordinary seat.
        return roomGetMineMicPosition();
    }

    /**
     * 获得每个item的坐标
     */
    private void getRecyclerItemLocation() {
        // Positions can be read only after layout, so a global-layout listener waits for the grid
        // to be measured and then records every visible seat once.
        if (mRecyclerMic != null) {
            mRecyclerMic.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Layout can fire after the fragment has detached. getActivity() is needed
                    // below to remove the listener, so the callback stops early here.
                    if (getActivity() == null) {
                        return;
                    }
                    // Layout passes repeat. A measured height above 10 px is taken as "grid laid
                    // out"; until then nothing is recorded and the listener stays registered.
                    if (mRecyclerMic != null && mRecyclerMic.getMeasuredHeight() > 10) {
                        for (int i = 0; i < mMicAdapter.getItemCount(); i++) {
                            // Returns null for positions that are not laid out. Those slots keep
                            // their previous, default location.
                            RecyclerView.ViewHolder itemHolder = mRecyclerMic.findViewHolderForAdapterPosition(i);
                            if (itemHolder != null && itemHolder instanceof HnRoomMicSeatNormalAdapter.ViewHolder) {
                                HnRoomMicSeatNormalAdapter.ViewHolder viewHolder = (HnRoomMicSeatNormalAdapter.ViewHolder) itemHolder;
                                int[] xy = new int[2];
                                viewHolder.mIvHead.getLocationOnScreen(xy);
                                // Converts screen y into a space that starts below the status bar
                                // plus 44dp (see initView). For example, avatar y 500 with a 72 px
                                // bar and 44dp = 132 px gives 500 - 204 = 296.
                                mMicLocationData.set(i, new HnMicSeatLocationEntity(xy[0], xy[1] - mStatusBarHeight));
                            }
                        }
                        // 移除监听
                        getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
        }
    }

    /**
     * 点击item方法
     *
     * @param seatBean 数据
     * @param position 位置
     */
    private synchronized void micAdapterItemClick(HnMicSeatVacancy seatBean, int position) {
        // A seat counts as empty when it is null, has no seat object, or holds user_id "0". The
        // branches below, except the not-on-mic lock check, then call seatBean.getSeat() without a
        // null check, so elsewhere only the "0" case reaches them without throwing.
        if (seatBean == null || seatBean.getSeat() == null || "0".equals(seatBean.getSeat().getUser_id())) {
            // Not seated: the tap is a request to take this empty seat. Lock, phone binding and
            // room mode are checked in that order.
            if (-1 == getMineSeatPosition()) {
                // 自己不在麦上
                if (seatBean != null && seatBean.getSeat() != null && "N".equals(seatBean.getSeat().getRoom_seat_open_flg())) {//麦位是否封锁
                    // An open flag of "N" means the seat is locked, so joining is refused with a
                    // toast.
                    ToastUtils.showToast(ViewUtils.getStringById(com.bellenor.live.R.string.this_seat_do_not_mic));
                    return;
                }
                if (mActivity != null) {
                    // A user without a bound phone is sent to the bind-phone hint screen and
                    // cannot take a seat.
                    if (!HnUserControl.getInstance().hasUserPhone()) {
                        HnBindPhoneHintActivity.luncher(mActivity,
                                mActivity.getString(com.bellenor.live.R.string.please_bind_phone_first));
                        return;
                    }
                }
                // In "free" mode the seat is requested directly. The adapter index is 0-based, so
                // index 2 asks for seat "3".
                if ("free".equals(mRoomBean.getRoom_live_model())) {
                    if (mSeatController != null) {
                        mSeatController.onGotoMicSeat((position + 1) + "");
                    }
                } else {
                    // 是否需要排队模式
                    if (mRoomBean.getWait_flg()) {
                        // When the queue holder's location counts as a boss hold, the tap is
                        // ignored entirely.
                        if (TtRoomConstans.isRoomWaitBoss(mRoomBean.getNew_wait_location())) {
                            // 霸麦的直接不让排麦直接返回
                            return;
                        }
                        // 打开排麦
                        if (mSeatController != null) {
                            // Restyles the bottom go-on-mic control before the user queue dialog
                            // opens.
                            mSeatController.onChangeTvGoMicAndNumBackground(com.bellenor.live.R.drawable.shape_round_room_bottom_bg);
                        }
                        // The ordinary user's queue dialog, scoped by room id and room category.
                        HnRoomMicRankUserDialog.newInstance(mRoomId, mRoomBean.getRoom_category())
                                .show(mActivity.getSupportFragmentManager(), "micUserAdmin");
                    } else {
                        // 请求上麦
                        CommDialog.create(mActivity).setDualButtons(new CommDialog.DualListener() {
                            @Override
                            public void leftClick() {

                            }

                            @Override
                            public void rightClick() {
                                // Only the confirm button sends the request, again for seat
                                // position + 1. Cancel just closes the dialog.
                                if (mSeatController != null) {
                                    mSeatController.onGotoMicSeat((position + 1) + "");
                                }
                            }
                        }).setHintText("是否确定要上麦?").showSafely();
                    }
                }
            } else if (getMineSeatPosition() == 0) {
                // 自己在0号麦位，点击空麦位
                HnRoomMicOperateDialog.newInstance(seatBean.getSeat().getRoom_seat_open_flg(), mRoomBean.getRoom_heart_stat_open_flg(), seatBean.getSeat().getRoom_seat_count_down_duration()).setOnItemClickListener(new HnRoomMicOperateDialog.OnItemClickListener() {
                    // Unchecking clears the countdown. Checking opens a duration picker whose
                    // chosen time string is sent with flag "Y".
                    @Override
                    public void onTimer(boolean isSelected) {
                        // 设置麦上倒计时
                        if (isSelected) {
                            // The picker's own position argument is not used here. The seat is
                            // identified by the bean's seat number.
                            HnRoomMicTimerDialog.newInstance().setOnItemTimeClickListener(new HnRoomMicTimerDialog.OnItemTimeClickListener() {
                                @Override
                                public void onClick(int position, String time) {
                                    if (mSeatController != null) {
                                        // 去设置倒计时
                                        mSeatController.onSetMicTimerState(seatBean.getSeat().getRoom_seat_number(), time, "Y");
                                    }
                                }
                            }).show(mActivity.getSupportFragmentManager(), "timer");
                        } else {
                            // Clearing sends duration "0" with flag "N" for the same seat number.
                            if (mSeatController != null) {
                                // 去设置倒计时
                                mSeatController.onSetMicTimerState(seatBean.getSeat().getRoom_seat_number(), "0", "N");
                            }
                        }
                    }

                    // Clearing the seat's heart value needs confirmation. It then calls
                    // onSetMicHeartCoin with this seat's number and true.
                    @Override
                    public void onClearHeartbeat() {
                        // 清空房间麦上心动
                        CommDialog.create(getActivity()).setDualButtons(new CommDialog.DualListener() {
                            @Override
                            public void leftClick() {

                            }

                            @Override
                            public void rightClick() {
                                if (mSeatController != null) {
                                    mSeatController.onSetMicHeartCoin(seatBean.getSeat().getRoom_seat_number(), true);
                                }
                            }
                        }).setHintText(getString(com.bellenor.live.R.string.sure_clear_mic_heartbeat)).showSafely();
                    }

                    // isMicRank selects the lock action. Locking asks for confirmation and sends
                    // "Y", unlocking sends "N" at once, both for seat position + 1. The return
                    // keeps the queue branch from running as well.
                    @Override
                    public void onClick(boolean isMicRank, boolean isLock) {
                        if (isMicRank) {
                            // 是否封锁这个麦位
                            if (isLock) {// 去封锁
                                CommDialog.create(mActivity).setDualButtons(new CommDialog.DualListener() {
                                    @Override
                                    public void leftClick() {

                                    }

                                    @Override
                                    public void rightClick() {
                                        if (mSeatController != null) {
                                            mSeatController.onSetRoomMicLock((position + 1) + "", "Y");
                                        }
                                    }
                                }).setHintText(ViewUtils.getStringById(com.bellenor.live.R.string.sure_open_this_mic_lock)).showSafely();
                            } else {
                                if (mSeatController != null) {
                                    mSeatController.onSetRoomMicLock((position + 1) + "", "N");
                                }
                            }
                            return;
                        }
                        // Otherwise the seat-0 user fills the seat. In "free" mode they pick an
                        // online user for seat position + 1; in other modes the admin queue dialog
                        // opens.
                        if ("free".equals(mRoomBean.getRoom_live_model())) {
                            // 自由选麦的时候，要跳去选在哪一麦位
                            HnRoomOnlineUserActivity.luncher(mActivity, mRoomId, mRoomBean, position + 1);
                        } else {
                            // 打开排麦
                            if (mSeatController != null) {
                                mSeatController.onChangeTvGoMicAndNumBackground(com.bellenor.live.R.drawable.shape_round_room_bottom_bg);
                            }
                            HnRoomMicRankAdminDialog.newInstance(mRoomId, mRoomBean.getRoom_category())
                                    .show(mActivity.getSupportFragmentManager(), "micRankAdmin");
                        }
                    }
                }).show(mActivity.getSupportFragmentManager(), "micOperate");
            } else if ("free".equals(mRoomBean.getRoom_live_model())) {
                // 换麦位
                if ("N".equals(seatBean.getSeat().getRoom_seat_open_flg())) {//麦位是否封锁
                    // Seated on an ordinary seat in "free" mode: the user moves to the tapped seat
                    // unless it is locked. In other modes a tap on an empty seat does nothing.
                    ToastUtils.showToast(ViewUtils.getStringById(com.bellenor.live.R.string.this_seat_do_not_mic));
                } else {
                    if (mSeatController != null) {
                        // Passes the user's current position and the tapped seat number (index +
                        // 1).
                        mSeatController.onChangeMicSeatNumber(getMineSeatPosition(), position + 1);
                    }
                }
            }
        } else {
            // Occupied seat: tapping yourself and tapping another user both open the same user
            // dialog with false.
            if (HnUserControl.getInstance().isCurrentUser(seatBean.getSeat().getUser_id())) {
                // 点击自己
                if (mSeatController != null) {
                    // Reads the user id from mMicData at this position rather than from seatBean.
                    mSeatController.onShowUserMessageDialig(mMicData.get(position).getSeat().getUser_id(), false);
                }
            } else {
                // 点击别人
                if (mSeatController != null) {
                    mSeatController.onShowUserMessageDialig(mMicData.get(position).getSeat().getUser_id(), false);
                }
            }
        }
    }

    /**
     * 创建对象
     */
    public static HnNormalMicSeatFragment newInstance(String roomId, TtEnterRoomMessageModel.DBean dBean, boolean isFirstJoin) {
        // initView reads back the "roomId", "bean" and "join" keys, so they must stay in step with
        // it.
        Bundle bundle = new Bundle();
        HnNormalMicSeatFragment fragment = new HnNormalMicSeatFragment();
        bundle.putString("roomId", roomId);
        bundle.putParcelable("bean", dBean);
        bundle.putBoolean("join", isFirstJoin);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 变化数据
     */
    private void notifyDataSeatChanged() {
        if (mMicAdapter != null) {
            // Batch refresh of adapter positions 0 through 7, used after bulk changes to mMicData.
            mMicAdapter.notifyItemRangeChanged(0, 8);
        }
    }

    @Override
    public void cancelAllTimers() {
        if (mMicAdapter != null) {
            // Delegates to the adapter; it does nothing before initData has built the adapter.
            mMicAdapter.cancelAllTimers();
        }
    }

    @Override
    public void forceStopAllAnimations() {
        if (mMicAdapter != null) {
            // Same delegation as cancelAllTimers, so it is also a no-op before initData.
            mMicAdapter.forceStopAllAnimations();
        }
    }

    @Override
    public int getContentViewId() {
        // Adds 8 default location entries before the layout is inflated. These are the slots that
        // getRecyclerItemLocation fills by index.
        for (int i = 0; i < 8; i++) {
            mMicLocationData.add(new HnMicSeatLocationEntity());
        }
        return com.bellenor.live.R.layout.fragment_normal_mic_seat;
    }

    @Override
    public List<HnMicSeatVacancy> getMicSeatUserData() {
        // Returns the live list, not a copy, so callers see later in-place changes.
        return mMicData;
    }

    @Override
    public List<HnMicSeatLocationEntity> getMicSeatUserLocationData() {
        // Returns the live list, whose entries change once getRecyclerItemLocation has run.
        return mMicLocationData;
    }

    @Override
    public HnRecomRoomViewEvent getRoomUserMicId(String tmpUserIdStr) {
        // Scans seats in order and stops at the first match. A match whose view holder is off
        // screen still ends the scan, and the method then returns null.
        RelativeLayout rlHead = null;
        int position = -1;
        String userId = null;
        // A null or empty id matches nothing, so no event is built.
        if (TextUtils.isEmpty(tmpUserIdStr)) {
            return null;
        }
        for (int i = 0; i < mMicData.size(); i++) {
            // 1.以用户Id为前缀去匹配
            if (tmpUserIdStr.startsWith(mRoomId + "_" + mMicData.get(i).getSeat().getUser_id())) {
                if (mRecyclerMic.findViewHolderForAdapterPosition(i) != null) {
                    rlHead = ((HnRoomMicSeatNormalAdapter.ViewHolder) mRecyclerMic.findViewHolderForAdapterPosition(i)).mRlHead;
                    userId = mMicData.get(i).getSeat().getUser_id();
                    position = i;
                }
                break;
            }
            // 2.以纯用户Id去匹配
            if (tmpUserIdStr.equals(mMicData.get(i).getSeat().getUser_id())) {
                if (mRecyclerMic.findViewHolderForAdapterPosition(i) != null) {
                    rlHead = ((HnRoomMicSeatNormalAdapter.ViewHolder) mRecyclerMic.findViewHolderForAdapterPosition(i)).mRlHead;
                    userId = mMicData.get(i).getSeat().getUser_id();
                    position = i;
                }
                break;
            }
        }

        // 如果用户id有效的话
        if (rlHead != null && -1 != position && !TextUtils.isEmpty(userId) && !"0".equals(userId)) {
            // The side flag comes from isLeftMicSeat for the matched index.
            HnRecomRoomViewEvent event = new HnRecomRoomViewEvent(rlHead, userId, isLeftMicSeat(position));
            return event;
        }
        return null;
    }

    @Override
    public void initData() {
        // With no seat list, mMicData keeps its contents. Otherwise seat "0" is dropped, so seats
        // "0" to "8" give 8 entries and index 0 is seat 1.
        if (mRoomBean.getRoom_seat() != null) {
            mMicData.clear();
            // 去掉房主麦位
            for (int i = 0; i < mRoomBean.getRoom_seat().size(); i++) {
                if (!"0".equals(mRoomBean.getRoom_seat().get(i).getRoom_seat_number())) {
                    mMicData.add(new HnMicSeatVacancy(mRoomBean.getRoom_seat().get(i)));
                }
            }
        }
        // The adapter holds this same list, so later in-place edits show after a notify call.
        mMicAdapter = new HnRoomMicSeatNormalAdapter(mMicData, mActivity, mRoomBean.getRoom_category());
        mMicAdapter.setShowHeart(mRoomBean.getRoom_heart_stat_open_flg());
        mRecyclerMic.setAdapter(mMicAdapter);
        // Both callbacks pass through showCanClickTouch to rate-limit taps before any handling.
        mMicAdapter.setOnItemClickListener(new HnRoomMicSeatNormalAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, HnMicSeatVacancy seatBean) {
                // 防止频繁点击
                if (!showCanClickTouch()) {
                    return;
                }
                micAdapterItemClick(seatBean, position);
            }

            @Override
            public void onItemHeartClick(int position, HnMicSeatVacancy seatBean) {
                // 防止频繁点击
                if (!showCanClickTouch()) {
                    return;
                }
                // Heart taps only act on occupied seats and open the heart gift list for seat
                // position + 1.
                if (seatBean != null && seatBean.getSeat() != null && !"0".equals(seatBean.getSeat().getUser_id())) {
                    // 心动值点击
                    mSeatController.onShowHeartGiftListDialog((position + 1) + "");
                }
            }
        });
        // 获取麦位坐标
        getRecyclerItemLocation();
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before initData, which dereferences mRoomBean and mRecyclerMic's layout
        // manager.
        mRoomId = getArguments().getString("roomId");
        mRoomBean = getArguments().getParcelable("bean");
        isFirstJoin = getArguments().getBoolean("join", mRoomBean.isFirstJoin());
        // Four columns, so 8 seats form two rows.
        mLayoutManager = new HnGridLayoutManager(mActivity, 4);
        mRecyclerMic.setLayoutManager(mLayoutManager);
        mRecyclerMic.addItemDecoration(new GridSpacingItemDecoration(2, false, 4));
        // The cast fails if the animator is not a SimpleItemAnimator or is null. The exception is
        // swallowed and change animations stay on.
        try {
            // 去掉局部刷新闪动
            ((SimpleItemAnimator) mRecyclerMic.getItemAnimator()).setSupportsChangeAnimations(false);
        } catch (Exception e) {
        }
        if (mActivity != null) {
            // The 44dp is added to the status bar height. The sum is the y offset subtracted in
            // getRecyclerItemLocation.
            mStatusBarHeight = StatusBarUtil.getStatusBarHeight(mActivity) + DensityUtils.dp2px(mActivity, 44f);
        }
    }

    @Override
    public void notifyChangedMicSeat(List<HnMicSeatVacancy> seatVacancies, int changePosition) {
        // -1 replaces the whole list. Any other value copies only that index from seatVacancies,
        // which assumes both lists share the same seat order.
        if (changePosition != -1) {
            mMicData.set(changePosition, seatVacancies.get(changePosition));
            if (mMicAdapter != null) {
                mMicAdapter.notifyItemChanged(changePosition);
            }
        } else {
            // Clear then addAll keeps the list object the adapter holds.
            mMicData.clear();
            mMicData.addAll(seatVacancies);
            notifyDataSeatChanged();
        }
    }

    @Override
    public synchronized void roomChangeRoomMessage(TtEnterRoomMessageModel.DBean bean) {
        // Ignored while detached.
        if (getActivity() == null) {
            return;
        }
        // Copies selected fields into the existing bean. The seat list and queue state in
        // mRoomBean are left as they were.
        mRoomBean.setRoom_name(bean.getRoom_name());
        mRoomBean.setRoom_category(bean.getRoom_category());
        mRoomBean.setRoom_name(bean.getRoom_name());
        mRoomBean.setRoom_cover(bean.getRoom_cover());
        mRoomBean.setRoom_background(bean.getRoom_background());
        mRoomBean.setRoom_live_model(bean.getRoom_live_model());
        mRoomBean.setRoom_auth_flg(bean.getRoom_auth_flg());
        mRoomBean.setRoom_heart_stat_open_flg(bean.getRoom_heart_stat_open_flg());
    }

    @Override
    public int roomGetMineMicPosition() {
        // Prefers the controller, then a parent HnRoomFragment. Without either, it returns -1,
        // which means "not seated".
        if (mSeatController != null) {
            return mSeatController.getMineMicSeatPosition();
        } else {
            if (getParentFragment() instanceof HnRoomFragment) {
                return ((HnRoomFragment) getParentFragment()).getMineSeatPosition();
            }
            return -1;
        }
    }

    @Override
    public void roomMicSearCountDown(int countDownTime, int position) {
        // Bounds-checks the index before writing the countdown into that seat's bean, then
        // refreshes only that item.
        if (position >= 0 && position < mMicData.size()) {
            mMicData.get(position).getSeat().setRoom_seat_count_down_duration(countDownTime);
            if (mMicAdapter != null) {
                // 只刷新对应麦位的
                mMicAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void roomMicSeatEmoticon(HnRoomImMsgEntity imMsgEntity, int micPosition) {
        // The emoticon id is appended to the seat's list, and the item is rebound.
        if (micPosition >= 0 && micPosition < mMicData.size()) {
            if (mMicData.get(micPosition).getSeat() != null) {
                mMicData.get(micPosition).getSeat().getEmojiEmojiIds().add(imMsgEntity.getData().getEmoticon_id());
                if (mMicAdapter != null) {
                    // 只刷新对应麦位的
                    mMicAdapter.notifyItemChanged(micPosition);
                }
            }
        }
    }

    @Override
    public void roomMicSeatHeartCoin(HnRoomImMsgEntity msgEntity, int micPosition, String heartValue) {
        // -1 with a message means a bulk update from the message's seat list. Numbers are 1-based:
        // "3" updates index 2, "0" is skipped and numbers past the list are ignored. A non-numeric
        // number makes parseInt throw.
        if (micPosition == -1 && msgEntity != null) {
            for (HnRoomImMsgEntity.DataBean.RoomSeatBean bean : msgEntity.getData().getRoom_seat()) {
                int position = Integer.parseInt(bean.getRoom_seat_number());
                if (position > 0) {
                    position--;
                    if (position < mMicData.size()) {
                        mMicData.get(position).getSeat().setRoom_seat_heart_value(bean.getRoom_seat_heart_value());
                    }
                }
            }
            notifyDataSeatChanged();
        } else if (micPosition >= 0 && micPosition < mMicData.size()) {
            // 刷新心动值
            mMicData.get(micPosition).getSeat().setRoom_seat_heart_value(heartValue);
            if (mMicAdapter != null) {
                // 只刷新对应麦位的
                mMicAdapter.notifyItemChanged(micPosition);
            }
        }
    }

    /**
     * Same bulk and single-seat logic as roomMicSeatHeartCoin, fed from a gift message's seat
     * list.
     */
    @Override
    public void roomMicSeatHeartCoinGift(HnRoomImGiftMsgEntity.DataBean msgEntity, int micPosition, String heartValue) {
        if (micPosition == -1 && msgEntity != null) {
            for (HnRoomImGiftMsgEntity.DataBean.RoomSeatBean bean : msgEntity.getRoom_seat()) {
                int position = Integer.parseInt(bean.getRoom_seat_number());
                if (position > 0) {
                    position--;
                    if (position < mMicData.size()) {
                        mMicData.get(position).getSeat().setRoom_seat_heart_value(bean.getRoom_seat_heart_value());
                    }
                }
            }
            notifyDataSeatChanged();
        } else if (micPosition >= 0 && micPosition < mMicData.size()) {
            // 刷新心动值
            mMicData.get(micPosition).getSeat().setRoom_seat_heart_value(heartValue);
            if (mMicAdapter != null) {
                // 只刷新对应麦位的
                mMicAdapter.notifyItemChanged(micPosition);
            }
        }
    }

    @Override
    public void roomMicSeatLock(int micPosition, String lockFlg) {
        // Stores the flag as the seat's open flag. The tap handler treats "N" as locked.
        if (micPosition >= 0 && micPosition < mMicData.size()) {
            mMicData.get(micPosition).getSeat().setRoom_seat_open_flg(lockFlg);
            if (mMicAdapter != null) {
                // 只刷新对应麦位的
                mMicAdapter.notifyItemChanged(micPosition);
            }
        }
    }

    @Override
    public void roomMicSeatMagical(String magicalUrl, int micPosition) {
        // The URL is appended to the seat's list and that item is rebound.
        if (micPosition >= 0 && micPosition < mMicData.size()) {
            if (mMicData.get(micPosition).getSeat() != null) {
                mMicData.get(micPosition).getSeat().getMagicalUrls().add(magicalUrl);
                if (mMicAdapter != null) {
                    // 只刷新对应麦位的
                    mMicAdapter.notifyItemChanged(micPosition);
                }
            }
        }
    }

    @Override
    public HnMicSeatVacancy roomMicSeatUpOrDown(HnRoomImMsgEntity imMsgEntity, final int micPosition, boolean isSeatUp) {
        // Logs the direction and position of every call before any change.
        LogWriter.logError("派对房消息分配-roomMicSeatUpOrDown", isSeatUp + "," + micPosition, null);
        // Going up uses the message's 1-based seat_number for the index (seat "4" gives index 3).
        // micPosition only gates the branch and picks the item to refresh.
        if (isSeatUp && micPosition >= 0) {
            // 上麦
            HnMicSeatVacancy vacancy = mMicData.get(Integer.parseInt(imMsgEntity.getData().getSeat_number()) - 1);
            // An empty slot may have no seat bean. One is created with voice and open flags "Y"
            // before the user fields are copied in.
            if (vacancy.getSeat() == null) {
                vacancy.setSeat(new TtEnterRoomMessageModel.DBean.RoomSeatBean());
                // 为了防止有空指针，所以这边进行初始化赋值
                vacancy.getSeat().setRoom_seat_voice_flg("Y");
                vacancy.getSeat().setRoom_seat_open_flg("Y");
            }

            // Voice flag, seat number and the joining user's profile fields all come from the
            // message.
            vacancy.getSeat().setRoom_seat_voice_flg(imMsgEntity.getData().getRoom_seat_voice_flg());
            vacancy.getSeat().setRoom_seat_number(imMsgEntity.getData().getSeat_number());
            vacancy.getSeat().setUser_id(imMsgEntity.getData().getFuser().getUser_id());
            vacancy.getSeat().setUser_avatar(imMsgEntity.getData().getFuser().getUser_avatar());
            vacancy.getSeat().setUser_nickname(imMsgEntity.getData().getFuser().getUser_nickname());
            vacancy.getSeat().setUser_gender(imMsgEntity.getData().getFuser().getUser_gender());
            vacancy.getSeat().setUser_avatar_frame(imMsgEntity.getData().getFuser().getUser_avatar_frame());
            vacancy.getSeat().setUser_frame_source(imMsgEntity.getData().getFuser().getUser_frame_source());
            vacancy.getSeat().setUser_sound_wave_source(imMsgEntity.getData().getFuser().getUser_sound_wave_source());
            vacancy.getSeat().setIs_last_month_super_user(imMsgEntity.getData().getFuser().getIs_last_month_super_user());
            vacancy.getSeat().setUser_avatar_frame_svga(imMsgEntity.getData().getFuser().getUser_avatar_frame_svga());
            if (mMicAdapter != null) {
                // 只刷新对应麦位的
                mMicAdapter.notifyItemChanged(micPosition);
            }
            // Only the seat-up path returns the updated entry; the other paths return null.
            return vacancy;
        } else {
            // -1 clears every seat to empty: user id "0" and blank profile fields. Lock, heart,
            // countdown and seat number are kept.
            if (micPosition == -1) {
                // 全麦下麦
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
            } else {
                // A single seat is cleared the same way, and its animator is force-stopped.
                HnMicSeatVacancy seatVacancy = mMicData.get(micPosition);

                // 下麦，并停止动画
                seatVacancy.getSeat().setUser_id("0");
                seatVacancy.getSeat().setUser_avatar("");
                seatVacancy.getSeat().setUser_nickname("");
                seatVacancy.getSeat().setUser_avatar_frame("0");
                seatVacancy.getSeat().setUser_frame_source(null);
                seatVacancy.getSeat().setUser_sound_wave_source("");
                seatVacancy.getSeat().setUser_gender("");
                seatVacancy.getSeat().setUser_avatar_frame_svga(null);
                if (seatVacancy.getAnimator() != null) {
                    seatVacancy.getAnimator().forceStop();
                }
                if (mMicAdapter != null) {
                    // 只刷新对应麦位的
                    mMicAdapter.notifyItemChanged(micPosition);
                }
            }
        }
        return null;
    }

    @Override
    public void roomMicSeatUserMessageChange(HnRoomImMsgEntity imMsgEntity, int micPosition,
                                             String userAvatarFrame, String userSourceFrame) {
        // A non-empty avatar frame copies the local user's frame from HnUserControl, not from the
        // message. Otherwise a sound-wave change copies only the wave; anything else copies the
        // full profile.
        if (micPosition >= 0 && micPosition < mMicData.size()) {
            if (!TextUtils.isEmpty(userAvatarFrame)) {
                // 只加载自己的头像框
                mMicData.get(micPosition).getSeat().setUser_avatar_frame(HnUserControl.getInstance().
                        loadUserInfo().getUser_avatar_frame());
                mMicData.get(micPosition).getSeat().setUser_frame_source(HnUserControl.getInstance().
                        loadUserInfo().getUser_frame_source());
            } else if (!TextUtils.isEmpty(userSourceFrame)) {
                mMicData.get(micPosition).getSeat().setUser_sound_wave_source(imMsgEntity.getData().getFuser().getUser_sound_wave_source());
            } else {
                // The full profile copy applies only when the seat still holds the message's user.
                if (mMicData.get(micPosition).getSeat().getUser_id().equals(imMsgEntity.getData().getFuser().getUser_id())) {
                    mMicData.get(micPosition).getSeat().setUser_avatar_frame(imMsgEntity.getData().getFuser().getUser_avatar_frame());
                    mMicData.get(micPosition).getSeat().setUser_frame_source(imMsgEntity.getData().getFuser().getUser_frame_source());
                    mMicData.get(micPosition).getSeat().setUser_avatar_frame_svga(imMsgEntity.getData().getFuser().getUser_avatar_frame_svga());
                    mMicData.get(micPosition).getSeat().setUser_sound_wave_source(imMsgEntity.getData().getFuser().getUser_sound_wave_source());
                    mMicData.get(micPosition).getSeat().setUser_avatar(imMsgEntity.getData().getFuser().getUser_avatar());
                    mMicData.get(micPosition).getSeat().setUser_nickname(imMsgEntity.getData().getFuser().getUser_nickname());
                }
            }
            if (mMicAdapter != null) {
                // 只刷新对应麦位的
                mMicAdapter.notifyItemChanged(micPosition);
            }
        }
    }

    @Override
    public void roomMicSeatVoiceChange(int micPosition, String voiceFlg, boolean isMine) {
        if (micPosition >= 0 && micPosition < mMicData.size()) {
            // The local user's own voice flag and the seat's room voice flag are separate fields.
            if (isMine) {
                mMicData.get(micPosition).getSeat().setMine_seat_voice_flg(voiceFlg);
            } else {
                mMicData.get(micPosition).getSeat().setRoom_seat_voice_flg(voiceFlg);
            }
            if (mMicAdapter != null) {
                // 只刷新对应麦位的
                mMicAdapter.notifyItemChanged(micPosition);
            }
        }
    }

    @Override
    public void seatMicSeatDate(List<HnMicSeatVacancy> roomSeat) {
        // Clear then addAll keeps the list shared with the adapter.
        mMicData.clear();
        mMicData.addAll(roomSeat);
        notifyDataSeatChanged();
    }

    @Override
    public void setShowHeart(String showHead) {
        // Does nothing before initData, since the setting lives in the adapter.
        if (mMicAdapter != null) {
            mMicAdapter.setShowHeart(showHead);
            notifyDataSeatChanged();
        }
    }

    @Override
    public void setWaitNumState(String userCount, int type, String userId) {
        // userCount must be numeric, or parseInt throws. Type 0 sets the wait flag "Y", 1 sets "N"
        // and other values leave it unchanged.
        if (mRoomBean != null) {
            mRoomBean.getNew_room_seat_wait_count().setOrdinary(Integer.parseInt(userCount));
            mRoomBean.setNew_wait_location(userId);
            if (type == 0) {
                // 添加排队
                mRoomBean.setWait_flg("Y");
            } else if (1 == type) {
                // 取消排队
                mRoomBean.setWait_flg("N");
            }
        }
    }

    @Override
    public void startAnimations(int micPosition) {
        if (micPosition >= 0 && micPosition < mMicData.size()) {
            // Starts the animation held by that seat entry.
            mMicData.get(micPosition).startAnimation();
        }
    }

    @Override
    public void openHeadSvga(boolean isOpen) {
        // 头像资源的开关，这边没有用
    }

    /**
     * Takes 1-based seat numbers. Per-seat properties are swapped first, then the entries, so
     * users move while the voice flag, countdown, heart value and index label stay with the seat.
     */
    @Override
    public void userChangeMicSeat(int userSeatNumberSourc, int userSeatNumberNew) {
        if (userSeatNumberSourc <= mMicData.size() && userSeatNumberNew <= mMicData.size()) {
            // For users on seats 2 and 5, after the swap index 1 holds the seat-5 user with seat
            // 2's index label "2", voice flag, countdown and heart value.
            mMicData.get(userSeatNumberSourc - 1).setSeatIndex(userSeatNumberNew + "");
            mMicData.get(userSeatNumberNew - 1).setSeatIndex(userSeatNumberSourc + "");
            String roomSeatVoiceFlg = mMicData.get(userSeatNumberSourc - 1).getSeat().getRoom_seat_voice_flg();
            mMicData.get(userSeatNumberSourc - 1).getSeat().setRoom_seat_voice_flg(
                    mMicData.get(userSeatNumberNew - 1).getSeat().getRoom_seat_voice_flg());
            mMicData.get(userSeatNumberNew - 1).getSeat().setRoom_seat_voice_flg(roomSeatVoiceFlg);

            int roomSeatCountDownDuration = mMicData.get(userSeatNumberSourc - 1).getSeat().getRoom_seat_count_down_duration();
            mMicData.get(userSeatNumberSourc - 1).getSeat().setRoom_seat_count_down_duration(
                    mMicData.get(userSeatNumberNew - 1).getSeat().getRoom_seat_count_down_duration());
            mMicData.get(userSeatNumberNew - 1).getSeat().setRoom_seat_count_down_duration(roomSeatCountDownDuration);

            String roomSeatHeartValue = mMicData.get(userSeatNumberSourc - 1).getSeat().getRoom_seat_heart_value();
            mMicData.get(userSeatNumberSourc - 1).getSeat().setRoom_seat_heart_value(
                    mMicData.get(userSeatNumberNew - 1).getSeat().getRoom_seat_heart_value());
            mMicData.get(userSeatNumberNew - 1).getSeat().setRoom_seat_heart_value(roomSeatHeartValue);
            // The entries, and so the users, trade places only after their seat properties have
            // been swapped.
            Collections.swap(mMicData, userSeatNumberNew - 1, userSeatNumberSourc - 1);
            if (mMicAdapter != null) {
                // 只刷新对应麦位的
                mMicAdapter.notifyItemChanged(userSeatNumberNew - 1);
                mMicAdapter.notifyItemChanged(userSeatNumberSourc - 1);
            }
        }
    }
}
