/*
 * Shows the eight seats of a two-team PK room as two 2-column grids, with the left side holding
 * the red total and the right side the blue total, and runs a three-step match: waiting, a timed
 * battle, and a timed punishment. Seat data from the room bean and from room messages is split by
 * seat position between mMicLeftData and mMicRightData. The base class's seat hooks edit those
 * lists in place and then ask the matching adapter to redraw one item or all of them. The step
 * number decides the center button, the restart hint, the team labels and the CountDownTimer, and
 * HnRoomBlindBiz sends start and restart requests whose success callbacks move the step. Screen
 * positions of each seat head are recorded once after layout and handed out through
 * getMicSeatUserLocationData.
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
import com.hn.library.recycler.GridSpacingItemDecoration;
import com.hn.library.recycler.HnGridLayoutManager;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.StatusBarUtils;
import com.hn.library.utils.TimeFormatUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.seldarel.event.HnRecomRoomViewEvent;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnRoomBlindBiz;
import com.bellenor.live.room.activity.HnRoomOnlineUserActivity;
import com.bellenor.live.room.adapter.seat.HnRoomMicSeatTeamAdapter;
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
 * 组队PK座位
 */
public class HnTeamMicSeatFragment extends HnBaseMicSeatFragment implements BaseViewCallback {

    /**
     * Views bound by ButterKnife from fragment_team_mic_seat: the two team grids, then the wait
     * count, the join entry, the center button, the restart hint, the two team labels and the two
     * power numbers.
     */
    @BindView(R.id.mRecyclerLeft)
    public HnMeaRecyclerView mRecyclerLeft;
    @BindView(R.id.mRecyclerRight)
    public HnMeaRecyclerView mRecyclerRight;
    @BindView(R.id.mTvHostWaitNum)
    public TextView mTvHostWaitNum;
    @BindView(R.id.mTvUserJoin)
    public TextView mTvUserJoin;

    @BindView(R.id.mTvCenterButton)
    public TextView mTvCenterButton;
    @BindView(R.id.mTvRestartHint)
    public TextView mTvRestartHint;

    @BindView(R.id.mTvLeftName)
    public TextView mTvLeftName;
    @BindView(R.id.mTvRightName)
    public TextView mTvRightName;

    @BindView(R.id.mTvLeftPowerNum)
    public TextView mTvLeftPowerNum;
    @BindView(R.id.mTvRightPowerNum)
    public TextView mTvRightPowerNum;


    /**
     * Both adapters are created in initData over the two seat lists, so hooks that run before that
     * see null; most redraw paths here check for null before notifying.
     */
    private HnRoomMicSeatTeamAdapter mMicLeftAdapter;
    private HnRoomMicSeatTeamAdapter mMicRightAdapter;

    /**
     * Room id from the arguments; it is sent with biz requests and dialogs, and getRoomUserMicId
     * matches ids that begin with this id followed by "_" and a user id.
     */
    private String mRoomId;
    /**
     * Room snapshot from the arguments, holding the initial step, step duration, seat list, live
     * model, wait flag and heart flag. roomChangeRoomMessage and setWaitNumState update it in
     * place, so later clicks read the current values.
     */
    private TtEnterRoomMessageModel.DBean mRoomBean;
    /**
     * The single countdown for steps two and three. startStepTwoTimer cancels any running timer
     * before it creates a new one, and stopStepTwoTimer and onDestroy cancel it.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Sends the start and restart requests. This fragment is its listener, so results come back to
     * requestSuccess and requestFail tagged with a type string.
     */
    private HnRoomBlindBiz mRoomBlindBiz;

    /**
     * 组队pk第一步
     */
    public static final int STEP_ONE = 0;
    /**
     * 组队pk第二步
     */
    public static final int STEP_TWO = 1;
    /**
     * 组队pk第三步（惩罚）
     */
    public static final int STEP_THREE = 2;
    /**
     * 组队pk第二步时长
     */
    public final int TIME_PK = 1000 * 60 * 15;
    /**
     * 惩罚方式时长
     */
    public final int TIME_PUNISHMENT = 1000 * 60 * 3;
    /**
     * PK时间
     */
    private int time_pk = 0;

    /**
     * Left team items in grid order. When rebuilt from an eight-item list, grid index 0 to 3 holds
     * seat positions 0, 1, 4 and 5, which are seat numbers 1, 2, 5 and 6.
     */
    private List<HnMicSeatVacancy> mMicLeftData = new ArrayList<>();
    /**
     * Right team items. When rebuilt from an eight-item list, grid index 0 to 3 holds seat
     * positions 2, 3, 6 and 7.
     */
    private List<HnMicSeatVacancy> mMicRightData = new ArrayList<>();

    /**
     * 麦位位置信息
     */
    private List<HnMicSeatLocationEntity> mMicLocationData = new ArrayList<>();

    /**
     * 步骤
     */
    private int mTeamStepNum = 0;

    /**
     * 红队总能量值
     */
    private int mRedValues = 0;

    /**
     * 蓝队总能量值
     */
    private int mBlueValues = 0;

    /**
     * 状态栏加标题栏的高度，用于换算麦位坐标
     */
    private int mStatusBarHeight = 0;


    /**
     * Seeds eight empty location entries before the layout is used, so the layout listeners can
     * call set on indexes 0 to 7 without going out of bounds.
     */
    @Override
    public int getContentViewId() {
        for (int i = 0; i < 8; i++) {
            mMicLocationData.add(new HnMicSeatLocationEntity());
        }
        return R.layout.fragment_team_mic_seat;
    }


    /**
     * 设置组队PK的状态
     *
     * @param step            当前状态
     * @param isFetchTime     是否用后台时长
     * @param heartBeatEntity 三步的惩罚方式 心跳值
     */
    private void setStepState(int step, boolean isFetchTime, HnRoomImMsgEntity heartBeatEntity) {
        // The step is stored before the view checks, so setStepName and the click handlers see the
        // new step even when no views are bound.
        mTeamStepNum = step;
        // Without the host activity and the bound button, nothing else in this method runs, for
        // example during setup or after the view is torn down.
        if (mActivity == null || getActivity() == null || mTvCenterButton == null) return;
        // Each adapter gets the caller's seat position so it can render per-seat controls; the
        // second argument is always true here.
        if (mMicLeftAdapter != null) {
            mMicLeftAdapter.setMyMicSeatAndStep(getMineSeatPosition(), true);
        }
        if (mMicRightAdapter != null) {
            mMicRightAdapter.setMyMicSeatAndStep(getMineSeatPosition(), true);
        }

        // Step one stops the countdown and zeroes both team totals. Only seat position 0 sees the
        // start prompt, and everyone else sees the not-started text in the 14sp display font.
        if (STEP_ONE == step) {
            stopStepTwoTimer();
            mRedValues = 0;
            mBlueValues = 0;
            if (getMineSeatPosition() == 0) {
                mTvCenterButton.setText(R.string.click_start);
            } else {
                mTvCenterButton.setText(R.string.team_not_start);
            }
            mTvCenterButton.setTypeface(Typeface.createFromAsset(mActivity.getAssets(), "fonts/hyliliangheij.ttf"));
            mTvCenterButton.setTextSize(14f);
            mTvLeftName.setText(R.string.power_value);
            mTvLeftName.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            mTvRightName.setText(R.string.power_value);
            mTvRightName.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            mTvRestartHint.setVisibility(View.INVISIBLE);
        } else if (STEP_TWO == step) {
            mTvCenterButton.setTypeface(Typeface.createFromAsset(mActivity.getAssets(), "fonts/DIN_Alternate_Bold.ttf"));
            mTvCenterButton.setTextSize(20f);
            mTvLeftName.setText(R.string.power_value);
            mTvLeftName.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            mTvRightName.setText(R.string.power_value);
            mTvRightName.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            mTvRestartHint.setVisibility(View.VISIBLE);
            if (getMineSeatPosition() == 0) {
                mTvRestartHint.setText(R.string.click_restart_team_pk);
            } else {
                mTvRestartHint.setText(R.string.team_pk_runing);
            }
            if (isFetchTime) {
                startStepTwoTimer(mRoomBean.getRoom_step_duration() * 1000);
            } else {
                startStepTwoTimer(time_pk);
            }
        } else {
            mTvCenterButton.setTypeface(Typeface.createFromAsset(mActivity.getAssets(), "fonts/DIN_Alternate_Bold.ttf"));
            mTvCenterButton.setTextSize(20f);
            mTvRestartHint.setVisibility(View.VISIBLE);
            if (getMineSeatPosition() == 0) {
                mTvRestartHint.setText(R.string.skip_punishment_time);
            } else {
                mTvRestartHint.setText(R.string.punishment_time);
            }
            setWinAndFailure(heartBeatEntity);
            if (isFetchTime) {
                startStepTwoTimer(mRoomBean.getRoom_step_duration() * 1000);
            } else {
                startStepTwoTimer(TIME_PUNISHMENT);
            }
        }
        // Redraws both power numbers; in step one they were zeroed just above.
        setPowerNum();
    }


