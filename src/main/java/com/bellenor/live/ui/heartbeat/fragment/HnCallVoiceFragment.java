/*
 * Shared base for the heartbeat voice call screens: it lays out the peer's profile, the mute and
 * speaker toggles and the hang-up action around a middle area supplied by subclasses, and it runs
 * the voice channel and order requests. initView first takes the host activity as CallVoiceView
 * when it implements that interface and copies the order and config from it in readOrder. It then
 * creates the request object and inflates getLayoutResId into the container before passing that
 * view to bindViews. joinVoiceChannel starts a repeating heartbeat request, which
 * leaveVoiceChannel, resetCallState and onDestroy stop. A successful hang-up or order cancel ends
 * in onCallExit, which leaves the channel and finishes the activity.
 */
package com.bellenor.live.ui.heartbeat.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.seldarel.bean.HnAcceptVoiceCallBean;
import com.seldarel.bean.HnChatFriendMsgBean;
import com.seldarel.model.HnHeartbeatConfigModel;
import com.seldarel.model.HnSkillOrderCenterModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnHeartBeatCallBiz;
import com.bellenor.live.room.agora.VoiceRtcHelper;
import com.bellenor.live.ui.chat.activity.HnChatActivity;
import com.bellenor.live.ui.heartbeat.dialog.ChangeTechnicianDialog;

import java.util.concurrent.TimeUnit;

import app.ui.binding.CallVoiceBinding;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 心动语音通话页面的公共部分：对方资料、静音/免提、挂断，以及订单、配置和语音频道。
 * 子类提供中间区域的布局（呼叫中或通话中），宿主页面通过 {@link CallVoiceView} 管理呼叫状态。
 */
public abstract class HnCallVoiceFragment extends BaseFragment implements BaseViewCallback {

    /**
     * 宿主页面（心动通话页）提供的呼叫状态
     */
    public interface CallVoiceView {
        boolean isConnected();

        void setConnected(boolean connected);

        /**
         * 接通动画结束，有对方资料时进入通话界面
         */
        void setHasPeerUser(boolean hasPeerUser);

        /**
         * 是否是再次匹配（换一位、再来一单）
         */
        boolean isRetryCall();

        void notifyCallEnded(boolean hasPeerUser);

        boolean isChangeTechnicianHidden();

        void setRematching(boolean rematching);

        void setReleaseOrderId(String releaseOrderId);

        void restartMatching();

        /**
         * 当前订单（呼叫中与通话中两个界面共用同一份）
         */
        HnSkillOrderCenterModel.DBean.ListBean getOrderInfo();

        HnHeartbeatConfigModel.Config getConfig();
    }

    public CallVoiceBinding callVoiceBinding;
    public TextView mTvRightButton;
    public CallVoiceView callVoiceView;
    /**
     * After initView, heartbeatCallBiz and callBiz point to the same object, and its responses
     * come back to this fragment.
     */
    public HnHeartBeatCallBiz heartbeatCallBiz;
    public HnHeartBeatCallBiz callBiz;
    public HnHeartbeatConfigModel.Config config;
    /**
     * After readOrder this is an empty bean when the host gives no order, and callInfo refers to
     * the same object.
     */
    public HnSkillOrderCenterModel.DBean.ListBean orderInfo;
    public HnSkillOrderCenterModel.DBean.ListBean callInfo;
    public String callId;
    /**
     * Starts equal to callId but is replaced by OrderHelper.complete; the channel join, heartbeat,
     * hang-up and cancel requests all use this field.
     */
    public String releaseOrderId;
    public String callPrice;
    public boolean isSuper;
    public boolean isSuperMember;
    /**
     * 通话时长、剩余多少秒时提示续费、通话结束后多少秒自动退出（秒）
     */
    public int callDuration;
    public int renewalTime;
    public int autoEndSeconds;
    /**
     * 首次匹配、再次匹配的等待秒数，以及匹配失败后自动退出的秒数
     */
    public int firstWaitSeconds;
    public int retryWaitSeconds;
    public int endCountdownSeconds;

    public final OrderHelper orderHelper = new OrderHelper();
    /**
     * Seconds between voice call heartbeat requests while in the channel.
     */
    private static final long HEARTBEAT_SECONDS = 10;
    private Disposable heartbeatDisposable;
    /**
     * The chosen mic and speaker states are kept here so joinVoiceChannel can apply them when it
     * joins.
     */
    private boolean micOn = true;
    private boolean speakerOn = true;

