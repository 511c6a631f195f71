/*
 * Runs the launch screen. On the first launch it shows the privacy dialog, and on consent it runs
 * the application's deferred setup before moving on; later launches skip straight to the ad step.
 * The ad step shows an image or video downloaded on an earlier launch, with a skip button and a
 * countdown. At the same time it fetches the ad config for a later launch and hands new ad files
 * to a download service. A missing file, a click, a skip and the end of the timer all lead into
 * startLoginFlow, whose flag makes the cold start run once. onDestroy stops the timer, the video
 * and the requests tagged with this activity.
 */
package com.bellenor.live;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.hn.library.config.AppConstants;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.SharedPrefs;
import com.lzy.okgo.OkGo;
import com.orhanobut.hawk.Hawk;
import com.seldarel.model.HnAdvertisingModel;
import com.bellenor.live.downservice.HnAdverIntentService;
import com.bellenor.live.ui.login.dialog.PrivateRuleDialog;
import com.bellenor.live.ui.newlogin.LoginFlow;

import java.io.File;

import app.api.ApiEndpoints;
import app.ui.binding.SplashBinding;

/**
 * 启动页：首次使用先弹隐私协议，同意后完成 Application 中推迟的初始化；
 * 有缓存的开屏广告（图片或视频）时倒计时展示，可跳过；之后交给登录流程（冷启动）进入主页。
 */
public class HnSplashActivity extends AppCompatActivity {

    /**
     * 已下载的开屏广告信息，点击时转存为 advertisingClickInfo
     */
    private static final String KEY_START_AD = "startAdInfo";

    /**
     * Inflated in onCreate before anything else runs; onDestroy reads the video view through it,
     * so it must be set by then.
     */
    private SplashBinding binding;
    /**
     * Stays null when no ad file is shown, so startLoginFlow and onDestroy both check for null
     * before cancelling.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set on the first call to startLoginFlow so that a click, a skip and the timer finishing
     * close together start the login flow only once.
     */
    private boolean started;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The skip button and the video view start hidden; the ad step shows skip only when a file
        // exists and the video only when the stored type is "video".
        binding.skipLayout.setVisibility(View.GONE);
        binding.videoView.setVisibility(View.GONE);

