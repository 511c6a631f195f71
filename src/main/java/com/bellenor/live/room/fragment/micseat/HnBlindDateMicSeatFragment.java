/*
 * Runs an eight-seat voice room screen: two two-column seat grids, a three-step indicator, and
 * buttons for joining or seeing the wait list. Seat data lives in mMicLeftData and mMicRightData.
 * Room-message handlers inherited from HnBaseMicSeatFragment turn a global seat position into a
 * side and an index within it, patch that seat, and notify the matching adapter. The step in
 * mBlindStepNum changes only through setStepState, which is reached from server pushes
 * (setBlindStep, setSelectLoveUserFinish), from HnRoomBlindBiz replies in requestSuccess, or when
 * the step-two countdown ends. initView must run before initData, because initData reads mRoomBean
 * and builds the adapters that the later handlers notify.
 */
package com.bellenor.live.room.fragment.micseat;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.recycler.GridSpaceItemDecoration;
import com.hn.library.recycler.HnGridLayoutManager;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.StatusBarUtils;
import com.hn.library.utils.TimeUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.seldarel.event.HnRecomRoomViewEvent;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnRoomBlindBiz;
import com.bellenor.live.room.activity.HnRoomOnlineUserActivity;
import com.bellenor.live.room.adapter.seat.HnRoomMicSeatBlindAdapter;
import com.bellenor.live.room.dialog.HnRoomBlindAndTeamHintDialog;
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
import java.util.List;

/**
 * 功能描述:    盲恋模块
 */

public class HnBlindDateMicSeatFragment extends HnBaseMicSeatFragment implements BaseViewCallback {
    /**
     * Step indicator labels. setStepState and setChangeStepName restyle all three together, and
     * onViewClicked turns them into step buttons for seat position 0.
     */
    @BindView(R.id.mTvStepOne)
    public TextView mTvStepOne;
    @BindView(R.id.mTvStepTwo)
    public TextView mTvStepTwo;
    @BindView(R.id.mTvStepThree)
    public TextView mTvStepThree;
    /**
     * Left grid showing global positions 0, 1, 4 and 5 (seat numbers 1, 2, 5, 6) in that order;
     * the right grid shows 2, 3, 6 and 7.
     */
    @BindView(R.id.mRecyclerLeft)
    public HnMeaRecyclerView mRecyclerLeft;
    @BindView(R.id.mRecyclerRight)
    public HnMeaRecyclerView mRecyclerRight;
    /**
     * Shown only to seat position 0 and carries the waiting count; a click goes to
     * clickToWaitMicSeat(true).
     */
    @BindView(R.id.mTvHostWaitNum)
    public TextView mTvHostWaitNum;
    /**
     * Shown to everyone other than position 0. setWaitButton picks its text and background from
     * the user's seat and the room's wait flag.
     */
    @BindView(R.id.mTvUserJoin)
    public TextView mTvUserJoin;
    /**
     * Built in initData from mMicLeftData and mMicRightData and null before that, which is why
     * every handler null-checks the adapters before notifying them.
     */
    private HnRoomMicSeatBlindAdapter mMicLeftAdapter;
    private HnRoomMicSeatBlindAdapter mMicRightAdapter;
    /**
     * Sends the three step-change requests. Because this fragment is its listener, the replies
     * come back through requestSuccess and requestFail.
     */
    private HnRoomBlindBiz mRoomBlindBiz;
    //第一步
    public static final int STEP_ONE = 0;
    //第二步
    public static final int STEP_TWO = 1;
    //第三步
    public static final int STEP_THREE = 2;
    /**
     * Room state read from the arguments. roomChangeRoomMessage and setWaitNumState update it in
     * place, and click handling reads its live model and wait flag at the moment of the click.
     */
    private TtEnterRoomMessageModel.DBean mRoomBean;
    private String mRoomId;
    /**
     * Seats of the left grid in on-screen order. Most handlers index it through
     * leftOrRightMicSeatPos and check the size first, so a side with fewer than four entries does
     * not throw.
     */
    private List<HnMicSeatVacancy> mMicLeftData = new ArrayList<>();
    private List<HnMicSeatVacancy> mMicRightData = new ArrayList<>();
    /**
     * Screen position of each seat's head image, indexed by global seat position 0 to 7.
     * getContentViewId seeds placeholders so that getRecyclerItemLocation can set() any slot
     * before real values exist.
     */
    private List<HnMicSeatLocationEntity> mMicLocationData = new ArrayList<>();
    /**
     * Current step, STEP_ONE to STEP_THREE. It is read by click handling, by adapter updates and
     * by the user card flag.
     */
    private int mBlindStepNum = 0;
    /**
     * Step-two countdown. startStepTwoTimer cancels the previous one before creating a new one,
     * and onDestroy cancels it.
     */
    private CountDownTimer mCountDownTimer;

    /** 状态栏及顶部栏高度 */
    private int mStatusBarHeight = 0;