    /**
     * 中间区域的布局
     */
    public int getLayoutId() {
        // Returns 0 here; subclasses override it, since initView inflates whatever id this
        // returns.
        return 0;
    }

    public int getLayoutResId() {
        return getLayoutId();
    }

    /**
     * 1 为通话中（显示对方资料和静音/免提），0 为呼叫中
     */
    public int getCallMode() {
        // initView shows the profile and control rows only for 1; any other value hides them.
        return 1;
    }

    public void bindViews(View view) {
        initView(view);
    }

    public void initView(View view) {
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_call_voice;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This has to run before readOrder, which reads config and order from the host. When the
        // host isn't a CallVoiceView, config stays null and readOrder uses an empty order.
        if (getActivity() instanceof CallVoiceView) {
            callVoiceView = (CallVoiceView) getActivity();
        }
        readOrder();
        heartbeatCallBiz = new HnHeartBeatCallBiz(mActivity);
        heartbeatCallBiz.setRequestListener(this);
        callBiz = heartbeatCallBiz;

        callVoiceBinding = CallVoiceBinding.bind(mRootView);
        mTvRightButton = callVoiceBinding.tvRightButton;
        mTvRightButton.setVisibility(View.GONE);
        // attachToRoot is false and addView follows, so content is the inflated root and can be
        // searched for iv_phone below.
        View content = inflater.inflate(getLayoutResId(), callVoiceBinding.clCallContainer, false);
        callVoiceBinding.clCallContainer.addView(content);
        boolean inCall = getCallMode() == 1;
        callVoiceBinding.clUserInfoContainer.setVisibility(inCall ? View.VISIBLE : View.GONE);
        callVoiceBinding.clControlContainer.setVisibility(inCall ? View.VISIBLE : View.GONE);
        if (inCall && orderInfo != null) {
            FrescoImageUtilsKt.loadUrlMidWithPlaceholder(callVoiceBinding.fivUserHead, orderInfo.getUser_avatar());
            callVoiceBinding.tvUserName.setText(orderInfo.getUser_nickname());
        }
        callVoiceBinding.ivMute.setOnClickListener(v -> setMicOn(!micOn));
        callVoiceBinding.ivHandset.setOnClickListener(v -> setSpeakerOn(!speakerOn));
        // The hang-up button is optional; a middle layout without iv_phone gets no hang-up action
        // from here.
        View hangUp = content.findViewById(R.id.iv_phone);
        if (hangUp != null) {
            hangUp.setOnClickListener(v -> showHangUpDialog());
        }
        bindViews(content);
    }

    private void readOrder() {
        if (callVoiceView != null) {
            config = callVoiceView.getConfig();
            orderInfo = callVoiceView.getOrderInfo();
        }
        // A missing order becomes an empty bean, so the getters below work on an object.
        if (orderInfo == null) {
            orderInfo = new HnSkillOrderCenterModel.DBean.ListBean();
        }
        callInfo = orderInfo;
        callId = orderInfo.getRelease_order_id();
        releaseOrderId = callId;
        // An empty or null coin value becomes "0".
        callPrice = TextUtils.isEmpty(orderInfo.getOrder_coin()) ? "0" : orderInfo.getOrder_coin();
        // Only the order type "senior" counts as a super call, and isSuperMember copies it.
        isSuper = "senior".equals(orderInfo.getOrder_type());
        isSuperMember = isSuper;
        // Without config, every timing field keeps its default of 0.
        if (config != null) {
            callDuration = config.getCall_countdown();
            renewalTime = config.getEnd_remind_countdown();
            firstWaitSeconds = config.getMatch_countdown1();
            retryWaitSeconds = config.getMatch_countdown2();
            endCountdownSeconds = config.getAuto_end_countdown1();
            autoEndSeconds = config.getAuto_end_countdown2();
        }
    }

    private void setMicOn(boolean on) {
        micOn = on;
        VoiceRtcHelper.setMicrophoneEnabled(on);
        // The mute icon is selected while the mic is off, the opposite sense of the handset icon
        // below, which is selected while the speaker is on.
        callVoiceBinding.ivMute.setSelected(!on);
    }

