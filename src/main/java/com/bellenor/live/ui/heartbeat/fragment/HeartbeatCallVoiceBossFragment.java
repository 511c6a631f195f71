/*
 * A timed voice call screen for the side that pays for the call order. Once connected it joins the
 * voice channel and counts the paid seconds down on the main thread. It offers a renewal dialog
 * when the remaining time equals renewalTime, and ends the call at zero. After the end it shows a
 * panel with an auto-finish countdown, where the user can continue waiting (re-ordering after a
 * coin top-up when the balance is below the price), leave, or open private chat. Server replies
 * come back through requestSuccess by tag and either restart matching or extend the remaining
 * time.
 */
package com.bellenor.live.ui.heartbeat.fragment;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.control.HnUserControl;
import com.hn.library.utils.ViewUtils;
import com.hn.library.utils.DateUtils;
import com.hn.library.utils.LogUtil;
import com.jakewharton.rxbinding2.view.RxView;
import com.seldarel.model.HnHeartbeatAgainOrderModel;
import com.bellenor.live.R;
import com.bellenor.live.ui.account.dailog.HnRechargeHearBeatDialog;
import com.bellenor.live.ui.customerservice.CustomerServiceMviActivity;
import com.bellenor.live.ui.heartbeat.dialog.HnHeartbeatRenewalDialog;
import com.bellenor.live.ui.heartbeat.dialog.ChangeTechnicianDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

/**
 * Depends on inherited state that is not declared here, such as orderInfo, config, callPrice,
 * callDuration, renewalTime, autoEndSeconds, releaseOrderId, callBiz, callVoiceView and
 * mTvRightButton.
 */
public class HeartbeatCallVoiceBossFragment extends HnCallVoiceFragment {

