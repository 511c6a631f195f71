/*
 * Shows a full-screen prompt for an incoming skill order carried in an IMMessageImpl, with skill
 * name, coin price, unit, accompany type and the sender's avatar; it vibrates once and starts a
 * countdown when created. Accepting calls HnSkillBiz.acceptOrder, and the BaseViewCallback results
 * come back through requestSuccess and requestFail. Timeout, the close and root taps, a failed
 * request and an EventBus_ChatHintDialogShow event each run startAnim, which shrinks, fades and
 * drops the background view. SkillAnimEndListener then finishes the activity and, after a
 * successful accept, opens chat with the sender. The static visible and currentOrderId fields let
 * other code see whether a hint is on screen and for which order.
 */
package com.bellenor.live.ui.skill.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.activity.ActivityStack;

import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.statusbar.StatusBarUtil;
import com.hn.library.utils.ScreenUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.SystemBarUtils;
import com.calnotix.chatui.enity.IMMessageImpl;
import com.seldarel.bean.HnChatFriendMsgBean;
import com.seldarel.event.EventBusBean;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnSkillBiz;
import com.bellenor.live.ui.chat.activity.HnChatActivity;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HnSkillHintActivity extends AppCompatActivity implements View.OnClickListener, BaseViewCallback {
    //标记当前订单
    public static String currentOrderId = "";

    private TextView mTvSkillName;
    private TextView mTvDot;
    private TextView mTvNum;
    private TextView mTvAgree;
    private FrescoImageView ivUserHeader;
    private IMMessageImpl message;
    private HnSkillBiz skillBiz;
    private RelativeLayout mLlBg;
    private String msgId;

    private android.os.CountDownTimer countDownTimer;
    private Vibrator vibrator;

    /**
     * 陪玩类型显示
     */
    private TextView tvAccompanyType;
    /**
     * True from onCreate and onResume, false after onPause, onStop or onDestroy, so it only tracks
     * whether an instance is in the foreground.
     */
    public static boolean visible=false;

    /**
     * The Unit return type only satisfies the Kotlin function type that
     * setOnDebouncedClickListener expects. A tap anywhere on the root shows a toast and runs the
     * exit animation without accepting.
     */
    private Unit onSkillHintRootClick(View it) {
        ToastUtils.showToast("\u8bf7\u524d\u5f80\u63a5\u5355\u8bb0\u5f55\u63a5\u5355");
        startAnim();
        return null;
    }

    /**
     * 启动方式，剩余时间不足时不启动
     *
     * @param activity
     * @param msg      送达当前消息
     * @param msgId    订单的消息id
     */
    public static void launch(Activity activity, IMMessageImpl msg, String msgId) {
        if (msg == null || msg.getOrder() == null) {
            return;
        }
        // Seconds since the message time, so msg.getTime() is compared in seconds; 10 more seconds
        // of margin are added before checking against the order's countdown.
        long time = (System.currentTimeMillis() / 1000) - msg.getTime();
        long currentDuration = time + 10L;
        long duration = msg.getOrder().getOrder_count_down_duration();
        // Example: with a 60 s countdown, a message 50 s old gives 60 and still launches, while
        // one 51 s old gives 61 and is dropped.
        if (currentDuration > duration) {
            return;
        }
        // The message travels as a Serializable extra under "info", which onCreate reads back with
        // getSerializableExtra and casts.
        activity.startActivity(new Intent(activity, HnSkillHintActivity.class)
                .putExtra("info", msg)
                .putExtra("msgId", msgId));
    }

    public static void startExitAnim(HnSkillHintActivity skillHintActivity){
        skillHintActivity.startAnim();
    }

    public static IMMessageImpl getMessage(HnSkillHintActivity skillHintActivity){
        return skillHintActivity.message;
    }

    private void postChatStateChange(boolean isRefuse, boolean isAccepted) {
        // Other subscribers get EventBus_ChatChangeState with this order's msgId; the two flags do
        // not change the posted event.
        EventBus.getDefault().post(new EventBusBean(0, "EventBus_ChatChangeState", msgId));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before the validity check below, so even an early finish is matched
        // by the unregister in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        visible = true;
        setContentView(R.layout.activity_skill_hint);
        ActivityStack.getInstance().push(this);
        StatusBarUtil.setLightStatusBar(this, true);
        addLinearStatusBar(findViewById(R.id.mViewTop));
        skillBiz = new HnSkillBiz(this);
        skillBiz.setRequestCallback(this);

        message = (IMMessageImpl) getIntent().getSerializableExtra("info");
        msgId = getIntent().getStringExtra("msgId");
        // An order without an id cannot be accepted, so the screen closes before any view or field
        // is set up.
        if (message == null || message.getOrder() == null || TextUtils.isEmpty(message.getOrder().getOrder_id())) {
            finish();
            return;
        }

        if (message.getOrder() != null) {
            currentOrderId = message.getOrder().getOrder_id();
        }
        mTvSkillName = findViewById(R.id.mTvSkillName);
        mLlBg = findViewById(R.id.mLlBg);
        mTvDot = findViewById(R.id.mTvDot);
        mTvNum = findViewById(R.id.mTvNum);
        mTvAgree = findViewById(R.id.mTvAgree);
        ivUserHeader = findViewById(R.id.ivUserHeader);
        TextView mTvDotName = findViewById(R.id.mTvDotName);
        tvAccompanyType = findViewById(R.id.tvOrderAccompanyType);

        mTvDotName.setText(HnAppConfigUtil.getDefCoinName());
        AndroidViewExtKt.setOnDebouncedClickListener(findViewById(R.id.llSkillHintRoot), 500L, it -> onSkillHintRootClick(it));

        mTvAgree.setOnClickListener(this);
        mTvSkillName.setText(message.getOrder().getSkill_name());
        mTvDot.setText(NetworkUtils.formatCoin(message.getOrder().getOrder_single_coin()));
        mTvNum.setText(message.getOrder().getOrder_skill_unit());
        tvAccompanyType.setText(message.getOrder().getOrder_accompany_type());
        // 初始化倒计时
        startCountDown(message.getOrder().getOrder_count_down_duration());
        //头像显示
        if (message.getFromUser() != null){
            FrescoImageUtilsKt.loadUrlMidStatic(ivUserHeader, message.getFromUser().getUser_avatar());
        }
        // 震动提醒
        try {
            // Any exception from getting or using the vibrator is swallowed so the prompt still
            // shows.
            vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(300);
        } catch (Exception e) {
            //忽略震动异常
        }
    }

    /**
     * 开始倒计时
     *
     * @param duration 秒单位
     */
    private void startCountDown(long duration) {
        // Cancels any earlier timer first, so only one countdown runs at a time.
        stopCountDown();
        // Seconds become milliseconds: a 60 s order gives 60000 ms with a tick each second; onTick
        // does nothing, so only onFinish matters.
        countDownTimer = new android.os.CountDownTimer(duration * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Skips the timeout toast and the animation when an exit is already under way, for
                // example after a successful accept.
                if (isFinishing()) {
                    return;
                }
                ToastUtils.showToast("\u63a5\u5355\u8d85\u65f6\uff0c\u8be5\u8ba2\u5355\u5df2\u81ea\u52a8\u53d6\u6d88");
                startExitAnim(HnSkillHintActivity.this);
            }
        };
        countDownTimer.start();
    }

    /**
     * 结束倒计时
     */
    private void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 设置StatusBar
     */
    public int addLinearStatusBar(View view) {
        // With no spacer view nothing is resized and 0 is returned.
        if (null == view) return 0;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int w = dm.widthPixels;
        int statusBarHeight = SystemBarUtils.getStatusBarHeight(this);
        // The top spacer gets full screen width and the status bar height, so content starts below
        // the system bar.
        view.setLayoutParams(new LinearLayout.LayoutParams(w, statusBarHeight));
        view.requestLayout();
        return statusBarHeight;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newSkillOrder(EventBusBean event) {
        // A newer hint being shown makes this one run its exit animation, so hints do not pile up.
        if ("EventBus_ChatHintDialogShow".equals(event.getType()) ) {
            startAnim();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mIvClose:
                ToastUtils.showToast("\u8bf7\u524d\u5f80\u63a5\u5355\u8bb0\u5f55\u63a5\u5355");
                startAnim();
                break;
            case R.id.mTvAgree:
                if (message == null) {
                    return;
                }
                // The outcome arrives asynchronously in requestSuccess or requestFail under the
                // tag "OrderAccept".
                skillBiz.acceptOrder(message.getOrder().getOrder_id());
                break;
        }
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String tag, String message, Object data) {
        // Results that arrive after the screen has begun finishing are ignored, so no second exit
        // animation starts.
        if (isFinishing()) {
            return;
        }
        if (skillBiz == null) {
            return;
        }
        if ("OrderAccept".equals(tag)) {
            ToastUtils.showToast("\u63a5\u5355\u6210\u529f");
            postChatStateChange(false, true);
            // This is the only call that passes true, so chat opens only after the server has
            // accepted the order.
            startAnim(true);
        } else
        if ("OrderRefuse".equals(tag)) {
            postChatStateChange(false, false);
            ToastUtils.showToast("\u62d2\u7edd\u6210\u529f");
            startAnim();
        }
    }

    @Override
    public void requestFail(String tag, int code, String errMessage) {
        if (isFinishing()) {
            return;
        }
        if (skillBiz == null) {
            return;
        }
        // A failed accept still closes the prompt after its toast.
        if ("OrderAccept".equals(tag)) {
            ToastUtils.showToast("\u63a5\u5355\u5931\u8d25\uff0c\u8bf7\u524d\u5f80\u63a5\u5355\u8bb0\u5f55\u63a5\u5355");
            startAnim();
        } else if ("OrderRefuse".equals(tag)) {
            ToastUtils.showToast("\u62d2\u7edd\u8ba2\u5355\u5931\u8d25\uff0c\u8bf7\u524d\u5f80\u63a5\u5355\u8bb0\u5f55\u62d2\u7edd\u8be5\u8ba2\u5355");
            startAnim();
        }
    }

    private void startAnim() {
        startAnim(false);
    }

    private void startAnim(boolean openChat) {
        // Each call builds a new animator with its own end listener.
        Animator animator = getAnimator(mLlBg);
        animator.addListener(new SkillAnimEndListener(openChat));
        animator.start();
    }

    private Animator getAnimator(View view) {
        ValueAnimator bezierValueAnimator = getBezierValueAnimator(view);
        AnimatorSet finalSet = new AnimatorSet();
        // The 500 ms shrink and fade and the 800 ms move play together, so the whole set ends
        // after 800 ms, when the move finishes.
        finalSet.playTogether(getExitAnimator(view), bezierValueAnimator);
        finalSet.setInterpolator(new AccelerateDecelerateInterpolator());
        finalSet.setTarget(view);
        return finalSet;
    }

    private AnimatorSet getExitAnimator(View target) {
        // Alpha and both scales end at 0.1, not 0; the view stays faintly visible until finish
        // runs.
        ObjectAnimator animAlpha = ObjectAnimator.ofFloat(target, View.ALPHA, 1f, 0.1f);
        ObjectAnimator animScaleX = ObjectAnimator.ofFloat(target, View.SCALE_X, 1f, 0.1f);
        ObjectAnimator animScaleY = ObjectAnimator
                .ofFloat(target, View.SCALE_Y, 1f, 0.1f);

        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(animAlpha, animScaleX, animScaleY);
        animSet.setDuration(500);
        animSet.setInterpolator(new DecelerateInterpolator());
        animSet.setTarget(target);
        return animSet;
    }

    private ValueAnimator getBezierValueAnimator(View target) {
        // The path starts at the background's current position and ends at the same x, 80 dp above
        // the screen bottom. Example: a 2000 px screen at density 3 gives an end y of 2000 − 240 =
        // 1760.
        ValueAnimator bezierValueAnimator = ValueAnimator
                .ofObject(new BezierEvaluator(), new PointF(mLlBg.getX(), mLlBg.getY())
                        , new PointF(mLlBg.getX(), ScreenUtils.getScreenHeight(this) - DensityUtils.dp2px(this, 80)));
        bezierValueAnimator.addUpdateListener(new PointUpdateListener(target));
        bezierValueAnimator.setTarget(target);
        bezierValueAnimator.setDuration(800);
        return bezierValueAnimator;
    }

    public class PointUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        private View view;

        public PointUpdateListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Each frame moves the view to the evaluated point by setting its absolute x and y.
            PointF pointF = (PointF) animation.getAnimatedValue();
            view.setX(pointF.x);
            view.setY(pointF.y);
        }
    }

    public class BezierEvaluator implements TypeEvaluator<PointF> {

        @Override
        public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
            PointF pointF = new PointF();
            // A cubic Bézier whose two control points equal the end point, so the point moves on a
            // straight line with weight 1 − (1 − t)³ on the end. Example: t = 0.5 gives 0.875, so
            // y moving from 100 to 1760 is at 0.125·100 + 0.875·1760 = 1552.5.
            pointF.x = startValue.x * (1 - fraction) * (1 - fraction) * (1 - fraction)
                    + 3 * endValue.x * fraction * (1 - fraction) * (1 - fraction)
                    + 3 * endValue.x * fraction * fraction * (1 - fraction)
                    + endValue.x * fraction * fraction * fraction;
            pointF.y = startValue.y * (1 - fraction) * (1 - fraction) * (1 - fraction)
                    + 3 * endValue.y * fraction * (1 - fraction) * (1 - fraction)
                    + 3 * endValue.y * fraction * fraction * (1 - fraction)
                    + endValue.y * fraction * fraction * fraction;
            return pointF;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses return false without reaching super, so default back handling does not
        // start here; the screen leaves through the startAnim paths.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static fields here lets other code see that no hint is showing any more.
        visible = false;
        currentOrderId = "";
        EventBus.getDefault().unregister(this);
        // Cancels the timer so its onFinish cannot run on a destroyed activity.
        stopCountDown();
        ActivityStack.getInstance().finishActivity(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        visible = false;
        //取消震动
        if (vibrator != null) {
            // Stops any ongoing vibration when the screen leaves the foreground.
            vibrator.cancel();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        visible = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        visible = true;
    }

    /**
     * 消失动画结束后按需打开聊天界面并关闭页面
     */
    public class SkillAnimEndListener extends AnimatorListenerAdapter {
        /**
         * Set once per animation, and true only for the exit that follows a successful accept.
         */
        private boolean mOpenChat;

        public SkillAnimEndListener(boolean openChat) {
            this.mOpenChat = openChat;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // Chat opens only when requested and the message has a sender; finish runs in every
            // case once the animation ends.
            if (mOpenChat && getMessage(HnSkillHintActivity.this)!=null && getMessage(HnSkillHintActivity.this).getFromUser()!=null){
                //打开聊天界面
                HnChatActivity.startChatActivity(HnSkillHintActivity.this, new HnChatFriendMsgBean(getMessage(HnSkillHintActivity.this).getFromUser().getUser_id(), getMessage(HnSkillHintActivity.this).getFromUser().getUser_avatar(),getMessage(HnSkillHintActivity.this).getFromUser().getUser_nickname()), false);
            }
            finish();
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            super.onAnimationCancel(animation);
            // A cancelled animation also finishes the activity, so the prompt never stays half
            // shrunk on screen.
            finish();
        }
    }
}