    private void setSpeakerOn(boolean on) {
        speakerOn = on;
        VoiceRtcHelper.setSpeakerEnabled(on);
        callVoiceBinding.ivHandset.setSelected(on);
    }

    /**
     * 按下时变暗，作为按钮的点击反馈
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setClickableViews(View... views) {
        for (View view : views) {
            if (view == null) {
                continue;
            }
            view.setClickable(true);
            // Returning false leaves the event unconsumed, so the view's normal click handling
            // still runs; setClickable above lets the view receive the whole gesture.
            // ACTION_CANCEL also restores the alpha, so a finger dragged away does not leave the
            // view dimmed.
            view.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.setAlpha(0.6f);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    v.setAlpha(1f);
                }
                return false;
            });
        }
    }

    public void initButtonStyle(View... views) {
        setClickableViews(views);
    }

    public void setClickViews(View... views) {
        setClickableViews(views);
    }

    public HnSkillOrderCenterModel.DBean.ListBean getListBean() {
        return orderInfo;
    }

    public HnHeartbeatConfigModel.Config getHeartbeatConfig() {
        // When no config was loaded, each call returns a fresh empty Config that is not stored.
        return config == null ? new HnHeartbeatConfigModel.Config() : config;
    }

    public boolean isSuperCall() {
        return isSuper;
    }

    /**
     * 通话剩余秒数，以及通话结束后自动退出的秒数
     */
    public long getRemainingDuration() {
        return callDuration;
    }

    public long getTotalCallDuration() {
        return autoEndSeconds;
    }

    public void setCallButtonsEnabled(boolean enabled) {
        callVoiceBinding.ivMute.setEnabled(enabled);
        callVoiceBinding.ivHandset.setEnabled(enabled);
    }

    /**
     * 已接通，不再显示等待提示
     */
    public void stopWaitingTimer() {
        callVoiceBinding.tvTips.setVisibility(View.GONE);
    }

    /**
     * 回到等待状态
     */
    public void resetCallState() {
        stopHeartbeat();
        setCallActive(false);
    }

    public void stopHeartbeat() {
        if (heartbeatDisposable != null) {
            heartbeatDisposable.dispose();
            heartbeatDisposable = null;
        }
    }

    /**
     * 通话中才能静音、切换免提
     */
    public void setCallActive(boolean active) {
        setCallButtonsEnabled(active);
        callVoiceBinding.tvTips.setVisibility(active ? View.GONE : View.VISIBLE);
    }

    public void setCallingState(boolean calling) {
        setCallActive(calling);
    }

    /**
     * 语音频道名为配置的前缀加订单号
     */
    public void joinVoiceChannel() {
        // A null config or prefix gives an empty prefix. For example, prefix "voice_" with order
        // 123 joins channel "voice_123", and with no prefix it joins "123".
        String prefix = config == null || config.getGroup_prefix() == null ? "" : config.getGroup_prefix();
        // The current toggle states are applied before joining, so choices made before the call
        // carry into the channel.
        VoiceRtcHelper.setMicrophoneEnabled(micOn);
        VoiceRtcHelper.setSpeakerEnabled(speakerOn);
        VoiceRtcHelper.joinVoiceChannel(mActivity, prefix + releaseOrderId, "");
        setCallActive(true);
        // Any earlier timer is disposed first, so repeated joins do not stack heartbeats.
        // interval(0, 10) sends the first heartbeat at once and then every 10 seconds, delivered
        // on the main thread.
        stopHeartbeat();
        heartbeatDisposable = Observable.interval(0, HEARTBEAT_SECONDS, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> heartbeatCallBiz.sendVoiceCallHeartbeat(releaseOrderId));
    }

    public void leaveVoiceChannel() {
        // The heartbeat stops before leaving, so none is sent for a channel already left.
        stopHeartbeat();
        VoiceRtcHelper.leaveVoiceChannel();
    }

    public void openPrivateChat() {
        // Does nothing when there is no activity or no peer user id.
        if (mActivity == null || orderInfo == null || TextUtils.isEmpty(orderInfo.getUser_id())) {
            return;
        }
        HnChatActivity.startChatActivity(mActivity, new HnChatFriendMsgBean(orderInfo.getUser_id(), orderInfo.getUser_avatar(), orderInfo.getUser_nickname()), false);
    }

