/*
 * Runs the account settings screen. It fills five privacy switches, the masked phone number, the
 * real-name status, the cache size and the version name from the cached user info, and sends row
 * taps to other screens or dialogs. A switch change disables that switch and asks HnEditBiz for
 * the opposite flag. The reply comes back through requestSuccess, which writes the returned code
 * into the cached user and re-enables the switch, or through requestFail, which resets the switch
 * from the cached flag with its listener detached for a second. Logout uses the same callbacks and
 * ends in IM logout, LoginFlow.logout and closing HnMainActivity.
 */
package com.bellenor.live.ui.setting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.ApiEndpoints;
import app.activity.ActivityStack;
import kotlin.jvm.functions.Function1;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.SwitchButton;
import com.orhanobut.hawk.Hawk;
import com.seldarel.event.EventBusBean;
import com.seldarel.model.HnConfigModel;
import com.bellenor.live.HnMainActivity;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnEditBiz;
import com.bellenor.live.im.ImChatHelper;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.bindphone.activity.HnHavePhoneActivity;
import com.bellenor.live.ui.home.dailog.HnUploadAppDialog;
import com.bellenor.live.ui.newlogin.LoginFlow;
import com.bellenor.live.ui.permission.TxMessagePermissionSettingActivity;
import com.bellenor.live.ui.permission.TxNotificationPermissionSetActivity;
import com.bellenor.live.ui.teenagers.activity.HnTeenagersNotOpenHintActivity;
import com.bellenor.live.ui.web.HnWebFirstActivity;
import com.bellenor.live.utils.CacheManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

/**
 * One instance is both the HnEditBiz callback and the checked-change listener of all five
 * switches, so each switch event and the server reply it causes are handled here.
 */
public class HnSettingActivity extends BaseActivity implements BaseViewCallback, SwitchButton.OnCheckedChangeListener {


    /**
     * Together with llSayHello, this view is shown only for technician accounts; onCreateNew sets
     * both from HnUserControl.isTechnician.
     */
    @BindView(R.id.viewSayHello)
    public View viewSayHello;
    @BindView(R.id.llSayHello)
    public LinearLayout llSayHello;
    /**
     * LoginFlow.bindSessionVisibility controls this row's visibility in both onCreateNew and
     * onResume.
     */
    @BindView(R.id.mTvLogout)
    public TextView mTvLogout;
    /**
     * Shows the bound phone with its middle digits masked; see refreshUserSettings.
     */
    @BindView(R.id.mTvPhone)
    public TextView mTvPhone;
    @BindView(R.id.mTvRealName)
    public TextView mTvRealName;
    /**
     * Each of the five switches mirrors one Y/N flag of the cached user: this one say_hi_open_flg,
     * then user_rank_show_flg, user_enter_room_show_flg, user_enter_room_info_show_flg and
     * user_scan_profile_notice_flg in field order.
     */
    @BindView(R.id.mSbSayHello)
    public SwitchButton mSbSayHello;
    @BindView(R.id.mIvShowRank)
    public SwitchButton mIvShowRank;
    @BindView(R.id.mIvShowRoom)
    public SwitchButton mIvShowRoom;
    /**
     * Tapping this label opens HnEditSayHelloActivity; the listener is attached in getInitData.
     */
    @BindView(R.id.mTvSayHello)
    public TextView mTvSayHello;
    /**
     * Shows the installed version name; tapping it fetches the app config and compares version
     * codes.
     */
    @BindView(R.id.mTvUpdata)
    public TextView mTvUpdata;
    /**
     * Shows the cache size, which loadCacheSize reads off the main thread; it is reset to the zero
     * text after clearing.
     */
    @BindView(R.id.mTvClearCache)
    public TextView mTvClearCache;
    @BindView(R.id.mIvInRoom)
    public SwitchButton mIvInRoom;
    @BindView(R.id.mIvLookHome)
    public SwitchButton mIvLookHome;
    @BindView(R.id.tvUserPolicy)
    public TextView tvUserPolicy;
    @BindView(R.id.tvPolicy)
    public TextView tvPolicy;
    @BindView(R.id.tvSDK)
    public TextView tvSDK;
    @BindView(R.id.tvCollectUserInfo)
    public TextView tvCollectUserInfo;