    /**
     * Packs the room id, room bean and join flag into the fragment arguments; initView reads back
     * roomId and bean under the same keys.
     */
    public static HnBlindDateMicSeatFragment newInstance(String roomId, TtEnterRoomMessageModel.DBean bean, boolean join) {
        Bundle bundle = new Bundle();
        HnBlindDateMicSeatFragment fragment = new HnBlindDateMicSeatFragment();
        bundle.putString("roomId", roomId);
        bundle.putParcelable("bean", bean);
        bundle.putBoolean("join", join);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 获取地位麦序、头像在屏幕位置
     */
    private void getRecyclerItemLocation() {
        // Each grid waits for a layout pass with a measured height above 10 pixels before reading
        // positions, because view holders and screen coordinates do not exist before layout.
        if (null != mRecyclerLeft) {
            mRecyclerLeft.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Layout callbacks can arrive after the fragment has detached; those are
                    // skipped.
                    if (getActivity() == null)
                        return;

                    if (null != mRecyclerLeft && mRecyclerLeft.getMeasuredHeight() > 10) {
                        // Maps a left index to a global position: 0 to 0, 1 to 1, 2 to 4 and 3 to
                        // 5, matching the split in seatMicSeatDate. Only holders that are
                        // currently bound are read; others keep their placeholder.
                        for (int i = 0; i < mMicLeftAdapter.getItemCount(); i++) {
                            RecyclerView.ViewHolder viewHolder = mRecyclerLeft.findViewHolderForAdapterPosition(i);
                            if (null != viewHolder && viewHolder instanceof HnRoomMicSeatBlindAdapter.ViewHolder) {
                                if (i == 2) {
                                    int[] mLocation = new int[2];
                                    HnRoomMicSeatBlindAdapter.ViewHolder mHolder = (HnRoomMicSeatBlindAdapter.ViewHolder) viewHolder;
                                    mHolder.mIvHead.getLocationOnScreen(mLocation);
                                    // The y value is shifted up by mStatusBarHeight, the status
                                    // bar plus the 44dp top bar. Example: a head at screen y 300
                                    // with a 72px status bar and 132px for 44dp is stored as 300 -
                                    // 204 = 96.
                                    mMicLocationData.set(4, new HnMicSeatLocationEntity(mLocation[0], mLocation[1] - mStatusBarHeight));
                                } else if (i == 3) {
                                    int[] mLocation = new int[2];
                                    HnRoomMicSeatBlindAdapter.ViewHolder mHolder = (HnRoomMicSeatBlindAdapter.ViewHolder) viewHolder;
                                    mHolder.mIvHead.getLocationOnScreen(mLocation);
                                    mMicLocationData.set(5, new HnMicSeatLocationEntity(mLocation[0], mLocation[1] - mStatusBarHeight));
                                } else {
                                    int[] mLocation = new int[2];
                                    HnRoomMicSeatBlindAdapter.ViewHolder mHolder = (HnRoomMicSeatBlindAdapter.ViewHolder) viewHolder;
                                    mHolder.mIvHead.getLocationOnScreen(mLocation);
                                    mMicLocationData.set(i, new HnMicSeatLocationEntity(mLocation[0], mLocation[1] - mStatusBarHeight));
                                }
                            }
                        }
                        // The listener is removed only after a measured pass, so a first layout
                        // with zero height does not end the wait.
                        mRecyclerLeft.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
        }
        if (null != mRecyclerRight) {
            mRecyclerRight.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (getActivity() == null)
                        return;
                    if (null != mRecyclerRight && mRecyclerRight.getMeasuredHeight() > 10) {
                        // Maps a right index to a global position: 0 to 2, 1 to 3, 2 to 6 and 3 to
                        // 7. Indices of 4 or more are read but not stored.
                        for (int i = 0; i < mMicRightAdapter.getItemCount(); i++) {
                            RecyclerView.ViewHolder viewHolder = mRecyclerRight.findViewHolderForAdapterPosition(i);
                            if (null != viewHolder && viewHolder instanceof HnRoomMicSeatBlindAdapter.ViewHolder) {
                                if (i == 0) {
                                    int[] mLocation = new int[2];
                                    HnRoomMicSeatBlindAdapter.ViewHolder mHolder = (HnRoomMicSeatBlindAdapter.ViewHolder) viewHolder;
                                    mHolder.mIvHead.getLocationOnScreen(mLocation);
                                    mMicLocationData.set(2, new HnMicSeatLocationEntity(mLocation[0], mLocation[1] - mStatusBarHeight));
                                } else if (i == 1) {
                                    int[] mLocation = new int[2];
                                    HnRoomMicSeatBlindAdapter.ViewHolder mHolder = (HnRoomMicSeatBlindAdapter.ViewHolder) viewHolder;
                                    mHolder.mIvHead.getLocationOnScreen(mLocation);
                                    mMicLocationData.set(3, new HnMicSeatLocationEntity(mLocation[0], mLocation[1] - mStatusBarHeight));
                                } else if (i == 2) {
                                    int[] mLocation = new int[2];
                                    HnRoomMicSeatBlindAdapter.ViewHolder mHolder = (HnRoomMicSeatBlindAdapter.ViewHolder) viewHolder;
                                    mHolder.mIvHead.getLocationOnScreen(mLocation);
                                    mMicLocationData.set(6, new HnMicSeatLocationEntity(mLocation[0], mLocation[1] - mStatusBarHeight));
                                } else if (i == 3) {
                                    int[] mLocation = new int[2];
                                    HnRoomMicSeatBlindAdapter.ViewHolder mHolder = (HnRoomMicSeatBlindAdapter.ViewHolder) viewHolder;
                                    mHolder.mIvHead.getLocationOnScreen(mLocation);
                                    mMicLocationData.set(7, new HnMicSeatLocationEntity(mLocation[0], mLocation[1] - mStatusBarHeight));
                                }
                            }
                        }
                        mRecyclerLeft.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
        }
    }

    /**
     * 判断是否可以走到下一步
     *
     * @return true/false
     */
    private synchronized boolean isCanGotoNextStep() {
        // Returns true only when at least one left seat and one right seat hold a user. A seat
        // counts as empty when its user id is empty or "0". Example: left ids "0", "15", "0", "0"
        // with all right ids "0" give false. Each loop stops at the first occupied seat.
        boolean isHaveBoy = false;
        boolean isHaveGirl = false;
        for (HnMicSeatVacancy seatVacancy : mMicLeftData) {
            if (TextUtils.isEmpty(seatVacancy.getSeat().getUser_id()) || "0".equals(seatVacancy.getSeat().getUser_id())) {
                continue;
            }
            isHaveBoy = true;
            break;
        }
        for (HnMicSeatVacancy seatVacancy : mMicRightData) {
            if (TextUtils.isEmpty(seatVacancy.getSeat().getUser_id()) || "0".equals(seatVacancy.getSeat().getUser_id())) {
                continue;
            }
            isHaveGirl = true;
            break;
        }
        return isHaveBoy && isHaveGirl;
    }

    /**
     * 盲恋麦序Item点击事件
     *
     * @param vacancy  对象
     * @param position 位置
     * @param isLeft   是否是左侧
     */
    private void micAdapterItemClick(HnMicSeatVacancy vacancy, int position, boolean isLeft) {
        // A seat counts as empty when the vacancy or its seat is null, or when the user id is "0";
        // an empty-string id takes the occupied branch below. The empty-seat branch then depends
        // on where the clicking user sits: -1 means no seat, 0 is the controlling position, and
        // any other value is a grid seat.
        if (vacancy == null
                || vacancy.getSeat() == null
                || "0".equals(vacancy.getSeat().getUser_id())) {//空麦
            // With no seat yet, the code refuses locked seats, requires a bound phone, and then
            // either seats the user directly or goes through the queue.
            if (getMineSeatPosition() == -1) {//自己没麦
                // A seat open flag of "N" marks the seat as locked; roomMicSeatLock is what writes
                // it.
                if (vacancy != null && vacancy.getSeat() != null && "N".equals(vacancy.getSeat().getRoom_seat_open_flg())) {//判断麦序是否可坐
                    ToastUtils.showToast(ViewUtils.getString(R.string.this_seat_do_not_mic));
                    return;
                }
                //判断有没有绑定手机号，没有跳转绑定
                if (mActivity != null && HnUserControl.getInstance().hasUserPhone() == false) {
                    HnBindPhoneHintActivity.luncher(mActivity, mActivity.getString(R.string.please_bind_phone_first));
                    return ;
                }

                // In free mode the tap takes the seat at once. The seat number sent is
                // getToMicSeat's result plus one, as a string.
                if ("free".equals(mRoomBean.getRoom_live_model())) {//自由模式
                    if (mSeatController != null) {
                        mSeatController.onGotoMicSeat((getToMicSeat(isLeft, position) + 1) + "");
                    }
                } else{//排麦模式
                    // In queue mode with the wait flag set, the queue dialog opens instead of
                    // seating the user, and the bottom button background is reset first. Without
                    // the flag, a confirmation comes before the same seat request that free mode
                    // sends.
                    if (mRoomBean.getWait_flg()) {//等待打开
                        if (mSeatController != null) {
                            mSeatController.onChangeTvGoMicAndNumBackground(R.drawable.shape_round_room_bottom_bg);
                        }
                        HnRoomMicRankUserDialog.newInstance(mRoomId, mRoomBean.getRoom_category()).show(mActivity.getSupportFragmentManager(), "micUserAdmin");
                    } else {
                        CommDialog.create(mActivity).setDualButtons(new CommDialog.DualListener() {
                            @Override
                            public void leftClick() {

                            }

                            @Override
                            public void rightClick() {
                                if (null != mSeatController) {
                                    mSeatController.onGotoMicSeat((getToMicSeat(isLeft, position) + 1) + "");
                                }
                            }
                        }).setHintText("是否确定要上麦?").showSafely();
                    }
                }
            } else if (getMineSeatPosition() == 0) {
                // Position 0 gets the seat operation dialog, seeded with the seat's open flag, the
                // room heart flag and the seat countdown. Its callbacks map to lock, invite, heart
                // reset and timer requests on mSeatController.
                HnRoomMicOperateDialog.newInstance(vacancy.getSeat().getRoom_seat_open_flg(),
                        mRoomBean.getRoom_heart_stat_open_flg(), vacancy.getSeat().getRoom_seat_count_down_duration())
                        .setOnItemClickListener(new HnRoomMicOperateDialog.OnItemClickListener() {
                            @Override
                            public void onClick(boolean isMicLock, boolean lockOpen) {
                                // When lockOpen is true, a confirmation comes before "Y" is sent
                                // for this seat number. Otherwise "N" is sent without asking.
                                if (isMicLock) {//麦序锁
                                    if (lockOpen) {
                                        CommDialog.create(mActivity).setDualButtons(new CommDialog.DualListener() {
                                            @Override
                                            public void leftClick() {

                                            }

                                            @Override
                                            public void rightClick() {
                                                if (null != mSeatController) {
                                                    mSeatController.onSetRoomMicLock(((getToMicSeat(isLeft, position) + 1) + ""), "Y");
                                                }
                                            }
                                        }).setHintText(ViewUtils.getString(R.string.sure_open_this_mic_lock)).showSafely();
                                    } else {
                                        if (null != mSeatController) {
                                            mSeatController.onSetRoomMicLock(((getToMicSeat(isLeft, position) + 1) + ""), "N");
                                        }
                                    }
                                } else {//用户麦
                                    // In free mode this opens the online user list for the clicked
                                    // seat number, so a user can be invited there. In queue mode
                                    // it opens the queue admin dialog instead.
                                    if ("free".equals(mRoomBean.getRoom_live_model())) {//自由模式
                                        HnRoomOnlineUserActivity.luncher(mActivity, mRoomId, mRoomBean, (getToMicSeat(isLeft, position) + 1));
                                    } else {//排麦模式
                                        if (null != mSeatController) {
                                            mSeatController.onChangeTvGoMicAndNumBackground(R.drawable.shape_round_room_bottom_bg);
                                        }
                                        HnRoomMicRankAdminDialog.newInstance(mRoomId, mRoomBean.getRoom_category()).show(mActivity.getSupportFragmentManager(), "micRankAdmin");
                                    }
                                }
                            }

                            @Override
                            public void onClearHeartbeat() {
                                CommDialog.create(getActivity()).setDualButtons(new CommDialog.DualListener() {
                                    @Override
                                    public void leftClick() {

                                    }

                                    @Override
                                    public void rightClick() {
                                        if (null != mSeatController) {
                                            // The heart reset is keyed by the seat's own number
                                            // string, not by the grid position that was clicked.
                                            mSeatController.onSetMicHeartCoin(vacancy.getSeat().getRoom_seat_number(), true);
                                        }
                                    }
                                }).setHintText(getString(R.string.sure_clear_mic_heartbeat)).showSafely();
                            }

                            @Override
                            public void onTimer(boolean timeOn) {
                                // Turning the timer on sends the dialog's display string uiTime,
                                // not the integer time. Turning it off sends "0" with "N".
                                if (timeOn) {//选择计时
                                    HnRoomMicTimerDialog.newInstance()
                                            .setOnItemTimeClickListener(new HnRoomMicTimerDialog.OnItemTimeClickListener() {
                                                @Override
                                                public void onClick(int time, String uiTime) {
                                                    if (mSeatController != null) {
                                                        mSeatController.onSetMicTimerState(vacancy.getSeat().getRoom_seat_number(), uiTime, "Y");
                                                    }
                                                }
                                            })
                                            .show(mActivity.getSupportFragmentManager(), "timer");
                                } else {//未选-关闭计时
                                    if (mSeatController != null) {
                                        mSeatController.onSetMicTimerState(vacancy.getSeat().getRoom_seat_number(), "0", "N");
                                    }
                                }
                            }
                        })
                        .show(mActivity.getSupportFragmentManager(), "micOperate");
            } else if ("free".equals(mRoomBean.getRoom_live_model())) {//自由模式，上下麦
                // A user already in a grid seat in free mode moves to an open empty seat through
                // onChangeMicSeatNumber(current, target). In queue mode the same tap does nothing.
                if ("N".equals(vacancy.getSeat().getRoom_seat_open_flg())) {//判断麦序是否可坐
                    ToastUtils.showToast(ViewUtils.getString(R.string.this_seat_do_not_mic));
                } else {
                    if (null != mSeatController) {
                        mSeatController.onChangeMicSeatNumber(getMineSeatPosition(), (getToMicSeat(isLeft, position) + 1));
                    }
                }
            }
        } else {//麦上有人，显示用户信息
            // Both branches open the same user card. The second argument tells the card whether
            // step two is active.
            if (HnUserControl.getInstance().isCurrentUser(vacancy.getSeat().getUser_id())) {
                if (mSeatController != null) {
                    mSeatController.onShowUserMessageDialig(vacancy.getSeat().getUser_id(), STEP_TWO == mBlindStepNum);
                }
            } else {
                if (mSeatController != null) {
                    mSeatController.onShowUserMessageDialig(vacancy.getSeat().getUser_id(), STEP_TWO == mBlindStepNum);
                }
            }
        }
    }

    /**
     * 刷新左右两侧麦序
     */
    private void notifyDataSeatChanged() {
        // Each grid is expected to hold four seats, so both adapters rebind positions 0 to 3
        // without any insert or remove.
        if (mMicLeftAdapter != null) {
            mMicLeftAdapter.notifyItemRangeChanged(0, 4);
        }
        if (mMicRightAdapter != null) {
            mMicRightAdapter.notifyItemRangeChanged(0, 4);
        }
    }

    /**
     * 设置状态
     *
     * @param blindStepNum 当前状态
     *                     isFirstEnter：是否是首次进入进行步骤判断
     */
    private void setStepState(int blindStepNum, boolean isFirstEnter) {
        // The step is stored before the detach checks, so a late call still updates mBlindStepNum
        // even when no view changes.
        mBlindStepNum = blindStepNum;
        if (mActivity == null) return;
        if (this.getActivity() == null) return;
        // During initView's first call the adapters are still null. They are then built in
        // initData with the step already stored.
        if (mMicLeftAdapter != null)
            mMicLeftAdapter.setMyMicSeatAndStep(getMineSeatPosition(), mBlindStepNum, true);
        if (mMicRightAdapter != null)
            mMicRightAdapter.setMyMicSeatAndStep(getMineSeatPosition(), mBlindStepNum, true);
        // Any value other than 0 or 1 falls through to the step-three branch, including the 2 sent
        // when the timer expires.
        if (blindStepNum == STEP_ONE) {
            // Leaving step two for step one or step three cancels the countdown, so its onFinish
            // cannot force step three later.
            stopStepTwoTimer();
            mTvStepOne.setBackgroundResource(R.drawable.icon_blind_step_select);
            mTvStepOne.setText(R.string.blind_step_one_selfintroduction);
            mTvStepOne.setTextSize(14);
            mTvStepOne.setTypeface(Typeface.createFromAsset(mActivity.getAssets(), "fonts/hyliliangheij.ttf"));

            // At position 0 the step-two label invites entering it; other users see the plain
            // label.
            if (getMineSeatPosition() == 0) {
                mTvStepTwo.setText(R.string.blind_step_two_enter);
            } else {
                mTvStepTwo.setText(ViewUtils.getString(R.string.blind_step_two));
            }
            mTvStepTwo.setBackgroundResource(R.drawable.icon_blind_step_unselect);
            mTvStepTwo.setTextSize(11);
            mTvStepTwo.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);

            mTvStepThree.setText(R.string.blind_publish_friend_change);
            mTvStepThree.setBackgroundResource(R.drawable.icon_blind_step_unselect);
            mTvStepThree.setTextSize(11);
            mTvStepThree.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        } else if (STEP_TWO == blindStepNum) {
            mTvStepOne.setTextSize(11);
            mTvStepOne.setBackgroundResource(R.drawable.icon_blind_step_unselect);
            mTvStepOne.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            mTvStepTwo.setText(ViewUtils.getString(R.string.blind_step_two));
            mTvStepTwo.setBackgroundResource(R.drawable.icon_blind_step_long_select);
            mTvStepTwo.setTextSize(14);
            mTvStepTwo.setTypeface(Typeface.createFromAsset(mActivity.getAssets(), "fonts/hyliliangheij.ttf"));
            // On first entry the duration comes from the room bean as seconds; for example 90
            // becomes 90000 ms. Later entries restart a full five minutes. Either way,
            // startStepTwoTimer replaces the label text with a countdown.
            if (isFirstEnter) {
                startStepTwoTimer(mRoomBean.getRoom_step_duration() * 1000);
            } else {
                startStepTwoTimer(5 * 60 * 1000);
            }

            mTvStepThree.setText(R.string.blind_publish_friend_change);
            mTvStepThree.setBackgroundResource(R.drawable.icon_blind_step_unselect);
            mTvStepThree.setTextSize(11);
            mTvStepThree.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        } else{
            stopStepTwoTimer();
            mTvStepOne.setBackgroundResource(R.drawable.icon_blind_step_unselect);
            mTvStepOne.setTextSize(11);
            // In step three, position 0 sees a restart label on step one, which onViewClicked
            // accepts as a restart button.
            if (getMineSeatPosition() == 0) {
                mTvStepOne.setText(R.string.blind_step_one_restart);
            } else {
                mTvStepOne.setText(R.string.blind_step_one_selfintroduction);
            }
            mTvStepOne.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);

            mTvStepTwo.setText(R.string.blind_step_two);
            mTvStepTwo.setBackgroundResource(R.drawable.icon_blind_step_unselect);
            mTvStepTwo.setTextSize(11);
            mTvStepTwo.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);

            mTvStepThree.setText(R.string.blind_publish_friend_change);
            mTvStepThree.setBackgroundResource(R.drawable.icon_blind_step_select);
            mTvStepThree.setTextSize(14);
            mTvStepThree.setTypeface(Typeface.createFromAsset(mActivity.getAssets(), "fonts/hyliliangheij.ttf"));
        }
    }