    public long toMinutes(long seconds) {
        // Integer division drops the remainder, so 125 seconds gives 2.
        return seconds / 60;
    }

    public void dismissDialog(DialogFragment dialog) {
        // Only dismisses a dialog that is currently added; a null dialog or one not yet shown is
        // ignored.
        if (dialog != null && dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
    }

    /**
     * 关闭本页弹出的对话框，子类有自己的弹窗时一并关闭
     */
    public void dismissDialogs() {
    }

    /**
     * 挂断确认：已接通时挂断通话，未接通时取消订单
     */
    public void showHangUpDialog() {
        // The left button, labelled with the confirm text, triggers onCancel, and the right one,
        // labelled cancel, triggers onConfirm. So the hang-up work sits in onCancel, while
        // onConfirm only lets the dialog close.
        ChangeTechnicianDialog dialog = ChangeTechnicianDialog.newInstance(ViewUtils.getStringById(R.string.boss_hang_up_voice_hint),
                ViewUtils.getStringById(R.string.normal_determine_hint),
                ViewUtils.getStringById(R.string.normal_cancel_hint));
        dialog.setOnConfirmListener(new ChangeTechnicianDialog.ChangeTechnicianListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
                // A connected call leaves the channel and is hung up; before connection the order
                // is cancelled instead. The success of either request reaches requestSuccess and
                // exits the page.
                if (callVoiceView != null && callVoiceView.isConnected()) {
                    onHangUp();
                } else {
                    heartbeatCallBiz.cancelOrder(releaseOrderId);
                }
            }
        });
        dialog.show(getChildFragmentManager());
    }

    /**
     * 对方接听（老板一方带对方资料，陪玩一方为 null）
     */
    public void onConnectionSuccess(HnAcceptVoiceCallBean data) {
    }

    /**
     * 陪玩一方收到新订单（再来一单）
     */
    public void onConnectionSuccess(HnSkillOrderCenterModel.DBean.ListBean order) {
    }

    public void onHangUp() {
        leaveVoiceChannel();
        heartbeatCallBiz.hangUp(releaseOrderId);
    }

    public void showRenewalDialog() {
    }

    public void dismissRenewalDialog() {
    }

    public void onServiceFinished() {
    }

    public void showErrorView() {
    }

    public void showCallingView() {
    }

    /**
     * 通话结束
     */
    public void onCallEnd() {
        // Ending and dropping share one route: showCallDropped and onCallEnd reach onCallEnded and
        // then onServiceFinished, so a subclass can override at whichever level it needs.
        onCallEnded();
    }

    public void onCallEnded() {
        onServiceFinished();
    }

    /**
     * 通话掉线
     */
    public void showCallDropped() {
        onCallEnd();
    }

    /**
     * 退出通话页
     */
    public void onCallExit() {
        leaveVoiceChannel();
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String tag, String apiType, Object result) {
        if (heartbeatCallBiz == null) {
            return;
        }
        // Only hang-up and cancel-order successes close the page; other tags are ignored here.
        if (heartbeatCallBiz.heartbeatHangupKey.equals(tag) || heartbeatCallBiz.cancelOrderKey.equals(tag)) {
            onCallExit();
        }
    }

    @Override
    public void requestFail(String tag, int code, String msg) {
        // Errors appear as a toast only while the activity is alive and not finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        ToastUtils.show(msg);
    }

    /**
     * 接单成功后以新订单号重新开始（与老板一方的再来一单相同）
     */
    public class OrderHelper {
        /**
         * Pending id stored by setReleaseOrderId and applied by complete; calling complete before
         * any set applies null.
         */
        private String orderId;

        public void setReleaseOrderId(String orderId) {
            this.orderId = orderId;
        }

        /**
         * Updates this fragment's id first, then the host's, and only then asks the host to
         * restart matching, so the restarted flow uses the new order.
         */
        public void complete() {
            releaseOrderId = orderId;
            if (callVoiceView != null) {
                callVoiceView.setReleaseOrderId(orderId);
                callVoiceView.restartMatching();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the heartbeat and detaches the listener, so responses that arrive after
        // destruction do not reach this fragment.
        stopHeartbeat();
        if (heartbeatCallBiz != null) {
            heartbeatCallBiz.setRequestListener(null);
        }
    }
}