    /**
     * 设置left和rigth的赢和输
     */
    private void setWinAndFailure(HnRoomImMsgEntity entity) {
        // A null message or null data leaves the labels unchanged. "draw" marks both sides, "red"
        // makes the left side the winner, and any other value, including null, makes the right
        // side the winner. The winning label gets the bundled display font.
        if (entity != null && entity.getData() != null) {
            if ("draw".equals(entity.getData().getResult_flg())) {
                mTvLeftName.setText(R.string.power_value_draw);
                mTvRightName.setText(R.string.power_value_draw);
                mTvLeftName.setTypeface(Typeface.createFromAsset(mActivity.getAssets(), "fonts/hyliliangheij.ttf"));
                mTvRightName.setTypeface(Typeface.createFromAsset(mActivity.getAssets(), "fonts/hyliliangheij.ttf"));
            } else if ("red".equals(entity.getData().getResult_flg())) {
                mTvLeftName.setText(R.string.power_value_win);
                mTvRightName.setText(R.string.power_value_failure);
                mTvLeftName.setTypeface(Typeface.createFromAsset(mActivity.getAssets(), "fonts/hyliliangheij.ttf"));
                mTvRightName.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            } else {
                mTvLeftName.setText(R.string.power_value_failure);
                mTvRightName.setText(R.string.power_value_win);
                mTvLeftName.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                mTvRightName.setTypeface(Typeface.createFromAsset(mActivity.getAssets(), "fonts/hyliliangheij.ttf"));
            }
        }
    }