    /**
     * 设置按钮状态
     */
    synchronized private void setWaitButton() {
        // Handles three cases. Position 0 sees the wait count. Positions 1 to 8 see the join label
        // in the plain style. Everyone else sees either that label or the highlighted attend
        // button, depending on the wait flag.
        if (mRoomBean == null) return;
        if (getMineSeatPosition() == 0) {
            mTvHostWaitNum.setVisibility(View.VISIBLE);
            // The count shown is the normal wait figure from the room bean's wait count, formatted
            // into the string resource.
            mTvHostWaitNum.setText(String.format(ViewUtils.getString(R.string.blind_wait_join_num), mRoomBean.getNew_room_seat_wait_count().getNormalWaitNum()));
            mTvUserJoin.setVisibility(View.GONE);
        } else if (getMineSeatPosition() >= 1 && getMineSeatPosition() <= 8) {
            mTvHostWaitNum.setVisibility(View.GONE);
            mTvUserJoin.setVisibility(View.VISIBLE);
            mTvUserJoin.setText(R.string.blind_join_in_micseat);
            mTvUserJoin.setBackgroundResource(R.drawable.shape_white_t80_max);
        } else {
            // Without a seat, the wait flag chooses between the plain join label and the gradient
            // attend button.
            if (mRoomBean.getWait_flg()) {
                mTvHostWaitNum.setVisibility(View.GONE);
                mTvUserJoin.setVisibility(View.VISIBLE);
                mTvUserJoin.setText(R.string.blind_join_in_micseat);
                mTvUserJoin.setBackgroundResource(R.drawable.shape_white_t80_max);
            } else {
                mTvHostWaitNum.setVisibility(View.GONE);
                mTvUserJoin.setVisibility(View.VISIBLE);
                mTvUserJoin.setText(R.string.blind_i_want_to_attend);
                mTvUserJoin.setBackgroundResource(R.drawable.shape_gradient_blind_join_max);
            }
        }
    }

    private void startStepTwoTimer(long time) {
        // Cancelling first keeps a single countdown running when step two is entered again.
        if (mCountDownTimer != null) mCountDownTimer.cancel();
        // A zero duration falls back to 300000 ms, five minutes.
        if (time == 0) {
            time = 5 * 60 * 1000;
        }
        // Sets the starting value before the first tick. Example: 300000 ms shows the step-two
        // label, a space and formatDuration(300).
        mTvStepTwo.setText(ViewUtils.getString(R.string.blind_step_two) + " " + TimeUtils.formatDuration(time / 1000));
        mCountDownTimer = null;
        // Ticks come once per second. Each tick rebuilds the label from the remaining milliseconds
        // divided by 1000.
        mCountDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks can outlive the view. Both guards stop writes to a detached fragment or an
                // unbound label.
                if (getActivity() == null) return;
                if (null == mTvStepTwo) return;
                mTvStepTwo.setText(ViewUtils.getString(R.string.blind_step_two) + " " + TimeUtils.formatDuration(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                if (getActivity() == null) return;
                // When the countdown expires, this screen moves to step three locally without any
                // server request. setStepState then cancels this timer.
                setStepState(2, false);
            }
        }.start();
    }

    private void stopStepTwoTimer() {
        if (mCountDownTimer != null) mCountDownTimer.cancel();
    }

    /**
     * 第一个阶段清空按钮与麦序心动值
     */
    private void stepOneClearHatAndHeart() {
        // Resets the heart value and hat flag to "0" on every seat of both sides. Nothing is
        // notified here; the following setStepState call passes the new step to both adapters.
        for (int i = 0; i < mMicLeftData.size(); i++) {
            mMicLeftData.get(i).getSeat().setRoom_seat_heart_value("0");
            mMicLeftData.get(i).getSeat().setUser_hat_flg("0");
        }
        for (int i = 0; i < mMicRightData.size(); i++) {
            mMicRightData.get(i).getSeat().setRoom_seat_heart_value("0");
            mMicRightData.get(i).getSeat().setUser_hat_flg("0");
        }
    }

