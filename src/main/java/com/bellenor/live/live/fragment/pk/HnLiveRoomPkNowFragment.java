/*
 * Shows a live PK panel between the current room (red side) and an opposing room (blue side):
 * scores, a relative progress bar, a step label with a countdown, win/lose icons, and controls for
 * early termination and the other room's audio. Server data enters through setMessage,
 * pkValueChange and setHostId. These update mBean and mStep, and setState then redraws for the
 * current step and restarts the TimeCount timer from the bean's pk_duration. When the timer ends
 * during the PK or penalty step, a 5-second delayed MyHandler message asks the server to advance
 * the step, but only if mStep has not changed in the meantime. Early termination requests go
 * through a single dialog whose buttons call different endpoints depending on whether the penalty
 * step is active.
 */
package com.bellenor.live.live.fragment.pk;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.hn.library.base.BaseFragment;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnUserControl;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.TimeFormatUtils;
import com.hn.library.svga.SvgaPlayer;
import com.lzy.okgo.OkGo;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.seldarel.model.BaseResponseModel;
import com.bellenor.live.R;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.room.dialog.pk.HnRoomPkEarlyTerminationDialog;
import com.bellenor.live.room.entity.HnRoomImPkEntity;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.room.model.pk.HnRoomPkPenaltyModel;
import com.bellenor.live.utils.CountDownBase;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HnLiveRoomPkNowFragment extends BaseFragment {
    @BindView(R.id.mTvRedNum)
    public TextView mTvRedNum;
    @BindView(R.id.mTvBlueNum)
    public TextView mTvBlueNum;
    @BindView(R.id.mTvTime)
    public TextView mTvTime;
    /**
     * The red and blue bars share a LinearLayout; setProgress sizes them by changing their layout
     * weights.
     */
    @BindView(R.id.mViewRed)
    public View mViewRed;
    @BindView(R.id.mViewBlue)
    public View mViewBlue;
    /**
     * At most one early termination dialog is kept; initHintDialog dismisses the old one before
     * creating a new one, and onDestroyView clears it.
     */
    private HnRoomPkEarlyTerminationDialog earlyTerminationDialog;

    @BindView(R.id.mIvRedPkResult)
    public ImageView mIvRedPkResult;
    @BindView(R.id.mIvBluePkResult)
    public ImageView mIvBluePkResult;

    @BindView(R.id.mTvRedName)
    public TextView mTvRedName;
    @BindView(R.id.mTvBlueName)
    public TextView mTvBlueName;

    @BindView(R.id.mIvRedHead)
    public FrescoImageView mIvRedHead;
    @BindView(R.id.mIvBlueHead)
    public FrescoImageView mIvBlueHead;
    @BindView(R.id.mSVGAProgress)
    public SVGAImageView mSVGAProgress;

    @BindView(R.id.mIvCloseSpeaker)
    public ImageView mIvCloseSpeaker;

    @BindView(R.id.rlBlueHead)
    public RelativeLayout rlBlueHead;
    @BindView(R.id.ivRedLeave)
    public ImageView ivRedLeave;
    @BindView(R.id.ivBlueLeave)
    public ImageView ivBlueLeave;
    @BindView(R.id.viewLeft)
    public View viewLeft;
    @BindView(R.id.viewRight)
    public View viewRight;

    /**0-准备1-pk中2-惩罚中3-结束*/
    public static final int PK_STEP_Ready = 0, PK_STEP_PK = 1, PK_STEP_Penalty = 2, PK_STEP_Finish = 3;

    /**
     * The only active countdown; initCountDownTimer cancels and replaces it, so two timers never
     * drive mTvTime at once.
     */
    private TimeCount mTimeCount;
    /**
     * The current PK step, using the PK_STEP_ constants. The handler, the timer and the dialog
     * callbacks all read it to decide what to do.
     */
    private int mStep = PK_STEP_Ready;
    /**
     * Whether the other room's audio is on. The initial value is replaced in initView from the
     * bean's pk_voice_flg, and afterwards only after a successful server call or an explicit
     * showOpenOtherSoundState.
     */
    private boolean mOpenOtherRoomSound = true;

    /**
     * Created in initView; TimeCount.onFinish posts delayed step-advance messages to it.
     */
    private MyHandler mHandler;
    private String mHostId;
    private String mMyRoomId;
    private String mOtherRoomId;

    /**
     * Holds the fragment through a WeakReference, so a pending delayed message does not keep a
     * destroyed fragment reachable; if the fragment has been collected, the message is ignored.
     */
    public static class MyHandler extends Handler {
        private final WeakReference<HnLiveRoomPkNowFragment> mFragment;
        public MyHandler(HnLiveRoomPkNowFragment fragment) {
            this.mFragment = new WeakReference<HnLiveRoomPkNowFragment>(fragment);
        }
        @Override
        public void handleMessage(Message msg) {
            HnLiveRoomPkNowFragment fragment = mFragment.get();
            super.handleMessage(msg);
            if (fragment != null) {
                int step = msg.arg1;
                // arg1 carries the step that was active when the timer finished. If a server
                // message has since moved mStep to another step, the request is dropped, so a
                // stale timer never advances the PK twice.
                if (step == fragment.getPkStep()) {
                    fragment.applySkipStep(step, true);

                    // Removes any other queued message with the same what code, so a step is
                    // requested at most once per fired message.
                    fragment.mHandler.removeMessages(msg.what);
                }
            }
        }
    }

    /**申请阶段跳转*/
    private synchronized void applySkipStep(final int step, final boolean isFocus) {
        // isFocus is true only for the automatic handler path, which adds system_flg=Y; a
        // user-driven request from the dialog sends no such flag.
        HnHashMap map = new HnHashMap();
        if (isFocus) {
            map.put("system_flg", "Y");
        }
        // Reads mBean without a null check, so callers must only reach this after mBean has been
        // set in initView.
        map.put("room_pk_id", mBean.getRoom_pk_id());
        map.put("room_id", mMyRoomId);
        map.put("step", step + "");
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/room/pk/skipStep"))
                .params(map).isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (getActivity() == null) return;
                ToastUtils.showToast(msg);
            }

            @Override
            public void onRequestSuccess(BaseResponseModel body, String message) {
                if (getActivity() == null) return;
                // Only a user-initiated penalty skip (isFocus false) shows the "apply sent" toast;
                // automatic requests succeed silently.
                if (step == PK_STEP_Penalty && !isFocus) {
                    /**提示已经发送申请*/
                    ToastUtils.showToastRes(R.string.have_send_apply);
                }

            }
        });
    }

    /**
     * Inner class so each tick can read the fragment's current mStep and mBean; a step change
     * during a countdown changes what the label shows without restarting the timer.
     */
    public class TimeCount extends CountDownBase {
        public TimeCount(long totalTime) {
            super(totalTime, 1000L);
        }

        @Override
        public void onFinish() {
            // Only the PK and penalty steps react to the end of the timer; in the ready or finish
            // steps nothing is scheduled.
            switch (mStep) {
                case PK_STEP_PK:
                    if (mTvTime != null) {
                        LogUtil.log("", "liveRoomPk  onFinish：进行中: 00:00");
                        mTvTime.setText("进行中: 00:00");
                    }
                    // Waits 5000 ms before asking the server to end the PK step. If a server push
                    // changes mStep in that gap, MyHandler's step check drops the request.
                    if (mHandler != null) {
                        final Message message = Message.obtain();
                        message.arg1 = PK_STEP_PK;
                        message.what = PK_STEP_PK;
                        mHandler.sendMessageDelayed(message, 5 * 1000);
                    }
                    break;
                case PK_STEP_Penalty:
                    if (mTvTime != null) {
                        mTvTime.setText("惩罚: 0s");
                    }
                    if (mHandler != null) {
                        final Message message = Message.obtain();
                        message.arg1 = PK_STEP_Penalty;
                        message.what = PK_STEP_Penalty;
                        mHandler.sendMessageDelayed(message, 5 * 1000);
                    }
                    break;
            }

        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Writes the remaining whole seconds back into the bean, so a later setState or
            // setMessage on the same bean restarts from the remaining time rather than the full
            // duration.
            if (mBean != null) {
                mBean.setPk_duration((int) (millisUntilFinished / 1000L));
            }
            if (mTvTime != null) {
                switch (mStep) {
                    case PK_STEP_PK:
                        // Example: 125400 ms left gives 125 seconds, which
                        // TimeFormatUtils.formatSeconds turns into the label text; the penalty
                        // branch instead shows the raw second count followed by "s".
                        long second = millisUntilFinished / 1000L;
                        LogUtil.log("", "liveRoomPk  onTick：" + second);
                        mTvTime.setText("进行中: " + TimeFormatUtils.formatSeconds(second));
                        break;
                    case PK_STEP_Penalty:
                        mTvTime.setText("惩罚: " + (millisUntilFinished / 1000L) + "s");
                        break;
                }
            }
        }
    }

    /**取消定时器*/
    private void cancelCountDownTimer() {
        LogUtil.log("", "liveRoomPk  onTick：cancelCountDownTimer");
        // Safe to call repeatedly; the null check and the reset to null make a second call a
        // no-op.
        if (mTimeCount != null) {
            LogUtil.log("", "liveRoomPk  onTick：mTimeCount != null");
            mTimeCount.cancel();
            mTimeCount = null;
        }
    }

    /**初始化定时器*/
    private void initCountDownTimer(long mills) {
        // The old timer is cancelled first, so restarting from setState never leaves an earlier
        // countdown still ticking.
        cancelCountDownTimer();
        // The input is in seconds; for example, pk_duration 300 becomes a 300000 ms countdown.
        mTimeCount = new TimeCount(mills * 1000L);
        mTimeCount.start();
    }

    /**
     * Returns the same value as getStep; MyHandler uses this one to compare against the step
     * stored in a message.
     */
    public int getPkStep() {
        return mStep;
    }

    /**当前步骤*/
    public int getStep() {
        return mStep;
    }

    /**展示提前结束弹窗*/
    private void initHintDialog(boolean mine) {
        // Any existing dialog is dismissed with state loss allowed, so a second request (for
        // example from EventBus and a user tap) replaces the visible dialog instead of stacking.
        if (earlyTerminationDialog != null) {
            if (earlyTerminationDialog.getDialog() != null && earlyTerminationDialog.getDialog().isShowing()) {
                earlyTerminationDialog.dismissAllowingStateLoss();
            }
            earlyTerminationDialog = null;
        }
        // mine tells the dialog whether this side started the request. mStep is captured at
        // creation, so the dialog reflects the step at the moment it opens.
        earlyTerminationDialog = HnRoomPkEarlyTerminationDialog
                .newInstance(mine, mStep)
                .setOnClickListener(new HnRoomPkEarlyTerminationDialog.OnClickListener() {
                    @Override
                    public void itemCancel(boolean isCheck) {
                        if (mBean == null || getActivity() == null) return;
                        // Outside the penalty step, declining refuses an early finish; during the
                        // penalty step it refuses a step skip, with the literal 2 matching
                        // PK_STEP_Penalty.
                        if (mStep != PK_STEP_Penalty) {
                            refuseFinishStep();
                        } else {
                            refuseSkipStep(2);
                        }
                    }

                    @Override
                    public void itemSure(boolean isCheck) {
                        if (mBean == null || getActivity() == null) return;
                        // Accepting sends a cut-short request, where isCheck decides whether a
                        // toast confirms it. During the penalty step it instead sends a
                        // user-driven skip of the penalty step.
                        if (mStep != PK_STEP_Penalty) {
                            applyFinishStep(isCheck);
                        } else {
                            applySkipStep(PK_STEP_Penalty, false);
                        }
                    }
                });
        earlyTerminationDialog.show(getChildFragmentManager(), "");
    }

    /**主动发起申请*/
    public void showApplyDialog() {
        initHintDialog(true);
    }

    /**被动方收到申请*/
    public void otherShowApplyDialog() {
        initHintDialog(false);
    }

    /**申请提前结束*/
    public void applyFinishStep(boolean hasToast) {
        // Sends the PK id and this room's id only; the server reply carries no state that is
        // applied here.
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/room/pk/cutShort"))
                .params("room_pk_id", mBean.getRoom_pk_id(), new boolean[0])
                .params("room_id", mMyRoomId, new boolean[0])
                .isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (getActivity() == null) return;
                ToastUtils.showToast(msg);
            }

            @Override
            public void onRequestSuccess(BaseResponseModel body, String message) {
                if (getActivity() == null) return;
                // The caller chooses whether to show the waiting-for-agreement toast; the dialog
                // passes its checkbox state.
                if (hasToast) {
                    /**提示已经发送申请，请耐心等待对方同意*/
                    ToastUtils.showToastRes(R.string.have_send_apply_please_wait_agree);

                }
            }
        });
    }

    /**拒绝提前结束*/
    public void refuseFinishStep() {
        // Declines the other side's early finish request for this PK and room; success only shows
        // a refusal toast.
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/room/pk/refuseCutShort"))
                .params("room_pk_id", mBean.getRoom_pk_id(), new boolean[0])
                .params("room_id", mMyRoomId, new boolean[0])
                .isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (getActivity() == null) return;
                ToastUtils.showToast(msg);
            }

            @Override
            public void onRequestSuccess(BaseResponseModel body, String message) {
                if (getActivity() == null) return;
                /**已拒绝*/
                ToastUtils.showToastRes(R.string.have_refuse);
            }
        });
    }

    /**拒绝跳转*/
    public synchronized void refuseSkipStep(final int step) {
        // Declines a step skip; the step value is sent alongside the PK and room ids, and local
        // state is left unchanged.
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/room/pk/refuseSkipStep"))
                .params("room_pk_id", mBean.getRoom_pk_id(), new boolean[0])
                .params("room_id", mMyRoomId, new boolean[0])
                .params("step", step, new boolean[0])
                .isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (getActivity() == null) return;
                ToastUtils.showToast(msg);
            }

            @Override
            public void onRequestSuccess(BaseResponseModel body, String message) {
                if (getActivity() == null) return;
                /**已拒绝*/
                ToastUtils.showToastRes(R.string.have_refuse);
            }
        });
    }

    /**
     * The latest PK data. It is replaced by setMessage, created empty by setProgress if absent,
     * and updated in place by TimeCount ticks and setProgress.
     */
    private HnRoomImPkEntity.DataBean mBean;

    /**
     * Packs all inputs into arguments so initView can read them after recreation. hostSeat may be
     * null or empty, in which case hostId is absent and mHostId starts as null.
     */
    public static HnLiveRoomPkNowFragment newInstence(HnRoomImPkEntity.DataBean bean, TtEnterRoomMessageModel.DBean.RoomSeatBean hostSeat, String myRoomId, String myRoupmName, String roomCover, boolean isRedOnLive) {
        HnLiveRoomPkNowFragment fragment = new HnLiveRoomPkNowFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", bean);
        // Only a seat that has a user sets hostId; otherwise the host check in initListener
        // compares against null.
        if (hostSeat != null && hostSeat.haveUser()) {
            bundle.putString("hostId", hostSeat.getUser_id());
        }
        bundle.putString("roomId", myRoomId);
        bundle.putString("roomName", myRoupmName);
        bundle.putString("roomCover", roomCover);
        bundle.putBoolean("isRedOnLive", isRedOnLive);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**修改数值*/
    private synchronized void setProgress(String my_value, String pk_value) {
        // Returns early once the fragment is detached, so late network or message callbacks do not
        // touch unbound views.
        if (getActivity() == null) return;
        mTvRedNum.setText("" + my_value);
        mTvBlueNum.setText("" + pk_value);
        if (mBean == null) {
            mBean = new HnRoomImPkEntity.DataBean();
        }
        mBean.setMy_value(my_value);
        mBean.setPk_value(pk_value);
        // mine starts at 0 so that a parse failure of my_value leaves it at 0. Any parse failure
        // sets other to 0, while a failure of only pk_value keeps the parsed mine.
        float mine = 0f;
        float other;
        try {
            mine = Float.parseFloat(my_value);
            other = Float.parseFloat(pk_value);
        } catch (Exception e) {
            other = 0f;
        }
        // Red and blue weights follow the score ratio, capped at 20:1. Example: mine 30 and other
        // 10 give red 3 and blue 1. Mine 500 and other 10 give a ratio of 50, which caps at red 20
        // and blue 1. Both at zero give an even split.
        if (other == 0f && mine == 0f) {
            ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 1;
            ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 1;
        } else if (other < 0f && mine < 0f) {
            // Both scores are negative here. Example: mine -30 and other -10 give num 3, so red
            // gets weight 1 and blue weight 3, making the less negative side wider.
            if (mine < other) {
                float num = mine / other;
                if (num > 20f) {
                    ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 1;
                    ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 20;
                } else if (other / mine > 20) {
                    ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 20;
                    ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 1;
                } else {
                    ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 1;
                    ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = num;
                }
            } else if (mine > other) {
                ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 1;
                // Mirror of the branch above for a less negative red score. Example: mine -10 and
                // other -40 give num 4, so blue gets 1 and red gets 4.
                float num = other / mine;
                if (num > 20f) {
                    ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 1;
                    ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 20;
                } else if (mine / other > 20) {
                    ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 20;
                    ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 1;
                } else {
                    ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 1;
                    ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = num;
                }
            } else {
                //mine == other
                ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 1;
                ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 1;
            }
        } else if (other > 0f && mine > 0f) {
            // Both scores are positive, so the ratio mine/other becomes red's weight against
            // blue's 1, clamped to 20 on either side.
            float num = mine / other;
            if (num > 20f) {
                ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 1;
                ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 20;
            } else if (other / mine > 20) {
                ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 20;
                ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 1;
            } else {
                ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 1;
                ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = num;
            }
        } else if (other == 0f) {
            // Only blue is zero. A positive red gets the capped maximum; a negative red gets the
            // minimum against blue's 20.
            if (mine > 0f) {
                ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 20;
                ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 1;
            } else {
                ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 20;
                ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 1;
            }
        } else if (other < 0f) {
            /*红方反超*/
            if (mine >= 0f) {
                ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 1;
                ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 20;
            }
        } else if (mine == 0f) {
            // Reached with red at zero and blue positive (other zero or negative was handled
            // above), so blue gets the capped maximum.
            if (other > 0f) {
                ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 20;
                ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 1;
            } else {
                ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 1;
                ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 20;
            }
        } else if (mine < 0f && other >= 0f) {
            /*蓝方反超*/
            ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 20;
            ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 1;
        }
    }

    /**更新主持人ID，需要时刷新状态*/
    public void setHostId(String hostId, boolean needRefushState) {
        // mHostId decides in the blue-head click whether the current user toggles audio or enters
        // the other room.
        this.mHostId = hostId;
        // The refresh only redraws the ready label or re-evaluates the penalty winner icons; in
        // the PK and finish steps the host change affects clicks only.
        if (needRefushState && mStep == 0) {
            /*重新刷新主持状态*/
            setState("0");
        } else if (needRefushState && PK_STEP_Penalty == mStep) {
            setState(mBean.getSuccess_room_id());
        }
    }

    /**更新PK消息数据*/
    public synchronized void setMessage(HnRoomImPkEntity.DataBean bean) {
        // The incoming bean keeps the other room's cover and name from the previous bean, so the
        // values read in initView survive later messages.
        if (mBean != null) {
            bean.setPk_room_cover(mBean.getPk_room_cover());
            bean.setPk_room_name(mBean.getPk_room_name());
        }

        mBean = bean;
        // The same step arriving again refreshes in place: PK restarts the countdown and progress
        // from the new duration and values, penalty redraws results and the timer, and ready or
        // finish do nothing.
        if (mStep == mBean.getRoom_pk_step()) {
            switch (mStep) {
                /*0-准备1-pk中2-惩罚中3-结束*/
                case PK_STEP_Ready:

                    break;
                // The timer is cancelled before pkStartCountDown, and setState's
                // initCountDownTimer starts a fresh one from the message's pk_duration.
                case PK_STEP_PK:
                    cancelCountDownTimer();
                    mStep = mBean.getRoom_pk_step();
                    mBean.setPk_duration(bean.getPk_duration());
                    if (mStep == PK_STEP_PK) {
                        pkStartCountDown();
                    } else {
                        setState(mBean.getSuccess_room_id());
                    }
                    setProgress(mBean.getMy_value(), mBean.getPk_value());
                    break;
                // Re-running setState in the penalty step redraws the winner icons and restarts
                // the penalty countdown.
                case PK_STEP_Penalty:
                    setState(mBean.getSuccess_room_id());
                    break;
                case PK_STEP_Finish:

                    break;
            }
        } else {
            // A step change stops any running countdown, adopts the server's step, and lets
            // setState draw that step. The PK step goes through pkStartCountDown, which leads to
            // the same setState call.
            cancelCountDownTimer();
            mStep = mBean.getRoom_pk_step();
            mBean.setPk_duration(bean.getPk_duration());
            if (mStep == PK_STEP_PK) {
                pkStartCountDown();
            } else {
                setState(mBean.getSuccess_room_id());
            }
        }
    }

    /**PK倒计时开始*/
    private void pkStartCountDown() {
        // The winner id is irrelevant in the PK step; setState uses mStep to start the progress
        // display, timer and animation.
        setState(mBean.getSuccess_room_id());
    }

    /**
     * 0-准备
     * 1-pk
     * 2-惩罚
     * 3-结束
     */
    private synchronized void setState(String userIdOrWinRoomId) {
        // Skips all work when detached. The PK and penalty branches dereference mBean, so it must
        // already be set.
        if (getActivity() == null) return;
        switch (mStep) {
            case PK_STEP_Ready:
                mTvTime.setText("准备中");
                break;
            case PK_STEP_PK:
                LogUtil.log("", "liveRoomPk  setState：进行中: 5:00");
                // A placeholder label that the first TimeCount tick replaces with the real
                // remaining time.
                mTvTime.setText("进行中: 00:00");
                setProgress(mBean.getMy_value(), mBean.getPk_value());
                initCountDownTimer(mBean.getPk_duration());
                // Loads the progress animation by asset name. The success callback plays it only
                // if the view is still bound; the failure callback does nothing.
                SvgaPlayer.loadSvgaByName("svga_pk_progress.svga", new Function1<SVGAVideoEntity, Unit>() {
                    @Override
                    public Unit invoke(SVGAVideoEntity videoItem) {
                        // The load can finish after the view is gone, so the bound view is checked
                        // before use.
                        if (mSVGAProgress != null) {
                            mSVGAProgress.setVideoItem(videoItem);
                            mSVGAProgress.startAnimation();
                        }
                        return null;
                    }
                }, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return null;
                    }
                });
                break;
            case PK_STEP_Penalty:
                // Initial penalty label before the countdown's first tick overwrites it.
                mTvTime.setText("惩罚: 120s");
                mIvRedPkResult.setVisibility(View.VISIBLE);
                mIvBluePkResult.setVisibility(View.VISIBLE);
                setProgress(mBean.getMy_value(), mBean.getPk_value());
                // The winner id is compared with this room's id, then with the other room's id. A
                // match marks that side as the winner and greys out the loser's bar and edge view.
                if (!TextUtils.isEmpty(userIdOrWinRoomId) && userIdOrWinRoomId.equals(mMyRoomId)) {
                    mIvRedPkResult.setImageResource(R.drawable.icon_live_room_pk_win_red);
                    mIvBluePkResult.setImageResource(R.drawable.icon_live_room_pk_fail_blue);
                    if (mActivity != null) {
                        mViewBlue.setBackground(ContextCompat.getDrawable(mActivity,R.drawable.shape_room_pk_fail_bg_blue));
                        if (null != viewRight) {
                            viewRight.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.pk_fail));
                        }
                    }
                } else if (!TextUtils.isEmpty(userIdOrWinRoomId) && userIdOrWinRoomId.equals(mOtherRoomId)) {
                    mIvRedPkResult.setImageResource(R.drawable.icon_live_room_pk_fail_red);
                    mIvBluePkResult.setImageResource(R.drawable.icon_live_room_pk_win_blue);
                    if (mActivity != null) {
                        mViewRed.setBackground(ContextCompat.getDrawable(mActivity,R.drawable.shape_room_pk_fail_bg_red));
                        if (null != viewLeft) {
                            viewLeft.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.pk_fail));
                        }
                    }
                } else {
                    // An empty winner id, or one matching neither room, shows the draw icons for
                    // both sides.
                    mIvRedPkResult.setImageResource(R.drawable.icon_live_room_pk_red_smooth);
                    mIvBluePkResult.setImageResource(R.drawable.icon_live_room_pk_blue_smooth);
                }

                // The penalty countdown length comes from the bean's pk_duration, just as the PK
                // countdown's does.
                initCountDownTimer(mBean.getPk_duration());

                break;
            case PK_STEP_Finish:
                // The finish step only stops the progress animation; the labels and the timer are
                // left as they were.
                mSVGAProgress.stopAnimation();
                mSVGAProgress.clearAnimation();
                break;
        }
    }

    @Override
    public void initData() {
        // Relies on mBean already read from the arguments in initView; the bean's step becomes the
        // starting step before the first render.
        mStep = mBean.getRoom_pk_step();
        setState(mBean.getSuccess_room_id());
        showOpenOtherSoundState(mOpenOtherRoomSound);
        initListener();
    }

    private void initListener() {
        // Guarded because the bound view may be absent in some layouts.
        if (null != rlBlueHead) {
            AndroidViewExtKt.setOnDebouncedClickListener(rlBlueHead, 1000L, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {
                    // The host of this room toggles the other room's audio, while other users open
                    // the other room. Repeated taps within 1000 ms are ignored by the debounced
                    // listener.
                    if (HnUserControl.getInstance().isCurrentUser(mHostId)) {
                        /*开启或关闭对方房间的声音*/
                        changeOtherRoomSound(!mOpenOtherRoomSound);
                    } else {
                        /*进入对方房间*/
                        if (!TextUtils.isEmpty(mOtherRoomId) && !mMyRoomId.equals(mOtherRoomId)) {
                            // Only reached when the other room id is non-empty and differs from
                            // this room's id, so a user is never sent into the room they are
                            // already in.
                            HnRoomEnterActivity.luncher(getActivity(), mOtherRoomId, false, "", null);
                        }
                    }
                    return null;
                }
            });
        }
    }

    /**通知服务器，设置是否打开对方声音*/
    public void changeOtherRoomSound(final boolean open_flg) {
        // The flag is sent as Y or N; the local state does not change until the server confirms.
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/room/pk/changePkVoice"))
                .params("room_pk_id", mBean.getRoom_pk_id(), new boolean[0])
                .params("room_id", mMyRoomId, new boolean[0])
                .params("open_flg", open_flg ? "Y" : "N", new boolean[0])
                .isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (getActivity() == null) return;
                ToastUtils.showToast(msg);
            }

            @Override
            public void onRequestSuccess(BaseResponseModel body, String message) {
                if (getActivity() == null) return;
                // Updating only on success keeps the speaker icon in line with the state the
                // server accepted.
                mOpenOtherRoomSound = open_flg;
                showOpenOtherSoundState(mOpenOtherRoomSound);
            }
        });
    }

    /**显示对方声音开关状态*/
    public void showOpenOtherSoundState(boolean open_flg) {
        // Also stores the flag, so callers outside this fragment can push a new audio state
        // without a server round trip.
        mOpenOtherRoomSound = open_flg;
        if (mOpenOtherRoomSound) {
            if (mIvCloseSpeaker != null) {
                mIvCloseSpeaker.setVisibility(View.GONE);
            }
        } else {
            if (mIvCloseSpeaker != null) {
                mIvCloseSpeaker.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_pk_now_live_room;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The isRegistered check prevents a duplicate-registration error if initView runs again
        // for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // A new handler per view creation; pending messages on an older handler still hold only a
        // weak reference to this fragment.
        mHandler = new MyHandler(this);

        // The arguments come from newInstence; hostId may be null when no host seat user was
        // given.
        mHostId = getArguments().getString("hostId");
        mMyRoomId = getArguments().getString("roomId");
        String roomName = getArguments().getString("roomName");
        String roomCover = getArguments().getString("roomCover");
        boolean isRedOnLive = getArguments().getBoolean("isRedOnLive");

        mBean = getArguments().getParcelable("data");
        // Only an explicit "N" mutes the other room; any other value, including null, leaves it
        // open.
        if ("N".equals(mBean.getPk_voice_flg())) {
            mOpenOtherRoomSound = false;
        } else {
            mOpenOtherRoomSound = true;
        }

        mOtherRoomId = mBean.getPk_room_id();

        mTvRedName.setText(roomName);
        FrescoImageUtilsKt.loadUrlMidStaticSized(mIvRedHead, roomCover, 120f);

        mTvBlueName.setText(mBean.getPk_room_name());
        FrescoImageUtilsKt.loadUrlMidStaticSized(mIvBlueHead, mBean.getPk_room_cover(), 120f);

        // The red leave marker shows when this room is not live, and the blue marker shows when
        // the other room's live status is "N".
        showUnLiveView(true, !isRedOnLive);
        showUnLiveView(false, "N".equals(mBean.getPk_live_status()));
    }

    public void showUnLiveView(boolean isRed, boolean isShow) {
        // Returns without changes unless both markers are bound, even when only one of them would
        // be updated.
        if (ivRedLeave == null || ivBlueLeave == null) return;
        if (isRed) {
            AndroidViewExtKt.setVisible(ivRedLeave, isShow);
        } else {
            AndroidViewExtKt.setVisible(ivBlueLeave, isShow);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // EventBus is released and the countdown stopped here, so no further ticks or events reach
        // the fragment after destruction.
        EventBus.getDefault().unregister(this);
        cancelCountDownTimer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is dismissed with the view so that its callbacks cannot run against unbound
        // views.
        if (earlyTerminationDialog != null) {
            if (earlyTerminationDialog.getDialog() != null && earlyTerminationDialog.getDialog().isShowing()) {
                earlyTerminationDialog.dismissAllowingStateLoss();
            }
            earlyTerminationDialog = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void earlyTermination(HnRoomPkPenaltyModel model) {
        // Any non-null penalty model event opens the dialog as the initiating side; it is
        // delivered on the main thread.
        if (model == null) return;
        /**申请提前结束*/
        initHintDialog(true);
    }


    /**消息切换接口*/
    public void skipStep(final int step) {
        // Step 0 recurses with step 1, which sets mStep to 1; the outer call then sets mStep back
        // to 0. Step 2 opens the receiver dialog with the step held before this call. Only mStep
        // changes here: no timer or UI refresh.
        switch (step) {
            case HnLiveRoomPkNowFragment.PK_STEP_Ready:
                /*准备*/
                skipStep(1);
                break;
            case HnLiveRoomPkNowFragment.PK_STEP_PK:
                /*进行中*/
                break;
            case HnLiveRoomPkNowFragment.PK_STEP_Penalty:
                /*惩罚*/
                initHintDialog(false);
                break;
            case HnLiveRoomPkNowFragment.PK_STEP_Finish:
                /*结束*/

                break;
        }
        // The assignment is skipped when the step is unchanged; in either case mStep ends equal to
        // step.
        if (mStep != step) {
            mStep = step;
        }
    }

    /**
     * Returns the live bean, including pk_duration as updated by the ticking timer.
     */
    public HnRoomImPkEntity.DataBean getMessage() {
        return mBean;
    }

    /**更新PK数值*/
    public void pkValueChange(String value, boolean changeRed) {
        // Replaces one side's score and keeps the other from mBean, then recomputes both labels
        // and bar weights; mBean must be non-null.
        if (changeRed) {
            setProgress(value, mBean.getPk_value());
        } else {
            setProgress(mBean.getMy_value(), value);
        }
    }
}
