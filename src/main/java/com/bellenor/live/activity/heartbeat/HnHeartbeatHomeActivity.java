/*
 * Drives a matching screen. Each onResume asks callBiz to load configuration, and requestSuccess
 * stores the rule link, the two price entries and the config before rendering prices. The flags
 * isSuper (tab) and isFemale (gender switch) choose the price, the match-button animation and the
 * card fragment, and each change rebuilds the fragment so matchHeartbeatCard reads the current
 * card. A call tap passes three guards, then requests a match: success opens the voice-call
 * screen, while a balance shortfall or error 10070 opens a recharge dialog whose callback retries
 * the match.
 */
package com.bellenor.live.activity.heartbeat;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.control.HnUserControl;
import com.hn.library.svga.SvgaPlayer;
import com.hn.library.utils.DateUtils;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.utils.ToastUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.orhanobut.hawk.Hawk;
import com.seldarel.model.HnHeartbeatCardModel;
import com.seldarel.model.HnHeartbeatConfigModel;
import com.seldarel.model.HnHeartbeatMatchTechnicianModel;
import com.seldarel.model.HnSkillOrderCenterModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnHeartBeatCallBiz;
import com.bellenor.live.ui.account.dailog.HnRechargeHearBeatDialog;
import com.bellenor.live.ui.heartbeat.activity.HnHeartbeatCallVoiceActivity;
import com.bellenor.live.ui.heartbeat.activity.HnHeartbeatCardFragment;
import com.bellenor.live.ui.web.HnWebActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

public class HnHeartbeatHomeActivity extends BaseActivity implements BaseViewCallback {
    @BindView(R.id.svg_bg)
    public SVGAImageView mSvgBg;
    @BindView(R.id.view_status)
    public View mViewStatus;
    @BindView(R.id.iv_bg)
    public ImageView mIvBg;
    @BindView(R.id.iv_tab_normal)
    public ImageView mIvTabNormal;
    @BindView(R.id.iv_tab_super)
    public ImageView mIvTabSuper;
    @BindView(R.id.siv_call)
    public SVGAImageView mSivCall;
    @BindView(R.id.tv_coin)
    public TextView mTvCoin;
    @BindView(R.id.tv_discount_coin)
    public TextView mTvDiscountCoin;
    @BindView(R.id.tv_discount_time)
    public TextView mTvDiscountTime;
    @BindView(R.id.iv_discount_tag)
    public ImageView mIvDiscountTag;
    @BindView(R.id.lottie_sex_switch)
    public LottieAnimationView mLottieSexSwitch;

    /**
     * Created in getInitData; onResume, requestFail and requestSuccess all use it, and its results
     * come back through requesting, requestFail and requestSuccess.
     */
    private HnHeartBeatCallBiz callBiz;
    private boolean isSuper;  // 高级tab
    private boolean isFemale; // 女老板
    /**
     * Filled from price list entries 0 and 1 on each heartbeatConfig success; null before then,
     * which is why the price helpers null-check them.
     */
    private HnHeartbeatConfigModel.Price normalPrice, superPrice;
    /**
     * Replaced by every showCardFragment call, so it always refers to the fragment for the latest
     * tab and gender.
     */
    private HnHeartbeatCardFragment cardFragment;
    private String ruleUrl;
    private HnHeartbeatConfigModel.Config config;

    /**
     * 性别切换动画
     */
    private ValueAnimator animator;

    /**
     * Static accessor used by the recharge dialog listener to reach the loaded config; returns
     * null before the first config load.
     */
    public static HnHeartbeatConfigModel.Config getConfig(HnHeartbeatHomeActivity activity) {
        return activity.config;
    }

    /**
     * Entry point for the recharge callback; it goes straight to the match request and skips the
     * call, room and balance guards in onViewClicked.
     */
    public static void matchAfterRecharge(HnHeartbeatHomeActivity activity) {
        activity.matchHeartbeatCard();
    }

    @Override
    public int getContentViewId() {
        return R.layout.aciviity_heartbeat_home;
    }

