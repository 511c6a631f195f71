package com.bellenor.live.room.fragment.micseat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dudubj.gmy.R;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.recycler.HnGridLayoutManager;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.StatusBarUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.seldarel.event.HnRecomRoomViewEvent;
import com.bellenor.live.room.activity.HnRoomOnlineUserActivity;
import com.bellenor.live.room.adapter.seat.HnRoomMicSeatRadioAdapter;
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

public class HnRadioMicSeatFragment extends HnBaseMicSeatFragment {
    /**
     * Set in initView from the "join" argument; when that key is missing, the bean's own
     * first-join flag is used.
     */
    private boolean isFirstJoin = true;
    @BindView(R.id.mRecycler)
    public HnMeaRecyclerView mRecyclerMic;
    /**
     * Passed to the adapter's constructor, so any change here shows up after a notify call. Index
     * i holds seat number i+1 wherever a seat number is converted to an index.
     */
    private List<HnMicSeatVacancy> mMicData = new ArrayList<>();
    /**
     * One screen coordinate per seat index. It is filled with placeholders in getContentViewId,
     * because the layout listener writes with set() and needs each slot to exist already.
     */
    private List<HnMicSeatLocationEntity> mMicLocationData = new ArrayList<>();
    private HnRoomMicSeatRadioAdapter mMicAdapter;
    private String mRoomId;
    private TtEnterRoomMessageModel.DBean mRoomBean;
    /**
     * Status bar height plus a 44dp band, taken off each stored Y coordinate. For example, a 72px
     * status bar plus 44dp at density 3 (132px) gives 204.
     */
    private int mStatusBarHeight = 0;

    private int getMineSeatPosition() {
        return roomGetMineMicPosition();
    }

