/*
 * Runs one voice call screen for both the caller and the callee. It reads the call bean from the
 * intent, joins a voice channel named after the call id, and shows a dial, receive or chat
 * fragment depending on whether the logged-in user is the call's sender. Call progress reaches it
 * from three places: private IM messages parsed in onCallImMessage, EventBus posts for matching
 * results and gifts, and HnCallBiz results that arrive through requestSuccess and requestFail.
 * Each of these drives callState, the ringtone, the fragment shown and closing. The fragments
 * report back through the RichFragmentCallback and BaseViewCallback methods, some of which carry
 * call actions under other names: setLoadMoreEnabled toggles the speaker and hideLoading ends the
 * call. Leaving the screen without isClosing set moves the task back and shows a floating window,
 * and onDestroy releases audio, the channel, the listeners and the gift animators.
 */
package com.bellenor.live.ui.chat.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dudubj.gmy.R;
import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnUserControl;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.permission.PermissionManager;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.orhanobut.hawk.Hawk;
import com.calnotix.chatui.enity.IMMessageImpl;
import com.calnotix.chatui.enity.MessageBuilder;
import com.calnotix.chatui.enity.MessageInfo;
import com.seldarel.bean.HnCallImMatchBean;
import com.seldarel.bean.HnCallVoiceBean;
import com.seldarel.bean.HnGiftSendSucceccBean;
import com.seldarel.event.EventBusBean;
import com.seldarel.model.HnCallUserModel;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanzhenjie.permission.runtime.Permission;
import com.bellenor.live.biz.HnCallBiz;
import com.bellenor.live.floatingview.FloatViewListener;
import com.bellenor.live.floatingview.FloatingView;
import com.bellenor.live.im.AppImSession;
import com.bellenor.live.room.agora.VoiceRtcHelper;
import com.bellenor.live.room.entity.HnRoomImGiftMsgEntity;
import com.bellenor.live.ui.chat.fragment.HnCallVoiceChatFragment;
import com.bellenor.live.ui.chat.fragment.HnCallVoiceDialFragment;
import com.bellenor.live.ui.chat.fragment.HnCallVoiceReceiveFragment;
import com.bellenor.live.ui.chat.fragment.RichFragmentCallback;
import com.bellenor.live.ui.chat.model.HnCallVoiceSendGiftEventBusBean;
import com.bellenor.live.ui.gift.anim.GiftAnimationControl;
import com.bellenor.live.ui.gift.anim.GiftFrameLayout;
import com.bellenor.live.ui.gift.anim.GiftModel;
import com.bellenor.live.ui.gift.biganim.BigGiftActionManager;
import com.bellenor.live.ui.gift.biganim.BigGiftChannel;
import com.bellenor.live.ui.gift.biganim.HnBigGiftBean;

import io.reactivex.functions.Consumer;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Callers that use this route must still supply a parcelable "bean" extra, because onCreateNew
 * shows a toast and finishes at once without it.
 */
