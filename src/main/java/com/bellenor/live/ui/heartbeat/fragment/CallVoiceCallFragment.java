/*
 * Drives the voice-call screen through its phases: calling with a countdown, a no-match outcome,
 * and connection with a chained animation sequence. initData picks the side. An empty user id in
 * callInfo means this user places the call, and startCalling runs. Otherwise
 * onConnectionSuccess(null) is posted as if already connected. Two RxJava one-second tickers share
 * the main thread with the views: waitTimer counts down to showNoMatch, and endTimer counts down
 * to finishCall. Both are disposed on connection, call end, exit and destroy. On connection, a
 * single heart-rate loop finishing triggers playConnectAnimation, whose love-up callback copies
 * peerUser into callInfo.
 */
package com.bellenor.live.ui.heartbeat.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function1;

import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnUserControl;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.svga.SvgaPlayer;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.ViewUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGACallback;
import com.seldarel.bean.HnAcceptVoiceCallBean;
import com.bellenor.live.R;
import com.bellenor.live.ui.heartbeat.dialog.ChangeTechnicianDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class CallVoiceCallFragment extends HnCallVoiceFragment implements BaseViewCallback {
    
    /**
     * Drives the animated dots after the calling title; updateCallingDots keeps it cycling 0 to 3
     * and resets it once it passes 3.
     */
    private int dotCount = 0;

    /**
     * Peer from the accept-call payload, kept so later animation callbacks, fillUserInfo and
     * onCallEnded can read it; it stays null on the side that opens via onConnectionSuccess(null).
     */
    private HnAcceptVoiceCallBean.User peerUser;
    /**
     * Set in initData from whether callInfo already has a user id; it only chooses the hang-up
     * hint text in showHangUpDialog.
     */
    private boolean isBossView = true;
    /**
     * Incremented after each successful continue_match request; any value above 0 makes
     * startCalling use retryWaitSeconds and makes showNoMatch offer only the leave option.
     */
    private int continueMatchCount = 0;
    
    public static CallVoiceCallFragment newInstance() {
        return new CallVoiceCallFragment();
    }

    public ConstraintLayout rootLayout;
    public ConstraintLayout bossHeadContainer;
    public ConstraintLayout normalHeadContainer;
    public FrescoImageView bossHeadImage;
    public SVGAImageView loveHeadAnim;
    public FrescoImageView normalHeadImage;
    public SVGAImageView heartRateAnim;
    public SVGAImageView connectionSuccessAnim;
    public SVGAImageView loveUpAnim;
    public TextView titleText;
    public TextView waitingTimeText;
    public ImageView callEndButton;
    public TextView endTimeText;
    public Group callEndGroup;
    public ImageView continueWaitingButton;
    public Group continueWaitingGroup;
    public FrescoImageView leaveButton;
    public Group leaveGroup;

    /**
     * Ticker for the calling countdown; non-null only while it runs, and cancelWaitTimer resets it
     * so a repeat call cannot dispose a stale subscription twice.
     */
    private Disposable waitTimer = null;
    /**
     * Ticker for the auto-finish countdown shown after a first no-match; null whenever it is not
     * running.
     */
    private Disposable endTimer = null;

    public ImageView leaveTextImage;
    public ImageView continueWaitingTextImage;


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_call_voice_call;
    }

    @Override
    public int getCallMode() {
        return 0;
    }

    @Override
    public void bindViews(View view) {
        rootLayout = view.findViewById(R.id.cl_root);
        bossHeadContainer = view.findViewById(R.id.cl_boss_head_container);
        normalHeadContainer = view.findViewById(R.id.cl_normal_head_container);
        bossHeadImage = view.findViewById(R.id.fiv_boss_head);
        loveHeadAnim = view.findViewById(R.id.svg_love_head);
        normalHeadImage = view.findViewById(R.id.fiv_normal_head);
        heartRateAnim = view.findViewById(R.id.svg_xindiantu);
        connectionSuccessAnim = view.findViewById(R.id.svg_connection_success);
        loveUpAnim = view.findViewById(R.id.svg_love_up);
        titleText = view.findViewById(R.id.tv_call_title);
        waitingTimeText = view.findViewById(R.id.tv_call_waiting_time);
        callEndButton = view.findViewById(R.id.iv_call_end);
        endTimeText = view.findViewById(R.id.tv_call_end_time);
        callEndGroup = view.findViewById(R.id.group_call_end);
        continueWaitingButton = view.findViewById(R.id.iv_continue_waiting);
        continueWaitingGroup = view.findViewById(R.id.group_continue_waiting);
        leaveButton = view.findViewById(R.id.iv_leave);
        leaveGroup = view.findViewById(R.id.group_leave);
        leaveTextImage = view.findViewById(R.id.iv_leave_text);
        continueWaitingTextImage = view.findViewById(R.id.iv_continue_waiting_text);
        initListener();
    }

    /**
     * The click subscriptions are not stored or disposed, so each tap on a button runs its handler
     * for as long as the view emits clicks.
     */
    @SuppressLint("CheckResult")
    private void initListener() {
        RxView.clicks(callEndButton).subscribe(this::onEndClicked);
        RxView.clicks(continueWaitingButton).subscribe(this::onContinueClicked);
        RxView.clicks(leaveButton).subscribe(this::onLeaveClicked);
    }

    private void onEndClicked(Object o) throws Exception {
        finishCall();
    }

    /**
     * The result arrives through requestSuccess with code continue_match, which restarts the
     * calling phase.
     */
    private void onContinueClicked(Object o) throws Exception {
        heartbeatCallBiz.continueMatch(callId);
    }

    /**
     * Only closes the hosting activity; unlike finishCall it leaves endTimer untouched, though
     * onDestroy disposes it.
     */
    private void onLeaveClicked(Object o) throws Exception {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * The hint text depends on isBossView; onCancel ends the call through hangUp once
     * callVoiceView reports a connection, and through cancelOrder before that.
     */
    @Override
    public void showHangUpDialog() {
        ChangeTechnicianDialog dialog = ChangeTechnicianDialog.newInstance(ViewUtils.getStringById(isBossView ? R.string.boss_hang_up_voice_hint : R.string.normal_hang_up_voice_hint),
                                                                           ViewUtils.getStringById(R.string.normal_determine_hint),
                                                                           ViewUtils.getStringById(R.string.normal_cancel_hint));
        dialog.setOnConfirmListener(new ChangeTechnicianDialog.ChangeTechnicianListener() {
            @Override
            public void onConfirm() {
                
            }

            @Override
            public void onCancel() {
                if (callVoiceView.isConnected()) {
                    heartbeatCallBiz.hangUp(callId);
                } else {
                    heartbeatCallBiz.cancelOrder(callId);
                }
            }
        });
        dialog.show(getChildFragmentManager());
    }

    /**
     * Loads an asset under the heartbeat folder and attaches it to the view; isRepeat only decides
     * whether playback starts on load, so with false the animation sits ready until startAnimation
     * is called elsewhere.
     */
    private void loadSvgaAnimation(String animName, SVGAImageView imageView, boolean isRepeat) {
        SvgaPlayer.loadSvgaByName("heartbeat/" + animName, new Function1<SVGAVideoEntity, Unit>() {
            @Override 
            public Unit invoke(SVGAVideoEntity svgaVideoEntity) {
                imageView.setVideoItem(svgaVideoEntity);
                if (isRepeat) {
                    imageView.startAnimation();
                }
                return null;
            }
        }, ()->null);
    }

    private void playLoveHeadAnimation() {
        loadSvgaAnimation("call_voice_head_love.svga", loveHeadAnim, true);
    }

    /**
     * Starts the two preloaded connect animations together. It then runs the head animation in
     * sequence: a 500 ms scale-in of the peer head, followed by a 300 ms slide of both heads
     * toward the centre. The user argument is captured for the love-up callback.
     */
    private void playConnectAnimation(HnAcceptVoiceCallBean.User user) {
        loveUpAnim.startAnimation();
        connectionSuccessAnim.startAnimation();

        loveUpAnim.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            // Runs when the love-up animation ends. A null callVoiceView means the host is gone,
            // so nothing is done. Status 2 is what onCallEnded sets, so a call that ended
            // mid-animation skips setHasPeerUser.
            @Override
            public void onFinished() {
                if (callVoiceView == null) {
                    return;
                }
                fillUserInfo();
                if (callInfo.getCallVoiceStatus() != 2) {
                    callVoiceView.setHasPeerUser(user != null);
                }
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int i, double v) {
            }
        });

        AnimatorSet scaleAnimator = createScaleAnimator();
        AnimatorSet headSlideAnimator = createHeadSlideAnimator();
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(scaleAnimator, headSlideAnimator);

        // The peer head becomes visible, and the looping love placeholder is hidden, only as the
        // scale-in starts from 0, so the swap is not seen at full size.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                normalHeadImage.setVisibility(View.VISIBLE);
                loveHeadAnim.setVisibility(View.GONE);
            }
        });
        animatorSet.start();
    }

    /**
     * With loops 0 the SVGA view repeats without end, which the calling phase uses;
     * onConnectionSuccess passes 1 so the single loop can end and fire its callback.
     */
    private void playHeartAnimation(int loops) {
        heartRateAnim.setLoops(loops);
        loadSvgaAnimation("call_voice_xindiantu.svga", heartRateAnim, true);
    }

    /**
     * Example: successive calls show 0, 1, 2 and 3 dots; the fifth call finds dotCount at 4,
     * resets it and shows 0 dots again.
     */
    private void updateCallingDots() {
        if (dotCount > 3) {
            dotCount = 0;
        }
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < dotCount; i++) {
            dots.append(".");
        }
        titleText.setText("正在呼叫对方" + dots.toString());
        dotCount++;
    }

    /**
     * The earlier ticker is cancelled first so a restarted call never has two countdowns writing
     * to the same views.
     */
    private void startWaitTimer(int waitSeconds) {
        cancelWaitTimer();
        waitTimer = createSecondTicker().subscribe(second -> {
            // Observable.interval emits 0 after the first second, so with waitSeconds 30 the label
            // still reads 30s after one second, and the count reaches 0 at about 31 s.
            int remainingSeconds = (int) (waitSeconds - second);
            waitingTimeText.setText(remainingSeconds + "s");
            updateCallingDots();
            // The ticker is disposed before showNoMatch so no further ticks overwrite the no-match
            // texts.
            if (remainingSeconds <= 0) {
                cancelWaitTimer();
                showNoMatch();
            }
        });
    }

    /**
     * Same timing as the wait ticker: with endCountdownSeconds 10 the label reads 10 after one
     * second, and finishCall runs at about 11 s.
     */
    private void startEndCountdown() {
        cancelEndTimer();
        endTimer = createSecondTicker().subscribe(second -> {
            int remainingSeconds = (int) (endCountdownSeconds - second);
            endTimeText.setText(String.format("（%ss后自动结束）", remainingSeconds));
            if (remainingSeconds <= 0) {
                finishCall();
            }
        });
    }
    /**
     * Ticks are produced on the io scheduler but delivered on the main thread, so the subscribers
     * can update views directly.
     */
    private Observable<Long> createSecondTicker() {
        return Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private void cancelEndTimer() {
        if (endTimer != null) {
            endTimer.dispose();
            endTimer = null;
        }
    }

    private void cancelWaitTimer() {
        if (waitTimer != null) {
            waitTimer.dispose();
            waitTimer = null;
        }
    }

    /**
     * Disposes endTimer before finishing so the countdown cannot call finish again on later ticks.
     */
    private void finishCall() {
        cancelEndTimer();
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private AnimatorSet createScaleAnimator() {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(normalHeadImage, "scaleX", 0f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(normalHeadImage, "scaleY", 0f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.setDuration(500);
        animatorSet.playTogether(scaleX, scaleY);
        return animatorSet;
    }

    /**
     * Offsets come from measured view positions, so this only gives sensible values after layout.
     * Example: root width 1000, boss right edge 400 and peer left edge 600. Then centerX is 500,
     * and the boss head moves 100 + 50 = 150 right while the peer head moves -100 - 50 = -150
     * left. Each thus passes the centre by 5% of the width and the two overlap.
     */
    private AnimatorSet createHeadSlideAnimator() {
        int centerX = rootLayout.getWidth() / 2;
        int leftOffset = centerX - bossHeadContainer.getRight();
        int rightOffset = centerX - normalHeadContainer.getLeft();
        int extraOffset = (int)(rootLayout.getWidth() * 0.05f);

        ObjectAnimator bossHeadAnim = ObjectAnimator.ofFloat(bossHeadContainer, "translationX", leftOffset + extraOffset);
        ObjectAnimator normalHeadAnim = ObjectAnimator.ofFloat(normalHeadContainer, "translationX", rightOffset + -extraOffset);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(300);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(bossHeadAnim, normalHeadAnim);
        return animatorSet;
    }

    /**
     * Also runs again after a successful continue_match. The ring colour of each head follows a
     * "male" gender check: the own profile sets the left ring, and callInfo sets the right one.
     * Only the own avatar is loaded; the peer side keeps the looping love animation.
     */
    public void startCalling() {
        setCallingState(true);
        String bossHead = HnUserControl.getInstance().loadUserInfo().getUser_avatar();
        if ("male".equals(HnUserControl.getInstance().loadUserInfo().getUser_gender())) {
            bossHeadContainer.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_heartbeat_boss_head_stroke));
        } else {
            bossHeadContainer.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_heartbeat_normal_head_stroke));
        }
        if ("male".equals(callInfo.getUser_gender())) {
            normalHeadContainer.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_heartbeat_boss_head_stroke));
        } else {
            normalHeadContainer.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_heartbeat_normal_head_stroke));
        }
        FrescoImageUtilsKt.loadUrlMidStaticSized(bossHeadImage, bossHead, 120.0F);
        playLoveHeadAnimation();
        playHeartAnimation(0);
        titleText.setText("正在呼叫对方…");
        // Example: on the first attempt, with no retry flag from callVoiceView, firstWaitSeconds
        // is used; after one continue, or on a retry call, retryWaitSeconds is used instead.
        int waitingSeconds = (continueMatchCount > 0 || callVoiceView.isRetryCall()) ? retryWaitSeconds : firstWaitSeconds;
        waitingTimeText.setText(waitingSeconds + "s");
        startWaitTimer(waitingSeconds);
    }

    /**
     * Branches on the same retry test as startCalling. A retry offers only the leave group. A
     * first attempt shows the end and continue groups, with the auto-end countdown running.
     */
    private void showNoMatch() {
        clearHeartAnimation();
        setCallingState(false);
        titleText.setText("达人好像不在状态～");
        if (continueMatchCount > 0 || callVoiceView.isRetryCall()) {
            waitingTimeText.setText("选择别的达人试试吧");
            waitingTimeText.setTextColor(ContextCompat.getColor(mActivity, R.color.comm_text_color_white_t70));
            callEndGroup.setVisibility(View.GONE);
            continueWaitingGroup.setVisibility(View.GONE);
            leaveGroup.setVisibility(View.VISIBLE);
        } else {
            waitingTimeText.setText("");
            endTimeText.setText(String.format("（%ss后自动结束）", endCountdownSeconds));
            callEndGroup.setVisibility(View.VISIBLE);
            continueWaitingGroup.setVisibility(View.VISIBLE);
            startEndCountdown();
        }
    }

    @Override
    public void onConnectionSuccess(HnAcceptVoiceCallBean data) {
        callVoiceView.setConnected(true);
        HnAcceptVoiceCallBean.User user = null;
        if (data == null) {
            LogUtil.error("onConnect`ionSuccess：陪玩视角");
            FrescoImageUtilsKt.loadUrlMidStaticSized(bossHeadImage, callInfo.getUser_avatar(), 120.0F);
            String normalHead = HnUserControl.getInstance().loadUserInfo().getUser_avatar();
            FrescoImageUtilsKt.loadUrlMidStaticSized(normalHeadImage, normalHead, 120.0F);
            if ("male".equals(callInfo.getUser_gender())) {
                bossHeadContainer.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_heartbeat_boss_head_stroke));
            } else {
                bossHeadContainer.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_heartbeat_normal_head_stroke));
            }
            if ("male".equals(HnUserControl.getInstance().getUserGender())) {
                normalHeadContainer.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_heartbeat_boss_head_stroke));
            } else {
                normalHeadContainer.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_heartbeat_normal_head_stroke));
            }
        } else {
            LogUtil.error("onConnectionSuccess：老板视角");
            user = data.getData();
            FrescoImageUtilsKt.loadUrlMidStaticSized(normalHeadImage, user.getUser_avatar(), 120.0F);
        }
        loadSvgaAnimation("call_voice_head_love_up.svga", loveUpAnim, false);
        loadSvgaAnimation("call_voice_connection_success.svga", connectionSuccessAnim, false);
        // The wait ticker and the auto-end countdown are stopped once connected so they cannot
        // later fire showNoMatch or finishCall over the connected screen.
        cancelTimers();
        callEndGroup.setVisibility(View.GONE);
        continueWaitingGroup.setVisibility(View.GONE);
        waitingTimeText.setText("");
        titleText.setText("");
        clearHeartAnimation();
        playHeartAnimation(1);
        peerUser = user;
        // the connect animation starts once the single heart-rate loop has finished
        heartRateAnim.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                playConnectAnimation(peerUser);
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
    }

    /**
     * Copies the peer, when there is one, into callInfo, which the later screen reads through
     * callVoiceView; the order id goes into the release order field.
     */
    private void fillUserInfo() {
        if (peerUser != null) {
            callInfo.setUser_avatar(peerUser.getUser_avatar());
            callInfo.setUser_gender(peerUser.getUser_gender());
            callInfo.setUser_nickname(peerUser.getUser_nickname());
            callInfo.setUser_id(peerUser.getUser_id());
            callInfo.setUser_number(peerUser.getUser_number());
            callInfo.setRelease_order_id(peerUser.getOrder_id());
        }
    }

    /**
     * The two choice buttons and their text images are set before the side is chosen, with
     * alternate text images for super members.
     */
    @Override
    public void initData() {
        setClickableViews(continueWaitingButton, leaveButton);
        leaveTextImage.setImageResource(isSuperMember ? R.drawable.icon_heartbeat_leave_text_super : R.drawable.icon_heartbeat_leave_text);
        continueWaitingTextImage.setImageResource(isSuperMember ? R.drawable.icon_heartbeat_continue_waiting_text_super : R.drawable.icon_heartbeat_continue_waiting_text);
        LogUtil.error("call...user：" + callInfo.getUser_id());
        if (TextUtils.isEmpty(callInfo.getUser_id())) {
            LogUtil.error("call...老板视角");
            isBossView = true;
            startCalling();
        } else {
            isBossView = false;
            LogUtil.error("call...陪玩视角");
            // Posted to the root view so the connected state is applied on a later main-thread
            // pass instead of inside initData.
            rootLayout.post(new Runnable() {
                @Override
                public void run() {
                    onConnectionSuccess((HnAcceptVoiceCallBean) null);
                }
            });
        }
    }

    /**
     * The tickers observe on the main thread and would keep touching the views, so both are
     * disposed here along with the animations.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelTimers();
        stopAnimations();
    }

    @Override
    public void requestSuccess(String requestCode, String msg, Object data) {
        super.requestSuccess(requestCode, msg, data);
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (heartbeatCallBiz != null && "continue_match".equals(requestCode)) {
                // The auto-end countdown from the first no-match is stopped, and its buttons
                // hidden, before the count rises so startCalling picks the retry wait time.
                cancelEndTimer();
                callEndGroup.setVisibility(View.GONE);
                continueWaitingGroup.setVisibility(View.GONE);
                continueMatchCount++;
                startCalling();
            }
        }
    }

    @Override
    public void onCallEnded() {
        cancelTimers();
        stopAnimations();
        callInfo.setCallVoiceStatus(2);
        fillUserInfo();
        if (callVoiceView != null) {
            callVoiceView.notifyCallEnded(peerUser != null);
        }
    }

    @Override
    public void onCallExit() {
        cancelTimers();
        stopAnimations();
        super.onCallExit();
    }

    /**
     * Stops every SVGA view this fragment starts except the love head loop.
     */
    private void stopAnimations() {
        clearHeartAnimation();
        stopHeartAnimation();
        loveUpAnim.stopAnimation();
        connectionSuccessAnim.stopAnimation();
    }

    private void cancelTimers() {
        cancelWaitTimer();
        cancelEndTimer();
    }

    public void stopHeartAnimation() {
        heartRateAnim .stopAnimation();
    }

    public void clearHeartAnimation() {
        heartRateAnim.stopAnimation();
    }
}