    @Override
    public void getInitData() {
        callBiz = new HnHeartBeatCallBiz(this);
        callBiz.setRequestListener(this);
        showCardFragment();
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setImmersionStatue();
        setShowTitleBar(false);
        addConstraintStatusBar(mViewStatus);
        loadMatchBackground();
        initSexSwitch();

        loadCallVoiceBackground();
    }

    /**
     * Stops both SVGA views and cancels the gender animator and the countdown, so no callback
     * touches views after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopCallSvga();
        cancelAnimator();
        cancelCountdown();
    }

    /**
     * 初始化性别切换动画
     */
    private void initSexSwitch() {
        mLottieSexSwitch.setAnimation("heartbeat/home_sex_swtich.json");
        mLottieSexSwitch.setImageAssetsFolder("heartbeat/images");
        // Switch progress is 1 for "male", 0.5 for "female" and 0 for anything else; isFemale
        // stays false in the last case, so the first tap animates from 0 to 0.5.
        String sex = HnUserControl.getInstance().getUserGender();
        float progress;
        if ("male".equals(sex)) {
            progress = 1f;
            isFemale = false;
        } else if ("female".equals(sex)) {
            progress = 0.5f;
            isFemale = true;
        } else {
            progress = 0f;
        }
        mLottieSexSwitch.setProgress(progress); // 根据切换按钮初始化动画
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads configuration every time the screen returns, for example after a call or a
        // recharge, so the balance and prices are refreshed.
        callBiz.loadConfig();
    }

    /**
     * 判断余额是否不足
     */
    private boolean isCoinInsufficient() {
        // Reports insufficient while data is missing; a call tap then reaches showRechargeDialog,
        // which also returns early, so nothing happens until config loads.
        if (config == null || superPrice == null || normalPrice == null) {
            return true; // 数据未加载完成，默认认为不足
        }
        LogUtil.log("user_technician_coin：" + config.getUser_technician_coin());

        // 获取当前价格
        // 使用 BigDecimal 比较价格
        BigDecimal price;
        if (isSuper) {
            price = new BigDecimal(superPrice.discounts_price);
        } else {
            price = new BigDecimal(normalPrice.discounts_price);
        }
        // Compares the balance with the discounted price, not the list price: a balance of "30"
        // against a price of "50" gives compareTo -1, so it is insufficient. A non-numeric string
        // makes the BigDecimal constructor throw NumberFormatException.
        BigDecimal userConvertCoin = new BigDecimal(config.getUser_technician_coin());

        // 比较用户余额与价格
        return userConvertCoin.compareTo(price) < 0;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the page background is stopped here; the match-button animation is stopped in
        // onDestroy.
        stopSvgBg();
    }