        // The consent flag is written only in sureClick, so until the user agrees, every launch
        // shows the dialog again.
        if (SharedPrefs.getBoolean(AppConstants.PrefKey.FIRST_AGREE_URLE, false)) {
            showAdvertising();
        } else {
            showPrivateRule();
        }
    }

    /**
     * 隐私协议：同意后记录并补做初始化，不同意则退出
     */
    private void showPrivateRule() {
        PrivateRuleDialog.newInstance().setListener(new PrivateRuleDialog.PrivateRuleListener() {
            @Override
            public void cancelClick() {
                // Declining closes the page without storing consent, so the next launch asks
                // again.
                finish();
            }

            @Override
            public void sureClick() {
                // Consent is stored first, then the three application setup calls run in this
                // order, and only after that does the ad step start.
                SharedPrefs.putBoolean2(AppConstants.PrefKey.FIRST_AGREE_URLE, true);
                HnApplication application = (HnApplication) getApplication();
                application.initBaseComponents();
                application.initAfterAgree();
                application.initStartupTasks();
                showAdvertising();
            }
        }).show(getSupportFragmentManager(), "privateRule");
    }

    /**
     * 展示已下载的开屏广告，同时拉取下一次的广告；没有广告直接进入
     */
    private void showAdvertising() {
        // 上次点击的广告已处理过
        Hawk.delete(AppConstants.PrefKey.ADVERTISING_CLICK_INFO);
        // Snapshot of the ad info saved on an earlier launch, taken before requestAdvertising can
        // overwrite the same key, so a click stores the ad that matches the file on screen.
        final HnAdvertisingModel.DBean shownAd = Hawk.get(KEY_START_AD);
        // The fetch runs whether or not an ad is shown, so a config that arrives now is used on a
        // later launch.
        requestAdvertising();
        String path = SharedPrefs.getString(AppConstants.PrefKey.ADVERTISING_PATH, "");
        // An empty path, or a file that has since been deleted, means no ad: login starts at once
        // and no timer is created.
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            startLoginFlow();
            return;
        }
        // Only the type "video" plays in the VideoView; any other or empty type is loaded as an
        // image with Glide.
        if ("video".equals(SharedPrefs.getString(AppConstants.PrefKey.ADVERTISING_TYPE, ""))) {
            binding.videoView.setVisibility(View.VISIBLE);
            binding.videoView.setVideoPath(path);
            binding.videoView.start();
        } else {
            Glide.with(this).load(new File(path)).into(binding.image);
        }
        binding.clickView.setOnClickListener(v -> {
            // 点击广告：主页打开后按 advertisingClickInfo 跳转
            HnAdvertisingModel.DBean ad = shownAd;
            // With no saved ad info, a click only continues to login and leaves no jump target
            // behind.
            if (ad != null) {
                Hawk.put(AppConstants.PrefKey.ADVERTISING_CLICK_INFO, ad);
            }
            startLoginFlow();
        });
        binding.skipLayout.setVisibility(View.VISIBLE);
        binding.skipLayout.setOnClickListener(v -> startLoginFlow());
        // Falls back to 5 seconds when no duration has been stored.
        int seconds = SharedPrefs.getInt(AppConstants.PrefKey.ADVERTISING_TIME, 5);
        binding.countDownText.setText(String.valueOf(seconds));
        countDownTimer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up so the label does not drop early: 4350 ms left
                // gives (4350+999)/1000 = 5, and 980 ms gives 1.
                binding.countDownText.setText(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                // The timer ending is the third way into login, alongside a click on the ad and
                // the skip button.
                startLoginFlow();
            }
        };
        countDownTimer.start();
    }

    /**
     * 拉取开屏广告配置，文件交给 HnAdverIntentService 下载，下次启动展示
     */
    private void requestAdvertising() {
        // Tagged with this activity so that onDestroy can cancel it through cancelTag if the page
        // closes first.
        OkGo.<HnAdvertisingModel>post(NetConstant.setHttpUrl(ApiEndpoints.startAd))
                .tag(this)
                .execute(new JsonCallback<HnAdvertisingModel>() {
                    @Override
                    public void onRequestSuccess(HnAdvertisingModel model, String msg) {
                        HnAdvertisingModel.DBean ad = model == null ? null : model.getD();
                        // A null model, a null d, or an empty URL all clear the stored ad config
                        // and stop, so a later launch finds no ad to show.
                        if (ad == null || TextUtils.isEmpty(ad.getStart_ad_url())) {
                            AppConstants.clearAdvertisingConfig();
                            return;
                        }
                        Hawk.put(KEY_START_AD, ad);
                        SharedPrefs.putString2(AppConstants.PrefKey.ADVERTISING_TYPE, ad.getStart_ad_type());
                        // A duration of zero or less is replaced by 5: a value of 0 stores 5, and
                        // a value of 3 stores 3.
                        SharedPrefs.putInt2(AppConstants.PrefKey.ADVERTISING_TIME, ad.getStart_ad_time() > 0 ? ad.getStart_ad_time() : 5);
                        // The download starts only when the ad id differs from the stored one, and
                        // the new id is saved before the service starts, so a repeated config with
                        // the same id does not download again.
                        if (!TextUtils.equals(ad.getStart_ad_id(), SharedPrefs.getString(AppConstants.PrefKey.ADVERTISING_ID, ""))) {
                            SharedPrefs.putString2(AppConstants.PrefKey.ADVERTISING_ID, ad.getStart_ad_id());
                            Intent intent = new Intent(HnSplashActivity.this, HnAdverIntentService.class);
                            intent.putExtra("url", ad.getStart_ad_url());
                            intent.putExtra("id", ad.getStart_ad_id());
                            startService(intent);
                        }
                    }

                    // A failed request is ignored and leaves the previously stored config in
                    // place.
                    @Override
                    public void onRequestFailure(int errCode, String errMsg) {
                    }
                });
    }

    /**
     * 冷启动：激活设备、游客登录、拉取资料、连接 IM，完成后由登录流程打开主页并关闭本页
     */
    private void startLoginFlow() {
        // Later calls from a click, a skip or the timer return here after the first one.
        if (started) {
            return;
        }
        started = true;
        // Cancelling stops the countdown label and keeps onFinish from calling in again after a
        // click or a skip.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The user counts as new only while this flag is unset; it is set right away, so only the
        // first launch that reaches login is treated as new.
        boolean isNewUser = !SharedPrefs.getBoolean(AppConstants.PrefKey.SPLASH_FIRST_USE, false);
        SharedPrefs.putBoolean2(AppConstants.PrefKey.SPLASH_FIRST_USE, true);
        LoginFlow.coldStart(this, isNewUser);
    }

    /**
     * super is not called, so the back key does nothing while the page is starting up.
     */
    @Override
    public void onBackPressed() {
        // 启动过程中不响应返回
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The video is stopped only when it was made visible, which happens only for a "video" ad
        // whose file existed.
        if (binding.videoView.getVisibility() == View.VISIBLE) {
            binding.videoView.stopPlayback();
        }
        // Cancels a pending ad-config request so that its callback does not run after the page is
        // gone.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