@Route(
        group = "app",
        path = "/main/HnCallVoiceActivity"
)
public class HnCallVoiceActivity extends BaseActivity implements RichFragmentCallback, BaseViewCallback {
    /**
     * Set by the floating window so that each showMessage call refreshes its time text. Only one
     * listener is held, and a later registration replaces the earlier one.
     */
    private HnCallVoiceActivity.TimeCountListener timeCountListener;
    /**
     * Reassigned on every vibrate2 call, so cancelVibrate can only stop the most recent vibration.
     */
    private Vibrator vibrator;
    /**
     * Call record shared with the three fragments and the float view. Its status is set to "wait"
     * on creation and to "call" once timing starts, and its call id filters out events that belong
     * to other calls.
     */
    private HnCallVoiceBean callBean;
    private HnCallVoiceChatFragment chatFragment;
    private HnCallVoiceDialFragment dialFragment;
    private HnCallVoiceReceiveFragment receiveFragment;
    private GiftAnimationControl giftAnimationControl;
    private BigGiftActionManager bigGiftManager;
    /**
     * Holds the other party's id: the recipient when the current user sent the call, otherwise the
     * sender. sendImMessage passes it to ImMessageSender.
     */
    private String currentUserId;
    /**
     * Message code for the delayed start check. The handler and the other call sites use the
     * literal 10016 directly, so the two values must stay equal.
     */
    private final int callTimeoutMessage = 10016;
    private int counter = 0;
    /**
     * Starts as "not", becomes "answer" after the callee's first answer click, and becomes
     * "success" once timing starts or the server confirms the call. The timeout handler and the
     * CallCheckStart branch both return early on "success", so setting it stops any further
     * checks.
     */
    private String callState = "not";
    /**
     * Last microphone and speaker choices from the chat fragment. setTitleState reapplies them to
     * VoiceRtcHelper when the chat fragment is shown.
     */
    private boolean micEnabled = true;
    private boolean speakerEnabled = false;
    /**
     * Last status text passed to showMessage. The floating window's time view copies it on each
     * tick.
     */
    private String contentText = "";
    /**
     * Set before finishing so that the onStop that follows does not minimise the task and show a
     * float window for a call that is ending.
     */
    private boolean isClosing = false;
    /**
     * Minimise button. It is visible for the sender from the start, and for the callee only after
     * "start_timing" arrives.
     */
    @BindView(R.id.ivBack)
    public ImageView ivBack;
    @BindView(com.bellenor.live.R.id.mViewBg)
    public View mViewBg;
    @BindView(com.bellenor.live.R.id.mIvBg)
    public FrescoImageView mIvBg;
    @BindView(com.bellenor.live.R.id.mIvUserHead)
    public FrescoImageView mIvUserHead;
    @BindView(com.bellenor.live.R.id.mTvUserName)
    public TextView mTvUserName;
    @BindView(com.bellenor.live.R.id.mTvContentAndTime)
    public TextView mTvContentAndTime;
    @BindView(com.bellenor.live.R.id.mTvNoticeHint)
    public TextView mTvNoticeHint;
    @BindView(com.bellenor.live.R.id.mGiftFrame1)
    public GiftFrameLayout mGiftFrame1;
    @BindView(com.bellenor.live.R.id.mGiftFrame2)
    public GiftFrameLayout mGiftFrame2;
    @BindView(com.bellenor.live.R.id.mBigGift)
    public BigGiftChannel mBigGift;
    /**
     * Created in onCreateNew with this activity as its listener, so its results come back through
     * requestSuccess and requestFail.
     */
    private HnCallBiz callBiz;
    /**
     * Built as "voice_" plus the call id. The same value names the voice channel and the big-gift
     * channel.
     */
    private String roomId;
    private Gson gson;
    /**
     * Created on demand by playRingtone and released to null by stopRingtone, so null means no
     * ringtone is loaded.
     */
    public MediaPlayer mediaPlayer;
    // After answering, asks the server whether the call has started if timing has not begun yet
    @SuppressLint({"HandlerLeak"})
    private Handler timeoutHandler = new Handler() {
        // Each guard drops the check silently. A check that does run gets its reply in
        // requestSuccess as "CallCheckStart".
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10016) {
                if (HnCallVoiceActivity.this.callBean == null) {
                    return;
                }

                if (HnCallVoiceActivity.this.isFinishing()) {
                    return;
                }

                if (HnCallVoiceActivity.this.callBiz == null) {
                    return;
                }

                if ("success".equals(HnCallVoiceActivity.this.callState)) {
                    return;
                }

                HnCallVoiceActivity.this.callBiz.checkCallStart(HnCallVoiceActivity.this.callBean.getCall_id());
            }

        }
    };

    public HnCallVoiceActivity() {
    }

    /**
     * Keeps the call running out of sight. Passing true moves the task back even when this
     * activity is not its root, and the float window then stands in for the screen.
     */
    private void moveToBackground() {
        this.moveTaskToBack(true);
        this.showFloatView();
    }

    /**
     * Handles matching results. A result for a different call id is ignored, while any id is
     * accepted when callBean is null. Both handled types show a toast and then close the call.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void videoCallMsg(HnCallImMatchBean baseBean) {
        if (baseBean == null) {
            return;
        }

        if (baseBean.getData() == null) {
            return;
        }

        if (this.callBean != null && !this.callBean.getCall_id().equals(baseBean.getData().getCall_id())) {
            return;
        }

        if ("matching_answer".equals(baseBean.getType())) {
            ToastUtils.showResToast(com.bellenor.live.R.string.other_have_cancel_video_call);
            this.closeCall(false);
        } else if ("matching_decline".equals(baseBean.getType())) {
            ToastUtils.showResToast(com.bellenor.live.R.string.other_have_refuse_video_call);
            this.closeCall(false);
        }

    }

    /**
     * Runs from onResume and onDestroy, so the float window goes away whenever the call screen
     * comes back to the front or is destroyed.
     */
    private void closeFloatView() {
        FloatingView.init();
        FloatingView.getInstance().remove();
    }

    /**
     * The singleton receives callBean before show is called, so the window's listener and the
     * window itself work on the same call.
     */
    private void showFloatView() {
        FloatingView.getInstance().setCallBean(this.callBean);
        FloatingView
                .get()
                .show(com.bellenor.live.R.layout.float_call_samll, new FloatViewListener() {
                    @Override
                    public void onCloseClick() {
                        // Acts only when Hawk holds a non-null bean under
                        // "CALL_FLOAT_SERVICE_BEAN". The window is removed first, and then a
                        // "finish_call" EventBusBean is posted.
                        if (Hawk.contains("CALL_FLOAT_SERVICE_BEAN")) {
                            HnCallVoiceBean floatBean = (HnCallVoiceBean) Hawk.get("CALL_FLOAT_SERVICE_BEAN");
                            if (floatBean == null) {
                                return;
                            }

                            HnCallVoiceActivity.this.closeFloatView();
                            EventBus
                                    .getDefault()
                                    .post(new EventBusBean(0, "finish_call", ""));
                        }

                    }

                    private void bindNotice(TextView textView) {
                        textView.setText(HnCallVoiceActivity.this.contentText);
                    }

                    // Fills the small window: the other party's avatar, plus a time view that
                    // later follows contentText through the tick callback.
                    @Override
                    public void onViewCreated(View view) {
                        if (view == null) {
                            return;
                        }

                        FrescoImageView mIvHead = view.findViewById(com.bellenor.live.R.id.mIvHead);
                        final TextView tvTimeCount = view.findViewById(R.id.tvTimeCount);
                        // From here on, every showMessage call copies the latest contentText into
                        // this view.
                        HnCallVoiceActivity.this.setOnTimeCountListener(() -> bindNotice(tvTimeCount));
                        // Shows the other party's avatar: the recipient's when the current user is
                        // the sender, otherwise the sender's.
                        if (mIvHead != null) {
                            if (HnUserControl.getInstance().isCurrentUser(HnCallVoiceActivity.this.callBean.getSender_match_user().getUser_id())) {
                                FrescoImageUtilsKt.loadUrlMidStatic(mIvHead, HnCallVoiceActivity.this.callBean.getRecipient_match_user().getUser_avatar());
                            } else {
                                FrescoImageUtilsKt.loadUrlMidStatic(mIvHead, HnCallVoiceActivity.this.callBean.getSender_match_user().getUser_avatar());
                            }
                        }

                        if (HnCallVoiceActivity.this.callBean == null) {
                            return;
                        }

                        if (tvTimeCount == null) {
                            return;
                        }

                        // Maps status to an index through a hash switch confirmed by equals. For
                        // example, "wait" hashes to 3641717, equals matches, the index becomes 0,
                        // and the fixed waiting text is shown. For "call" the index is 1 and
                        // nothing is set, so the tick callback supplies the text.
                        String status = HnCallVoiceActivity.this.callBean.getStatus();
                        byte statusIndex = -1;
                        switch (status.hashCode()) {
                            case 3045982:
                                if (status.equals("call")) {
                                    statusIndex = 1;
                                }
                                break;
                            case 3641717:
                                if (status.equals("wait")) {
                                    statusIndex = 0;
                                }
                        }

                        switch (statusIndex) {
                            case 0:
                                tvTimeCount.setText("等待接听");
                                break;
                            case 1:
                        }

                    }
                });
    }

    /**
     * Runs only after RECORD_AUDIO is granted and turns both the microphone and the speaker on.
     * Later toggles from the chat fragment override these settings.
     */
    public void enableAudio() {
        VoiceRtcHelper.setMicrophoneEnabled(true);
        VoiceRtcHelper.setSpeakerEnabled(true);
    }

    @SuppressLint({"WrongConstant"})
    private void requestRecordPermission() {
        // The channel is joined before the permission answer arrives, so joining never waits on
        // the user. Only enableAudio depends on the permission being granted.
        VoiceRtcHelper.joinVoiceChannel(this, roomId, "");
        (new RxPermissions(this))
                .request(new String[]{"android.permission.RECORD_AUDIO"})
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean result) throws Exception {
                        // The permission result can arrive after the screen has started finishing.
                        // In that case it is ignored.
                        if (HnCallVoiceActivity.this.isFinishing()) {
                            return;
                        }

                        if (result) {
                            HnCallVoiceActivity.this.enableAudio();
                        } else {
                            // On denial, the permission names are joined with line breaks into the
                            // formatted message of the settings dialog.
                            PermissionManager
                                    .getInstance()
                                    .showSettingsDialog(HnCallVoiceActivity.this, String.format(ViewUtils.getStringById(com.bellenor.live.R.string.message_permission_always_failed), TextUtils.join("\n", Permission.transformText(HnCallVoiceActivity.this, new String[]{"android.permission.RECORD_AUDIO"}))));
                        }

                    }
                });
    }

    /**
     * Sends a p2p gift IM to the other party after the same three null checks that
     * fillMessageUsers makes, so fillMessageUsers always fills both users here.
     */
    private void sendGiftMessage(HnGiftSendSucceccBean bean) {
        if (this.callBean == null) {
            return;
        }

        if (this.callBean.getRecipient_match_user() == null) {
            return;
        }

        if (this.callBean.getSender_match_user() == null) {
            return;
        }

        IMMessageImpl message;
        if (HnUserControl.getInstance().isCurrentUser(this.callBean.getSender_match_user().getUser_id())) {
            message = MessageBuilder.createGiftMessage(this.callBean.getRecipient_match_user().getUser_id(), "p2p", bean);
        } else {
            message = MessageBuilder.createGiftMessage(this.callBean.getSender_match_user().getUser_id(), "p2p", bean);
        }

        // Copies the big-animation source onto the message's gift only when it is non-empty, so
        // the receiver's receiveGiftMsg can start its big animation.
        if (message.getGift() != null && !TextUtils.isEmpty(bean.getGift_source())) {
            message.getGift().setGift_source(bean.getGift_source());
        }

        this.fillMessageUsers(message, false);
        this.sendImMessage(new MessageInfo(message), false);
    }

    /**
     * Sets the read type from once ("once" or "normal"), sets the to-user to the other party and
     * sets the from-user to the logged-in user. If any party is missing it returns without
     * touching the message.
     */
    private void fillMessageUsers(IMMessageImpl message, boolean once) {
        if (this.callBean == null) {
            return;
        }

        if (this.callBean.getRecipient_match_user() == null) {
            return;
        }

        if (this.callBean.getSender_match_user() == null) {
            return;
        }

        message.setReadType(once ? "once" : "normal");
        if (HnUserControl.getInstance().isCurrentUser(this.callBean.getSender_match_user().getUser_id())) {
            message.setToUser(new IMMessageImpl.UserBean(this.callBean.getRecipient_match_user().getUser_avatar(), this.callBean.getRecipient_match_user().getUser_id(), this.callBean.getRecipient_match_user().getUser_name()));
        } else {
            message.setToUser(new IMMessageImpl.UserBean(this.callBean.getSender_match_user().getUser_avatar(), this.callBean.getSender_match_user().getUser_id(), this.callBean.getSender_match_user().getUser_name()));
        }

        IMMessageImpl.UserBean from_user = new IMMessageImpl.UserBean(HnUserControl.getInstance().getUserAvatar(), HnUserControl.getInstance().getUserId(), HnUserControl.getInstance().getUserNickname());
        message.setFromUser(from_user);
    }

    /**
     * On the first call it builds the manager and binds the mBigGift channel to it with the room
     * id. Later calls only queue the bean. onDestroy clears the manager and nulls it.
     */
    public void addRoomBigAnim(HnBigGiftBean bean) {
        if (this.bigGiftManager == null) {
            this.bigGiftManager = new BigGiftActionManager();
            this.mBigGift.setDanAction(this.bigGiftManager);
            this.mBigGift.setCurrentRoomId(this.roomId);
            this.bigGiftManager.addChannel(this.mBigGift);
        }

        this.bigGiftManager.addDanmu(bean);
    }

    /**
     * Drops the message once the activity is finishing. Otherwise the message is sent to
     * currentUserId, which is the other party.
     */
    private void sendImMessage(MessageInfo message, boolean renew) {
        if (this.isFinishing()) {
            return;
        }

        if (this.gson == null) {
            this.gson = GsonFactory.getSingletonGson();
        }

        com.bellenor.live.im.ImMessageSender.sendMessage(this.currentUserId, message, null);
    }

    /**
     * isClosing is set before finish, so the onStop that finish triggers skips moveToBackground.
     */
    private void closeCall(boolean callState) {
        this.isClosing = true;
        this.stopRingtone();
        this.finish();
    }

    // The ringtone restarts itself when it completes
    private void initMediaPlayer() {
        this.mediaPlayer = MediaPlayer.create(this, com.bellenor.live.R.raw.music_call_video_or_voice);
        this.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                HnCallVoiceActivity.this.playRingtone();
            }
        });
    }

    /**
     * Called only from onDestroy, so the channel joined in requestRecordPermission is left on
     * every teardown.
     */
    private void leaveChannel() {
        VoiceRtcHelper.leaveVoiceChannel();
    }

    /**
     * Accepts only an event with a non-empty call id that equals this call's id. "call_answer"
     * vibrates and asks the server to start the call; the "CallVoiceStart" reply then switches to
     * the chat fragment through setTitleState. Both kill types show a toast and close the call.
     */
    private void handleCallEvent(String type, String eventData, HnCallVoiceBean callVideoBean) throws Exception {
        if (callVideoBean == null) {
            return;
        }

        if (TextUtils.isEmpty(callVideoBean.getCall_id())) {
            return;
        }

        if (!this.callBean.getCall_id().equals(callVideoBean.getCall_id())) {
            return;
        }

        if ("call_answer".equals(type)) {
            this.vibrate2();
            this.callBiz.startCall(this.callBean.getCall_id());
        } else if ("video_abnormal_kill".equals(type)) {
            ToastUtils.showResToast(com.bellenor.live.R.string.have_hangup);
            this.closeCall(true);
        } else if ("call_kill".equals(type)) {
            ToastUtils.showResToast(com.bellenor.live.R.string.other_have_hangup);
            this.closeCall(true);
        } else if ("start_timing".equals(type)) {
            // Marks the call as running and removes any pending start check, so the 15-second
            // check cannot hang up a call that has already started.
            this.callState = "success";
            this.timeoutHandler.removeMessages(10016);
            // Only the callee's chat timer is started here, and it starts from zero.
            if (this.chatFragment != null && !HnUserControl.getInstance().isCurrentUser(this.callBean.getSender_match_user().getUser_id())) {
                this.chatFragment.startTimer(0L);
            }

            if (this.callBean != null) {
                this.callBean.setStatus("call");
            }

            if (this.ivBack != null) {
                this.ivBack.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Stops the vibration started by the last vibrate2 call, if there was one.
     */
    private void cancelVibrate() {
        if (this.vibrator != null) {
            this.vibrator.cancel();
        }

    }

    /**
     * Puts the call bean under "bean", the only extra that onCreateNew reads.
     */
    public static void start(Context context, HnCallVoiceBean callBean, boolean b) {
        context.startActivity(new Intent(context, HnCallVoiceActivity.class).putExtra("bean", callBean).putExtra("havePermission", b));
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.activity_call_voice;
    }

    /**
     * Registers with EventBus before the bean check, so onDestroy can unregister even on the
     * early-finish path. The order matters: callBiz and the fragments must exist before the role
     * branch and requestRecordPermission use them.
     */
    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        this.setShowTitleBar(false);
        this.setImmersionStatue();
        this.setSwipeBackEnable(false);
        this.isClosing = false;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Without a bean the screen shows a toast and finishes immediately, and nothing below
        // runs.
        this.callBean = this.getIntent().getParcelableExtra("bean");
        if (this.callBean == null) {
            ToastUtils.showToast("系统开小差了，请稍后重试~");
            this.finish();
            return;
        }

        // A call id of "123" gives the room "voice_123".
        this.roomId = "voice_" + this.callBean.getCall_id();
        this.callBiz = new HnCallBiz(this);
        this.callBiz.setListener(this);
        // Registered under the key "call_voice", the same key that onDestroy passes to
        // stopPrivate.
        AppImSession.listenPrivate("call_voice", this::onCallImMessage);
        this.dialFragment = HnCallVoiceDialFragment.newInstance(this.callBean);
        this.receiveFragment = HnCallVoiceReceiveFragment.newInstance(this.callBean);
        this.chatFragment = HnCallVoiceChatFragment.newInstance(this.callBean);
        this.dialFragment.setCallListener(this);
        this.receiveFragment.setCallback(this);
        this.chatFragment.setCallListener(this);
        if (this.callBean == null) {
            HnCallVoiceBean savedBean = savedInstanceState.getParcelable("bean");
            if (savedBean != null && !TextUtils.isEmpty(savedBean.getCall_id())) {
                this.callBean = savedBean;
            }
        }

        // Reset on every creation, so the float window shows the waiting text until "start_timing"
        // changes the status to "call".
        this.callBean.setStatus("wait");
        // The sender sees the dial fragment with the back button visible. The callee sees the
        // receive fragment with the back button hidden until timing starts. In both cases the
        // header shows the other party.
        if (HnUserControl.getInstance().isCurrentUser(this.callBean.getSender_match_user().getUser_id())) {
            this.currentUserId = this.callBean.getRecipient_match_user().getUser_id();
            this.getSupportFragmentManager().beginTransaction().replace(com.bellenor.live.R.id.mFrame, this.dialFragment).commit();
            FrescoImageUtilsKt.loadUrlMidWithPlaceholder(this.mIvBg, this.callBean.getRecipient_match_user().getUser_avatar());
            FrescoImageUtilsKt.loadUrlMidStatic(this.mIvUserHead, this.callBean.getRecipient_match_user().getUser_avatar());
            this.mTvUserName.setText(this.callBean.getRecipient_match_user().getUser_name());
            this.mTvContentAndTime.setText("邀请你进行语音通话...");
            this.ivBack.setVisibility(View.VISIBLE);
        } else {
            this.currentUserId = this.callBean.getSender_match_user().getUser_id();
            this.getSupportFragmentManager().beginTransaction().replace(com.bellenor.live.R.id.mFrame, this.receiveFragment).commit();
            FrescoImageUtilsKt.loadUrlMidWithPlaceholder(this.mIvBg, this.callBean.getSender_match_user().getUser_avatar());
            FrescoImageUtilsKt.loadUrlMidStatic(this.mIvUserHead, this.callBean.getSender_match_user().getUser_avatar());
            this.mTvUserName.setText(this.callBean.getSender_match_user().getUser_name());
            this.mTvContentAndTime.setText("邀请你进行语音通话...");
            this.ivBack.setVisibility(View.GONE);
        }

        this.mTvNoticeHint.setSelected(true);
        this.mTvNoticeHint.setText(this.callBean.getRemind());
        // The back button minimises the call into the float window; it does not hang up.
        this.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HnCallVoiceActivity.this.moveToBackground();
            }
        });
        // Created only once per instance, using the two frame layouts in turn. onDestroy nulls it.
        if (this.giftAnimationControl == null) {
            this.giftAnimationControl = new GiftAnimationControl(this.mGiftFrame1, this.mGiftFrame2);
        }

        // callBean is non-null here because of the early return, so the permission request and
        // channel join always run.
        if (this.callBean != null) {
            this.requestRecordPermission();
        }

    }

    /**
     * Asks the server whether the call has ended and starts the ringtone for both roles. A
     * "CallIsEnd" reply with "N" then finishes the screen. Without a usable call id the screen
     * closes.
     */
    @Override
    public void getInitData() {
        if (this.callBean != null && !TextUtils.isEmpty(this.callBean.getCall_id())) {
            this.callBiz.checkCallEnd(this.callBean.getCall_id());
            this.playRingtone();
            return;
        }

        this.finish();
    }

    /**
     * Replaces callBean only with a saved bean that carries a call id, so an empty saved state
     * leaves the intent's bean in place.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        HnCallVoiceBean savedBean = savedInstanceState.getParcelable("bean");
        if (savedBean != null && !TextUtils.isEmpty(savedBean.getCall_id())) {
            this.callBean = savedBean;
        }

    }

    /**
     * Tears down in a set order: the ringtone, the float window, the in-call flag and the IM
     * listener, then the fragments' listeners so they stop calling into this activity, then the
     * channel, EventBus and gift animators.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.stopRingtone();
        closeFloatView();
        // Cleared here and set to true again in onResume, so the flag is true only while a call
        // screen is resumed or still alive.
        SharedPrefs.putBoolean("is_in_call_voice", false);
        this.callState = "not";
        AppImSession.stopPrivate("call_voice");
        if (this.dialFragment != null) {
            this.dialFragment.clearCallListener();
        }

        if (this.chatFragment != null) {
            this.chatFragment.clearCallListener();
        }

        if (this.receiveFragment != null) {
            this.receiveFragment.clearCallback();
        }

        this.leaveChannel();
        EventBus.getDefault().unregister(this);
        if (this.bigGiftManager != null) {
            this.bigGiftManager.clearAll(true);
            this.bigGiftManager = null;
        }

        if (this.giftAnimationControl != null) {
            this.giftAnimationControl.clearData();
            this.giftAnimationControl = null;
        }

        // Opens HnCallTranslateFinishActivity on every destroy, including the early finish when
        // there is no bean.
        openActivity(HnCallTranslateFinishActivity.class);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed so the call cannot be left this way.
        return keyCode == KeyEvent.KEYCODE_BACK ? false : super.onKeyDown(keyCode, event);
    }

    /**
     * Returning to the front marks the call as active and removes the float window shown by
     * onStop.
     */
    @Override
    public void onResume() {
        super.onResume();
        SharedPrefs.putBoolean("is_in_call_voice", true);
        this.closeFloatView();
    }

    /**
     * Leaving the screen by any route other than closeCall, such as the home key, moves the task
     * back and keeps the call in a float window.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (this.isClosing) {
            return;
        }

        this.moveToBackground();
    }

    /**
     * Like onLoadFinish and hideLoading, this fragment callback ends the call through closeCall.
     */
    @Override
    public void refresh() {
        this.closeCall(false);
    }

    @Override
    public void onLoadStart() {
    }

    @Override
    public void onLoadFinish() {
        this.closeCall(false);
    }

    /**
     * Shows the server's error text only while the screen is alive and callBiz exists. The call
     * itself stays open.
     */
    @Override
    public void requestFail(String msg, int errorCode, String errorMsg) {
        if (this.isFinishing()) {
            return;
        }

        if (this.callBiz == null) {
            return;
        }

        ToastUtils.showErrorToast(errorMsg);
    }

    public void onLocalError(int code, String msg) {
    }

    /**
     * The bean is stored before super, so the state that onRestoreInstanceState reads contains it.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putParcelable("bean", this.callBean);
        super.onSaveInstanceState(outState);
    }

    /**
     * Dispatches HnCallBiz results by event name, and only while the activity is neither finishing
     * nor destroyed.
     */
    @Override
    public void requestSuccess(String event, String string, Object data) {
        if (!this.isFinishing() && !this.isDestroyed()) {
            if (this.callBiz != null) {
                if ("CallVoiceStart".equals(event)) {
                    // The server accepted the start request, so the screen switches to chat as an
                    // already-running call (firstClick false).
                    this.setTitleState("", false);
                } else if ("CallCheckStart".equals(event)) {
                    // A reply that arrives after "start_timing" or an earlier confirmation is
                    // ignored.
                    if ("success".equals(this.callState)) {
                        return;
                    }

                    HnCallUserModel userModel = (HnCallUserModel) data;
                    // If the server reports the call as "Y" with a duration of 42, the state
                    // becomes "success" and the callee's timer starts at 42. Any other answer
                    // hangs up the answered call.
                    if (userModel.getD() != null && "Y".equals(userModel.getD().getCall())) {
                        this.callState = "success";
                        if (this.chatFragment != null && !HnUserControl.getInstance().isCurrentUser(this.callBean.getSender_match_user().getUser_id())) {
                            this.chatFragment.startTimer(userModel.getD().getDuration());
                        }
                    } else {
                        this.callBiz.hangUpAnswered(this.callBean.getCall_id());
                    }
                } else if ("CallVideoHangup".equals(event)) {
                    // A hangup reply closes the call through hideLoading.
                    this.hideLoading();
                } else if ("CallIsEnd".equals(event) && "N".equals(string)) {
                    // isClosing is set first so that finish does not trigger a float window from
                    // onStop.
                    this.isClosing = true;
                    this.finish();
                }
            }

        }
    }

    @Override
    public void requesting() {
    }

    /**
     * Used as a close signal, both from the hangup reply and from BaseViewCallback.
     */
    @Override
    public void hideLoading() {
        this.closeCall(false);
    }

    /**
     * Speaker toggle from the chat fragment. It stores the choice, mirrors it in the fragment and
     * applies it to the channel.
     */
    @Override
    public void setLoadMoreEnabled(boolean b) {
        this.speakerEnabled = b;
        if (this.chatFragment != null) {
            this.chatFragment.setHandsFreeOn(b);
        }

        VoiceRtcHelper.setSpeakerEnabled(b);
    }

    /**
     * Microphone toggle. It stores the choice, updates the fragment's icon and applies it to the
     * channel.
     */
    @Override
    public void setRefreshEnabled(boolean b) {
        this.micEnabled = b;
        if (this.chatFragment != null) {
            this.chatFragment.setMicOn(b);
        }

        VoiceRtcHelper.setMicrophoneEnabled(b);
    }

    /**
     * Switches to the chat fragment. With firstClick (the callee answering), the state becomes
     * "answer" and a start check is queued 15000 ms later. Otherwise the call is treated as
     * already running.
     */
    @Override
    public void setTitleState(String state, boolean firstClick) {
        this.stopRingtone();
        if (firstClick) {
            this.vibrate2();
            this.callState = "answer";
            this.timeoutHandler.sendEmptyMessageDelayed(10016, 15000L);
        } else {
            this.callState = "success";
        }

        // Turns the header into a connecting status, with white text on the fixed tint below.
        this.mTvContentAndTime.setTextColor(ContextCompat.getColor(this, com.bellenor.live.R.color.comm_text_color_white));
        this.mTvContentAndTime.setText("正在连接中…");
        this.mViewBg.setBackgroundColor(-450286799);
        this.stopRingtone();
        this.getSupportFragmentManager().beginTransaction().replace(com.bellenor.live.R.id.mFrame, this.chatFragment).commit();
        // The last two calls decide the final state: the microphone always ends up on and the
        // speaker ends up as speakerEnabled. For example, with micEnabled false and speakerEnabled
        // false the sequence runs speaker on, mic off, speaker off, mic on.
        VoiceRtcHelper.setSpeakerEnabled(true);
        VoiceRtcHelper.setMicrophoneEnabled(this.micEnabled);
        VoiceRtcHelper.setSpeakerEnabled(this.speakerEnabled);
        VoiceRtcHelper.setMicrophoneEnabled(true);
    }

    /**
     * Synchronized with playRingtone so they cannot run over the same player together. Exceptions
     * are only printed, so teardown paths continue, and the next playRingtone builds a fresh
     * player.
     */
    public synchronized void stopRingtone() {
        try {
            if (this.mediaPlayer != null) {
                this.mediaPlayer.stop();
                this.mediaPlayer.reset();
                this.mediaPlayer.release();
                this.mediaPlayer.setOnCompletionListener(null);
                this.mediaPlayer = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reacts only to "privateMsg" events whose IM type is "gift". It always plays the small
     * animation and adds the big one only when gift_source is non-empty.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public synchronized void receiveGiftMsg(MessageInfo eventData) {
        if (this.isFinishing()) {
            return;
        }

        if (eventData != null) {
            if ("privateMsg".equals(eventData.getType())) {

                if ("gift".equals(eventData.getImMessage().getMsgType())) {
                    this.showGiftAnimation(eventData.getImMessage());
                    if (eventData.getImMessage().getGift() != null && !TextUtils.isEmpty(eventData.getImMessage().getGift().getGift_source())) {
                        HnBigGiftBean b = new HnBigGiftBean();
                        b.setBigGiftUrl(eventData.getImMessage().getGift().getGift_source());
                        this.addRoomBigAnim(b);
                    }
                }
            }
        }
    }

    /**
     * Echoes the current user's own gift: the small animation always plays. The IM message and the
     * big animation follow only when a gift_source is present.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public synchronized void onCallVoiceSendGift(HnCallVoiceSendGiftEventBusBean eventData) {
        if (eventData == null) {
            return;
        }

        if (eventData.getHnGiftSendSucceccBean() == null) {
            return;
        }

        this.showSentGiftAnimation(eventData.getHnGiftSendSucceccBean());
        if (!TextUtils.isEmpty(eventData.getHnGiftSendSucceccBean().getGift_source())) {
            this.sendGiftMessage(eventData.getHnGiftSendSucceccBean());
            HnBigGiftBean bean;
            if (!TextUtils.isEmpty(eventData.getHnGiftSendSucceccBean().getGift_source())) {
                bean = new HnBigGiftBean();
                bean.setBigGiftUrl(eventData.getHnGiftSendSucceccBean().getGift_source());
                this.addRoomBigAnim(bean);
            }
        }
    }

    /**
     * Needs the gift, the from-user and the to-user, or nothing plays. The gift count goes through
     * Integer.parseInt, so a non-numeric count throws NumberFormatException out of this method.
     */
    private void showGiftAnimation(IMMessageImpl message) {
        if (message.getGift() == null) {
            return;
        }

        IMMessageImpl.GiftBean gift = message.getGift();
        IMMessageImpl.UserBean from_user = message.getFromUser();
        if (message.getFromUser() == null) {
            return;
        }

        IMMessageImpl.UserBean to_user = message.getToUser();
        if (to_user == null) {
            return;
        }

        // Carries the gift's id, coin value, logo and name into the animation model. The last
        // create argument is true only when this data has a treasure name.
        HnRoomImGiftMsgEntity.DataBean gift_data = new HnRoomImGiftMsgEntity.DataBean();
        gift_data.setGift_id(gift.getGiftId());
        gift_data.setGift_coin(gift.getRichAddNum());
        gift_data.setGift_logo(gift.getGiftLogo());
        gift_data.setGift_name(gift.getGiftName());
        GiftModel giftModel = GiftModel.create(gift.getGiftId(),
                gift.getGiftName(),
                Integer.parseInt(gift.getGiftNum()),
                gift.getGiftLogo(),
                from_user.getUser_id(),
                from_user.getUser_nickname(),
                from_user.getUser_avatar(),
                to_user.getUser_nickname(),
                to_user.getUser_id(),
                gift_data,
                true, !TextUtils.isEmpty(gift_data.getTreasure_name()));
        this.giftAnimationControl.loadGift(giftModel);
    }

    /**
     * The sender shown is always the logged-in user, and the receiver is the other party, chosen
     * by comparing the current user with the call's sender.
     */
    private void showSentGiftAnimation(HnGiftSendSucceccBean bean) {
        HnRoomImGiftMsgEntity.DataBean gift_data = new HnRoomImGiftMsgEntity.DataBean();
        gift_data.setGift_id(bean.getmGiftId());
        gift_data.setGift_coin(bean.getRich_exp());
        gift_data.setGift_logo(bean.getmGiftUrl());
        gift_data.setGift_name(bean.getmGiftName());
        GiftModel giftModel;
        if (HnUserControl.getInstance().isCurrentUser(this.callBean.getSender_match_user().getUser_id())) {
            giftModel = GiftModel.create(bean.getmGiftId(),
                    bean.getmGiftName(),
                    Integer.parseInt(bean.getSendNum()),
                    bean.getmGiftUrl(),
                    HnUserControl.getInstance().getUserId(),
                    HnUserControl.getInstance().getUserNickname(),
                    HnUserControl.getInstance().getUserAvatar(),
                    this.callBean.getRecipient_match_user().getUser_name(),
                    this.callBean.getRecipient_match_user().getUser_id(),
                    gift_data,
                    true, !TextUtils.isEmpty(gift_data.getTreasure_name()));
            this.giftAnimationControl.loadGift(giftModel);
        } else {
            giftModel = GiftModel.create(bean.getmGiftId(),
                    bean.getmGiftName(),
                    Integer.parseInt(bean.getSendNum()),
                    bean.getmGiftUrl(),
                    HnUserControl.getInstance().getUserId(),
                    HnUserControl.getInstance().getUserNickname(),
                    HnUserControl.getInstance().getUserAvatar(),
                    this.callBean.getSender_match_user().getUser_name(),
                    this.callBean.getSender_match_user().getUser_id(),
                    gift_data,
                    true, !TextUtils.isEmpty(gift_data.getTreasure_name()));
            this.giftAnimationControl.loadGift(giftModel);
        }

    }

    /**
     * Local notices are ignored.
     */
    public void onLocalNotice(String mess) {
    }

    /**
     * Only one listener is kept; the float window registers it in onViewCreated.
     */
    public void setOnTimeCountListener(HnCallVoiceActivity.TimeCountListener eventData) {
        this.timeCountListener = eventData;
    }

    /**
     * Parses each private "call_voice" body twice: as JSON for its "type" field and with Gson for
     * the call data. Any exception is swallowed, so a body without a "type" or with bad data is
     * dropped without notice.
     */
    public void onCallImMessage(int code, String body, app.message.Message messageContext) {
        try {
            if (TextUtils.isEmpty(body)) {
                return;
            }

            if (this.isFinishing()) {
                return;
            }

            JSONObject json = new JSONObject(body);
            String type = json.getString("type");
            if (this.gson == null) {
                this.gson = GsonFactory.getSingletonGson();
            }

            // For example, a body whose type is "call_kill" and whose data carries this call's id
            // reaches handleCallEvent and closes the call with a toast.
            HnCallImMatchBean callVideoBean = this.gson.fromJson(body, HnCallImMatchBean.class);
            this.handleCallEvent(type, body, callVideoBean.getData());
        } catch (Exception e) {
        }

    }

    /**
     * Updates the header, remembers the text for the float window and then ticks the listener, so
     * the window shows the same text as the screen.
     */
    @Override
    public void showMessage(String message) {
        if (this.mTvContentAndTime != null) {
            this.mTvContentAndTime.setText(message);
            this.contentText = message;
        }

        if (this.timeCountListener != null) {
            this.timeCountListener.tick();
        }

    }

    /**
     * Builds the player lazily, and the completion listener restarts it, so the ringtone loops
     * until stopRingtone. If MediaPlayer.create returns null, the start call fails and the
     * exception is only printed.
     */
    private synchronized void playRingtone() {
        try {
            if (this.mediaPlayer == null) {
                this.initMediaPlayer();
            }
            this.mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A single 300 ms vibration; only the first element of the array is used. The vibrator is kept
     * for cancelVibrate, and any failure is ignored.
     */
    private void vibrate2() {
        try {
            this.vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
            long[] pattern = new long[]{300L};
            this.vibrator.vibrate(pattern[0]);
        } catch (Exception e) {
        }

    }

    /**
     * Callback fired once per showMessage call.
     */
    public interface TimeCountListener {
        void tick();
    }
}