    @OnClick({R.id.iv_tab_normal, R.id.iv_tab_super, R.id.siv_call, R.id.lottie_sex_switch, R.id.tv_rule, R.id.iv_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_tab_normal) {
            // A tap on the tab that is already selected returns early, so the animation, prices
            // and fragment are not reloaded.
            if (!isSuper) {
                return;
            }
            isSuper = false;
            switchTab();
        } else if (view.getId() == R.id.iv_tab_super) {
            if (isSuper) {
                return;
            }
            isSuper = true;
            switchTab();
        } else if (view.getId() == R.id.siv_call) {
            // The guards run in order: an active-call flag in SharedPrefs, then a stored
            // floating-room entry in Hawk, then the balance. The first one that fails stops the
            // tap.
            if (SharedPrefs.getBoolean("is_in_call_voice", false)) {
                ToastUtils.showToast("当前正在通话中，结束通话再来吧");
                return;
            }
            if (Hawk.contains("ROOM_FLOAT_SERVICE_BEAN")) {
                ToastUtils.showToast("请退出房间在进行匹配哦...");
                return;
            }
            if (isCoinInsufficient()) {
                showRechargeDialog();
                return;
            }
            matchHeartbeatCard();
        } else if (view.getId() == R.id.lottie_sex_switch) {
            // 切换性别
            if (isFemale) {
                // Animates from the current switch position, then flips the flag and rebuilds the
                // card fragment for the new gender.
                animateSexSwitch(0.5f, 1f);
            } else {
                animateSexSwitch(0f, 0.5f);
            }
            isFemale = !isFemale;
            showCardFragment();
        } else if (view.getId() == R.id.tv_rule) {
            if (!TextUtils.isEmpty(ruleUrl)) {
                HnWebActivity.luncher(this, "心动连麦规则", ruleUrl, "Rule");
            }

        } else if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Returns silently when there is no fragment or no card selected yet. The outcome arrives
     * under the name "matchTechnician".
     */
    private void matchHeartbeatCard() {
        if (cardFragment == null) {
            return;
        }
        HnHeartbeatCardModel.Card card = cardFragment.getCurrentCard();
        if (card == null) {
            return;
        }
        callBiz.matchTechnician(card.getHeartbeat_card_id());
    }

    /**
     * 加载页面背景动画
     */
    private void loadCallVoiceBackground() {
        // Playback starts once the asset is parsed; the failure callback does nothing.
        SvgaPlayer.loadSvgaByName("heartbeat/call_voice_bg.svga",
                videoItem -> {
                    mSvgBg.setVideoItem(videoItem);
                    mSvgBg.startAnimation();
                    return null;
                }, () -> null);
    }

    private void loadMatchBackground() {
        // 根据当前tab选择匹配按钮动画
        String name = isSuper ? "heartbeat/home_super_match_bg.svga" : "heartbeat/home_normal_match_bg.svga";
        SVGAImageView callView = mSivCall;
        SvgaPlayer.loadSvgaByName(name,
                videoItem -> {
                    callView.setVideoItem(videoItem);
                    callView.startAnimation();
                    return null;
                }, () -> null);
    }

    /**
     * 控制性别切换动画方向
     *
     * @param values 动画进度区间
     */
    private void animateSexSwitch(float... values) {
        // Cancels any running animation first, so two animators never set the Lottie progress at
        // once; the new one moves it linearly over 500 ms.
        cancelAnimator();

        animator = ValueAnimator.ofFloat(values);
        animator.setDuration(500);
        //设置线性插值器
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentValue = (float) animation.getAnimatedValue();
                mLottieSexSwitch.setProgress(currentValue);
            }

        });
        animator.start();
    }

    private void showCallFragment(String matCardId) {
        // Builds the order from the matched id with status 0, order type "senior" or "normal", the
        // list price from getSelectedPrice, and the same isFemale-to-gender mapping used for the
        // card fragment.
        HnSkillOrderCenterModel.DBean.ListBean hnSkillOrderListModel = new HnSkillOrderCenterModel.DBean.ListBean();
        hnSkillOrderListModel.setRelease_order_id(matCardId);

        hnSkillOrderListModel.setCallVoiceStatus(0);
        hnSkillOrderListModel.setOrder_type(isSuper ? "senior" : "normal");
        hnSkillOrderListModel.setOrder_coin(getSelectedPrice());
        hnSkillOrderListModel.setUser_gender(isFemale ? "male" : "female");

        HnHeartbeatCallVoiceActivity.start2(this, config, hnSkillOrderListModel);
    }

    private void showRechargeDialog() {
        if (config == null || superPrice == null || normalPrice == null) {
            return; // 数据未加载完成，不显示
        }

        // 获取当前价格
        BigDecimal price = isSuper ? new BigDecimal(superPrice.discounts_price) : new BigDecimal(normalPrice.discounts_price);
        HnUserControl.getInstance().getUserCoin();
        // 计算缺少的心动金额
        BigDecimal rechargeAmount = price.subtract(new BigDecimal(config.getUser_technician_coin()));
        String money = rechargeAmount.multiply(new BigDecimal(config.getMoney_to_coin())).toPlainString();
        HnRechargeHearBeatDialog dialog = HnRechargeHearBeatDialog.newInstance(money, config.getMoney_to_coin());
        dialog.setOnRechargeListener(new HnRechargeHearBeatDialog.OnRechargeListener() {
            @Override
            public void onRecharge(String price) {
                if (HnHeartbeatHomeActivity.getConfig(HnHeartbeatHomeActivity.this) != null) {
                    // Copies the latest technician coin from HnUserControl into the config before
                    // retrying, so later balance checks see the recharged amount.
                    HnHeartbeatHomeActivity.getConfig(HnHeartbeatHomeActivity.this).setUser_technician_coin(HnUserControl.getInstance().getUserTechnicianCoin());
                }
                HnHeartbeatHomeActivity.matchAfterRecharge(HnHeartbeatHomeActivity.this);
            }
        });
        dialog.show(getSupportFragmentManager(), HnRechargeHearBeatDialog.class.getSimpleName());
    }

    @Override
    public void requesting() {
        // Shows the progress indicator; done() in both result callbacks hides it again.
        showDoing("", null);
    }

    @Override
    public void requestFail(String funcsName, int errCode, String message) {
        // Hides progress even while finishing. Error 10070 from the match request opens the
        // recharge dialog, and any other failure shows the server message.
        done();
        if (!isFinishing()) {
            if (callBiz != null) {
                if (funcsName.equals("matchTechnician") && errCode == 10070) {
                    showRechargeDialog(); // 显示充值弹窗
                } else {
                    ToastUtils.showToast(message);
                }

            }

        }
    }

    @Override
    public void requestSuccess(String funcsName, String message, Object object) {
        // Returns before done() when the screen is finishing or destroyed.
        if (isFinishing() || isDestroyed() || callBiz == null) {
            return;
        }

        done();
        if ("heartbeatConfig".equals(funcsName)) {
            HnHeartbeatConfigModel config = (HnHeartbeatConfigModel) object;
            ruleUrl = config.getD().getRule_url();
            // Expects at least two price entries, with index 0 normal and index 1 super; a shorter
            // list throws IndexOutOfBoundsException.
            normalPrice = config.getD().getPrice().get(0);
            superPrice = config.getD().getPrice().get(1);
            this.config = config.getD();

            mTvCoin.setText("");

            refreshPriceView();
        } else if ("matchTechnician".equals(funcsName)) {
            HnHeartbeatMatchTechnicianModel matchModel = (HnHeartbeatMatchTechnicianModel) object;
            showCallFragment(matchModel.getD().getUser_release_order_id());
        }

    }

    private void stopSvgBg() {
        mSvgBg.stopAnimation();
    }

    private void stopCallSvga() {
        mSivCall.stopAnimation();
    }

    private void cancelAnimator() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    /**
     * Reloads the button animation and prices, swaps the background and tab images, and then
     * rebuilds the card fragment for the new tab.
     */
    private void switchTab() {
        loadMatchBackground();
        refreshPriceView();
        // 切换高级tab UI
        if (isSuper) {
            mIvBg.setImageResource(R.drawable.heartbeat_home_bg_super);
            mIvTabSuper.setImageResource(R.drawable.icon_heartbeat_super_tab_checked);
            mIvTabNormal.setImageResource(R.drawable.icon_heartbeat_tab_normal_unchecked);
        } else {
            mIvBg.setImageResource(R.drawable.heartbeat_home_bg_normal);
            mIvTabNormal.setImageResource(R.drawable.icon_heartbeat_tab_normal_checked);
            mIvTabSuper.setImageResource(R.drawable.icon_heartbeat_super_tab_unchecked);
        }
        showCardFragment(); // 每切换一次都要刷新卡片

    }

    private void refreshPriceView() {
        // 检查高级或普通用户
        String price = "";
        String discountPrice = "";
        String discountTime = "";
        boolean activity = false;
        boolean activityCountdown = false;

        if (isSuper && superPrice != null) {
            price = superPrice.price;
            discountPrice = superPrice.discounts_price;
            discountTime = superPrice.discounts_date;
            activity = superPrice.isDiscountActivity();
            activityCountdown = superPrice.isDiscountActivityCountdown();
        } else if (!isSuper && normalPrice != null) {
            price = normalPrice.price;
            discountPrice = normalPrice.discounts_price;
            discountTime = normalPrice.discounts_date;
            activity = normalPrice.isDiscountActivity();
            activityCountdown = normalPrice.isDiscountActivityCountdown();
        }

        // Stops any earlier ticker before a new one may start, so a tab switch never leaves two
        // countdowns running.
        cancelCountdown();
        if (activity) {
            mTvCoin.setText(String.format("%s%s", price, HnAppConfigUtil.getCoinName()));
            // setFlags replaces every paint flag, adding strike-through to the list price; the
            // non-discount branch resets the flags to anti-aliasing only.
            mTvCoin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            mTvDiscountCoin.setText(String.format("优惠价 %s%s", discountPrice, HnAppConfigUtil.getCoinName()));
            mTvDiscountTime.setText("限时半价 " + discountTime);

            if (activityCountdown) {
                mIvDiscountTag.setImageResource(R.drawable.icon_heartbeat_discount_new_people);
                // In countdown mode discounts_date holds seconds: "90" sets countdownSeconds to
                // 90, and startCountdown replaces the half-price text with formatSeconds(90). A
                // non-numeric value throws NumberFormatException.
                countdownSeconds = Long.valueOf(discountTime);
                startCountdown();
            } else {
                mIvDiscountTag.setImageResource(R.drawable.icon_heartbeat_discount_week);
            }
        } else {
            mTvCoin.setText(String.format("（%s%s）", price, HnAppConfigUtil.getCoinName()));
            mTvCoin.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        }
        // INVISIBLE keeps the layout space of the discount views while they are hidden.
        mTvDiscountCoin.setVisibility(activity ? View.VISIBLE : View.INVISIBLE);
        mIvDiscountTag.setVisibility(activity ? View.VISIBLE : View.INVISIBLE);
        mTvDiscountTime.setVisibility(activity ? View.VISIBLE : View.INVISIBLE);
    }

    private void showCardFragment() {
        // commit is asynchronous, but the field points to the new instance at once; getCurrentCard
        // can be null until that fragment has a card.
        cardFragment = HnHeartbeatCardFragment.newInstance(isSuper, isFemale ? "male" : "female");
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, cardFragment)
                .commit();
    }

    /**
     * Returns the list price, not the discounted one. It falls back to the normal price when super
     * is selected but superPrice is null, and returns null before config loads.
     */
    public String getSelectedPrice() {
        if (isSuper && superPrice != null) {
            return superPrice.price;
        }
        if (normalPrice != null) {
            return normalPrice.price;
        }
        return null;
    }

    /**
     * Remaining seconds; set by refreshPriceView and decremented once per tick.
     */
    private long countdownSeconds;    //倒计时的时间
    /**
     * Non-null only while a countdown is running.
     */
    private Disposable countdownDisposable; // 观察者对象的引用
    /**
     * 启动倒计时
     */
    @SuppressLint("CheckResult")
    private void startCountdown() {
        // The starting value is shown immediately. interval emits its first tick after one second
        // on the io scheduler, and each tick is delivered on the main thread.
        cancelCountdown();
        String showTime = DateUtils.formatSeconds(countdownSeconds);
        mTvDiscountTime.setText(showTime);
        countdownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCountdownTick);
    }

    /**
     * 取消倒计时
     */
    private void cancelCountdown() {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    private void onCountdownTick(Long tick) throws Exception {
        // The tick index is ignored. At 1 second left the next tick reaches 0, disposes the
        // ticker, clears the text and hides the tag with GONE.
        countdownSeconds--;
        if (countdownSeconds <= 0) {
            cancelCountdown();
            mTvDiscountTime.setText("");
            mIvDiscountTag.setVisibility(View.GONE);
            return;
        }
        String showTime = DateUtils.formatSeconds(countdownSeconds);
        mTvDiscountTime.setText(showTime);
    }
}