    public TextView callingTimeText;
    public TextView callEndTitleText;
    public TextView callEndTipsText;
    public ConstraintLayout callEndStatusContainer;
    public ConstraintLayout callEndButtonLayout;
    public TextView callEndTimeText;
    public ConstraintLayout continueWaitingButton;
    public TextView coinText;
    public ConstraintLayout callDroppedStatusContainer;
    public ImageView leaveImage;
    public ImageView chatImage;
    public ImageView chatTextImage;
    public ImageView continueWaitingTextImage;
    /**
     * 换一位按钮倒计时秒数
     */
    private static final int CHANGE_TECHNICIAN_SECONDS = 90;
    /**
     * 换技师倒计时
     */
    private Disposable changeTechnicianTimer = null;
    /**
     * 通话时间倒计时
     */
    private Disposable callingCountdownTimer = null;
    /**
     * 当前剩余通话时间
     */
    private int callingCountdownDuration;
    /**
     * 通话结束倒计时
     */
    private Disposable callEndCountdownTimer = null;
    /**
     * 续费弹窗
     */
    private HnHeartbeatRenewalDialog renewalDialog = null;
    /**
     * 换技师弹窗
     */
    private ChangeTechnicianDialog changeTechnicianDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_call_voice_boss;
    }

    /**
     * Each view is looked up first, because initListener subscribes to these views and needs them
     * already bound.
     */
    @Override
    public void bindViews(View inflate) {
        callingTimeText = inflate.findViewById(R.id.tv_calling_time);
        callEndTitleText = inflate.findViewById(R.id.tv_call_end_title);
        callEndTipsText = inflate.findViewById(R.id.tv_call_end_tips);
        callEndStatusContainer = inflate.findViewById(R.id.container_call_end_status);
        callEndButtonLayout = inflate.findViewById(R.id.cl_call_end_btn);
        callEndTimeText = inflate.findViewById(R.id.tv_call_end_time);
        continueWaitingButton = inflate.findViewById(R.id.cl_continue_waiting_btn);
        coinText = inflate.findViewById(R.id.tv_coin);
        callDroppedStatusContainer = inflate.findViewById(R.id.container_call_dropped_status);
        leaveImage = inflate.findViewById(R.id.iv_leave);
        chatImage = inflate.findViewById(R.id.iv_chat);
        chatTextImage = inflate.findViewById(R.id.iv_chat_text);
        continueWaitingTextImage = inflate.findViewById(R.id.iv_continue_waiting_text);
        initListener();
    }

    @SuppressLint("CheckResult")
    private void initListener() {
        // The click subscriptions are not stored, which is why the CheckResult lint is suppressed
        // on this method.
        RxView.clicks(callEndButtonLayout).subscribe(this::onCallEndButtonClicked);
        RxView.clicks(continueWaitingButton).subscribe(this::onContinueWaitingClicked);
        RxView.clicks(leaveImage).subscribe(this::onLeaveClicked);
        RxView.clicks(chatImage).subscribe(this::onChatClicked);
    }

    /**
     * 通话结束
     */
    @Override
    public void onCallEnd() {
        // Closes the renewal and change dialogs first, so neither stays open over the end panel.
        dismissDialogs();
        // Status 3 marks the call as ended; initData only treats status 2 as a dropped call.
        orderInfo.setCallVoiceStatus(3);
        leaveVoiceChannel();
        setCallActive(false);
        LogUtil.e("onCallEnd....");
        callingTimeText.setText("");
        // Passing false makes the title and tips visible, because setCallEndVisibility hides them
        // only when given true.
        setCallEndVisibility(false);
        callEndStatusContainer.setVisibility(View.VISIBLE);
        // Shows the price with the coin name in full-width brackets, for example "（30" + coin name
        // + "）" when callPrice is "30".
        coinText.setText(String.format("（%s%s）", callPrice, HnAppConfigUtil.getCoinName()));
        startCallEndCountdown();
    }

    private void onCallEndButtonClicked(Object o) throws Exception {
        finishCall();
    }

    private void onContinueWaitingClicked(Object o) throws Exception {
        // Stops the auto-finish countdown so the activity is not closed while the reorder or
        // recharge is in progress.
        disposeCallEndCountdown();
        // When config is null, needsRecharge returns true but rechargeCoin returns without a
        // dialog, so no reorder is sent. After a successful recharge, the cached balance is
        // refreshed from HnUserControl before the request.
        if (needsRecharge()) {
            rechargeCoin(new HnRechargeHearBeatDialog.OnRechargeListener() {
                @Override
                public void onRecharge(String s) {
                    if (null != config) {
                        config.setUser_technician_coin(HnUserControl.getInstance().getUserCoin());
                        LogUtil.debug("recharge success = user_technician_coin：" + config.getUser_technician_coin());
                    }
                    // The reply is handled in requestSuccess under the "againOrder" tag, which
                    // stores the new order id and restarts matching.
                    callBiz.againOrder(releaseOrderId);
                }
            });
        } else {
            callBiz.againOrder(releaseOrderId);
        }
    }

    private void onLeaveClicked(Object o) throws Exception {
        finishCall();
    }

    private void onChatClicked(Object o) throws Exception {
        openPrivateChat();
    }

    /**
     * Only wired to the right button by showCallDropped.
     */
    private void onComplaintClicked(Object o) throws Exception {
        CustomerServiceMviActivity.start(mActivity);
    }

    /**
     * 结束倒计时
     */
    private void startCallEndCountdown() {
        // Disposing any earlier timer first keeps two timers from writing the same label and
        // calling finishCall twice.
        disposeCallEndCountdown();
        callEndTimeText.setText(String.format("（%ss后自动结束）", autoEndSeconds));
        callEndCountdownTimer = createOneSecondTimer().subscribe(this::updateCallEndCountdown);
    }

    /**
     * 更新结束倒计时
     */
    private void updateCallEndCountdown(Long l) throws Exception {
        // The interval emits 0, 1, 2, … one second apart. With autoEndSeconds 10, the first tick
        // (l=0) still shows 10, and finishCall runs at l=10, about eleven seconds after the start.
        int remainedTime = (int) (autoEndSeconds - l);
        callEndTimeText.setText(String.format("（%ss后自动结束）", remainedTime));
        if (remainedTime <= 0) {
            finishCall();
        }
    }

    /**
     * 结束通话
     */
    private void finishCall() {
        // The timer is disposed before finishing so a late tick cannot call finish again.
        disposeCallEndCountdown();
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * 呼通
     */
    public void onCalling() {
        LogUtil.e("onCalling....");
        joinVoiceChannel();
        startCallingCountdown();
        // The change button is offered only when the call view exists and does not report the
        // button as hidden.
        if (null != callVoiceView && !callVoiceView.isChangeTechnicianHidden()) {
            showChangeTechnicianButton();
        }
    }



    /**
     * 通话掉线
     */
    @SuppressLint("CheckResult")
    @Override
    public void showCallDropped() {
        dismissDialogs();
        disposeCallEndCountdown();
        LogUtil.e("onCallDropped....");
        setCallActive(false);
        // Besides the timers, this hides the right button. The button is then shown again below as
        // the complaint button.
        stopAllCountdowns();
        callingTimeText.setText("");
        setCallEndVisibility(false);
        callEndTitleText.setText(ViewUtils.getString(R.string.call_dropped));
        callEndTipsText.setText(ViewUtils.getString(R.string.call_dropped_tips));
        callDroppedStatusContainer.setVisibility(View.VISIBLE);
        mTvRightButton.setVisibility(View.VISIBLE);
        mTvRightButton.setText("投诉");
        // mTvRightButton is the same button the change countdown used, now relabelled as complaint
        // and bound to the customer service screen.
        RxView.clicks(mTvRightButton).subscribe(this::onComplaintClicked);
    }

    @Override
    public void dismissDialogs() {
        // Lets the base class close its own dialogs, then closes the two dialogs this screen
        // creates.
        super.dismissDialogs();
        dismissRenewalDialog();
        dismissChangeTechnicianDialog();
    }

    public void dismissRenewalDialog() {
        dismissDialog(renewalDialog);
    }

    public void dismissChangeTechnicianDialog() {
        dismissDialog(changeTechnicianDialog);
    }

    @Override
    public void initData() {
        initButtonStyle(continueWaitingButton, chatImage);
        chatTextImage.setImageResource(isSuper ? R.drawable.icon_heartbeat_private_chat_text_super : R.drawable.icon_heartbeat_private_chat_text);
        continueWaitingTextImage.setImageResource(isSuper ? R.drawable.icon_heartbeat_continue_call_text_super : R.drawable.icon_heartbeat_continue_call_text);
        // A null order or any status other than 2 is treated as a live call. Status 2 opens
        // straight into the dropped panel.
        if (orderInfo == null || orderInfo.getCallVoiceStatus() != 2) {
            onCalling();
        } else {
            showCallDropped();
        }
    }

    @Override
    public void onDestroy() {
        // Stops all timers so no tick touches views after destroy, then leaves the voice channel.
        super.onDestroy();
        stopAllCountdowns();
        leaveVoiceChannel();
    }

    private void stopAllCountdowns() {
        hideChangeTechnicianButton();
        disposeCallingCountdown();
        disposeCallEndCountdown();
    }

    /**
     * 隐藏或显示结束标题与提示
     */
    private void setCallEndVisibility(boolean visible) {
        // true hides both the title and tips, false shows both.
        callEndTitleText.setVisibility(visible ? View.GONE : View.VISIBLE);
        callEndTipsText.setVisibility(!visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 弹出充值弹窗，充值差额金币
     */
    private void rechargeCoin(HnRechargeHearBeatDialog.OnRechargeListener onRechargeListener) {
        if (config == null) {
            return;
        }
        LogUtil.debug("user_technician_coin：" + config.getUser_technician_coin());
        // The top-up amount is (callPrice − balance) × money_to_coin, computed in BigDecimal and
        // passed as a plain string. For example, price 30, balance 12 and ratio 10 give "180".
        HnRechargeHearBeatDialog easyDialog = HnRechargeHearBeatDialog.newInstance(new BigDecimal(callPrice).subtract(new BigDecimal(config.getUser_technician_coin())).multiply(new BigDecimal(config.getMoney_to_coin())).toPlainString(), config.getMoney_to_coin());
        easyDialog.setOnRechargeListener(onRechargeListener);
        easyDialog.show(getChildFragmentManager(), HnRechargeHearBeatDialog.class.getSimpleName());
    }


    /**
     * A missing config counts as needing recharge. Otherwise it is true only when the balance is
     * strictly below the price, so a balance of 30 against a price of 30 is enough.
     */
    private boolean needsRecharge() {
        if (config == null) {
            return true;
        }
        BigDecimal price = new BigDecimal(callPrice);
        BigDecimal coin = new BigDecimal(config.getUser_technician_coin());
        return coin.compareTo(price) < 0;
    }

    /**
     * 显示续费弹窗
     */
    private void showRenewalDialog(String price, long remainedTime) {
        // The time label is toMinutes(remainedTime) followed by 分钟, or an empty string when that
        // value is zero or less.
        renewalDialog = HnHeartbeatRenewalDialog.newInstance(true, price, toMinutes(remainedTime) <= 0 ? "" : toMinutes(remainedTime) + "分钟");
        renewalDialog.setOnConfirmListener(new HnHeartbeatRenewalDialog.OnRenewalConfirmListener() {
            @Override
            public void onConfirm(boolean access) {
                // Follows the same top-up-then-request flow as continue waiting. The renewal reply
                // adds time in requestSuccess.
                if (needsRecharge()) {
                    rechargeCoin(new HnRechargeHearBeatDialog.OnRechargeListener() {
                        @Override
                        public void onRecharge(String s) {
                            if (null != config) {
                                config.setUser_technician_coin(HnUserControl.getInstance().getUserCoin());
                                LogUtil.debug("recharge success = user_technician_coin：" + config.getUser_technician_coin());
                            }
                            callBiz.renewalVoiceCall(releaseOrderId);
                        }
                    });
                } else {
                    callBiz.renewalVoiceCall(releaseOrderId);
                }

            }
        });
        renewalDialog.show(getChildFragmentManager(), HnHeartbeatRenewalDialog.class.getSimpleName());
    }

    /**
     * 开始通话倒计时
     */
    private void startCallingCountdown() {
        // Starts from the full paid duration; each tick removes one second.
        callingCountdownDuration = callDuration;
        callingCountdownTimer = createOneSecondTimer().subscribe(this::updateCallingCountdown);
    }

    private void updateCallingCountdown(Long l) throws Exception {
        // Decrementing before display means a callDuration of 300 shows 299 on the first tick.
        callingCountdownDuration--;
        LogUtil.debug("mCallingCountdownDuration=" + callingCountdownDuration + ",mRenewalTime=" + renewalTime);
        updateCallingTimeText(callingCountdownDuration);
        // An exact match, so the dialog opens once per pass. With callDuration 300 and renewalTime
        // 60 it appears after 240 ticks, and again later if a renewal pushes the count back above
        // 60.
        if (callingCountdownDuration == renewalTime) {
            LogUtil.debug("续费弹窗显示");
            showRenewalDialog(callPrice, renewalTime);
        }
        if (callingCountdownDuration <= 0) {
            // onCallEnd does not dispose this timer, so it has to be stopped here before ending.
            disposeCallingCountdown();
            onCallEnd();
        }
    }

    /**
     * Ticks are produced on the io scheduler but delivered on the main thread, so handlers can
     * update views directly.
     */
    private Observable<Long> createOneSecondTimer() {
        return Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void disposeCallingCountdown() {
        // Nulling the field makes a repeated dispose a no-op.
        if (callingCountdownTimer != null) {
            callingCountdownTimer.dispose();
            callingCountdownTimer = null;
        }
    }

    private void disposeCallEndCountdown() {
        if (callEndCountdownTimer != null) {
            callEndCountdownTimer.dispose();
            callEndCountdownTimer = null;
        }
    }

    private void updateCallingTimeText(int countdownDuration) {
        String timeText = DateUtils.formatSeconds(countdownDuration);
        callingTimeText.setText("剩余通话时长 " + timeText);
    }

    /**
     * 显示换一位倒计时
     */
    @SuppressLint("CheckResult")
    private void showChangeTechnicianButton() {
        mTvRightButton.setVisibility(View.VISIBLE);
        RxView.clicks(mTvRightButton).subscribe(this::onChangeTechnicianClicked);
        // The right button becomes the change button, starting at 90 seconds, and hides itself
        // when its countdown reaches zero.
        mTvRightButton.setText("换一位\n" + CHANGE_TECHNICIAN_SECONDS + "s");
        changeTechnicianTimer = createOneSecondTimer().subscribe(this::updateChangeTechnicianCountdown);
    }

    private void onChangeTechnicianClicked(Object o) throws Exception {
        changeTechnicianDialog = ChangeTechnicianDialog.newInstance(
                ViewUtils.getString(R.string.change_technician_hint),
                ViewUtils.getString(R.string.change_technician_cancel_hint),
                ViewUtils.getString(R.string.change_technician_confirm_hint)
        );
        changeTechnicianDialog.setOnConfirmListener(new ChangeTechnicianDialog.ChangeTechnicianListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
                // The change request is sent from the dialog's onCancel callback. The onConfirm
                // callback does nothing.
                callBiz.changeTechnician(releaseOrderId);
            }
        });
        changeTechnicianDialog.show(getChildFragmentManager(), "replaceDialog");
    }

    /**
     * 更新换一位倒计时
     */
    private void updateChangeTechnicianCountdown(Long l) throws Exception {
        // Same counting as the end countdown: l=0 shows 90, and the button hides when l reaches
        // 90.
        int remainedTime = (int) (CHANGE_TECHNICIAN_SECONDS - l);
        // The right button may be missing, so both the label update and the hide check for null.
        if (mTvRightButton != null) {
            mTvRightButton.setText("换一位\n" + remainedTime + "s");
        }
        if (remainedTime <= 0) {
            hideChangeTechnicianButton();
        }
    }

    private void hideChangeTechnicianButton() {
        if (mTvRightButton != null) {
            mTvRightButton.setVisibility(View.GONE);
        }
        if (changeTechnicianTimer != null) {
            changeTechnicianTimer.dispose();
            changeTechnicianTimer = null;
        }
    }

    @Override
    public void requestSuccess(String tag, String apiType, Object result) {
        super.requestSuccess(tag, apiType, result);
        // Replies that arrive after the activity is finishing or callBiz is gone are ignored,
        // after the base class has seen them.
        if (getActivity() == null || getActivity().isFinishing() || callBiz == null) {
            return;
        }
        if ("againOrder".equals(tag)) {
            // The new order id is written to both the field and orderInfo. The previous partner is
            // cleared before the call view rematches with that id.
            String callId = releaseOrderId = ((HnHeartbeatAgainOrderModel) result).getD().getUser_release_order_id();
            orderInfo.setRelease_order_id(callId);
            resetCallUser();
            if (null != callVoiceView) {
                callVoiceView.setRematching(true);
                callVoiceView.setReleaseOrderId(releaseOrderId);
                callVoiceView.restartMatching();
            }
        } else if ("changeTechnician".equals(tag)) {
            // Leaves the current channel before rematching. The order id stays the same.
            leaveVoiceChannel();
            if (null != callVoiceView) {
                callVoiceView.setRematching(true);
                resetCallUser();
                callVoiceView.restartMatching();
            }
        } else if ("renewalVoiceCall".equals(tag)) {
            // Adds a full paid duration to the running countdown, so 50 seconds left becomes 350
            // when callDuration is 300.
            callingCountdownDuration = callingCountdownDuration + callDuration;
        }
    }

    private void resetCallUser() {
        // Clears the previous partner's details and sets status 0, which initData treats as a live
        // call rather than a dropped one.
        orderInfo.setUser_id("");
        orderInfo.setUser_avatar("");
        orderInfo.setUser_number("");
        orderInfo.setCallVoiceStatus(0);
    }

}