    @Override
    public int getContentViewId() {
        // Seeds the eight location slots before any layout runs, so getRecyclerItemLocation can
        // set() by global index.
        for (int i = 0; i < 8; i++) {
            mMicLocationData.add(new HnMicSeatLocationEntity());
        }
        return R.layout.fragment_blind_date_mic_seat;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The keys match newInstance. room_step must be a numeric string, or parseInt throws
        // during view setup.
        mRoomId = getArguments().getString("roomId");
        mRoomBean = getArguments().getParcelable("bean");
        mRoomBlindBiz = new HnRoomBlindBiz(mActivity);
        mRoomBlindBiz.setListener(this);
        mBlindStepNum = Integer.parseInt(mRoomBean.getRoom_step());
        // This runs before the adapters exist, so only the step labels and the timer are set here.
        setStepState(mBlindStepNum, true);
        // Both grids use two columns with a spacing of 4, so four seats form two rows of two.
        mRecyclerLeft.setLayoutManager(new HnGridLayoutManager(mActivity, 2));
        mRecyclerLeft.addItemDecoration(new GridSpaceItemDecoration(2, false, 4));
        mRecyclerLeft.setHasFixedSize(true);
        mRecyclerRight.setLayoutManager(new HnGridLayoutManager(mActivity, 2));
        mRecyclerRight.addItemDecoration(new GridSpaceItemDecoration(2, false, 4));
        mRecyclerRight.setHasFixedSize(true);

        if (null != mActivity) {
            // This offset is subtracted from seat y coordinates: the status bar plus the 44dp top
            // bar.
            mStatusBarHeight = StatusBarUtils.getStatusBarHeight(mActivity)
                    + DensityUtils.dp2px(mActivity, 44.0F);
        }
    }

    @Override
    public void initData() {
        // Seat number "0" is kept out of both grids. Number n becomes global position n-1 and goes
        // to a side through isLeftMicSeat, in the order the server lists the seats.
        if (mRoomBean.getRoom_seat() != null) {
            mMicLeftData.clear();
            mMicRightData.clear();
            for (int i = 0; i < mRoomBean.getRoom_seat().size(); i++) {
                if (!"0".equals(mRoomBean.getRoom_seat().get(i).getRoom_seat_number())) {
                    if (isLeftMicSeat(Integer.parseInt(mRoomBean.getRoom_seat().get(i).getRoom_seat_number()) - 1))
                        mMicLeftData.add(new HnMicSeatVacancy(mRoomBean.getRoom_seat().get(i)));
                    else
                        mMicRightData.add(new HnMicSeatVacancy(mRoomBean.getRoom_seat().get(i)));
                }
            }
        }
        //左侧麦序
        mMicLeftAdapter = new HnRoomMicSeatBlindAdapter(mMicLeftData, mActivity, true, mBlindStepNum);
        // The room heart flag decides whether heart values are shown. setShowHeart changes it
        // later on both adapters.
        mMicLeftAdapter.setShowHeart(mRoomBean.getRoom_heart_stat_open_flg());
        mRecyclerLeft.setAdapter(mMicLeftAdapter);
        // Clicks are dropped while showCanClickTouch returns false. Otherwise the side flag tells
        // micAdapterItemClick which grid the position belongs to.
        mMicLeftAdapter.setOnItemClickListener((position, vacancy) -> {
            if (!showCanClickTouch()) return;
            micAdapterItemClick(vacancy, position, true);
        });
        //右侧麦序
        mMicRightAdapter = new HnRoomMicSeatBlindAdapter(mMicRightData, mActivity, false, mBlindStepNum);
        mMicRightAdapter.setShowHeart(mRoomBean.getRoom_heart_stat_open_flg());
        mRecyclerRight.setAdapter(mMicRightAdapter);
        mMicRightAdapter.setOnItemClickListener((position, vacancy) -> {
            if (!showCanClickTouch()) return;
            micAdapterItemClick(vacancy, position, false);
        });
        // Locations, the wait button and the hat flags all need the filled lists and the adapters,
        // so they run last.
        getRecyclerItemLocation();
        setWaitButton();
        // Applies the hat info from the room bean, using the same path as later hat pushes.
        setMicSeatHeartLevel(mRoomBean.getRoom_friend_hat_info());
    }