    /**
     * Created in onCreateNew; both request callbacks return early while it is null, so a reply
     * that arrives before setup is dropped.
     */
    private HnEditBiz editBiz;
    /**
     * Measures and clears the app cache; created in onCreateNew, and getCacheSizeText falls back
     * to the zero text while it is null.
     */
    private CacheManager cacheManager;

    /**
     * Left empty: the logout paths call showDoing themselves, and both result callbacks close it
     * with done().
     */
    @Override
    public void requesting() {
    }

    /**
     * result is the request tag that selects the branch, and code is stored as the new flag value
     * in the cached user info.
     */
    @Override
    public void requestSuccess(String result, String code, Object obj) {
        // A finishing screen takes no UI action, so a late reply neither touches views nor logs
        // out.
        if (isFinishing() || editBiz == null)
            return;
        // Closes the progress view that the logout paths open with showDoing; this runs for every
        // tag.
        done();
        // This tag only updates the stranger-message flag; no switch on this screen is re-enabled
        // for it.
        if ("EditSayHiFlg".equals(result)) {
            // Each branch writes the flag only when a cached user exists, but re-enables its
            // switch either way. The switch already shows the new state from the tap, so no
            // setChecked call is needed.
            if (HnUserControl.getInstance().loadUserInfo() != null)
                HnUserControl.getInstance().loadUserInfo().setUser_get_stranger_msg_flg(code);
        } else if ("EditSayHelloFlg".equals(result)) {

            if (HnUserControl.getInstance().loadUserInfo() != null)
                HnUserControl.getInstance().loadUserInfo().setSay_hi_open_flg(code);

            // Re-enables the switch that onCheckedChanged disabled, so the user can tap it again.
            mSbSayHello.setEnabled(true);
        } else if ("EditRankFlg".equals(result)) {
            if (HnUserControl.getInstance().loadUserInfo() != null)
                HnUserControl.getInstance().loadUserInfo().setUser_rank_show_flg(code);
            mIvShowRank.setEnabled(true);
        } else if ("EditRoomFlg".equals(result)) {
            if (HnUserControl.getInstance().loadUserInfo() != null)
                HnUserControl.getInstance().loadUserInfo().setUser_enter_room_show_flg(code);

            mIvShowRoom.setEnabled(true);
        } else if ("EditRoomInFlg".equals(result)) {

            if (HnUserControl.getInstance().loadUserInfo() != null)
                HnUserControl.getInstance().loadUserInfo().setUser_enter_room_info_show_flg(code);
            mIvInRoom.setEnabled(true);
        } else if ("EditLookUserHomeFlg".equals(result)) {
            if (HnUserControl.getInstance().loadUserInfo() != null)
                HnUserControl.getInstance().loadUserInfo().setUser_scan_profile_notice_flg(code);
            mIvLookHome.setEnabled(true);
        } else if ("LOGOUT".equals(result)) {

            // Signs out in this order: IM session, then LoginFlow.logout, then HnMainActivity is
            // closed through the activity stack.
            ImChatHelper.logout();
            LoginFlow.logout(this);
            ActivityStack.getInstance().finishActivityByClass(HnMainActivity.class);
        }
    }