    /**
     * 获取麦序座位的位置
     */
    private void getRecyclerItemLocation() {
        if (mRecyclerMic != null) {
            // The positions are read in a global layout callback because view holders and their
            // screen positions exist only after the RecyclerView has been laid out.
            mRecyclerMic.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (getActivity() == null) {
                        return;
                    }
                    if (mRecyclerMic != null) {
                        // A height of 10px or less counts as not yet laid out; nothing is recorded
                        // then, but the listener is still removed below.
                        if (mRecyclerMic.getMeasuredHeight() > 10) {
                            for (int position = 0; position < mMicAdapter.getItemCount(); position++) {
                                RecyclerView.ViewHolder viewHolder = mRecyclerMic.findViewHolderForAdapterPosition(position);
                                if (viewHolder != null && viewHolder instanceof HnRoomMicSeatRadioAdapter.ViewHolder) {
                                    HnRoomMicSeatRadioAdapter.ViewHolder myViewHolder = (HnRoomMicSeatRadioAdapter.ViewHolder) viewHolder;
                                    int[] location = new int[2];
                                    myViewHolder.mIvHead.getLocationOnScreen(location);
                                    mMicLocationData.set(position, new HnMicSeatLocationEntity(location[0], location[1] - mStatusBarHeight));
                                }
                            }
                        }
                    }
                    getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    /**
     * 麦序被点击
     *
     * @param vacancy  麦序实体类
     * @param position 麦序下标
     */
    private void micAdapterItemClick(HnMicSeatVacancy vacancy, int position) {
        // The first branch covers an empty seat, a null seat or a seat whose user id is "0"; a
        // null vacancy or seat is treated as unlocked when the current user is off the mic; the
        // other branches still read vacancy.getSeat(), so they need a seat object.
        if (vacancy == null || vacancy.getSeat() == null || "0".equals(vacancy.getSeat().getUser_id())) {
            //座位上无人
            //当前用户不在麦上
            if (-1 == getMineSeatPosition()) {
                // A seat whose open flag is "N" is locked, so only a toast is shown and no seat is
                // requested.
                if (vacancy != null && vacancy.getSeat() != null && "N".equals(vacancy.getSeat().getRoom_seat_open_flg())) {
                    ToastUtils.showToast(ViewUtils.getStringById(com.bellenor.live.R.string.this_seat_do_not_mic));
                } else {
                    //如果手机没有绑定手机号那么绑定
                    if (mActivity != null && !HnUserControl.getInstance().hasUserPhone()) {
                        HnBindPhoneHintActivity.luncher(mActivity, mActivity.getString(com.bellenor.live.R.string.please_bind_phone_first));
                        return;
                    }
                    // Seat numbers sent to the controller are one-based, so tapping position 2
                    // requests seat "3".
                    if ("free".equals(mRoomBean.getRoom_live_model())) {
                        //自由模式,直接上麦。
                        if (mSeatController != null) {
                            mSeatController.onGotoMicSeat((position + 1) + "");
                        }
                    } else if (mRoomBean.getWait_flg()) {
                        //点击麦序排麦
                        if (mSeatController != null) {
                            // When the room uses a wait list, the bottom button's background is
                            // changed and the user queue dialog opens instead of going straight to
                            // the seat.
                            mSeatController.onChangeTvGoMicAndNumBackground(com.bellenor.live.R.drawable.shape_round_room_bottom_bg);
                        }
                        HnRoomMicRankUserDialog.newInstance(mRoomId, mRoomBean.getRoom_category()).show(mActivity.getSupportFragmentManager(), "micUserAdmin");
                    } else {
                        //直接上麦。
                        if (mSeatController != null) {
                            mSeatController.onGotoMicSeat((position + 1) + "");
                        }
                    }
                }
            } else if (getMineSeatPosition() == 0) {
                //麦上管理
                HnRoomMicOperateDialog.newInstance(vacancy.getSeat().getRoom_seat_open_flg(), mRoomBean.getRoom_heart_stat_open_flg(), vacancy.getSeat().getRoom_seat_count_down_duration())
                        .setOnItemClickListener(new HnRoomMicOperateDialog.OnItemClickListener() {
                            @Override
                            public void onClearHeartbeat() {
                                // Clearing takes effect only through the right button; the left
                                // button does nothing. The seat number comes from the seat entity,
                                // not from the tap position.
                                CommDialog.create(getActivity()).setDualButtons(new CommDialog.DualListener() {
                                    @Override
                                    public void leftClick() {

                                    }

                                    @Override
                                    public void rightClick() {
                                        if (mSeatController != null) {
                                            mSeatController.onSetMicHeartCoin(vacancy.getSeat().getRoom_seat_number(), true);
                                        }
                                    }
                                }).setHintText(getString(com.bellenor.live.R.string.sure_clear_mic_heartbeat)).showSafely();
                            }

                            @Override
                            public void onTimer(boolean checked) {
                                // When the timer is switched on, the chosen time string is sent
                                // with "Y". When it is switched off, "0" and "N" are sent.
                                if (checked) {
                                    HnRoomMicTimerDialog.newInstance().setOnItemTimeClickListener(new HnRoomMicTimerDialog.OnItemTimeClickListener() {
                                        @Override
                                        public void onClick(int index, String time) {
                                            if (mSeatController != null) {
                                                mSeatController.onSetMicTimerState(vacancy.getSeat().getRoom_seat_number(), time, "Y");
                                            }
                                        }
                                    }).show(mActivity.getSupportFragmentManager(), "timer");
                                } else {
                                    if (mSeatController != null) {
                                        mSeatController.onSetMicTimerState(vacancy.getSeat().getRoom_seat_number(), "0", "N");
                                    }
                                }
                            }

                            @Override
                            public void onClick(boolean lockState, boolean isNoStopState) {
                                // A lock action asks for confirmation only when isNoStopState is
                                // true and then sends "Y"; otherwise it sends "N" at once. Both
                                // use position+1 as the seat number.
                                if (lockState) {
                                    if (isNoStopState) {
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
                                } else {
                                    // For a non-lock action, free mode opens the online user
                                    // picker for seat position+1; any other mode opens the queue
                                    // admin dialog.
                                    if ("free".equals(mRoomBean.getRoom_live_model())) {
                                        //自由模式下选择在线用户上麦
                                        HnRoomOnlineUserActivity.luncher(mActivity, mRoomId, mRoomBean, position + 1);
                                    } else {
                                        //打开排麦管理
                                        if (mSeatController != null) {
                                            mSeatController.onChangeTvGoMicAndNumBackground(com.bellenor.live.R.drawable.shape_round_room_bottom_bg);
                                        }
                                        HnRoomMicRankAdminDialog.newInstance(mRoomId, mRoomBean.getRoom_category()).show(mActivity.getSupportFragmentManager(), "micRankAdmin");
                                    }
                                }
                            }
                        }).show(mActivity.getSupportFragmentManager(), "micOperate");
            } else {
                // The current user is already on another seat. Only in free mode do they move to
                // the tapped empty seat, unless it is locked; in other modes the tap does nothing.
                if ("free".equals(mRoomBean.getRoom_live_model())) {
                    //判断当前麦序是否被锁定
                    if ("N".equals(vacancy.getSeat().getRoom_seat_open_flg())) {
                        ToastUtils.showToast(ViewUtils.getStringById(com.bellenor.live.R.string.this_seat_do_not_mic));
                    } else {
                        //麦序编号修改
                        if (mSeatController != null) {
                            mSeatController.onChangeMicSeatNumber(
                                    getMineSeatPosition(), position + 1);
                        }
                    }
                }
            }
        } else {
            // Both branches open the same user dialog and read the user id from mMicData at the
            // tapped position.
            if (HnUserControl.getInstance().isCurrentUser(vacancy.getSeat().getUser_id())) {
                //你点击的是自己
                if (mSeatController != null) {
                    mSeatController.onShowUserMessageDialig(mMicData.get(position).getSeat().getUser_id(), false);
                }
            } else {
                //点击的别人
                if (mSeatController != null) {
                    mSeatController.onShowUserMessageDialig(mMicData.get(position).getSeat().getUser_id(), false);
                }
            }
        }
    }


    /**
     * The three argument keys are read back in initView.
     */
    public static HnRadioMicSeatFragment newInstance(String roomId, TtEnterRoomMessageModel.DBean bean, boolean join) {
        Bundle bundle = new Bundle();
        HnRadioMicSeatFragment fragment = new HnRadioMicSeatFragment();
        bundle.putString("roomId", roomId);
        bundle.putParcelable("bean", bean);
        bundle.putBoolean("join", join);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Rebinds every item without a structural change, so item views and their running timers or
     * animations are kept.
     */
    private void notifyDataSeatChanged() {
        if (mMicAdapter != null) {
            mMicAdapter.notifyItemRangeChanged(0, mMicAdapter.getItemCount());
        }
    }

    @Override
    public void cancelAllTimers() {
        if (mMicAdapter != null) {
            mMicAdapter.cancelAllTimers();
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
        // Adds four location slots on every call and never clears them, so the slot count grows if
        // this runs more than once.
        for (int i = 0; i < 4; i++) {
            mMicLocationData.add(new HnMicSeatLocationEntity());
        }
        return com.bellenor.live.R.layout.fragment_normal_mic_seat;
    }

    @Override
    public List<HnMicSeatVacancy> getMicSeatUserData() {
        return mMicData;
    }

    @Override
    public List<HnMicSeatLocationEntity> getMicSeatUserLocationData() {
        return mMicLocationData;
    }

    /**
     * Finds the first seat whose user id equals text, or where text starts with roomId_userId. For
     * example, room "12" with seat user "34" matches "12_34_x". It returns null for empty text,
     * for no match, for a seat whose view holder is not on screen, and for an empty seat whose
     * user id is "0". Every entry must have a non-null seat.
     */
    @Override
    public HnRecomRoomViewEvent getRoomUserMicId(String text) {
        RelativeLayout mRelSeat = null;
        String userId = null;
        int position = -1;
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        for (int i = 0; i < mMicData.size(); i++) {
            if (text.startsWith(mRoomId + "_" + mMicData.get(i).getSeat().getUser_id()) || text.equals(
                    mMicData.get(i).getSeat().getUser_id())) {
                userId = mMicData.get(i).getSeat().getUser_id();
                position = i;
                if (mRecyclerMic.findViewHolderForAdapterPosition(i) != null) {
                    mRelSeat = ((HnRoomMicSeatRadioAdapter.ViewHolder) mRecyclerMic.findViewHolderForAdapterPosition(i)).mRlHead;
                }
                break;
            }
        }
        if (mRelSeat != null && -1 != position && !TextUtils.isEmpty(userId) && !"0".equals(userId)) {
            return new HnRecomRoomViewEvent(mRelSeat, userId, isLeftMicSeat(position));
        }
        return null;
    }

    @Override
    public void initData() {
        // Seats numbered "0" are left out, so index 0 of mMicData is the first real seat.
        if (mRoomBean.getRoom_seat() != null) {
            mMicData.clear();
            for (int i = 0; i < mRoomBean.getRoom_seat().size(); i++) {
                if (!"0".equals(mRoomBean.getRoom_seat().get(i).getRoom_seat_number())) {
                    HnMicSeatVacancy vacancy=new HnMicSeatVacancy(mRoomBean.getRoom_seat().get(i));
                    mMicData.add(vacancy);
                }
            }
        }
        mMicAdapter = new HnRoomMicSeatRadioAdapter(mMicData,mActivity);
        mMicAdapter.setShowHeart(mRoomBean.getRoom_heart_stat_open_flg());
        mRecyclerMic.setAdapter(mMicAdapter);
        // Taps are ignored while showCanClickTouch() is false.
        mMicAdapter.setOnItemClickListener((position, vacancy) -> {
            if (!showCanClickTouch()) {
                return;
            }
            micAdapterItemClick(vacancy, position);
        });
        // Runs after the adapter is attached, so the layout listener sees the seat view holders.
        getRecyclerItemLocation();
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads the arguments written by newInstance. The bean must not be null, because its flag
        // is read as the default on the next line.
        mRoomId = getArguments().getString("roomId");
        mRoomBean = getArguments().getParcelable("bean");
        isFirstJoin = getArguments().getBoolean("join", mRoomBean.isFirstJoin());
        // Four columns, which matches the four location slots added in getContentViewId.
        mRecyclerMic.setLayoutManager(new HnGridLayoutManager(mActivity, 4));
        mRecyclerMic.setHasFixedSize(true);
        if (null != mActivity) {
            // Without an activity this stays 0, so stored Y coordinates keep the status bar
            // offset.
            mStatusBarHeight = StatusBarUtils.getStatusBarHeight(mActivity) +
                    DensityUtils.dp2px(mActivity, 44.0F);
        }
    }

    @Override
    public void notifyChangedMicSeat(List<HnMicSeatVacancy> seatById, int position) {
        // A real position copies only the entry at that same index from the given list. A position
        // of -1 replaces the whole list and refreshes every item.
        if (position != -1) {
            mMicData.set(position, seatById.get(position));
            if (mMicAdapter != null) {
                mMicAdapter.notifyItemChanged(position);
            }
        } else {
            mMicData.clear();
            mMicData.addAll(seatById);
            notifyDataSeatChanged();
        }
    }

    /**
     * Copies only the listed room fields into the existing bean, so seats and wait state stay as
     * they were. It does not touch the adapter; the heart display is changed through setShowHeart.
     */
    @Override
    public synchronized void roomChangeRoomMessage(TtEnterRoomMessageModel.DBean bean) {
        if (getActivity() == null) {
            return;
        }
        mRoomBean.setRoom_name(bean.getRoom_name());
        mRoomBean.setRoom_category(bean.getRoom_category());
        mRoomBean.setRoom_name(bean.getRoom_name());
        mRoomBean.setRoom_cover(bean.getRoom_cover());
        mRoomBean.setRoom_background(bean.getRoom_background());
        mRoomBean.setRoom_live_model(bean.getRoom_live_model());
        mRoomBean.setRoom_auth_flg(bean.getRoom_auth_flg());
        mRoomBean.setRoom_heart_stat_open_flg(bean.getRoom_heart_stat_open_flg());
    }

    /**
     * Asks the controller first, then the parent HnRoomFragment. It returns -1 when neither is
     * available, which the tap handler reads as not on a mic.
     */
    @Override
    public int roomGetMineMicPosition() {
        if (mSeatController != null) {
            return mSeatController.getMineMicSeatPosition();
        }
        if (getParentFragment() instanceof HnRoomFragment) {
            return ((HnRoomFragment) getParentFragment()).getMineSeatPosition();
        }
        return -1;
    }

    @Override
    public void roomMicSearCountDown(int duration, int position) {
        // Positions outside the list are ignored.
        if (position >= 0 && position < mMicData.size()) {
            mMicData.get(position).getSeat().setRoom_seat_count_down_duration(duration);
            if (mMicAdapter != null) {
                mMicAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void roomMicSeatEmoticon(HnRoomImMsgEntity bean, int position) {
        if (position >= 0 && position < mMicData.size() && mMicData.get(position).getSeat() !=
                null) {
            // Adds the emoticon id to the seat's list and rebinds only that item.
            mMicData.get(position).getSeat().getEmojiEmojiIds().add(bean.getData().getEmoticon_id());
            if (mMicAdapter != null) {
                mMicAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void roomMicSeatHeartCoin(HnRoomImMsgEntity bean, int
            position, String heartValue) {
        // A position of -1 with a bean updates several seats at once from the message's seat list.
        // Seat numbers are one-based, so seat "3" updates index 2. Seat "0" and numbers past the
        // list end are skipped, and a non-numeric number throws NumberFormatException.
        if (position == -1 && bean != null) {
            for (HnRoomImMsgEntity.DataBean.RoomSeatBean roomSeatBean :
                    bean.getData().getRoom_seat()) {
                int pos = Integer.parseInt(roomSeatBean.getRoom_seat_number());
                if (pos > 0 && pos - 1 < mMicData.size()) {
                    mMicData.get(pos - 1).getSeat().setRoom_seat_heart_value(roomSeatBean.getRoom_seat_heart_value());
                }
            }
            notifyDataSeatChanged();
        } else if (position >= 0 && position < mMicData.size()) {
            mMicData.get(position).getSeat().setRoom_seat_heart_value(heartValue);
            if (mMicAdapter != null) {
                mMicAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void roomMicSeatHeartCoinGift(HnRoomImGiftMsgEntity.DataBean bean, int position, String heartValue) {
        // Same bulk-or-single rule as roomMicSeatHeartCoin, but the data comes from a gift
        // message's seat list.
        if (position == -1 && bean != null) {
            for (HnRoomImGiftMsgEntity.DataBean.RoomSeatBean roomSeatBean : bean.getRoom_seat()) {
                int index = Integer.parseInt(roomSeatBean.getRoom_seat_number());
                if (index > 0 && index - 1 < mMicData.size()) {
                    mMicData.get(index - 1).getSeat().setRoom_seat_heart_value(roomSeatBean.getRoom_seat_heart_value());
                }
            }
            notifyDataSeatChanged();
        } else if (position >= 0 && position < mMicData.size()) {
            mMicData.get(position).getSeat().setRoom_seat_heart_value(heartValue);
            if (mMicAdapter != null) {
                mMicAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void roomMicSeatLock(int position, String is_no_stop) {
        if (position >= 0 && position < mMicData.size()) {
            // The flag is stored as the open flag; the tap handler treats "N" as locked.
            mMicData.get(position).getSeat().setRoom_seat_open_flg(is_no_stop);
            if (mMicAdapter != null) {
                mMicAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void roomMicSeatMagical(String mcaImgUrl, int position) {
        if (position >= 0 && position < mMicData.size() && mMicData.get(position).getSeat() !=
                null) {
            // Adds the image URL to the seat's list and rebinds only that item.
            mMicData.get(position).getSeat().getMagicalUrls().add(mcaImgUrl);
            if (mMicAdapter != null) {
                mMicAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public HnMicSeatVacancy roomMicSeatUpOrDown(HnRoomImMsgEntity bean,
                                                int position, boolean isUp) {
        // Going up: the entry to fill is found from the message's one-based seat number, not from
        // position, but only position is refreshed. A missing seat is created with voice and open
        // flags set to "Y" before the sender's profile is copied in. This is the only branch that
        // returns an entry.
        if (isUp && position >= 0) {
            HnMicSeatVacancy data = mMicData.get(Integer.parseInt(bean.getData().getSeat_number()) - 1);
            if (data.getSeat() == null) {
                data.setSeat(new TtEnterRoomMessageModel.DBean.RoomSeatBean());
                data.getSeat().setRoom_seat_voice_flg("Y");
                data.getSeat().setRoom_seat_open_flg("Y");
            }
            data.getSeat().setRoom_seat_voice_flg(
                    bean.getData().getRoom_seat_voice_flg());
            data.getSeat().setRoom_seat_number(bean.getData().getSeat_number());
            data.getSeat().setUser_id(bean.getData().getFuser().getUser_id());
            data.getSeat().setUser_avatar(bean.getData().getFuser().getUser_avatar());
            data.getSeat().setUser_nickname(bean.getData().getFuser().getUser_nickname());
            data.getSeat().setUser_gender(bean.getData().getFuser().getUser_gender());
            data.getSeat().setUser_avatar_frame(bean.getData().getFuser().getUser_avatar_frame());
            data.getSeat().setUser_frame_source(bean.getData().getFuser().getUser_frame_source());
            data.getSeat().setUser_sound_wave_source(bean.getData().getFuser().getUser_sound_wave_source());
            data.getSeat().setIs_last_month_super_user(bean.getData().getFuser().getIs_last_month_super_user());
            if (mMicAdapter != null) {
                mMicAdapter.notifyItemChanged(position);
            }
            return data;
        } else if (position == -1) {
            for (int i = 0; i < mMicData.size(); i++) {
                mMicData.get(i).getSeat().setUser_avatar_frame("0");
                mMicData.get(i).getSeat().setUser_frame_source(null);
                mMicData.get(i).getSeat().setUser_avatar("");
                mMicData.get(i).getSeat().setUser_nickname("");
                mMicData.get(i).getSeat().setUser_id("0");
                mMicData.get(i).getSeat().setUser_gender("");
                mMicData.get(i).getSeat().setUser_sound_wave_source("");
            }
            notifyDataSeatChanged();
        } else {
            // Going down from one seat: blanks that seat's user and force-stops its animator so no
            // effect keeps running on the empty seat.
            HnMicSeatVacancy data = mMicData.get(position);
            data.getSeat().setUser_id("0");
            data.getSeat().setUser_avatar("");
            data.getSeat().setUser_nickname("");
            data.getSeat().setUser_avatar_frame("0");
            data.getSeat().setUser_frame_source(null);
            data.getSeat().setUser_gender("");
            data.getSeat().setUser_sound_wave_source("");
            if (data.getAnimator() != null) {
                data.getAnimator().forceStop();
            }
            if (mMicAdapter != null) {
                mMicAdapter.notifyItemChanged(position);
            }
        }
        return null;
    }

    @Override
    public void roomMicSeatUserMessageChange(HnRoomImMsgEntity bean, int position, String isDressUp, String isSoundChange) {
        if (position >= 0 && position < mMicData.size()) {
            // Checked in order. With a dress-up flag, the frame comes from the locally stored
            // current user. With a sound flag, only the sound wave changes. Otherwise the profile
            // is copied only when the seat's user id equals the sender's id.
            if (!TextUtils.isEmpty(isDressUp)) {
                mMicData.get(position).getSeat().setUser_avatar_frame(
                        HnUserControl.getInstance().loadUserInfo().getUser_avatar_frame());
                mMicData.get(position).getSeat().setUser_frame_source(
                        HnUserControl.getInstance().loadUserInfo().getUser_frame_source());
            } else if (!TextUtils.isEmpty(isSoundChange)) {
                mMicData.get(position).getSeat().setUser_sound_wave_source(
                        bean.getData().getFuser().getUser_sound_wave_source());
            } else if (mMicData.get(position).getSeat().getUser_id().equals(bean.getData().getFuser().getUser_id())) {
                mMicData.get(position).getSeat().setUser_avatar_frame(
                        bean.getData().getFuser().getUser_avatar_frame());
                mMicData.get(position).getSeat().setUser_frame_source(
                        bean.getData().getFuser().getUser_frame_source());
                mMicData.get(position).getSeat().setUser_sound_wave_source(
                        bean.getData().getFuser().getUser_sound_wave_source());
                mMicData.get(position).getSeat().setUser_avatar(bean.getData().getFuser().getUser_avatar());
                mMicData.get(position).getSeat().setUser_nickname(
                        bean.getData().getFuser().getUser_nickname());
            }
            if (mMicAdapter != null) {
                mMicAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void roomMicSeatVoiceChange(int seatPosition, String voiceFlag, boolean
            isMineSeat) {
        if (seatPosition >= 0 && seatPosition < mMicData.size()) {
            // The current user's own voice flag is stored apart from the room-wide seat voice
            // flag.
            if (isMineSeat) {
                mMicData.get(seatPosition).getSeat().setMine_seat_voice_flg(voiceFlag);
            } else {
                mMicData.get(seatPosition).getSeat().setRoom_seat_voice_flg(voiceFlag);
            }
            if (mMicAdapter != null) {
                mMicAdapter.notifyItemChanged(seatPosition);
            }
        }
    }

    @Override
    public void seatMicSeatDate(List<HnMicSeatVacancy> micSeatList) {
        // Replaces the contents without notifying the adapter, so the caller must trigger a
        // refresh.
        mMicData.clear();
        mMicData.addAll(micSeatList);
    }

    @Override
    public void setShowHeart(String state) {
        // Nothing happens before the adapter exists; the stored state is applied and every item is
        // rebound.
        if (mMicAdapter != null) {
            mMicAdapter.setShowHeart(state);
            notifyDataSeatChanged();
        }
    }

    @Override
    public void setWaitNumState(String seatNum, int myWaitType, String newWaitLocal) {
        if (mRoomBean != null) {
            // seatNum must be numeric, or Integer.parseInt throws. Wait type 0 sets the wait flag
            // to "Y", 1 sets it to "N", and any other value leaves it unchanged.
            mRoomBean.getNew_room_seat_wait_count().setOrdinary(Integer.parseInt(seatNum));
            mRoomBean.setNew_wait_location(newWaitLocal);
            if (myWaitType == 0) {
                mRoomBean.setWait_flg("Y");
            } else if (1 == myWaitType) {
                mRoomBean.setWait_flg("N");
            }
        }
    }

    @Override
    public void startAnimations(int position) {
        if (position >= 0 && position < mMicData.size()) {
            // Out-of-range positions are ignored.
            mMicData.get(position).startAnimation();
        }
    }

    @Override
    public void userChangeMicSeat(int nowSeat, int nextSeat) {
        // Takes one-based seat numbers with no bounds check. The seat index labels, voice flags
        // and countdown durations are exchanged first, and then the entries are swapped. This
        // leaves voice and countdown with the seat slot while the user moves. For example, nowSeat
        // 1 and nextSeat 3: the entry at index 0 takes index 2's voice flag, then moves to index 2
        // labelled "3".
        mMicData.get(nowSeat - 1).setSeatIndex(nextSeat + "");
        mMicData.get(nextSeat - 1).setSeatIndex(nowSeat + "");
        String room_seat_voice_flg = mMicData.get(nowSeat -
                1).getSeat().getRoom_seat_voice_flg();
        mMicData.get(nowSeat -
                        1).getSeat().setRoom_seat_voice_flg(mMicData.get(nextSeat - 1).getSeat().getRoom_seat_voice_flg());
        mMicData.get(nextSeat -
                        1).getSeat().setRoom_seat_voice_flg(room_seat_voice_flg);
        int room_seat_count_down_duration = mMicData.get(nowSeat -
                1).getSeat().getRoom_seat_count_down_duration();
        mMicData.get(nowSeat -
                        1).getSeat().setRoom_seat_count_down_duration(mMicData.get(nextSeat -
                1).getSeat().getRoom_seat_count_down_duration());
        mMicData.get(nextSeat -
                1).getSeat().setRoom_seat_count_down_duration(room_seat_count_down_duration);
        Collections.swap(mMicData, nextSeat - 1, nowSeat - 1);
        notifyDataSeatChanged();
    }

    /**
     * Does nothing in this grid.
     */
    @Override
    public void openHeadSvga(boolean open) {

    }
}