    @Override
    public void notifyChangedMicSeat(List<HnMicSeatVacancy> microphoneList, int seatPosition) {
        // Positions that have no slot on either side are ignored.
        if (-1 == leftOrRightMicSeatPos(seatPosition)) return;//当前麦序不显示
        // A real position replaces a single seat object with the caller's list entry at that same
        // global index. -1 rebuilds both sides from the full list.
        if (seatPosition != -1) {
            if (isLeftMicSeat(seatPosition)) {
                mMicLeftData.set(leftOrRightMicSeatPos(seatPosition), microphoneList.get(seatPosition));
                if (mMicLeftAdapter != null) {
                    mMicLeftAdapter.notifyItemChanged(leftOrRightMicSeatPos(seatPosition));
                }
            } else {
                mMicRightData.set(leftOrRightMicSeatPos(seatPosition), microphoneList.get(seatPosition));
                if (mMicRightAdapter != null) {
                    mMicRightAdapter.notifyItemChanged(leftOrRightMicSeatPos(seatPosition));
                }
            }
        } else {
            mMicLeftData.clear();
            mMicRightData.clear();
            for (int i = 0; i < microphoneList.size(); i++) {
                // Global positions 0, 1, 4 and 5 go left, and 2, 3, 6 and 7 go right. Each
                // two-column grid therefore shows seat numbers 1-2 above 5-6 on the left, and 3-4
                // above 7-8 on the right.
                if (i == 0 || i == 1 || i == 4 || i == 5)
                    mMicLeftData.add(microphoneList.get(i));
                else
                    mMicRightData.add(microphoneList.get(i));
            }
            notifyDataSeatChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so that onTick and onFinish do not run after destruction.
        stopStepTwoTimer();
    }

    /**
     * Alias for roomGetMineMicPosition. It gives -1 when neither the seat controller nor a parent
     * HnRoomFragment is present.
     */
    private int getMineSeatPosition() {
        return roomGetMineMicPosition();
    }

    /**
     * Applies the same label styles as setStepState for mBlindStepNum but leaves the countdown and
     * adapters untouched. In step two it writes the plain label, and a running countdown
     * overwrites that on its next tick.
     */
    private void setChangeStepName() {
        // Every view and both activity references are checked, because seat messages can arrive
        // before binding or after detach.
        if (mActivity != null && this.getActivity() != null && mTvStepOne != null && mTvStepTwo != null && mTvStepThree != null) {
            if (mBlindStepNum == STEP_ONE) {
                mTvStepOne.setBackgroundResource(R.drawable.icon_blind_step_select);
                mTvStepOne.setText(R.string.blind_step_one_selfintroduction);
                mTvStepOne.setTextSize(14);
                mTvStepOne.setTypeface(Typeface.createFromAsset(mActivity.getAssets(), "fonts/hyliliangheij.ttf"));

                if (getMineSeatPosition() == 0) {
                    mTvStepTwo.setText(R.string.blind_step_two_enter);
                } else {
                    mTvStepTwo.setText(ViewUtils.getString(R.string.blind_step_two));
                }
                mTvStepTwo.setBackgroundResource(R.drawable.icon_blind_step_unselect);
                mTvStepTwo.setTextSize(11);
                mTvStepTwo.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);

                mTvStepThree.setText(R.string.blind_publish_friend_change);
                mTvStepThree.setBackgroundResource(R.drawable.icon_blind_step_unselect);
                mTvStepThree.setTextSize(11);
                mTvStepThree.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            } else if (STEP_TWO == mBlindStepNum) {
                mTvStepOne.setTextSize(11);
                mTvStepOne.setBackgroundResource(R.drawable.icon_blind_step_unselect);
                mTvStepOne.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                mTvStepTwo.setText(ViewUtils.getString(R.string.blind_step_two));
                mTvStepTwo.setBackgroundResource(R.drawable.icon_blind_step_long_select);
                mTvStepTwo.setTextSize(14);
                mTvStepTwo.setTypeface(Typeface.createFromAsset(mActivity.getAssets(), "fonts/hyliliangheij.ttf"));

                mTvStepThree.setText(R.string.blind_publish_friend_change);
                mTvStepThree.setBackgroundResource(R.drawable.icon_blind_step_unselect);
                mTvStepThree.setTextSize(11);
                mTvStepThree.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            } else{
                mTvStepOne.setBackgroundResource(R.drawable.icon_blind_step_unselect);
                mTvStepOne.setTextSize(11);
                if (getMineSeatPosition() == 0) {
                    mTvStepOne.setText(R.string.blind_step_one_restart);
                } else {
                    mTvStepOne.setText(R.string.blind_step_one_selfintroduction);
                }
                mTvStepOne.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);

                mTvStepTwo.setText(R.string.blind_step_two);
                mTvStepTwo.setBackgroundResource(R.drawable.icon_blind_step_unselect);
                mTvStepTwo.setTextSize(11);
                mTvStepTwo.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);

                mTvStepThree.setText(R.string.blind_publish_friend_change);
                mTvStepThree.setBackgroundResource(R.drawable.icon_blind_step_select);
                mTvStepThree.setTextSize(14);
                mTvStepThree.setTypeface(Typeface.createFromAsset(mActivity.getAssets(), "fonts/hyliliangheij.ttf"));
            }
        }
    }

    @Override
    public void teamBattlesSetStepName() {
        super.teamBattlesSetStepName();
        // Labels are reapplied after the base class has handled the step name.
        setChangeStepName();
    }

    @Override
    public synchronized void roomChangeRoomMessage(TtEnterRoomMessageModel.DBean dBean) {
        if (this.getActivity() == null) {
            return;
        }
        // Copies only these fields into the shared bean; the seat list, step and wait state stay
        // as they were. Later clicks read the new live model and heart flag.
        mRoomBean.setRoom_name(dBean.getRoom_name());
        mRoomBean.setRoom_category(dBean.getRoom_category());
        mRoomBean.setRoom_name(dBean.getRoom_name());
        mRoomBean.setRoom_cover(dBean.getRoom_cover());
        mRoomBean.setRoom_background(dBean.getRoom_background());
        mRoomBean.setRoom_live_model(dBean.getRoom_live_model());
        mRoomBean.setRoom_auth_flg(dBean.getRoom_auth_flg());
        mRoomBean.setRoom_heart_stat_open_flg(dBean.getRoom_heart_stat_open_flg());
    }

    @Override
    public void startAnimations(int postion) {
        // Negative positions and slots beyond the side's size are ignored. The vacancy itself
        // starts the animation.
        if (isLeftMicSeat(postion)) {
            if (postion < 0 || leftOrRightMicSeatPos(postion) >= mMicLeftData.size()) return;
            mMicLeftData.get(leftOrRightMicSeatPos(postion)).startAnimation();
        } else {
            if (postion < 0 || leftOrRightMicSeatPos(postion) >= mMicRightData.size()) return;
            mMicRightData.get(leftOrRightMicSeatPos(postion)).startAnimation();
        }
    }

    @Override
    public void forceStopAllAnimations() {
        // Either adapter may still be null before initData, so each one is checked.
        if (mMicLeftAdapter != null) {
            mMicLeftAdapter.forceStopAllAnimations();
        }
        if (mMicRightAdapter != null) {
            mMicRightAdapter.forceStopAllAnimations();
        }
    }

    /**
     * 取消所有定时器
     */
    @Override
    public void cancelAllTimers() {
        if (mMicLeftAdapter != null) {
            mMicLeftAdapter.cancelAllTimers();
        }
        if (mMicRightAdapter != null) {
            mMicRightAdapter.cancelAllTimers();
        }
    }

    @Override
    public void openHeadSvga(boolean friHat) {
    }

    @Override
    public List<HnMicSeatVacancy> getMicSeatUserData() {
        // Rebuilds the global order 0 to 7 from the two sides, putting a fresh empty vacancy where
        // a side is short. Each branch adds one element, so add(index, x) always appends. Example:
        // left size 2 and right size 4 give left0, left1, right0, right1, empty, empty, right2,
        // right3.
        List<HnMicSeatVacancy> micSeatList = new ArrayList<HnMicSeatVacancy>();
        if (mMicLeftData.size() > 0) {
            micSeatList.add(0, mMicLeftData.get(0));
        } else {
            micSeatList.add(new HnMicSeatVacancy());
        }
        if (mMicLeftData.size() > 1) {
            micSeatList.add(1, mMicLeftData.get(1));
        } else {
            micSeatList.add(new HnMicSeatVacancy());
        }
        if (mMicRightData.size() > 0) {
            micSeatList.add(2, mMicRightData.get(0));
        } else {
            micSeatList.add(new HnMicSeatVacancy());
        }
        if (mMicRightData.size() > 1) {
            micSeatList.add(3, mMicRightData.get(1));
        } else {
            micSeatList.add(new HnMicSeatVacancy());
        }
        if (mMicLeftData.size() > 2) {
            micSeatList.add(4, mMicLeftData.get(2));
        } else {
            micSeatList.add(new HnMicSeatVacancy());
        }
        if (mMicLeftData.size() > 3) {
            micSeatList.add(5, mMicLeftData.get(3));
        } else {
            micSeatList.add(new HnMicSeatVacancy());
        }
        if (mMicRightData.size() > 2) {
            micSeatList.add(6, mMicRightData.get(2));
        } else {
            micSeatList.add(new HnMicSeatVacancy());
        }
        if (mMicRightData.size() > 3) {
            micSeatList.add(7, mMicRightData.get(3));
        } else {
            micSeatList.add(new HnMicSeatVacancy());
        }
        return micSeatList;
    }

    @Override
    public List<HnMicSeatLocationEntity> getMicSeatUserLocationData() {
        // Returns the field itself. Callers therefore see later location updates, and any change
        // they make reaches this fragment's list.
        return mMicLocationData;
    }

    @Override
    public void seatMicSeatDate(List<HnMicSeatVacancy> microphoneList) {
        // Uses the same split as the full rebuild in notifyChangedMicSeat, storing the incoming
        // entries as they are.
        mMicLeftData.clear();
        mMicRightData.clear();
        for (int i = 0; i < microphoneList.size(); i++) {
            if (i == 0 || i == 1 || i == 4 || i == 5)
                mMicLeftData.add(microphoneList.get(i));
            else
                mMicRightData.add(microphoneList.get(i));
        }
        notifyDataSeatChanged();
    }

    @Override
    public void setSelectLoveUser(String seatNum, String heartNum) {
        super.setSelectLoveUser(seatNum, heartNum);
        // seatNum is 1-based. Example: "6" is position 5, which the split above places at left
        // index 3. A non-numeric string makes parseInt throw.
        int seatPosition = Integer.parseInt(seatNum) - 1;
        if (isLeftMicSeat(seatPosition)) {
            if (leftOrRightMicSeatPos(seatPosition) >= mMicLeftData.size()) return;
            mMicLeftData.get(leftOrRightMicSeatPos(seatPosition)).getSeat().setRoom_seat_like_number(heartNum);
            if (mMicLeftAdapter != null) {
                // Passes false as the third argument, whereas step changes in setStepState pass
                // true.
                mMicLeftAdapter.setMyMicSeatAndStep(getMineSeatPosition(), mBlindStepNum, false);
                mMicLeftAdapter.notifyItemChanged(leftOrRightMicSeatPos(seatPosition));
            }
        } else {
            if (leftOrRightMicSeatPos(seatPosition) >= mMicRightData.size()) return;
            mMicRightData.get(leftOrRightMicSeatPos(seatPosition)).getSeat().setRoom_seat_like_number(heartNum);
            if (mMicRightAdapter != null) {
                mMicRightAdapter.setMyMicSeatAndStep(getMineSeatPosition(), mBlindStepNum, false);
                mMicRightAdapter.notifyItemChanged(leftOrRightMicSeatPos(seatPosition));
            }
        }
    }

    @Override
    public void setShowHeart(String heartFlg) {
        if (mMicLeftAdapter != null) {
            mMicLeftAdapter.setShowHeart(heartFlg);
        }
        if (mMicRightAdapter != null) {
            mMicRightAdapter.setShowHeart(heartFlg);
        }
        notifyDataSeatChanged();
    }

    @Override
    public void setMicSeatHeartLevel(TtEnterRoomMessageModel.DBean.RoomFriendHatInfoBean dBean) {
        super.setMicSeatHeartLevel(dBean);
        // The base class handles the hat info first. A null bean then leaves the seats as they
        // are.
        if (dBean == null) return;
        // Left seats are compared with the female hat seat number and right seats with the male
        // one. Every seat is reset to "0" first, so only the matching seat keeps a flag.
        for (int i = 0; i < mMicLeftData.size(); i++) {
            mMicLeftData.get(i).getSeat().setUser_hat_flg("0");
            if (dBean.getFemale_hat_seat_number().equals(mMicLeftData.get(i).getSeat().getRoom_seat_number())) {
                mMicLeftData.get(i).getSeat().setUser_hat_flg(dBean.getFemale_hat_flg());
            }
        }
        for (int i = 0; i < mMicRightData.size(); i++) {
            mMicRightData.get(i).getSeat().setUser_hat_flg("0");
            if (dBean.getMale_hat_seat_number().equals(mMicRightData.get(i).getSeat().getRoom_seat_number())) {
                mMicRightData.get(i).getSeat().setUser_hat_flg(dBean.getMale_hat_flg());
            }
        }
        notifyDataSeatChanged();
    }

    @Override
    public void setBlindStep(int step) {
        super.setBlindStep(step);
        // Step 0 also wipes hearts and hats before the labels change. No request is sent here,
        // because the step arrives from outside.
        if (step == 0) {
            stepOneClearHatAndHeart();
        }
        setStepState(step, false);
    }

    @Override
    public void setSelectLoveUserFinish(HnRoomImMsgEntity roomImMsgEntity) {
        super.setSelectLoveUserFinish(roomImMsgEntity);
        // Finishing the selection jumps straight to step three and stops any countdown.
        setStepState(STEP_THREE, false);
    }

    @Override
    public HnRecomRoomViewEvent getRoomUserMicId(String userMicId) {
        // Finds a grid seat for an id. It matches either roomId, an underscore and the seat's user
        // id as a prefix, or the bare user id.
        if (TextUtils.isEmpty(userMicId)) return null;
        boolean userMicPosition = false;
        int micSeatPostion = 0;
        RelativeLayout targetView = null;
        String targetUserId = null;
        for (int i = 0; i < mMicLeftData.size(); i++) {
            if (userMicId.startsWith(mRoomId + "_" + mMicLeftData.get(i).getSeat().getUser_id())
                    || userMicId.equals(mMicLeftData.get(i).getSeat().getUser_id())) {
                // On the left, a match without a bound holder breaks out with nothing recorded, so
                // the right side is searched as well.
                if (mRecyclerLeft.findViewHolderForAdapterPosition(i) != null) {
                    userMicPosition = true;
                    // Converts a left index to a global position: 0 and 1 stay the same, while 2
                    // and 3 become 4 and 5.
                    micSeatPostion = i < 2 ? i : i + 2;
                    targetView = ((HnRoomMicSeatBlindAdapter.ViewHolder) mRecyclerLeft.findViewHolderForAdapterPosition(i)).mRlHead;
                    targetUserId = mMicLeftData.get(i).getSeat().getUser_id();
                }
                break;
            }
        }
        if (!userMicPosition) {//左侧未找到，去右侧麦序找
            for (int i = 0; i < mMicRightData.size(); i++) {
                if (userMicId.startsWith(mRoomId + "_" + mMicRightData.get(i).getSeat().getUser_id())
                        || userMicId.equals(mMicRightData.get(i).getSeat().getUser_id())) {
                    userMicPosition = true;
                    // Converts a right index to a global position: 0 and 1 become 2 and 3, while 2
                    // and 3 become 6 and 7. Example: right index 3 gives 7. A right match is kept
                    // even without a holder, in which case targetView stays null.
                    micSeatPostion = i < 2 ? i + 2 : i + 4;
                    targetView = mRecyclerRight.findViewHolderForAdapterPosition(i) != null ? ((HnRoomMicSeatBlindAdapter.ViewHolder) mRecyclerRight.findViewHolderForAdapterPosition(i)).mRlHead : null;
                    targetUserId = mMicRightData.get(i).getSeat().getUser_id();
                    break;
                }
            }
        }
        // An event is built only when there is a match, a bound head view and a real user. An
        // empty or "0" id returns null, which covers empty seats whose "0" id matched as a prefix.
        if (userMicPosition && null != targetView && -1 != micSeatPostion) {
            if (TextUtils.isEmpty(targetUserId) ||"0".equals(targetUserId)) {
                return null;
            }else{
                // The side flag comes from isLeftMicSeat applied to the rebuilt global position.
                return new HnRecomRoomViewEvent(targetView, targetUserId, isLeftMicSeat(micSeatPostion));
            }
        } else {
            return null;
        }
    }

    @Override
    public void roomMicSeatVoiceChange(int micSeat, String voiceOpenFlg, boolean mineVoice) {
        // mineVoice writes the mine voice flag; otherwise the room seat voice flag is written.
        // Either way only that one slot is rebound.
        if (isLeftMicSeat(micSeat)) {
            if (micSeat < 0 || leftOrRightMicSeatPos(micSeat) >= mMicLeftData.size()) return;
            if (mineVoice) {
                mMicLeftData.get(leftOrRightMicSeatPos(micSeat)).getSeat().setMine_seat_voice_flg(voiceOpenFlg);
            } else {
                mMicLeftData.get(leftOrRightMicSeatPos(micSeat)).getSeat().setRoom_seat_voice_flg(voiceOpenFlg);
            }
            if (mMicLeftAdapter != null) {
                mMicLeftAdapter.notifyItemChanged(leftOrRightMicSeatPos(micSeat));
            }
        } else {
            if (micSeat < 0 || leftOrRightMicSeatPos(micSeat) >= mMicRightData.size()) return;
            if (mineVoice) {
                mMicRightData.get(leftOrRightMicSeatPos(micSeat)).getSeat().setMine_seat_voice_flg(voiceOpenFlg);
            } else {
                mMicRightData.get(leftOrRightMicSeatPos(micSeat)).getSeat().setRoom_seat_voice_flg(voiceOpenFlg);
            }
            if (mMicRightAdapter != null) {
                mMicRightAdapter.notifyItemChanged(leftOrRightMicSeatPos(micSeat));
            }
        }
    }

    @Override
    public void roomMicSeatEmoticon(HnRoomImMsgEntity imMsgEntity, int micSeat) {
        if (isLeftMicSeat(micSeat)) {
            if (micSeat < 0 || leftOrRightMicSeatPos(micSeat) >= mMicLeftData.size()) return;
            // The emoticon id is appended to the seat's list, and the rebind lets the adapter show
            // it.
            mMicLeftData.get(leftOrRightMicSeatPos(micSeat)).getSeat().getEmojiEmojiIds().add(imMsgEntity.getData().getEmoticon_id());
            if (mMicLeftAdapter != null) {
                mMicLeftAdapter.notifyItemChanged(leftOrRightMicSeatPos(micSeat));
            }
        } else {
            if (micSeat < 0 || leftOrRightMicSeatPos(micSeat) >= mMicRightData.size()) return;
            mMicRightData.get(leftOrRightMicSeatPos(micSeat)).getSeat().getEmojiEmojiIds().add(imMsgEntity.getData().getEmoticon_id());
            if (mMicRightAdapter != null) {
                mMicRightAdapter.notifyItemChanged(leftOrRightMicSeatPos(micSeat));
            }
        }
    }

    @Override
    public void roomMicSeatMagical(String magicalUrl, int micSeat) {
        if (isLeftMicSeat(micSeat)) {
            if (micSeat < 0 || leftOrRightMicSeatPos(micSeat) >= mMicLeftData.size()) return;
            // The magical URL is appended to the seat's list the same way, followed by a
            // single-slot rebind.
            mMicLeftData.get(leftOrRightMicSeatPos(micSeat)).getSeat().getMagicalUrls().add(magicalUrl);
            if (mMicLeftAdapter != null) {
                mMicLeftAdapter.notifyItemChanged(leftOrRightMicSeatPos(micSeat));
            }
        } else {
            if (micSeat < 0 || leftOrRightMicSeatPos(micSeat) >= mMicRightData.size()) return;
            mMicRightData.get(leftOrRightMicSeatPos(micSeat)).getSeat().getMagicalUrls().add(magicalUrl);
            if (mMicRightAdapter != null) {
                mMicRightAdapter.notifyItemChanged(leftOrRightMicSeatPos(micSeat));
            }
        }
    }

    @Override
    public void roomMicSeatLock(int micSeat, String lockOpenFlg) {
        if (isLeftMicSeat(micSeat)) {
            if (micSeat < 0 || leftOrRightMicSeatPos(micSeat) >= mMicLeftData.size()) return;
            // This open flag is the one micAdapterItemClick checks, where "N" refuses a seat
            // request.
            mMicLeftData.get(leftOrRightMicSeatPos(micSeat)).getSeat().setRoom_seat_open_flg(lockOpenFlg);
            if (mMicLeftAdapter != null) {
                mMicLeftAdapter.notifyItemChanged(leftOrRightMicSeatPos(micSeat));
            }
        } else {
            if (micSeat < 0 || leftOrRightMicSeatPos(micSeat) >= mMicRightData.size()) return;
            mMicRightData.get(leftOrRightMicSeatPos(micSeat)).getSeat().setRoom_seat_open_flg(lockOpenFlg);
            if (mMicRightAdapter != null) {
                mMicRightAdapter.notifyItemChanged(leftOrRightMicSeatPos(micSeat));
            }
        }
    }

    @Override
    public synchronized HnMicSeatVacancy roomMicSeatUpOrDown(HnRoomImMsgEntity imMsgEntity, int micSeat, boolean upAction) {
        // Labels depend on the user's own position, which this message may have changed, so they
        // are refreshed first.
        setChangeStepName();
        // An up action needs a non-negative micSeat. Anything else, including -1, takes the down
        // branch.
        if (upAction && micSeat >= 0) {//上麦
            HnMicSeatVacancy micSeatVacancy;
            // The vacancy is found by the message's 1-based seat number and then stored back at
            // micSeat's slot. Those two values decide where it is read from and where it is
            // written. No size check comes before this get.
            if (isLeftMicSeat(Integer.parseInt(imMsgEntity.getData().getSeat_number()) - 1)) {
                micSeatVacancy = mMicLeftData.get(leftOrRightMicSeatPos(Integer.parseInt(imMsgEntity.getData().getSeat_number()) - 1));
            } else {
                micSeatVacancy = mMicRightData.get(leftOrRightMicSeatPos(Integer.parseInt(imMsgEntity.getData().getSeat_number()) - 1));
            }
            // An empty vacancy gets a fresh seat that starts open and unmuted before the message
            // fields are copied into it.
            if (micSeatVacancy.getSeat() == null) {
                micSeatVacancy.setSeat(new TtEnterRoomMessageModel.DBean.RoomSeatBean());
                micSeatVacancy.getSeat().setRoom_seat_voice_flg("Y");
                micSeatVacancy.getSeat().setRoom_seat_open_flg("Y");
            }
            // The sender's profile and decoration fields overwrite the seat's. Fields not listed
            // here, such as hearts and lock, are kept.
            micSeatVacancy.getSeat().setRoom_seat_voice_flg(imMsgEntity.getData().getRoom_seat_voice_flg());
            micSeatVacancy.getSeat().setRoom_seat_number(imMsgEntity.getData().getSeat_number());
            micSeatVacancy.getSeat().setUser_id(imMsgEntity.getData().getFuser().getUser_id());
            micSeatVacancy.getSeat().setUser_avatar(imMsgEntity.getData().getFuser().getUser_avatar());
            micSeatVacancy.getSeat().setUser_nickname(imMsgEntity.getData().getFuser().getUser_nickname());
            micSeatVacancy.getSeat().setUser_gender(imMsgEntity.getData().getFuser().getUser_gender());
            micSeatVacancy.getSeat().setUser_avatar_frame(imMsgEntity.getData().getFuser().getUser_avatar_frame());
            micSeatVacancy.getSeat().setUser_frame_source(imMsgEntity.getData().getFuser().getUser_frame_source());
            micSeatVacancy.getSeat().setUser_sound_wave_source(imMsgEntity.getData().getFuser().getUser_sound_wave_source());
            micSeatVacancy.getSeat().setIs_last_month_super_user(imMsgEntity.getData().getFuser().getIs_last_month_super_user());
            micSeatVacancy.getSeat().setUser_avatar_frame_svga(imMsgEntity.getData().getFuser().getUser_avatar_frame_svga());
            if (isLeftMicSeat(micSeat)) {
                mMicLeftData.set(leftOrRightMicSeatPos(micSeat), micSeatVacancy);
                if (mMicLeftAdapter != null) {
                    mMicLeftAdapter.notifyItemChanged(leftOrRightMicSeatPos(micSeat));
                }
            } else {
                mMicRightData.set(leftOrRightMicSeatPos(micSeat), micSeatVacancy);
                if (mMicRightAdapter != null) {
                    mMicRightAdapter.notifyItemChanged(leftOrRightMicSeatPos(micSeat));
                }
            }
            // Only the up action returns the vacancy; every down path returns null.
            return micSeatVacancy;
        } else {//下麦
            // -1 clears every seat on both sides to user id "0" with blank profile fields, stops
            // running animators, and then rebinds all eight.
            if (micSeat == -1) {//全部下麦，结束所有动画
                for (int i = 0; i < mMicLeftData.size(); i++) {
                    mMicLeftData.get(i).getSeat().setUser_avatar_frame("0");
                    mMicLeftData.get(i).getSeat().setUser_frame_source(null);
                    mMicLeftData.get(i).getSeat().setUser_avatar_frame_svga(null);
                    mMicLeftData.get(i).getSeat().setUser_avatar("");
                    mMicLeftData.get(i).getSeat().setUser_nickname("");
                    mMicLeftData.get(i).getSeat().setUser_id("0");
                    mMicLeftData.get(i).getSeat().setUser_gender("");

                    mMicLeftData.get(i).getSeat().setUser_sound_wave_source("");
                    if (mMicLeftData.get(i).getAnimator() != null)
                        mMicLeftData.get(i).getAnimator().forceStop();

                }
                for (int i = 0; i < mMicRightData.size(); i++) {
                    mMicRightData.get(i).getSeat().setUser_avatar_frame("0");
                    mMicRightData.get(i).getSeat().setUser_avatar_frame_svga(null);
                    mMicRightData.get(i).getSeat().setUser_avatar("");
                    mMicRightData.get(i).getSeat().setUser_nickname("");
                    mMicRightData.get(i).getSeat().setUser_id("0");
                    mMicRightData.get(i).getSeat().setUser_gender("");
                    mMicRightData.get(i).getSeat().setUser_sound_wave_source("");
                    if (mMicRightData.get(i).getAnimator() != null)
                        mMicRightData.get(i).getAnimator().forceStop();
                }
                notifyDataSeatChanged();
            } else if (isLeftMicSeat(micSeat)) {
                // A single down clears that seat the same way and rebinds only its slot. The
                // seat's lock, voice and heart values are kept.
                HnMicSeatVacancy micSeatVacancy = mMicLeftData.get(leftOrRightMicSeatPos(micSeat));
                micSeatVacancy.getSeat().setUser_id("0");
                micSeatVacancy.getSeat().setUser_avatar("");
                micSeatVacancy.getSeat().setUser_nickname("");
                micSeatVacancy.getSeat().setUser_avatar_frame("0");
                micSeatVacancy.getSeat().setUser_frame_source(null);
                micSeatVacancy.getSeat().setUser_avatar_frame_svga(null);
                micSeatVacancy.getSeat().setUser_gender("");
                micSeatVacancy.getSeat().setUser_sound_wave_source("");
                if (micSeatVacancy.getAnimator() != null)
                    micSeatVacancy.getAnimator().forceStop();
                if (mMicLeftAdapter != null) {
                    mMicLeftAdapter.notifyItemChanged(leftOrRightMicSeatPos(micSeat));
                }
            } else {
                HnMicSeatVacancy micSeatVacancy = mMicRightData.get(leftOrRightMicSeatPos(micSeat));
                micSeatVacancy.getSeat().setUser_id("0");
                micSeatVacancy.getSeat().setUser_avatar("");
                micSeatVacancy.getSeat().setUser_nickname("");
                micSeatVacancy.getSeat().setUser_avatar_frame("0");
                micSeatVacancy.getSeat().setUser_frame_source(null);
                micSeatVacancy.getSeat().setUser_avatar_frame_svga(null);
                micSeatVacancy.getSeat().setUser_gender("");
                micSeatVacancy.getSeat().setUser_sound_wave_source("");
                if (micSeatVacancy.getAnimator() != null)
                    micSeatVacancy.getAnimator().forceStop();
                if (mMicRightAdapter != null) {
                    mMicRightAdapter.notifyItemChanged(leftOrRightMicSeatPos(micSeat));
                }
            }
        }
        return null;
    }

    @Override
    public void userChangeMicSeat(int formerSeat, int nowSeat) {

    }

    @Override
    public synchronized void roomMicSeatHeartCoin(HnRoomImMsgEntity imMsgEntity, int micSeat, String heartValue) {
        // -1 together with a message applies every listed seat's heart value in one pass and then
        // rebinds everything. Otherwise only micSeat receives heartValue.
        if (micSeat == -1 && imMsgEntity != null) {
            for (HnRoomImMsgEntity.DataBean.RoomSeatBean seatBean : imMsgEntity.getData().getRoom_seat()) {
                // Seat numbers outside 1 to 8 are skipped, including "0", which becomes -1.
                // Example: "3" becomes position 2.
                int seatPostion = Integer.parseInt(seatBean.getRoom_seat_number()) - 1;
                if (seatPostion >= 0 && seatPostion < 8) {
                    if (isLeftMicSeat(seatPostion)) {
                        // The size check skips slots the side does not have, so the rest of the
                        // list still applies.
                        if (seatPostion < 0 || leftOrRightMicSeatPos(seatPostion) >= mMicLeftData.size()) continue;
                        mMicLeftData.get(leftOrRightMicSeatPos(seatPostion)).getSeat().setRoom_seat_heart_value(seatBean.getRoom_seat_heart_value());
                    } else {
                        if (seatPostion < 0 || leftOrRightMicSeatPos(seatPostion) >= mMicRightData.size()) continue;
                        mMicRightData.get(leftOrRightMicSeatPos(seatPostion)).getSeat().setRoom_seat_heart_value(seatBean.getRoom_seat_heart_value());
                    }
                }
            }
            notifyDataSeatChanged();
        } else {
            if (isLeftMicSeat(micSeat)) {
                if (micSeat < 0 || leftOrRightMicSeatPos(micSeat) >= mMicLeftData.size()) return;
                mMicLeftData.get(leftOrRightMicSeatPos(micSeat)).getSeat().setRoom_seat_heart_value(heartValue);
                if (mMicLeftAdapter != null) {
                    mMicLeftAdapter.notifyItemChanged(leftOrRightMicSeatPos(micSeat));
                }
            } else {
                if (micSeat < 0 || leftOrRightMicSeatPos(micSeat) >= mMicRightData.size()) return;
                mMicRightData.get(leftOrRightMicSeatPos(micSeat)).getSeat().setRoom_seat_heart_value(heartValue);
                if (mMicRightAdapter != null) {
                    mMicRightAdapter.notifyItemChanged(leftOrRightMicSeatPos(micSeat));
                }
            }
        }
    }

    @Override
    public synchronized void roomMicSeatHeartCoinGift(HnRoomImGiftMsgEntity.DataBean dataBean, int micSeat, String heartValue) {
        // Works the same as roomMicSeatHeartCoin, but is fed by a gift message's seat list.
        if (micSeat == -1 && dataBean != null) {
            for (HnRoomImGiftMsgEntity.DataBean.RoomSeatBean seatBean : dataBean.getRoom_seat()) {
                int seatPostion = Integer.parseInt(seatBean.getRoom_seat_number()) - 1;
                if (seatPostion >= 0 && seatPostion < 8) {
                    if (isLeftMicSeat(seatPostion)) {
                        if (seatPostion < 0 || leftOrRightMicSeatPos(seatPostion) >= mMicLeftData.size()) continue;
                        mMicLeftData.get(leftOrRightMicSeatPos(seatPostion)).getSeat().setRoom_seat_heart_value(seatBean.getRoom_seat_heart_value());
                    } else {
                        if (seatPostion < 0 || leftOrRightMicSeatPos(seatPostion) >= mMicRightData.size()) continue;
                        mMicRightData.get(leftOrRightMicSeatPos(seatPostion)).getSeat().setRoom_seat_heart_value(seatBean.getRoom_seat_heart_value());
                    }
                }
            }
            notifyDataSeatChanged();
        } else {
            if (isLeftMicSeat(micSeat)) {
                if (micSeat < 0 || leftOrRightMicSeatPos(micSeat) >= mMicLeftData.size()) return;
                mMicLeftData.get(leftOrRightMicSeatPos(micSeat)).getSeat().setRoom_seat_heart_value(heartValue);
                if (mMicLeftAdapter != null) {
                    mMicLeftAdapter.notifyItemChanged(leftOrRightMicSeatPos(micSeat));
                }
            } else {
                if (micSeat < 0 || leftOrRightMicSeatPos(micSeat) >= mMicRightData.size()) return;
                mMicRightData.get(leftOrRightMicSeatPos(micSeat)).getSeat().setRoom_seat_heart_value(heartValue);
                if (mMicRightAdapter != null) {
                    mMicRightAdapter.notifyItemChanged(leftOrRightMicSeatPos(micSeat));
                }
            }
        }
    }

    @Override
    public void roomMicSeatUserMessageChange(HnRoomImMsgEntity imMsgEntity, int micSeat, String
            userFrameOpen, String userSoundWaveOpen) {
        // Three updates apply, in order of priority. A non-empty userFrameOpen copies the avatar
        // frame from the locally loaded user info. A non-empty userSoundWaveOpen copies the
        // sender's sound wave. Otherwise the sender's full profile is applied, but only when the
        // seat already holds that sender.
        if (isLeftMicSeat(micSeat)) {
            if (micSeat < 0 || leftOrRightMicSeatPos(micSeat) >= mMicLeftData.size()) return;
            if (!TextUtils.isEmpty(userFrameOpen)) {
                mMicLeftData.get(leftOrRightMicSeatPos(micSeat)).getSeat().setUser_avatar_frame(HnUserControl.getInstance().loadUserInfo().getUser_avatar_frame());
                mMicLeftData.get(leftOrRightMicSeatPos(micSeat)).getSeat().setUser_frame_source(HnUserControl.getInstance().loadUserInfo().getUser_frame_source());
            } else if (!TextUtils.isEmpty(userSoundWaveOpen)) {
                mMicLeftData.get(leftOrRightMicSeatPos(micSeat)).getSeat().setUser_sound_wave_source(imMsgEntity.getData().getFuser().getUser_sound_wave_source());
            } else {
                // The id check stops a profile message from overwriting a seat that someone else
                // now holds.
                if (mMicLeftData.get(leftOrRightMicSeatPos(micSeat)).getSeat().getUser_id().equals(imMsgEntity.getData().getFuser().getUser_id())) {
                    mMicLeftData.get(leftOrRightMicSeatPos(micSeat)).getSeat().setUser_avatar_frame(imMsgEntity.getData().getFuser().getUser_avatar_frame());
                    mMicLeftData.get(leftOrRightMicSeatPos(micSeat)).getSeat().setUser_frame_source(imMsgEntity.getData().getFuser().getUser_frame_source());
                    mMicLeftData.get(leftOrRightMicSeatPos(micSeat)).getSeat().setUser_sound_wave_source(imMsgEntity.getData().getFuser().getUser_sound_wave_source());
                    mMicLeftData.get(leftOrRightMicSeatPos(micSeat)).getSeat().setUser_avatar(imMsgEntity.getData().getFuser().getUser_avatar());
                    mMicLeftData.get(leftOrRightMicSeatPos(micSeat)).getSeat().setUser_nickname(imMsgEntity.getData().getFuser().getUser_nickname());
                    mMicLeftData.get(leftOrRightMicSeatPos(micSeat)).getSeat().setUser_avatar_frame_svga(imMsgEntity.getData().getFuser().getUser_avatar_frame_svga());
                }
            }
            if (mMicLeftAdapter != null) {
                mMicLeftAdapter.notifyItemChanged(leftOrRightMicSeatPos(micSeat));
            }
        } else {
            if (micSeat < 0 || leftOrRightMicSeatPos(micSeat) >= mMicRightData.size()) return;
            if (!TextUtils.isEmpty(userFrameOpen)) {
                mMicRightData.get(leftOrRightMicSeatPos(micSeat)).getSeat().setUser_avatar_frame(HnUserControl.getInstance().loadUserInfo().getUser_avatar_frame());
                mMicRightData.get(leftOrRightMicSeatPos(micSeat)).getSeat().setUser_frame_source(HnUserControl.getInstance().loadUserInfo().getUser_frame_source());
            } else if (!TextUtils.isEmpty(userSoundWaveOpen)) {
                mMicRightData.get(leftOrRightMicSeatPos(micSeat)).getSeat().setUser_sound_wave_source(imMsgEntity.getData().getFuser().getUser_sound_wave_source());
            } else {
                if (mMicRightData.get(leftOrRightMicSeatPos(micSeat)).getSeat().getUser_id().equals(imMsgEntity.getData().getFuser().getUser_id())) {
                    mMicRightData.get(leftOrRightMicSeatPos(micSeat)).getSeat().setUser_avatar_frame_svga(imMsgEntity.getData().getFuser().getUser_avatar_frame_svga());
                    mMicRightData.get(leftOrRightMicSeatPos(micSeat)).getSeat().setUser_avatar_frame(imMsgEntity.getData().getFuser().getUser_avatar_frame());
                    mMicRightData.get(leftOrRightMicSeatPos(micSeat)).getSeat().setUser_frame_source(imMsgEntity.getData().getFuser().getUser_frame_source());
                    mMicRightData.get(leftOrRightMicSeatPos(micSeat)).getSeat().setUser_sound_wave_source(imMsgEntity.getData().getFuser().getUser_sound_wave_source());
                    mMicRightData.get(leftOrRightMicSeatPos(micSeat)).getSeat().setUser_avatar(imMsgEntity.getData().getFuser().getUser_avatar());
                    mMicRightData.get(leftOrRightMicSeatPos(micSeat)).getSeat().setUser_nickname(imMsgEntity.getData().getFuser().getUser_nickname());
                }
            }
            if (mMicRightAdapter != null) {
                mMicRightAdapter.notifyItemChanged(leftOrRightMicSeatPos(micSeat));
            }
        }
    }

    @Override
    public void roomMicSearCountDown(int times, int micSeat) {
        if (isLeftMicSeat(micSeat)) {
            if (micSeat < 0 || leftOrRightMicSeatPos(micSeat) >= mMicLeftData.size()) return;
            // Stores the seat countdown in the same field that the operate dialog is seeded with
            // in micAdapterItemClick.
            mMicLeftData.get(leftOrRightMicSeatPos(micSeat)).getSeat().setRoom_seat_count_down_duration(times);
            if (mMicLeftAdapter != null) {
                mMicLeftAdapter.notifyItemChanged(leftOrRightMicSeatPos(micSeat));
            }
        } else {
            if (micSeat < 0 || leftOrRightMicSeatPos(micSeat) >= mMicRightData.size()) return;
            mMicRightData.get(leftOrRightMicSeatPos(micSeat)).getSeat().setRoom_seat_count_down_duration(times);
            if (mMicRightAdapter != null) {
                mMicRightAdapter.notifyItemChanged(leftOrRightMicSeatPos(micSeat));
            }
        }
    }

    @Override
    public int roomGetMineMicPosition() {
        // Prefers the seat controller, then a parent HnRoomFragment, and returns -1 when neither
        // exists. That -1 counts as having no seat everywhere in this class.
        if (mSeatController != null) {
            return mSeatController.getMineMicSeatPosition();
        } else if (this.getParentFragment() instanceof HnRoomFragment) {
            return ((HnRoomFragment) this.getParentFragment()).getMineSeatPosition();
        } else {
            return -1;
        }
    }

    @OnClick({R.id.mTvStepTwo, R.id.mTvStepThree, R.id.mTvStepOne, R.id.mTvUserJoin,R.id.mIvBlindHint, R.id.mTvHostWaitNum})
    public void onViewClicked(View view) {
        // The step labels act as buttons only for position 0, and each one advances from a single
        // step: one to two, two to three, and three back to one. Requests go through
        // mRoomBlindBiz, and the step changes in requestSuccess.
        switch (view.getId()) {
            case R.id.mIvBlindHint://“？”点击帮助
                // Opens the rules page, whose address NetConstant builds from the path.
                HnRoomBlindAndTeamHintDialog hintDialog = HnRoomBlindAndTeamHintDialog.newInstance(NetConstant.setHttpUrl("/app/basic/friendRoomRule"));
                hintDialog.show(mActivity.getSupportFragmentManager(),"blindAndTeamHint");
                break;

            case R.id.mTvStepTwo:
                if (getMineSeatPosition() != 0) return;
                if (mBlindStepNum != STEP_ONE) return;
                // Moving to step two needs a user on both sides; otherwise a toast is shown and no
                // request is sent.
                if (isCanGotoNextStep()) {
                    CommDialog.create(mActivity).setDualButtons(new CommDialog.DualListener() {
                        @Override
                        public void leftClick() {

                        }

                        @Override
                        public void rightClick() {
                            //EnterFriendSelect
                            mRoomBlindBiz.requestEnterFriendSelect(mRoomId);
                        }
                    }).setHintText(ViewUtils.getString(R.string.blind_now_step_one_sure_goto_next)).showSafely();
                } else {
                    ToastUtils.showToast(ViewUtils.getString(R.string.blind_need_boy_and_girl_two_people));
                }

                break;
            case R.id.mTvStepThree:
                // Step three can be requested only while step two is active, so this also ends the
                // countdown early through requestSuccess.
                if (getMineSeatPosition() != 0) return;
                if (mBlindStepNum != STEP_TWO) return;
                CommDialog.create(mActivity).setDualButtons(new CommDialog.DualListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void rightClick() {
                        mRoomBlindBiz.requestPublishFriendChange(mRoomId);
                    }
                }).setHintText(ViewUtils.getString(R.string.now_step_two_sure_goto_next)).showSafely();
                break;
            case R.id.mTvStepOne:
                // Clicking step one means a restart and is accepted only in step three.
                if (getMineSeatPosition() != 0) return;
                if (mBlindStepNum != STEP_THREE) return;
                CommDialog.create(mActivity).setDualButtons(new CommDialog.DualListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void rightClick() {
                        mRoomBlindBiz.requestRestartFriendModel(mRoomId);
                    }
                }).setHintText(ViewUtils.getString(R.string.now_in_step_three_sure_again_start)).showSafely();
                break;
            case R.id.mTvUserJoin:
                if (mSeatController != null) {
                    // mTvUserJoin passes false and mTvHostWaitNum passes true to the same
                    // controller call.
                    mSeatController.clickToWaitMicSeat(false);
                }
                break;
            case R.id.mTvHostWaitNum:
                if (mSeatController != null) {
                    mSeatController.clickToWaitMicSeat(true);
                }
                break;
        }
    }

    @Override
    public void requestSuccess(String TAG, String msg, Object obj) {
        // Replies that arrive after detach, or without the biz, are dropped.
        if (this.getActivity() == null) return;
        if (mRoomBlindBiz == null) return;
        // Each tag maps to the step its request asked for. A restart also clears hearts and hats
        // first, the same as setBlindStep(0).
        if ("RestartFriendModel".equals(TAG)) {
            stepOneClearHatAndHeart();
            setStepState(STEP_ONE, false);
        } else if ("EnterFriendSelect".equals(TAG)) {
            setStepState(STEP_TWO, false);
        } else if ("PublishFriendChange".equals(TAG)) {
            setStepState(STEP_THREE, false);
        }
    }

    @Override
    public void requestFail(String TAG, int state, String msg) {
        if (this.getActivity() == null || mRoomBlindBiz == null) return;
        // A failure only shows the server message; the step stays as it was.
        ToastUtils.showToast(msg);
    }

    @Override
    public void setWaitNumState(String waitNum, int openFlg, String broadFlg) {
        if (mRoomBean != null) {
            // waitNum must be numeric or parseInt throws. An openFlg of 0 sets the wait flag to
            // "Y", 1 sets it to "N", and any other value leaves it unchanged.
            mRoomBean.getNew_room_seat_wait_count().setOrdinary(Integer.parseInt(waitNum));
            mRoomBean.setNew_wait_location(broadFlg);
            if (openFlg == 0) {
                mRoomBean.setWait_flg("Y");
            } else if (1 == openFlg) {
                mRoomBean.setWait_flg("N");
            }
        }
        // Runs even when mRoomBean is null, in which case setWaitButton returns at once.
        setWaitButton();
    }

    @Override
    public void requesting() {

    }
}