    /**
     * Keyed by the same request tags as requestSuccess; the cached flags are untouched here, so
     * they still hold the value from before the tap.
     */
    @Override
    public void requestFail(String result, int code, String msg) {
        if (isFinishing() || editBiz == null)
            return;
        done();
        // Covers every switch-edit tag; the branch below rolls back only the switch whose request
        // failed.
        if ("EditSayHiFlg".equals(result)
                || "EditRankFlg".equals(result) || "EditRoomInFlg".equals(result)
                || "EditSayHelloFlg".equals(result)
                || "EditLookUserHomeFlg".equals(result)
                || "EditRoomFlg".equals(result)) {
            // Shows the server's failure message to the user in a tip dialog.
            setTipDialog(msg, 3);
            // All five switches are re-enabled, not only the failed one, so none stays disabled
            // after an error.
            mIvInRoom.setEnabled(true);
            mIvShowRoom.setEnabled(true);
            mIvShowRank.setEnabled(true);
            mSbSayHello.setEnabled(true);
            mIvLookHome.setEnabled(true);
            // Rolls the switch back to the cached flag with its listener detached, so setChecked
            // sends no new request. Example: cached "N", user turns it on, the request fails, and
            // the switch returns to off.
            if ("EditRankFlg".equals(result)) {
                mIvShowRank.setOnCheckedChangeListener(null);
                if (HnUserControl.getInstance().loadUserInfo() != null && "Y".equals(HnUserControl.getInstance().loadUserInfo().getUser_rank_show_flg()))
                    mIvShowRank.setChecked(true);
                else
                    mIvShowRank.setChecked(false);

                // Re-attaches this activity as listener 1000 ms later; until then a tap on this
                // switch sends no request. The null check covers the field being gone when the
                // runnable runs.
                mIvShowRank.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mIvShowRank != null)
                            mIvShowRank.setOnCheckedChangeListener(HnSettingActivity.this);
                    }
                }, 1000);
            }

            // Same rollback for mIvInRoom, driven by the enter-room-info flag.
            if ("EditRoomInFlg".equals(result)) {
                mIvInRoom.setOnCheckedChangeListener(null);
                if (HnUserControl.getInstance().loadUserInfo() != null && "Y".equals(HnUserControl.getInstance().loadUserInfo().getUser_enter_room_info_show_flg()))
                    mIvInRoom.setChecked(true);
                else
                    mIvInRoom.setChecked(false);

                mIvInRoom.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mIvInRoom != null)
                            mIvInRoom.setOnCheckedChangeListener(HnSettingActivity.this);
                    }
                }, 1000);
            }

            // Same rollback for the say-hello switch, driven by say_hi_open_flg.
            if ("EditSayHelloFlg".equals(result)) {
                mSbSayHello.setOnCheckedChangeListener(null);
                if (HnUserControl.getInstance().loadUserInfo() != null && "Y".equals(HnUserControl.getInstance().loadUserInfo().getSay_hi_open_flg()))
                    mSbSayHello.setChecked(true);
                else
                    mSbSayHello.setChecked(false);

                mSbSayHello.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSbSayHello != null)
                            mSbSayHello.setOnCheckedChangeListener(HnSettingActivity.this);
                    }
                }, 1000);
            }
            // Same rollback for the profile-scan switch, driven by user_scan_profile_notice_flg.
            if ("EditLookUserHomeFlg".equals(result)) {
                mIvLookHome.setOnCheckedChangeListener(null);
                if (HnUserControl.getInstance().loadUserInfo() != null && "Y".equals(HnUserControl.getInstance().loadUserInfo().getUser_scan_profile_notice_flg()))
                    mIvLookHome.setChecked(true);
                else
                    mIvLookHome.setChecked(false);
                mIvLookHome.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mIvLookHome != null)
                            mIvLookHome.setOnCheckedChangeListener(HnSettingActivity.this);
                    }
                }, 1000);
            }
            if ("EditRoomFlg".equals(result)) {
                // Same rollback as for the rank switch, driven by the enter-room-show flag.
                mIvShowRoom.setOnCheckedChangeListener(null);
                if (HnUserControl.getInstance().loadUserInfo() != null && "Y".equals(HnUserControl.getInstance().loadUserInfo().getUser_enter_room_show_flg()))
                    mIvShowRoom.setChecked(true);
                else
                    mIvShowRoom.setChecked(false);
                mIvShowRoom.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mIvShowRoom != null)
                            mIvShowRoom.setOnCheckedChangeListener(HnSettingActivity.this);
                    }
                }, 1000);
            }

        } else if ("LOGOUT".equals(result)) {
            // A failed logout request still runs the same three local steps as success, so a
            // server error does not keep the user signed in on the device.
            ImChatHelper.logout();
            LoginFlow.logout(this);
            ActivityStack.getInstance().finishActivityByClass(HnMainActivity.class);
        } else {
            // Any other tag only shows the message as a toast.
            ToastUtils.showMessage(msg);
        }

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // Status bar, toolbar and content background all use main_color before the title and back
        // button are set.
        setColorStatue(R.color.main_color, true);
        setToolbarColor(R.color.main_color);
        setContentLayoutColor(R.color.main_color);
        setTitle(R.string.setting);
        setShowBack(true);
        // editBiz must exist before any switch listener is attached, since every switch change
        // calls it.
        editBiz = new HnEditBiz(this);
        editBiz.setListener(this);

        cacheManager = new CacheManager(this);

        LoginFlow.bindSessionVisibility(mTvLogout);

        // Null-guarded; both say-hello views are set from the same technician check.
        if (viewSayHello != null && llSayHello != null) {
            AndroidViewExtKt.setVisible(viewSayHello, HnUserControl.getInstance().isTechnician());
            AndroidViewExtKt.setVisible(llSayHello, HnUserControl.getInstance().isTechnician());
        }

        // Each policy link uses a debounced listener with a 1000 ms window and opens
        // HnWebFirstActivity with a title, a URL and the "Rule" tag.
        if (tvUserPolicy != null)
            AndroidViewExtKt.setOnDebouncedClickListener(tvUserPolicy, 1000, this::openUserRulePage);
        if (tvPolicy != null)
            AndroidViewExtKt.setOnDebouncedClickListener(tvPolicy, 1000, this::openPrivacyRulePage);
        if (tvSDK != null)
            AndroidViewExtKt.setOnDebouncedClickListener(tvSDK, 1000, this::openSdkListPage);
        if (tvCollectUserInfo != null)
            AndroidViewExtKt.setOnDebouncedClickListener(tvCollectUserInfo, 1000, this::openCollectInfoPage);
    }

    /**
     * Method reference for a Kotlin Function1; returning null satisfies the Unit return type from
     * Java.
     */
    private Unit openUserRulePage(TextView v) {
        HnWebFirstActivity.luncher(this, ViewUtils.getStringById(R.string.user_register_rule), "https://www.termsfeed.com/live/USER_AGREEMENT_ID", "Rule");
        return null;
    }

    private Unit openPrivacyRulePage(TextView v) {
        HnWebFirstActivity.luncher(this, ViewUtils.getStringById(R.string.private_rule_title), "https://www.termsfeed.com/live/PRIVACY_POLICY_ID", "Rule");
        return null;
    }

    private Unit openSdkListPage(TextView v) {
        // Unlike the two fixed links above, this URL and the next come from ApiEndpoints.
        HnWebFirstActivity.luncher(this, ViewUtils.getStringById(R.string.third_party_sdk_collect), ApiEndpoints.sdkCollectInfoUrl, "Rule");
        return null;
    }

    private Unit openCollectInfoPage(TextView v) {
        HnWebFirstActivity.luncher(this, ViewUtils.getStringById(R.string.user_info_list_collect), ApiEndpoints.appCollectInfoUrl, "Rule");
        return null;
    }

    /**
     * Blocks the calling thread for 5000 ms; an interrupt ends the wait early and only prints the
     * stack trace.
     */
    private void pauseFiveSeconds() {
        try {
            Thread.sleep(5000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.log("", "HnSettingActivity，onDestroy");
    }

    /**
     * Runs on the main thread because loadCacheSize observes on AndroidSchedulers.mainThread; the
     * thread-name log shows which thread delivered it.
     */
    private void setCacheSizeText(String s) throws Exception {
        LogUtil.log("", "HnSettingActivity：threadName:" + Thread.currentThread().getName());
        if (mTvClearCache != null)
            mTvClearCache.setText(s);
    }

    /**
     * Returns the size text from CacheManager, or the zero-size string when the screen is
     * finishing or no manager exists. loadCacheSize calls it on an io thread.
     */
    public String getCacheSizeText() {
        String result = "";
        if (!isFinishing() && cacheManager != null) {
            result = cacheManager.getCacheSize();
            return result;
        }
        return getString(R.string.setting_cache_size_zero);
    }

    /**
     * The left button does nothing. The right button clears the cache, sets the label straight to
     * the zero text without measuring again, and shows a success tip.
     */
    public void showClearCacheDialog() {
        CommDialog.create(this)
                .setDualButtons(new CommDialog.DualListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void rightClick() {
                        if (cacheManager != null)
                            cacheManager.clearCache();
                        if (mTvClearCache != null)
                            mTvClearCache.setText(R.string.setting_cache_size_zero);
                        setTipDialog(ViewUtils.getStringById(R.string.clear_success), 2);
                    }
                })
                .setHintText(ViewUtils.getStringById(R.string.sure_clear_cache))
                .showSafely();
    }

    /**
     * Reads the size on Schedulers.io (subscribeOn) and delivers it on the main thread
     * (observeOn), so disk work stays off the UI thread while the label update stays on it.
     */
    public void loadCacheSize() {
        HnSettingActivity activity = this;
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                LogUtil.log("", "HnSettingActivity：threadName:" + Thread.currentThread().getName());
                String s = getCacheSizeText();
                // TextUtils.isEmpty is also true for null, so onNext never gets null, which RxJava
                // 2 rejects.
                if (TextUtils.isEmpty(s))
                    s = "";
                emitter.onNext(s);
                emitter.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(s -> activity.setCacheSizeText(s));
    }


    /**
     * Order matters: detach, refresh, then re-attach. Re-attaching before the refresh would make
     * each switch that changes on resume send an edit request.
     */
    @Override
    public void onResume() {
        super.onResume();
        setSwitchListeners(null);
        refreshUserSettings();
        setSwitchListeners(this);
        LoginFlow.bindSessionVisibility(mTvLogout);
    }

    /**
     * Passing null detaches all five switches at once; passing this re-attaches them.
     */
    private void setSwitchListeners(SwitchButton.OnCheckedChangeListener listener) {
        mIvInRoom.setOnCheckedChangeListener(listener);
        mSbSayHello.setOnCheckedChangeListener(listener);
        mIvShowRank.setOnCheckedChangeListener(listener);
        mIvShowRoom.setOnCheckedChangeListener(listener);
        mIvLookHome.setOnCheckedChangeListener(listener);
    }

    /**
     * Masks characters 3 to 6 of the phone number, keeping its length: "1234567890" becomes
     * "123****890". Numbers of 7 characters or fewer leave the label unchanged.
     */
    private void refreshUserSettings() {
        if (HnUserControl.getInstance().hasUserPhone() && HnUserControl.getInstance().getUserPhone().length() > 7) {
            StringBuilder sb = new StringBuilder(HnUserControl.getInstance().getUserPhone());
            sb.replace(3, 7, "****");
            mTvPhone.setText(sb.toString());
        }

        // Without a cached user, every switch is set off and the real-name label shows
        // uncertificated; the early return skips the flag reads below, which need a user.
        if (HnUserControl.getInstance().loadUserInfo() == null) {
            mTvRealName.setText(R.string.uncertificated);
            mSbSayHello.setChecked(false);
            mIvShowRank.setChecked(false);
            mIvShowRoom.setChecked(false);
            mIvInRoom.setChecked(false);
            mIvLookHome.setChecked(false);
            mTvSayHello.setText("");
            return;
        } else if ("Y".equals(HnUserControl.getInstance().loadUserInfo().getUser_certification_flg())) {
            mTvRealName.setText(R.string.authenticated);
        } else if ("R".equals(HnUserControl.getInstance().loadUserInfo().getUser_certification_flg())) {
            mTvRealName.setText(R.string.no_pass);
        } else if ("C".equals(HnUserControl.getInstance().loadUserInfo().getUser_certification_flg())) {
            mTvRealName.setText(R.string.under_review);
        } else {
            mTvRealName.setText(R.string.uncertificated);
        }


        // onResume detaches the switch listeners around this call, so setting a switch here does
        // not trigger onCheckedChanged.
        if ("Y".equals(HnUserControl.getInstance().loadUserInfo().getSay_hi_open_flg())) {
            mSbSayHello.setChecked(true);
        } else {
            mSbSayHello.setChecked(false);
        }

        if (!TextUtils.isEmpty(HnUserControl.getInstance().loadUserInfo().getSay_hi_content())) {
            mTvSayHello.setText("");
        } else {
            mTvSayHello.setText("");
        }


        // Only an exact "Y" turns a switch on, so null or any other flag value shows it off.
        if ("Y".equals(HnUserControl.getInstance().loadUserInfo().getUser_rank_show_flg())) {
            mIvShowRank.setChecked(true);
        } else {
            mIvShowRank.setChecked(false);
        }


        if ("Y".equals(HnUserControl.getInstance().loadUserInfo().getUser_enter_room_show_flg())) {
            mIvShowRoom.setChecked(true);
        } else {
            mIvShowRoom.setChecked(false);
        }


        if ("Y".equals(HnUserControl.getInstance().loadUserInfo().getUser_enter_room_info_show_flg())) {
            mIvInRoom.setChecked(true);
        } else {
            mIvInRoom.setChecked(false);
        }

        if ("Y".equals(HnUserControl.getInstance().loadUserInfo().getUser_scan_profile_notice_flg())) {
            mIvLookHome.setChecked(true);
        } else {
            mIvLookHome.setChecked(false);
        }

    }

    /**
     * Fills the screen before attaching the switch listeners, so the initial setChecked calls send
     * no requests.
     */
    @Override
    public void getInitData() {
        loadCacheSize();
        refreshUserSettings();
        // The label shows the version name from NetworkUtils; the update check compares numeric
        // version codes instead.
        mTvUpdata.setText(NetworkUtils.getAppVersionName(this));
        mIvInRoom.setOnCheckedChangeListener(this);
        mSbSayHello.setOnCheckedChangeListener(this);
        mIvShowRank.setOnCheckedChangeListener(this);
        mIvShowRoom.setOnCheckedChangeListener(this);
        mIvLookHome.setOnCheckedChangeListener(this);

        if (mTvSayHello != null) {
            // Kotlin Function1 written as an anonymous class; returning null stands in for Unit.
            AndroidViewExtKt.setOnDebouncedClickListener(mTvSayHello, 1000, new Function1<TextView, Unit>() {
                @Override
                public Unit invoke(TextView imageView) {
                    HnEditSayHelloActivity.Companion.start(HnSettingActivity.this);
                    return null;
                }
            });
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 1001 the "intro" extra is stored as say-hi content in the cached user;
        // missing data or no cached user leaves everything unchanged.
        if (requestCode == 1001) {
            if (data != null && mTvSayHello != null) {
                String info = data.getStringExtra("intro");
                if (HnUserControl.getInstance().loadUserInfo() != null) {
                    HnUserControl.getInstance().loadUserInfo().setSay_hi_content(info);
                    mTvSayHello.setText("");
                }
            }

        }
    }

    /**
     * Butter Knife sends clicks on the listed view ids here, and the switch matches them against
     * R.id constants, so a row acts only when its id is both listed and has a case.
     */
    @OnClick({2131298481, 2131298515, 2131298143, 2131298182, 2131298180, 2131298096, 2131298653, 2131299457,
            2131298480, 2131298441, 2131298689, 2131298371, 2131297949, 2131298479})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAccountPwd:
                // Accounts that already have a password go to the update screen; the others go to
                // the screen that sets one.
                if (HnUserControl.getInstance().hasPassword()) {
                    openActivity(HnUserSettingPwdUpdateActivity.class);
                } else {
                    openActivity(HnUserSettingPwdSettingActivity.class);
                }
                break;
            case R.id.mTvClearMsg:
                CommDialog.create(this)
                        .setDualButtons(new CommDialog.DualListener() {
                            @Override
                            public void leftClick() {

                            }

                            @Override
                            public void rightClick() {
                                // This screen only posts the clear event after the user confirms;
                                // subscribers of "Msg_Clear_UnRead" do the clearing.
                                EventBus.getDefault().post(new EventBusBean(-1, "Msg_Clear_UnRead", "delete"));
                            }
                        })
                        .setHintText(ViewUtils.getStringById(R.string.sure_clear_private_msg))
                        .showSafely();
                break;
            case R.id.mTvUpdata:
                // The listener is set before fetchConfig. Each callback clears it before
                // acting, so one tap produces one result. A finishing screen ignores the callback,
                // and the listener is not cleared then.
                HnAppConfigUtil.setOnConfigListener(new HnAppConfigUtil.ConfigListener() {
                    @Override
                    public void onError(int code, String error) {
                        if (isFinishing())
                            return;
                        HnAppConfigUtil.clearConfigListener();
                        ToastUtils.showToast(ViewUtils.getStringById(R.string.now_version_is_new));
                    }

                    @Override
                    public void onSuccess() {
                        if (isFinishing())
                            return;
                        HnAppConfigUtil.clearConfigListener();
                        handleVersionInfo(HnAppConfigUtil.getConfigOrDefault());
                    }
                });
                // Must follow setOnConfigListener so the result of this fetch reaches the listener
                // above.
                HnAppConfigUtil.fetchConfig();
                break;

            case R.id.mTvTeenager:
                // The flag passed to the teenager hint screen is true unless the teenager flag is
                // "Y". A missing cached user passes true.
                HnTeenagersNotOpenHintActivity.start(this, HnUserControl.getInstance().loadUserInfo() == null || !"Y".equals(HnUserControl.getInstance().loadUserInfo().getUser_teenagers_flg()));

                break;
            case R.id.mTvPhone:
                // A bound phone opens the phone details screen; otherwise the bind hint opens with
                // "-1" and true.
                if (HnUserControl.getInstance().hasUserPhone()) {
                    openActivity(HnHavePhoneActivity.class);
                } else {
                    HnBindPhoneHintActivity.luncher(this, "-1", true);
                }
                break;
            case R.id.mTvBlackList:
                openActivity(HnBlackListActivity.class);
                break;
            case R.id.mTvPermissionSet:
                openActivity(HnPermissionSetActivity.class);
                break;
            case R.id.mTvPermissionOpen:
                openActivity(TxMessagePermissionSettingActivity.class);
                break;
            case R.id.mTvNoticePermissionSet:
                openActivity(TxNotificationPermissionSetActivity.class);
                break;
            case R.id.mTvAbout:
                openActivity(HnAboutUsActivity.class);
                break;
            case R.id.mTvClearCache:
                showClearCacheDialog();
                break;
            case R.id.mTvRealName:
                // && binds tighter than ||, so this reads: no user, or a flag that is none of Y, R
                // or C. Example: a null flag opens HnRealNameActivity, and "C" opens the state
                // screen, matching the labels in refreshUserSettings.
                if (HnUserControl.getInstance().loadUserInfo() == null || !"Y".equals(HnUserControl.getInstance().loadUserInfo().getUser_certification_flg())
                        && !"R".equals(HnUserControl.getInstance().loadUserInfo().getUser_certification_flg())
                        && !"C".equals(HnUserControl.getInstance().loadUserInfo().getUser_certification_flg()))
                    openActivity(HnRealNameActivity.class);
                else
                    openActivity(HnRealNameStateActivity.class);
                break;
            case R.id.mTvLogout:
                // While Hawk holds the floating-room key, logout is blocked with a
                // please-exit-room notice; return skips the rest of the method.
                if (Hawk.contains("ROOM_FLOAT_SERVICE_BEAN")) {
                    CommDialog.create(this)
                            .setSureButton(new CommDialog.SureListener() {
                                @Override
                                public void sureClick() {

                                }
                            })
                            .setHintText(ViewUtils.getStringById(R.string.please_exit_room))
                            .show();
                    return;
                }
                // Accounts with the account-login flag off get a warning with the coin and dot
                // names: the left button logs out, the right opens phone binding.
                if (HnUserControl.getInstance().isAccountLoginFlagOff()) {
                    CommDialog.create(this)
                            .setDualButtons(new CommDialog.DualListener() {
                                @Override
                                public void leftClick() {
                                    // showDoing opens the progress view that done() in
                                    // requestSuccess or requestFail closes.
                                    editBiz.logout();
                                    showDoing("", null);
                                }

                                @Override
                                public void rightClick() {
                                    HnBindPhoneHintActivity.luncher(HnSettingActivity.this, "-1", true);
                                }
                            })
                            .setRightText(ViewUtils.getStringById(R.string.to_bind_phone))
                            .setLeftText(ViewUtils.getStringById(R.string.setting_logout_confirm_action))
                            .setCloseIconVisible(true)
                            .setHintText(getString(R.string.setting_tourist_logout_message,
                                    HnAppConfigUtil.getDefCoinName(),
                                    HnAppConfigUtil.getCoinName(),
                                    HnAppConfigUtil.getDotName()))
                            .show();
                } else {
                    // A finishing screen shows no confirm dialog.
                    if (isFinishing())
                        return;
                    CommDialog.create(this)
                            .setDualButtons(new CommDialog.DualListener() {
                                @Override
                                public void leftClick() {

                                }

                                @Override
                                public void rightClick() {
                                    HnSettingActivity.this.editBiz.logout();
                                    showDoing("", null);
                                }
                            })
                            .setHintText(ViewUtils.getStringById(R.string.sure_logiut))
                            .show();
                }
                break;
            case R.id.mRlCancelAccount:
                openActivity(HnCancelAccountActivity.class);
                break;

        }
    }


    /**
     * isChecked is ignored; the direction comes from the cached flag. Example: cached "Y" sends
     * "N" and disables the switch until a reply arrives. With a user whose flag is neither Y nor
     * N, no request is sent.
     */
    @Override
    public void onCheckedChanged(SwitchButton v, boolean isChecked) {
        switch (v.getId()) {
            case R.id.mSbSayHello:
                // A missing cached user is treated like "N", so the request turns the flag on.
                if (HnUserControl.getInstance().loadUserInfo() == null || "N".equals(HnUserControl.getInstance().loadUserInfo().getSay_hi_open_flg())) {
                    mSbSayHello.setEnabled(false);
                    editBiz.updateSayHelloFlag("Y");
                } else {
                    if ("Y".equals(HnUserControl.getInstance().loadUserInfo().getSay_hi_open_flg())) {
                        mSbSayHello.setEnabled(false);
                        editBiz.updateSayHelloFlag("N");
                    }
                }
                break;
            case R.id.mIvShowRank:
                // Same toggle rule for the rank switch, based on user_rank_show_flg.
                if (HnUserControl.getInstance().loadUserInfo() == null || "N".equals(HnUserControl.getInstance().loadUserInfo().getUser_rank_show_flg())) {
                    mIvShowRank.setEnabled(false);
                    editBiz.updateRankFlag("Y");
                } else {
                    if ("Y".equals(HnUserControl.getInstance().loadUserInfo().getUser_rank_show_flg())) {
                        mIvShowRank.setEnabled(false);
                        editBiz.updateRankFlag("N");
                    }
                }
                break;
            case R.id.mIvShowRoom:
                // Same toggle rule for the enter-room switch, based on user_enter_room_show_flg.
                if (HnUserControl.getInstance().loadUserInfo() == null || "N".equals(HnUserControl.getInstance().loadUserInfo().getUser_enter_room_show_flg())) {
                    mIvShowRoom.setEnabled(false);
                    editBiz.updateRoomFlag("Y");
                } else {
                    if ("Y".equals(HnUserControl.getInstance().loadUserInfo().getUser_enter_room_show_flg())) {
                        mIvShowRoom.setEnabled(false);
                        editBiz.updateRoomFlag("N");
                    }
                }
                break;

            case R.id.mIvInRoom:

                // Same toggle rule for the enter-room-info switch, based on
                // user_enter_room_info_show_flg.
                if (HnUserControl.getInstance().loadUserInfo() == null || "N".equals(HnUserControl.getInstance().loadUserInfo().getUser_enter_room_info_show_flg())) {
                    mIvInRoom.setEnabled(false);
                    editBiz.updateRoomInFlag("Y");
                } else {
                    if ("Y".equals(HnUserControl.getInstance().loadUserInfo().getUser_enter_room_info_show_flg())) {
                        mIvInRoom.setEnabled(false);
                        editBiz.updateRoomInFlag("N");
                    }
                }
                break;

            case R.id.mIvLookHome:

                // Same toggle rule for the profile-scan switch, based on
                // user_scan_profile_notice_flg.
                if (HnUserControl.getInstance().loadUserInfo() == null || "N".equals(HnUserControl.getInstance().loadUserInfo().getUser_scan_profile_notice_flg())) {
                    mIvLookHome.setEnabled(false);
                    editBiz.updateLookUserHomeFlag("Y");
                } else {
                    if ("Y".equals(HnUserControl.getInstance().loadUserInfo().getUser_scan_profile_notice_flg())) {
                        mIvLookHome.setEnabled(false);
                        editBiz.updateLookUserHomeFlag("N");
                    }
                }
                break;
        }
    }


    /**
     * 比对版本号
     */
    private void handleVersionInfo(HnConfigModel.DBean version) {
        // A missing config or missing version block is reported as already up to date.
        if (version == null || version.getVersion() == null) {
            ToastUtils.showToast(ViewUtils.getStringById(R.string.now_version_is_new));
            return;
        }

        try {
            if (version.getVersion().getApp_version_code() > 0) {
                // The update dialog is shown only when the server version code is positive and
                // greater than the installed version code. Equal or lower codes show the
                // newest-version toast.
                long lc = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                // Example: installed code 120 and server code 121 show the dialog; a server code
                // of 120 shows the newest-version toast.
                if (lc < version.getVersion().getApp_version_code()) {
                    if (isFinishing())
                        return;
                    // The dialog gets the download URL, version name, force flag and release
                    // notes, and is skipped when the screen is finishing.
                    HnUploadAppDialog.newInstance(version.getVersion().getApp_version_download_url(),
                            version.getVersion().getApp_version_name(), version.getVersion().getApp_version_is_force(), version.getVersion().getApp_version_content())
                            .show(getFragmentManager(), "HnUploadAppDialog");

                } else {
                    ToastUtils.showToast(ViewUtils.getStringById(R.string.now_version_is_new));
                }

            } else {
                ToastUtils.showToast(ViewUtils.getStringById(R.string.now_version_is_new));
            }

        } catch (Exception e) {

        }
    }
}