    /**
     * 停止PK计时器
     */
    private void stopStepTwoTimer() {
        // Does nothing when no timer has been started yet.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * 开始PK计时
     *
     * @param duration 后台返回的时长，为0时使用默认时长
     */
    private void startStepTwoTimer(long duration) {
        // The old timer is cancelled first so that two timers never write to the button at the
        // same time.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // A duration of 0 falls back by step: time_pk in step two and TIME_PUNISHMENT in step
        // three. In step one it stays 0.
        if (0 == duration) {
            if (STEP_TWO == mTeamStepNum) {
                duration = time_pk;
            } else if (STEP_THREE == mTeamStepNum) {
                duration = TIME_PUNISHMENT;
            }
        }
        // Shows the starting time at once in whole seconds, before the first tick; for example,
        // 180000 ms is shown as formatSeconds(180).
        mTvCenterButton.setText("" + TimeFormatUtils.formatSeconds(duration / 1000));
        mCountDownTimer = null;
        mCountDownTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks can still arrive after the fragment has left its activity; they are
                // ignored then.
                if (getActivity() == null) return;
                if (mTvCenterButton != null) {
                    mTvCenterButton.setText("" + TimeFormatUtils.formatSeconds(millisUntilFinished / 1000));
                }
            }

            @Override
            public void onFinish() {
                // On finish the button keeps its last tick text. Step changes arrive only through
                // setBlindStep, teamBattlesFinish or requestSuccess.
                if (getActivity() == null) return;
            }
        }.start();
    }


    /**
     * 设置双方能量值
     */
    private void setPowerNum() {
        // Each total is zero-padded to eight digits, so 1234 shows as "00001234". The left view
        // shows the red total and the right view the blue total, and the method returns if either
        // view is unbound.
        if (mTvLeftPowerNum == null || mTvRightPowerNum == null) return;
        mTvLeftPowerNum.setText(String.format("%08d", mRedValues));
        mTvRightPowerNum.setText(String.format("%08d", mBlueValues));
    }


    /**
     * Picks the bottom entry by seat position. Position 0 sees the normal wait count. Positions 1
     * to 8 see the join text on a white background. Anyone else sees that same join text when the
     * room's wait flag is on, or the attend text on the gradient background when it is off.
     * Nothing happens until mRoomBean is set.
     */
    private synchronized void setWaitButton() {
        if (mRoomBean == null) return;
        if (getMineSeatPosition() == 0) {
            mTvHostWaitNum.setVisibility(View.VISIBLE);
            mTvHostWaitNum.setText(String.format(ViewUtils.getStringById(R.string.blind_wait_join_num), mRoomBean.getNew_room_seat_wait_count().getNormalWaitNum()));
            mTvUserJoin.setVisibility(View.GONE);
        } else if (getMineSeatPosition() >= 1 && getMineSeatPosition() <= 8) {
            mTvHostWaitNum.setVisibility(View.GONE);
            mTvUserJoin.setVisibility(View.VISIBLE);
            mTvUserJoin.setText(R.string.blind_join_in_micseat);
            mTvUserJoin.setBackgroundResource(R.drawable.shape_white_t80_max);
        } else {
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


    /**
     * 获取自己的麦位位置
     */
    private int getMineSeatPosition() {
        // Delegates to roomGetMineMicPosition. In this class, position 0 gets the start, restart
        // and seat-management actions, 1 to 8 are seated positions, and -1 means no seat.
        return roomGetMineMicPosition();
    }



    /**
     * Packs the room id, the room bean as a Parcelable and the join flag into the arguments;
     * initView reads the first two back.
     */
    public static HnTeamMicSeatFragment newInstance(String roomId, TtEnterRoomMessageModel.DBean bean, boolean join) {
        Bundle bundle = new Bundle();
        HnTeamMicSeatFragment fragment = new HnTeamMicSeatFragment();
        bundle.putString("roomId", roomId);
        bundle.putParcelable("bean", bean);
        bundle.putBoolean("join", join);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments must exist, as they do when the fragment is created through newInstance.
        mRoomId = getArguments().getString("roomId");
        mRoomBean = getArguments().getParcelable("bean");
        // Power totals and the battle length come from the bean only when its team battle value
        // block exists. team_battles_duration is in seconds, so 900 gives a time_pk of 900000 ms.
        if (mRoomBean != null && mRoomBean.getRoom_team_battles_value() != null) {
            mRedValues = mRoomBean.getRoom_team_battles_value().getRed_value();
            mBlueValues = mRoomBean.getRoom_team_battles_value().getBlue_value();
            time_pk = mRoomBean.getTeam_battles_duration() * 1000;
        }
        mRoomBlindBiz = new HnRoomBlindBiz(mActivity);
        mRoomBlindBiz.setListener(this);
        // The room step arrives as a string; a non-numeric value throws NumberFormatException
        // here. setStepState runs before the adapters exist, so its adapter calls are skipped, and
        // initData creates the adapters afterwards.
        mTeamStepNum = Integer.parseInt(mRoomBean.getRoom_step());
        setStepState(mTeamStepNum, true, null);
        // Both grids are two columns wide and share the same spacing decoration, so each side
        // shows its seats as two rows of two.
        mRecyclerLeft.setLayoutManager(new HnGridLayoutManager(mActivity, 2));
        mRecyclerLeft.addItemDecoration(new GridSpacingItemDecoration(2, false, 4));
        mRecyclerLeft.setHasFixedSize(true);
        mRecyclerRight.setLayoutManager(new HnGridLayoutManager(mActivity, 2));
        mRecyclerRight.addItemDecoration(new GridSpacingItemDecoration(2, false, 4));
        mRecyclerRight.setHasFixedSize(true);
        mTvRightPowerNum.setTypeface(Typeface.createFromAsset(mActivity.getAssets(), "fonts/DIN_Alternate_Bold.ttf"));
        mTvLeftPowerNum.setTypeface(Typeface.createFromAsset(mActivity.getAssets(), "fonts/DIN_Alternate_Bold.ttf"));
        if(mActivity != null) {
            // Status bar height plus a 44dp title bar, in pixels. Subtracting it turns a seat
            // head's screen coordinates into coordinates below the title bar; for example, a 72 px
            // status bar plus 44dp at density 3 (132 px) gives 204.
            mStatusBarHeight = StatusBarUtils.getStatusBarHeight(mActivity) + DensityUtils.dp2px(mActivity, 44f);
        }
    }


    @Override
    public void initData() {
        // Builds the two lists from the bean's seat list and skips any entry whose seat number is
        // "0". Seat number n goes to whichever side isLeftMicSeat picks for n - 1. A non-numeric
        // seat number throws here.
        if (mRoomBean.getRoom_seat() != null) {
            mMicLeftData.clear();
            mMicRightData.clear();
            for (int i = 0; i < mRoomBean.getRoom_seat().size(); i++) {
                if(!"0".equals(mRoomBean.getRoom_seat().get(i).getRoom_seat_number())) {
                    if (isLeftMicSeat(Integer.parseInt(mRoomBean.getRoom_seat().get(i).getRoom_seat_number()) - 1)) {
                        mMicLeftData.add(new HnMicSeatVacancy(mRoomBean.getRoom_seat().get(i)));
                    } else {
                        mMicRightData.add(new HnMicSeatVacancy(mRoomBean.getRoom_seat().get(i)));
                    }
                }
            }
        }
        // The third argument tells each adapter which side it draws, and heart display follows the
        // room's heart flag.
        mMicLeftAdapter = new HnRoomMicSeatTeamAdapter(mMicLeftData, mActivity, true);
        mMicLeftAdapter.setShowHeart(mRoomBean.getRoom_heart_stat_open_flg());
        mRecyclerLeft.setAdapter(mMicLeftAdapter);
        // Clicks are dropped while showCanClickTouch returns false. Otherwise the grid index and
        // the side are passed on so micAdapterItemClick can work out the seat number.
        mMicLeftAdapter.setOnItemClickListener((position, vacancy) -> {
            if (!showCanClickTouch()) {
                return;
            }
            micAdapterItemClick(vacancy, position, true);
        });

        mMicRightAdapter = new HnRoomMicSeatTeamAdapter(mMicRightData, mActivity, false);
        mMicRightAdapter.setShowHeart(mRoomBean.getRoom_heart_stat_open_flg());
        mRecyclerRight.setAdapter(mMicRightAdapter);
        mMicRightAdapter.setOnItemClickListener((position, vacancy) -> {
            if (!showCanClickTouch()) {
                return;
            }
            micAdapterItemClick(vacancy, position, false);
        });
        // Location capture and the wait button depend on the adapters above, so they run last.
        getRecyclerItemLocation();
        setWaitButton();
    }


    /**
     * 获取recyclerview item的坐标位置
     */
    private void getRecyclerItemLocation() {
        // Waits for a layout pass in which the grid is taller than 10 px. It then records each
        // bound seat head's screen position, minus mStatusBarHeight, into the eight-slot list.
        // Left grid index 0 and 1 go to slots 0 and 1, index 2 to slot 4 and index 3 to slot 5,
        // which matches the order getMicSeatUserData returns.
        if (mRecyclerLeft != null) {
            mRecyclerLeft.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (getActivity() == null) return;
                    if (mRecyclerLeft != null && mRecyclerLeft.getMeasuredHeight() > 10) {
                        for (int i = 0; i < mMicLeftAdapter.getItemCount(); i++) {
                            // Items that are not laid out yet have no holder, so their slot keeps
                            // its previous entry.
                            RecyclerView.ViewHolder holder = mRecyclerLeft.findViewHolderForAdapterPosition(i);
                            if (holder != null) {
                                if (holder instanceof HnRoomMicSeatTeamAdapter.ViewHolder) {
                                    HnRoomMicSeatTeamAdapter.ViewHolder micHolder = (HnRoomMicSeatTeamAdapter.ViewHolder) holder;
                                    int[] location = new int[2];
                                    micHolder.mIvHead.getLocationOnScreen(location);
                                    if (i == 2) {
                                        mMicLocationData.set(4, new HnMicSeatLocationEntity(location[0], location[1] - mStatusBarHeight));
                                    } else if (i == 3) {
                                        mMicLocationData.set(5, new HnMicSeatLocationEntity(location[0], location[1] - mStatusBarHeight));
                                    } else {
                                        mMicLocationData.set(i, new HnMicSeatLocationEntity(location[0], location[1] - mStatusBarHeight));
                                    }
                                }
                            }
                        }
                        // The listener is removed after the first pass that sees a measured grid,
                        // so positions are captured once per initData call.
                        mRecyclerLeft.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
        }

        // Right grid index 0, 1, 2 and 3 go to slots 2, 3, 6 and 7, the right half of the same
        // interleaved order. For example, a head at screen (540, 600) with a 204 px offset is
        // stored as (540, 396).
        if (mRecyclerRight != null) {
            mRecyclerRight.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (getActivity() == null) return;
                    if (mRecyclerRight != null && mRecyclerRight.getMeasuredHeight() > 10) {
                        for (int i = 0; i < mMicRightAdapter.getItemCount(); i++) {
                            RecyclerView.ViewHolder holder = mRecyclerRight.findViewHolderForAdapterPosition(i);
                            if (holder != null) {
                                if (holder instanceof HnRoomMicSeatTeamAdapter.ViewHolder) {
                                    HnRoomMicSeatTeamAdapter.ViewHolder micHolder = (HnRoomMicSeatTeamAdapter.ViewHolder) holder;
                                    int[] location = new int[2];
                                    micHolder.mIvHead.getLocationOnScreen(location);
                                    if (i == 0) {
                                        mMicLocationData.set(2, new HnMicSeatLocationEntity(location[0], location[1] - mStatusBarHeight));
                                    } else if (i == 1) {
                                        mMicLocationData.set(3, new HnMicSeatLocationEntity(location[0], location[1] - mStatusBarHeight));
                                    } else if (i == 2) {
                                        mMicLocationData.set(6, new HnMicSeatLocationEntity(location[0], location[1] - mStatusBarHeight));
                                    } else if (i == 3) {
                                        mMicLocationData.set(7, new HnMicSeatLocationEntity(location[0], location[1] - mStatusBarHeight));
                                    }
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
     * 列表内容点击事件
     *
     * @param vacancy 麦位信息
     * @param pos     麦位序号（左右的item下标，不是麦位号）
     * @param isLeft  是左（true）还是右
     */
    private void micAdapterItemClick(final HnMicSeatVacancy vacancy, final int pos, final boolean isLeft) {
        // An occupied seat, whose user id is not "0", opens that user's profile through the
        // controller; the call is the same for the current user and for anyone else. The other
        // branches depend on the caller's own seat position.
        if (vacancy != null && vacancy.getSeat() != null && !"0".equals(vacancy.getSeat().getUser_id())) {
            if (HnUserControl.getInstance().isCurrentUser(vacancy.getSeat().getUser_id())) {
                if (mSeatController != null) {
                    mSeatController.onShowUserMessageDialig(vacancy.getSeat().getUser_id(), false);
                }
            } else {
                if (mSeatController != null) {
                    mSeatController.onShowUserMessageDialig(vacancy.getSeat().getUser_id(), false);
                }
            }
        } else if (-1 == getMineSeatPosition()) {
            if (vacancy != null && vacancy.getSeat() != null && "N".equals(vacancy.getSeat().getRoom_seat_open_flg())) {//该麦位不可上麦
                ToastUtils.showToast(ViewUtils.getStringById(R.string.this_seat_do_not_mic));
            } else {
                //判断是否绑定手机号
                if (mActivity != null && !HnUserControl.getInstance().hasUserPhone()) {
                    HnBindPhoneHintActivity.luncher(mActivity, mActivity.getString(R.string.please_bind_phone_first));
                    return;
                }

                // In "free" mode the caller goes straight to the tapped seat, sent as the 1-based
                // number getToMicSeat(isLeft, pos) + 1. In other modes, when the wait flag is set
                // the bottom background changes and the user rank dialog opens; otherwise a
                // confirm dialog sends the same seat request on its right button.
                if ("free".equals(mRoomBean.getRoom_live_model())) {
                    if (mSeatController != null) {
                        mSeatController.onGotoMicSeat((getToMicSeat(isLeft, pos) + 1) + "");
                    }
                } else {
                    if (mRoomBean.getWait_flg()) {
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
                                if (mSeatController != null) {
                                    mSeatController.onGotoMicSeat((getToMicSeat(isLeft, pos) + 1) + "");
                                }
                            }
                        }).setHintText("是否确定要上麦?").showSafely();
                    }
                }
            }
        } else if (getMineSeatPosition() == 0) {
            HnRoomMicOperateDialog.newInstance(vacancy.getSeat().getRoom_seat_open_flg(), mRoomBean.getRoom_heart_stat_open_flg(),vacancy.getSeat().getRoom_seat_count_down_duration()).setOnItemClickListener(new HnRoomMicOperateDialog.OnItemClickListener() {

                @Override
                public void onClearHeartbeat() {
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
                    }).setHintText(getString(R.string.sure_clear_mic_heartbeat)).showSafely();
                }

                @Override
                public void onTimer(boolean isOpen) {
                    if (isOpen) {
                        HnRoomMicTimerDialog.newInstance().setOnItemTimeClickListener(new HnRoomMicTimerDialog.OnItemTimeClickListener() {
                            @Override
                            public void onClick(int time, String seat) {
                                if (mSeatController != null) {
                                    mSeatController.onSetMicTimerState(vacancy.getSeat().getRoom_seat_number(), seat, "Y");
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
                public void onClick(boolean openOrClose, boolean open) {
                    if (openOrClose) {
                        if (open) {
                            CommDialog.create(mActivity).setDualButtons(new CommDialog.DualListener() {
                                @Override
                                public void leftClick() {

                                }

                                @Override
                                public void rightClick() {
                                    if (mSeatController != null) {
                                        mSeatController.onSetRoomMicLock((getToMicSeat(isLeft, pos) + 1) + "", "Y");
                                    }
                                }
                            }).setHintText(ViewUtils.getStringById(R.string.sure_open_this_mic_lock)).showSafely();
                        } else {
                            if (mSeatController != null) {
                                mSeatController.onSetRoomMicLock((getToMicSeat(isLeft, pos) + 1) + "", "N");
                            }
                        }
                    } else {
                        if ("free".equals(mRoomBean.getRoom_live_model())) {
                            HnRoomOnlineUserActivity.luncher(mActivity, mRoomId, mRoomBean, getToMicSeat(isLeft, pos) + 1);
                        } else {
                            if (mSeatController != null) {
                                mSeatController.onChangeTvGoMicAndNumBackground(R.drawable.shape_round_room_bottom_bg);
                            }
                            HnRoomMicRankAdminDialog.newInstance(mRoomId, mRoomBean.getRoom_category()).show(mActivity.getSupportFragmentManager(), "micRankAdmin");
                        }
                    }
                }
            }).show(mActivity.getSupportFragmentManager(), "micOperate");
        } else {
            if ("free".equals(mRoomBean.getRoom_live_model())) {
                if ("N".equals(vacancy.getSeat().getRoom_seat_open_flg())) {//该麦位不可上麦
                    ToastUtils.showToast(ViewUtils.getStringById(R.string.this_seat_do_not_mic));
                } else {
                    if (mSeatController != null) {
                        mSeatController.onChangeMicSeatNumber(getMineSeatPosition(), (getToMicSeat(isLeft, pos) + 1));
                    }
                }
            }
        }
    }

    /**
     * 全部局部刷新
     */
    private void notifyDataSeatChanged() {
        // Rebinds every item in both grids without changing the list sizes; it is used after bulk
        // edits.
        if (mMicLeftAdapter != null) {
            mMicLeftAdapter.notifyItemRangeChanged(0, mMicLeftAdapter.getItemCount());
        }
        if (mMicRightAdapter != null) {
            mMicRightAdapter.notifyItemRangeChanged(0, mMicRightAdapter.getItemCount());
        }
    }

    @OnClick({R.id.mIvBlindHint, R.id.mTvUserJoin, R.id.mTvHostWaitNum, R.id.mTvCenterButton, R.id.mTvRestartHint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvBlindHint:
                //组队PK玩法说明
                HnRoomBlindAndTeamHintDialog.newInstance(NetConstant.setHttpUrl("/app/basic/teamBattlesRoomRule")).show(mActivity.getSupportFragmentManager(), "blindAndTeamHint");
                break;
            case R.id.mTvUserJoin:
                if (mSeatController != null) {
                    // The controller gets false from the join entry and true from the wait count
                    // entry.
                    mSeatController.clickToWaitMicSeat(false);
                }
                break;
            case R.id.mTvHostWaitNum:
                if (mSeatController != null) {
                    mSeatController.clickToWaitMicSeat(true);
                }
                break;
            case R.id.mTvCenterButton:
                // Only position 0 can start, and only in step one. The request also needs at least
                // one occupant on each side, otherwise a toast is shown. Success arrives in
                // requestSuccess as "StartTeamBallate".
                if (getMineSeatPosition() != 0) {
                    return;
                }
                if (STEP_ONE != mTeamStepNum) {
                    return;
                }
                if (isCanGotoNextStep()) {
                    mRoomBlindBiz.requestStartTeamBattles(mRoomId);
                } else {
                    ToastUtils.showToast(ViewUtils.getStringById(R.string.team_need_boy_and_girl_two_people));
                }
                break;
            case R.id.mTvRestartHint:
                // Restart works only while the hint is visible, only for position 0, and only in
                // step two or three. The confirmation text differs between the battle and the
                // punishment, and success arrives as "RestartTeamBallate".
                if (mTvRestartHint.getVisibility() != View.VISIBLE) {
                    return;
                }
                if (getMineSeatPosition() != 0) {
                    return;
                }
                if (STEP_THREE == mTeamStepNum || STEP_TWO == mTeamStepNum) {
                    CommDialog.create(mActivity).setDualButtons(new CommDialog.DualListener() {
                        @Override
                        public void leftClick() {

                        }

                        @Override
                        public void rightClick() {
                            mRoomBlindBiz.requestRestartTeamBattles(mRoomId);
                        }
                    }).setHintText(STEP_TWO == mTeamStepNum ? ViewUtils.getStringById(R.string.now_team_start_sure_restart) : ViewUtils.getStringById(R.string.now_team_punishment_sure_restart)).showSafely();
                }
                break;
        }
    }

    /**
     * 判断是否可进入下一步（左右两边都有人上麦）
     */
    private synchronized boolean isCanGotoNextStep() {
        // A side counts as occupied when any of its seats has a non-empty user id other than "0";
        // each loop stops at its first hit. Every item must carry seat data, since getSeat() is
        // read without a check.
        boolean isHaveUserLeft = false;
        boolean isHaveUserRight = false;
        for (HnMicSeatVacancy bean : mMicLeftData) {
            if (!TextUtils.isEmpty(bean.getSeat().getUser_id()) && !"0".equals(bean.getSeat().getUser_id())) {
                isHaveUserLeft = true;
                break;
            }
        }
        for (HnMicSeatVacancy bean : mMicRightData) {
            if (!TextUtils.isEmpty(bean.getSeat().getUser_id()) && !"0".equals(bean.getSeat().getUser_id())) {
                isHaveUserRight = true;
                break;
            }
        }
        return (isHaveUserLeft && isHaveUserRight);
    }


    @Override
    public void requestSuccess(String type, String json, Object tag) {
        // Results that arrive after detach are ignored. Start moves to step two using the local
        // battle length time_pk. Restart resets heart values to "0" and returns to step one. Other
        // type strings are ignored.
        if (getActivity() == null) return;
        if (mRoomBlindBiz != null) {
            if ("StartTeamBallate".equals(type)) {
                setStepState(STEP_TWO, false, null);
            } else if ("RestartTeamBallate".equals(type)) {
                stepOneClearHatAndHeart();
                setStepState(STEP_ONE, false, null);
            }
        }
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestFail(String type, int errorCode, String error) {
        // A failure shows the server's error text as a toast.
        if (getActivity() == null) return;
        if (mRoomBlindBiz != null) {
            ToastUtils.showToast(error);
        }
    }

    @Override
    public void openHeadSvga(boolean isOpen) {

    }

    /**
     * 取消所有计时器
     */
    @Override
    public void cancelAllTimers() {
        // Timers and animations belong to the adapters, so these methods only forward to whichever
        // adapters exist.
        if(mMicLeftAdapter != null) mMicLeftAdapter.cancelAllTimers();
        if(mMicRightAdapter != null) mMicRightAdapter.cancelAllTimers();
    }

    /**
     * 强制停止所有麦位动画
     */
    @Override
    public void forceStopAllAnimations() {
        if(mMicLeftAdapter != null) mMicLeftAdapter.forceStopAllAnimations();
        if(mMicRightAdapter != null) mMicRightAdapter.forceStopAllAnimations();
    }

    /**
     * 步骤一
     * 清除心跳值
     */
    private void stepOneClearHatAndHeart() {
        // Sets every seat's heart value to "0" in both lists without notifying the adapters; both
        // callers follow it with setStepState.
        for (int i = 0; i < mMicLeftData.size(); i++) {
            mMicLeftData.get(i).getSeat().setRoom_seat_heart_value("0");
        }
        for (int i = 0; i < mMicRightData.size(); i++) {
            mMicRightData.get(i).getSeat().setRoom_seat_heart_value("0");
        }
    }


    @Override
    public List<HnMicSeatVacancy> getMicSeatUserData() {
        // Each add(index, item) lands at the end, because the list size equals the index at that
        // point. A missing item is replaced by an empty HnMicSeatVacancy, so the result always has
        // eight entries; with four left items and two right items, slots 6 and 7 are empty.
        List<HnMicSeatVacancy> vacancies = new ArrayList<>();
        //按 左1 左2 右1 右2 左3 左4 右3 右4 的顺序组合，缺少的用空麦位补齐
        if (mMicLeftData.size() > 0) {
            vacancies.add(0, mMicLeftData.get(0));
        } else {
            vacancies.add(new HnMicSeatVacancy());
        }

        if (mMicLeftData.size() > 1) {
            vacancies.add(1, mMicLeftData.get(1));
        } else {
            vacancies.add(new HnMicSeatVacancy());
        }

        if (mMicRightData.size() > 0) {
            vacancies.add(2, mMicRightData.get(0));
        } else {
            vacancies.add(new HnMicSeatVacancy());
        }
        if (mMicRightData.size() > 1) {
            vacancies.add(3, mMicRightData.get(1));
        } else {
            vacancies.add(new HnMicSeatVacancy());
        }

        if (mMicLeftData.size() > 2) {
            vacancies.add(4, mMicLeftData.get(2));
        } else {
            vacancies.add(new HnMicSeatVacancy());
        }
        if (mMicLeftData.size() > 3) {
            vacancies.add(5, mMicLeftData.get(3));
        } else {
            vacancies.add(new HnMicSeatVacancy());
        }

        if (mMicRightData.size() > 2) {
            vacancies.add(6, mMicRightData.get(2));
        } else {
            vacancies.add(new HnMicSeatVacancy());
        }
        if (mMicRightData.size() > 3) {
            vacancies.add(7, mMicRightData.get(3));
        } else {
            vacancies.add(new HnMicSeatVacancy());
        }
        return vacancies;
    }

    @Override
    public List<HnMicSeatLocationEntity> getMicSeatUserLocationData() {
        // Returns the live list, not a copy; its entries are replaced whenever a layout pass
        // records positions.
        return mMicLocationData;
    }

    @Override
    public HnRecomRoomViewEvent getRoomUserMicId(String userId) {
        // Finds a seat by user id. An id matches when it equals the seat's user id or starts with
        // roomId + "_" + that id; for example, room "88" with seat user "12" matches "88_12". The
        // left search records a hit only when the item has a bound holder but stops at the first
        // match either way, and the right search runs only when the left search found nothing.
        if (TextUtils.isEmpty(userId)) return null;
        boolean isHave = false;
        RelativeLayout mRlHead = null;
        int pos = -1;
        boolean isLeft = false;
        String mUserId = null;
        for (int i = 0; i < mMicLeftData.size(); i++) {
            if (userId.startsWith(mRoomId + "_" + mMicLeftData.get(i).getSeat().getUser_id()) || userId.equals(mMicLeftData.get(i).getSeat().getUser_id())) {
                if (mRecyclerLeft.findViewHolderForAdapterPosition(i) != null) {
                    isHave = true;
                    mRlHead = ((HnRoomMicSeatTeamAdapter.ViewHolder) mRecyclerLeft.findViewHolderForAdapterPosition(i)).mRlHead;
                    isLeft = true;
                    pos = i;
                    mUserId = mMicLeftData.get(i).getSeat().getUser_id();
                }
                break;
            }
        }
        if (!isHave) {
            for (int i = 0; i < mMicRightData.size(); i++) {
                if (userId.startsWith(mRoomId + "_" + mMicRightData.get(i).getSeat().getUser_id()) || userId.equals(mMicRightData.get(i).getSeat().getUser_id())) {
                    isHave = true;
                    if (mRecyclerRight.findViewHolderForAdapterPosition(i) != null) {
                        mRlHead = ((HnRoomMicSeatTeamAdapter.ViewHolder) mRecyclerRight.findViewHolderForAdapterPosition(i)).mRlHead;
                        pos = i;
                        mUserId = mMicRightData.get(i).getSeat().getUser_id();
                    }
                    break;
                }
            }
        }
        // Returns the head view, the user id and the side only for a bound seat whose user id is
        // neither empty nor "0"; otherwise it returns null. isLeft is true only for a left hit.
        if (isHave && mRlHead != null && -1 != pos && !TextUtils.isEmpty(mUserId) && !"0".equals(mUserId)) {
            return new HnRecomRoomViewEvent(mRlHead, mUserId, isLeft);
        } else {
            return null;
        }
    }

    @Override
    public int roomGetMineMicPosition() {
        // Asks the seat controller first, then a parent HnRoomFragment, and returns -1 when
        // neither is present.
        if (mSeatController != null) {
            return mSeatController.getMineMicSeatPosition();
        }
        if (getParentFragment() instanceof HnRoomFragment) {
            return ((HnRoomFragment) getParentFragment()).getMineSeatPosition();
        }
        return -1;
    }

    @Override
    public synchronized HnMicSeatVacancy roomMicSeatUpOrDown(HnRoomImMsgEntity messageModel, int seatPos, boolean isUp) {
        // The labels are refreshed for the current step before any seat change.
        setStepName();
        // For a seat going up, the side and grid index come from the message's seat number minus
        // one. A seat with no data gets a new bean with voice and open flags "Y", then the voice
        // flag and user fields are copied from the message's fuser. This path returns the changed
        // item.
        if (isUp && seatPos >= 0) {
            HnMicSeatVacancy vacancy;
            if (isLeftMicSeat(Integer.parseInt(messageModel.getData().getSeat_number()) - 1)) {
                vacancy = mMicLeftData.get(leftOrRightMicSeatPos(Integer.parseInt(messageModel.getData().getSeat_number()) - 1));
            } else {
                vacancy = mMicRightData.get(leftOrRightMicSeatPos(Integer.parseInt(messageModel.getData().getSeat_number()) - 1));
            }
            if (vacancy.getSeat() == null) {
                vacancy.setSeat(new TtEnterRoomMessageModel.DBean.RoomSeatBean());
                vacancy.getSeat().setRoom_seat_voice_flg("Y");
                vacancy.getSeat().setRoom_seat_open_flg("Y");
            }
            vacancy.getSeat().setRoom_seat_voice_flg(messageModel.getData().getRoom_seat_voice_flg());
            vacancy.getSeat().setRoom_seat_number(messageModel.getData().getSeat_number());
            vacancy.getSeat().setUser_id(messageModel.getData().getFuser().getUser_id());
            vacancy.getSeat().setUser_avatar(messageModel.getData().getFuser().getUser_avatar());
            vacancy.getSeat().setUser_nickname(messageModel.getData().getFuser().getUser_nickname());
            vacancy.getSeat().setUser_gender(messageModel.getData().getFuser().getUser_gender());
            vacancy.getSeat().setUser_avatar_frame(messageModel.getData().getFuser().getUser_avatar_frame());
            vacancy.getSeat().setUser_frame_source(messageModel.getData().getFuser().getUser_frame_source());
            vacancy.getSeat().setUser_sound_wave_source(messageModel.getData().getFuser().getUser_sound_wave_source());
            vacancy.getSeat().setIs_last_month_super_user(messageModel.getData().getFuser().getIs_last_month_super_user());
            vacancy.getSeat().setUser_avatar_frame_svga(messageModel.getData().getFuser().getUser_avatar_frame_svga());
            if (isLeftMicSeat(seatPos)) {
                if (mMicLeftAdapter != null) {
                    mMicLeftAdapter.notifyItemChanged(leftOrRightMicSeatPos(seatPos));
                }
            } else {
                if (mMicRightAdapter != null) {
                    mMicRightAdapter.notifyItemChanged(leftOrRightMicSeatPos(seatPos));
                }
            }
            return vacancy;
        } else if (seatPos == -1) {
            for (int i = 0; i < mMicLeftData.size(); i++) {
                mMicLeftData.get(i).getSeat().setUser_avatar_frame("0");
                mMicLeftData.get(i).getSeat().setUser_frame_source(null);
                mMicLeftData.get(i).getSeat().setUser_avatar("");
                mMicLeftData.get(i).getSeat().setUser_nickname("");
                mMicLeftData.get(i).getSeat().setUser_id("0");
                mMicLeftData.get(i).getSeat().setUser_gender("");
                mMicLeftData.get(i).getSeat().setUser_sound_wave_source("");
                mMicLeftData.get(i).getSeat().setUser_avatar_frame_svga(null);
                if (mMicLeftData.get(i).getAnimator() != null)
                    mMicLeftData.get(i).getAnimator().forceStop();
            }
            for (int i = 0; i < mMicRightData.size(); i++) {
                mMicRightData.get(i).getSeat().setUser_avatar_frame("0");
                mMicRightData.get(i).getSeat().setUser_frame_source(null);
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
        } else {
            // Any other position empties that one seat in the same way and redraws only that item.
            // Both down paths return null.
            if (isLeftMicSeat(seatPos)) {
                HnMicSeatVacancy vacancy = mMicLeftData.get(leftOrRightMicSeatPos(seatPos));
                vacancy.getSeat().setUser_id("0");
                vacancy.getSeat().setUser_avatar("");
                vacancy.getSeat().setUser_nickname("");
                vacancy.getSeat().setUser_avatar_frame("0");
                vacancy.getSeat().setUser_frame_source(null);
                vacancy.getSeat().setUser_avatar_frame_svga(null);
                vacancy.getSeat().setUser_gender("");
                if (vacancy.getAnimator() != null) {
                    vacancy.getAnimator().forceStop();
                }
                if (mMicLeftAdapter != null) {
                    mMicLeftAdapter.notifyItemChanged(leftOrRightMicSeatPos(seatPos));
                }
            } else {
                HnMicSeatVacancy vacancy = mMicRightData.get(leftOrRightMicSeatPos(seatPos));
                vacancy.getSeat().setUser_id("0");
                vacancy.getSeat().setUser_avatar("");
                vacancy.getSeat().setUser_nickname("");
                vacancy.getSeat().setUser_avatar_frame("0");
                vacancy.getSeat().setUser_frame_source(null);
                vacancy.getSeat().setUser_avatar_frame_svga(null);
                vacancy.getSeat().setUser_gender("");
                if (vacancy.getAnimator() != null) {
                    vacancy.getAnimator().forceStop();
                }
                if (mMicRightAdapter != null) {
                    mMicRightAdapter.notifyItemChanged(leftOrRightMicSeatPos(seatPos));
                }
            }
        }
        return null;
    }


    @Override
    public void roomMicSeatVoiceChange(int pos, String voice, boolean isSelf) {
        // The grid index is bounds-checked before anything is written. isSelf writes the caller's
        // own voice flag, and otherwise the room voice flag is written.
        if (isLeftMicSeat(pos)) {
            if (pos < 0 || leftOrRightMicSeatPos(pos) >= mMicLeftData.size()) return;
            if (isSelf) {
                mMicLeftData.get(leftOrRightMicSeatPos(pos)).getSeat().setMine_seat_voice_flg(voice);
            } else {
                mMicLeftData.get(leftOrRightMicSeatPos(pos)).getSeat().setRoom_seat_voice_flg(voice);
            }
            if (mMicLeftAdapter != null) {
                mMicLeftAdapter.notifyItemChanged(leftOrRightMicSeatPos(pos));
            }
        } else {
            if (pos < 0 || leftOrRightMicSeatPos(pos) >= mMicRightData.size()) return;
            if (isSelf) {
                mMicRightData.get(leftOrRightMicSeatPos(pos)).getSeat().setMine_seat_voice_flg(voice);
            } else {
                mMicRightData.get(leftOrRightMicSeatPos(pos)).getSeat().setRoom_seat_voice_flg(voice);
            }
            if (mMicRightAdapter != null) {
                mMicRightAdapter.notifyItemChanged(leftOrRightMicSeatPos(pos));
            }
        }
    }

    @Override
    public void notifyChangedMicSeat(List<HnMicSeatVacancy> vacancies, int seatPos) {
        // vacancies is the full eight-slot list indexed by seat position. A single position copies
        // that entry into its side. -1 rebuilds both sides with positions 0, 1, 4 and 5 on the
        // left and the rest on the right, the reverse of getMicSeatUserData.
        if (-1 != seatPos) {
            if (isLeftMicSeat(seatPos)) {
                mMicLeftData.set(leftOrRightMicSeatPos(seatPos), vacancies.get(seatPos));
                if (mMicLeftAdapter != null) {
                    mMicLeftAdapter.notifyItemChanged(leftOrRightMicSeatPos(seatPos));
                }
            } else {
                mMicRightData.set(leftOrRightMicSeatPos(seatPos), vacancies.get(seatPos));
                if (mMicRightAdapter != null) {
                    mMicRightAdapter.notifyItemChanged(leftOrRightMicSeatPos(seatPos));
                }
            }
        } else {
            mMicLeftData.clear();
            mMicRightData.clear();
            for (int i = 0; i < vacancies.size(); i++) {
                if (i == 0 || i == 1 || i == 4 || i == 5) {
                    mMicLeftData.add(vacancies.get(i));
                } else {
                    mMicRightData.add(vacancies.get(i));
                }
            }
            notifyDataSeatChanged();
        }
    }

    @Override
    public void seatMicSeatDate(List<HnMicSeatVacancy> vacancies) {
        // Uses the same split as the rebuild in notifyChangedMicSeat and keeps the list order, so
        // an eight-item list gives four items per side.
        mMicLeftData.clear();
        mMicRightData.clear();
        for (int i = 0; i < vacancies.size(); i++) {
            if (i == 0 || i == 1 || i == 4 || i == 5) {
                mMicLeftData.add(vacancies.get(i));
            } else {
                mMicRightData.add(vacancies.get(i));
            }
        }
        notifyDataSeatChanged();
    }

    /**
     * 改变名字
     */
    @Override
    public void teamBattlesSetStepName() {
        // Refreshes only the texts, fonts and hint for the current step; unlike setStepState, it
        // neither starts a countdown nor sets the win and lose labels.
        super.teamBattlesSetStepName();
        setStepName();
    }

    /**
     * 根据当前步骤刷新中间按钮和队伍名称
     */
    private void setStepName() {
        if (mTvCenterButton == null || mTvLeftName == null || mTvRightName == null) return;
        // In step one the timer stops and the totals are zeroed in memory only; the power views
        // change on the next setPowerNum.
        if (STEP_ONE == mTeamStepNum) {
            stopStepTwoTimer();
            mRedValues = 0;
            mBlueValues = 0;
            if (getMineSeatPosition() == 0) {
                mTvCenterButton.setText(R.string.click_start);
            } else {
                mTvCenterButton.setText(R.string.team_not_start);
            }
            mTvCenterButton.setTypeface(Typeface.createFromAsset(mActivity.getAssets(), "fonts/hyliliangheij.ttf"));
            mTvCenterButton.setTextSize(14f);
            mTvLeftName.setText(R.string.power_value);
            mTvLeftName.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            mTvRightName.setText(R.string.power_value);
            mTvRightName.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            mTvRestartHint.setVisibility(View.INVISIBLE);
        } else if (STEP_TWO == mTeamStepNum) {
            mTvCenterButton.setTypeface(Typeface.createFromAsset(mActivity.getAssets(), "fonts/DIN_Alternate_Bold.ttf"));
            mTvCenterButton.setTextSize(20f);
            mTvLeftName.setText(R.string.power_value);
            mTvLeftName.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            mTvRightName.setText(R.string.power_value);
            mTvRightName.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            mTvRestartHint.setVisibility(View.VISIBLE);
            if (getMineSeatPosition() == 0) {
                mTvRestartHint.setText(R.string.click_restart_team_pk);
            } else {
                mTvRestartHint.setText(R.string.team_pk_runing);
            }
        } else {
            mTvCenterButton.setTypeface(Typeface.createFromAsset(mActivity.getAssets(), "fonts/DIN_Alternate_Bold.ttf"));
            mTvCenterButton.setTextSize(20f);
            mTvRestartHint.setVisibility(View.VISIBLE);
            if (getMineSeatPosition() == 0) {
                mTvRestartHint.setText(R.string.skip_punishment_time);
            } else {
                mTvRestartHint.setText(R.string.punishment_time);
            }
        }
    }


    /**
     * 组队PK能量值改变
     *
     * @param room_team_battles_value 数据
     */
    @Override
    public void teamBattlesValueChange(HnRoomImGiftMsgEntity.DataBean.RoomTeamBattlesValueBean room_team_battles_value) {
        // After the base call, null data leaves the totals unchanged. Otherwise both totals are
        // replaced, not added to, and then redrawn.
        super.teamBattlesValueChange(room_team_battles_value);
        if (room_team_battles_value == null) return;
        mRedValues = room_team_battles_value.getRed_value();
        mBlueValues = room_team_battles_value.getBlue_value();
        setPowerNum();
    }

    /**
     * 组队PK能量值改变
     *
     * @param room_team_battles_value 数据
     */
    @Override
    public void teamBattlesValueChange(HnRoomImMsgEntity.DataBean.RoomTeamBattlesValueBean room_team_battles_value) {
        // Handles totals from a room message in the same way as the gift message overload above.
        super.teamBattlesValueChange(room_team_battles_value);
        if (room_team_battles_value == null) return;
        mRedValues = room_team_battles_value.getRed_value();
        mBlueValues = room_team_battles_value.getBlue_value();
        setPowerNum();
    }

    /**
     * 组队PK结束，显示胜负
     */
    @Override
    public void teamBattlesFinish(HnRoomImMsgEntity messageModel) {
        // Moves to step three with the message so setWinAndFailure can read its result flag.
        // Because isFetchTime is false, the countdown runs TIME_PUNISHMENT.
        super.setSelectLoveUserFinish(messageModel);
        setStepState(STEP_THREE, false, messageModel);
    }

    /**
     * 设置组队PK步骤
     */
    @Override
    public void setBlindStep(int step) {
        // Step 0 resets heart values before the layout changes. Every step set through here uses
        // local durations, because isFetchTime is false.
        super.setBlindStep(step);
        if(step == 0){
            stepOneClearHatAndHeart();
        }
        setStepState(step, false, null);
    }

    /**
     * 是否显示心跳
     */
    @Override
    public void setShowHeart(String heart) {
        // Updates the heart flag on both adapters and rebinds all items so the change shows at
        // once.
        if (mMicLeftAdapter != null) {
            mMicLeftAdapter.setShowHeart(heart);
        }
        if (mMicRightAdapter != null) {
            mMicRightAdapter.setShowHeart(heart);
        }
        notifyDataSeatChanged();
    }

    @Override
    public void onDestroy() {
        // Cancels the countdown so no tick writes to the button after destruction.
        super.onDestroy();
        stopStepTwoTimer();
    }

    @Override
    public void setWaitNumState(String waitNum, int type, String waitLocation) {
        // waitNum must be numeric. Type 0 sets the wait flag to "Y", type 1 sets it to "N", and
        // any other type keeps it. The wait button is redrawn even when the bean is null, in which
        // case setWaitButton returns at once.
        if (mRoomBean != null) {
            mRoomBean.getNew_room_seat_wait_count().setOrdinary(Integer.parseInt(waitNum));
            mRoomBean.setNew_wait_location(waitLocation);
            if (type == 0) {
                mRoomBean.setWait_flg("Y");
            } else if (1 == type) {
                mRoomBean.setWait_flg("N");
            }
        }
        setWaitButton();
    }

    @Override
    public void userChangeMicSeat(int oldSeat, int seat) {

    }

    @Override
    public void roomMicSeatLock(int seatPos, String open) {
        // Writes the seat's open flag and redraws the seat. An out-of-range grid index returns
        // without doing anything.
        if (isLeftMicSeat(seatPos)) {
            if (seatPos < 0 || leftOrRightMicSeatPos(seatPos) >= mMicLeftData.size()) return;
            mMicLeftData.get(leftOrRightMicSeatPos(seatPos)).getSeat().setRoom_seat_open_flg(open);
            if (mMicLeftAdapter != null) {
                mMicLeftAdapter.notifyItemChanged(leftOrRightMicSeatPos(seatPos));
            }
        } else {
            if (seatPos < 0 || leftOrRightMicSeatPos(seatPos) >= mMicRightData.size()) return;
            mMicRightData.get(leftOrRightMicSeatPos(seatPos)).getSeat().setRoom_seat_open_flg(open);
            if (mMicRightAdapter != null) {
                mMicRightAdapter.notifyItemChanged(leftOrRightMicSeatPos(seatPos));
            }
        }
    }

    @Override
    public void roomMicSeatEmoticon(HnRoomImMsgEntity messageModel, int seatPos) {
        // Appends the emoticon id to the seat's emoji id list; rebinding the item lets the adapter
        // pick it up.
        if (isLeftMicSeat(seatPos)) {
            if (seatPos < 0 || leftOrRightMicSeatPos(seatPos) >= mMicLeftData.size()) return;
            mMicLeftData.get(leftOrRightMicSeatPos(seatPos)).getSeat().getEmojiEmojiIds().add(messageModel.getData().getEmoticon_id());
            if (mMicLeftAdapter != null) {
                mMicLeftAdapter.notifyItemChanged(leftOrRightMicSeatPos(seatPos));
            }
        } else {
            if (seatPos < 0 || leftOrRightMicSeatPos(seatPos) >= mMicRightData.size()) return;
            mMicRightData.get(leftOrRightMicSeatPos(seatPos)).getSeat().getEmojiEmojiIds().add(messageModel.getData().getEmoticon_id());
            if (mMicRightAdapter != null) {
                mMicRightAdapter.notifyItemChanged(leftOrRightMicSeatPos(seatPos));
            }
        }
    }

    @Override
    public void roomMicSeatMagical(String magicalId, int seatPos) {
        // Appends magical effect ids in the same way, with an extra check that the seat data
        // exists.
        if (isLeftMicSeat(seatPos)) {
            if (seatPos < 0 || leftOrRightMicSeatPos(seatPos) >= mMicLeftData.size() || mMicLeftData.get(leftOrRightMicSeatPos(seatPos)).getSeat() == null)
                return;
            mMicLeftData.get(leftOrRightMicSeatPos(seatPos)).getSeat().getMagicalUrls().add(magicalId);
            if (mMicLeftAdapter != null) {
                mMicLeftAdapter.notifyItemChanged(leftOrRightMicSeatPos(seatPos));
            }
        } else {
            if (seatPos < 0 || leftOrRightMicSeatPos(seatPos) >= mMicRightData.size() || mMicRightData.get(leftOrRightMicSeatPos(seatPos)).getSeat() == null)
                return;
            mMicRightData.get(leftOrRightMicSeatPos(seatPos)).getSeat().getMagicalUrls().add(magicalId);
            if (mMicRightAdapter != null) {
                mMicRightAdapter.notifyItemChanged(leftOrRightMicSeatPos(seatPos));
            }
        }
    }

    @Override
    public void roomMicSeatHeartCoin(HnRoomImMsgEntity messageModel, int seatPos, String coin) {
        // seatPos -1 applies the heart values for every seat in the message. Seat number n maps to
        // position n - 1, only positions 0 to 7 are used, and both grids are rebound afterwards;
        // for example, seat numbers "3" and "9" update position 2 and skip 8. Any other position
        // writes coin to that one seat.
        if (seatPos == -1 && messageModel != null) {
            for (int i = 0; i < messageModel.getData().getRoom_seat().size(); i++) {
                int pos = Integer.parseInt(messageModel.getData().getRoom_seat().get(i).getRoom_seat_number()) - 1;
                if (pos >= 0 && pos < 8) {
                    if (isLeftMicSeat(pos)) {
                        if (pos < 0 || leftOrRightMicSeatPos(pos) >= mMicLeftData.size()) continue;
                        mMicLeftData.get(leftOrRightMicSeatPos(pos)).getSeat().setRoom_seat_heart_value(messageModel.getData().getRoom_seat().get(i).getRoom_seat_heart_value());
                    } else {
                        if (pos < 0 || leftOrRightMicSeatPos(pos) >= mMicRightData.size()) continue;
                        mMicRightData.get(leftOrRightMicSeatPos(pos)).getSeat().setRoom_seat_heart_value(messageModel.getData().getRoom_seat().get(i).getRoom_seat_heart_value());
                    }
                }
            }
            notifyDataSeatChanged();
        } else {
            if (isLeftMicSeat(seatPos)) {
                if (seatPos < 0 || leftOrRightMicSeatPos(seatPos) >= mMicLeftData.size()) return;
                mMicLeftData.get(leftOrRightMicSeatPos(seatPos)).getSeat().setRoom_seat_heart_value(coin);
                if (mMicLeftAdapter != null) {
                    mMicLeftAdapter.notifyItemChanged(leftOrRightMicSeatPos(seatPos));
                }
            } else {
                if (seatPos < 0 || leftOrRightMicSeatPos(seatPos) >= mMicRightData.size()) return;
                mMicRightData.get(leftOrRightMicSeatPos(seatPos)).getSeat().setRoom_seat_heart_value(coin);
                if (mMicRightAdapter != null) {
                    mMicRightAdapter.notifyItemChanged(leftOrRightMicSeatPos(seatPos));
                }
            }
        }
    }

    @Override
    public void roomMicSeatHeartCoinGift(HnRoomImGiftMsgEntity.DataBean data, int seatPos, String coin) {
        // Applies heart values carried by a gift message with the same rules.
        if (seatPos == -1 && data != null) {
            for (int i = 0; i < data.getRoom_seat().size(); i++) {
                int pos = Integer.parseInt(data.getRoom_seat().get(i).getRoom_seat_number()) - 1;
                if (pos >= 0 && pos < 8) {
                    if (isLeftMicSeat(pos)) {
                        if (pos < 0 || leftOrRightMicSeatPos(pos) >= mMicLeftData.size()) continue;
                        mMicLeftData.get(leftOrRightMicSeatPos(pos)).getSeat().setRoom_seat_heart_value(data.getRoom_seat().get(i).getRoom_seat_heart_value());
                    } else {
                        if (pos < 0 || leftOrRightMicSeatPos(pos) >= mMicRightData.size()) continue;
                        mMicRightData.get(leftOrRightMicSeatPos(pos)).getSeat().setRoom_seat_heart_value(data.getRoom_seat().get(i).getRoom_seat_heart_value());
                    }
                }
            }
            notifyDataSeatChanged();
        } else {
            if (isLeftMicSeat(seatPos)) {
                if (seatPos < 0 || leftOrRightMicSeatPos(seatPos) >= mMicLeftData.size()) return;
                mMicLeftData.get(leftOrRightMicSeatPos(seatPos)).getSeat().setRoom_seat_heart_value(coin);
                if (mMicLeftAdapter != null) {
                    mMicLeftAdapter.notifyItemChanged(leftOrRightMicSeatPos(seatPos));
                }
            } else {
                if (seatPos < 0 || leftOrRightMicSeatPos(seatPos) >= mMicRightData.size()) return;
                mMicRightData.get(leftOrRightMicSeatPos(seatPos)).getSeat().setRoom_seat_heart_value(coin);
                if (mMicRightAdapter != null) {
                    mMicRightAdapter.notifyItemChanged(leftOrRightMicSeatPos(seatPos));
                }
            }
        }
    }

    @Override
    public void roomMicSearCountDown(int duration, int seatPos) {
        // Stores the seat countdown value as passed and redraws the seat; the seat operations
        // dialog reads this value later.
        if (isLeftMicSeat(seatPos)) {
            if (seatPos < 0 || leftOrRightMicSeatPos(seatPos) >= mMicLeftData.size()) return;
            mMicLeftData.get(leftOrRightMicSeatPos(seatPos)).getSeat().setRoom_seat_count_down_duration(duration);
            if (mMicLeftAdapter != null) {
                mMicLeftAdapter.notifyItemChanged(leftOrRightMicSeatPos(seatPos));
            }
        } else {
            if (seatPos < 0 || leftOrRightMicSeatPos(seatPos) >= mMicRightData.size()) return;
            mMicRightData.get(leftOrRightMicSeatPos(seatPos)).getSeat().setRoom_seat_count_down_duration(duration);
            if (mMicRightAdapter != null) {
                mMicRightAdapter.notifyItemChanged(leftOrRightMicSeatPos(seatPos));
            }
        }
    }

    @Override
    public void startAnimations(int pos) {
        // Starts the item's own animation without notifying the adapter.
        if (isLeftMicSeat(pos)) {
            if (pos < 0 || leftOrRightMicSeatPos(pos) >= mMicLeftData.size()) return;
            mMicLeftData.get(leftOrRightMicSeatPos(pos)).startAnimation();
        } else {
            if (pos < 0 || leftOrRightMicSeatPos(pos) >= mMicRightData.size()) return;
            mMicRightData.get(leftOrRightMicSeatPos(pos)).startAnimation();
        }
    }

    @Override
    public void roomMicSeatUserMessageChange(HnRoomImMsgEntity messageModel, int seatPos, String frame, String wave) {
        // A non-empty frame argument takes the frame from the logged-in user's stored info, not
        // from the message. A non-empty wave copies only the sound wave source from the message.
        // With neither, the full profile is copied only when the message user is the seat's
        // occupant. The seat is redrawn whenever the index is in range.
        if (isLeftMicSeat(seatPos)) {
            if (seatPos < 0 || leftOrRightMicSeatPos(seatPos) >= mMicLeftData.size()) return;
            if (!TextUtils.isEmpty(frame)) {
                mMicLeftData.get(leftOrRightMicSeatPos(seatPos)).getSeat().setUser_avatar_frame(HnUserControl.getInstance().loadUserInfo().getUser_avatar_frame());
                mMicLeftData.get(leftOrRightMicSeatPos(seatPos)).getSeat().setUser_frame_source(HnUserControl.getInstance().loadUserInfo().getUser_frame_source());
            } else if (!TextUtils.isEmpty(wave)) {
                mMicLeftData.get(leftOrRightMicSeatPos(seatPos)).getSeat().setUser_sound_wave_source(messageModel.getData().getFuser().getUser_sound_wave_source());
            } else if (mMicLeftData.get(leftOrRightMicSeatPos(seatPos)).getSeat().getUser_id().equals(messageModel.getData().getFuser().getUser_id())) {
                mMicLeftData.get(leftOrRightMicSeatPos(seatPos)).getSeat().setUser_avatar_frame(messageModel.getData().getFuser().getUser_avatar_frame());
                mMicLeftData.get(leftOrRightMicSeatPos(seatPos)).getSeat().setUser_frame_source(messageModel.getData().getFuser().getUser_frame_source());
                mMicLeftData.get(leftOrRightMicSeatPos(seatPos)).getSeat().setUser_sound_wave_source(messageModel.getData().getFuser().getUser_sound_wave_source());
                mMicLeftData.get(leftOrRightMicSeatPos(seatPos)).getSeat().setUser_avatar(messageModel.getData().getFuser().getUser_avatar());
                mMicLeftData.get(leftOrRightMicSeatPos(seatPos)).getSeat().setUser_nickname(messageModel.getData().getFuser().getUser_nickname());
                mMicLeftData.get(leftOrRightMicSeatPos(seatPos)).getSeat().setUser_avatar_frame_svga(messageModel.getData().getFuser().getUser_avatar_frame_svga());
            }
            if (mMicLeftAdapter != null) {
                mMicLeftAdapter.notifyItemChanged(leftOrRightMicSeatPos(seatPos));
            }
        } else {
            if (seatPos < 0 || leftOrRightMicSeatPos(seatPos) >= mMicRightData.size()) return;
            if (!TextUtils.isEmpty(frame)) {
                mMicRightData.get(leftOrRightMicSeatPos(seatPos)).getSeat().setUser_avatar_frame(HnUserControl.getInstance().loadUserInfo().getUser_avatar_frame());
                mMicRightData.get(leftOrRightMicSeatPos(seatPos)).getSeat().setUser_frame_source(HnUserControl.getInstance().loadUserInfo().getUser_frame_source());
            } else if (!TextUtils.isEmpty(wave)) {
                mMicRightData.get(leftOrRightMicSeatPos(seatPos)).getSeat().setUser_sound_wave_source(messageModel.getData().getFuser().getUser_sound_wave_source());
            } else if (mMicRightData.get(leftOrRightMicSeatPos(seatPos)).getSeat().getUser_id().equals(messageModel.getData().getFuser().getUser_id())) {
                mMicRightData.get(leftOrRightMicSeatPos(seatPos)).getSeat().setUser_avatar_frame(messageModel.getData().getFuser().getUser_avatar_frame());
                mMicRightData.get(leftOrRightMicSeatPos(seatPos)).getSeat().setUser_frame_source(messageModel.getData().getFuser().getUser_frame_source());
                mMicRightData.get(leftOrRightMicSeatPos(seatPos)).getSeat().setUser_avatar_frame_svga(messageModel.getData().getFuser().getUser_avatar_frame_svga());
                mMicRightData.get(leftOrRightMicSeatPos(seatPos)).getSeat().setUser_sound_wave_source(messageModel.getData().getFuser().getUser_sound_wave_source());
                mMicRightData.get(leftOrRightMicSeatPos(seatPos)).getSeat().setUser_avatar(messageModel.getData().getFuser().getUser_avatar());
                mMicRightData.get(leftOrRightMicSeatPos(seatPos)).getSeat().setUser_nickname(messageModel.getData().getFuser().getUser_nickname());
            }
            if (mMicRightAdapter != null) {
                mMicRightAdapter.notifyItemChanged(leftOrRightMicSeatPos(seatPos));
            }
        }
    }

    @Override
    public synchronized void roomChangeRoomMessage(TtEnterRoomMessageModel.DBean roomBean) {
        // Copies the name, category, cover, background, live model, auth flag and heart flag into
        // the shared bean. The adapters keep their own heart flag until setShowHeart runs.
        if (getActivity() == null) return;
        mRoomBean.setRoom_name(roomBean.getRoom_name());
        mRoomBean.setRoom_category(roomBean.getRoom_category());
        mRoomBean.setRoom_name(roomBean.getRoom_name());
        mRoomBean.setRoom_cover(roomBean.getRoom_cover());
        mRoomBean.setRoom_background(roomBean.getRoom_background());
        mRoomBean.setRoom_live_model(roomBean.getRoom_live_model());
        mRoomBean.setRoom_auth_flg(roomBean.getRoom_auth_flg());
        mRoomBean.setRoom_heart_stat_open_flg(roomBean.getRoom_heart_stat_open_flg());
    }
}
