/*
 * Logs in with a phone number and an SMS code. sendCode and login both require the agreement box
 * and a phone number before calling HnLoginBiz. requestSuccess tells the two results apart by
 * actionSendSms and actionLoginApp. If the login returns several accounts, it hands off to
 * HnMultiAccountActivity. Otherwise the chat login runs through ImLoginHelper, and
 * onImLoginSuccess sends the user to the first-profile page or the main page. The last phone that
 * got a code is kept under LOGIN_LAST_PHONE to prefill the field, and it is removed after a full
 * login.
 */
package com.bellenor.live.ui.login.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnUserControl;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.seldarel.model.HnLoginModel;
import com.bellenor.live.HnMainActivity;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnLoginBiz;
import im.ImLoginHelper;
import com.bellenor.live.ui.web.HnWebFirstActivity;

import app.ui.binding.LoginBinding;

/**
 * 手机号登录（验证码）：同意协议后发送验证码并登录；同号多账号时转选择账号，
 * 登录成功连接 IM 后进入主页（性别未设置时先完善资料）。
 * 被挤下线时以 isMulLogin/msg 打开，先提示下线原因。
 */
@Route(path = "/main/HnLoginActivity", group = "app")
public class HnLoginActivity extends BaseActivity implements BaseViewCallback {

    private LoginBinding binding;
    private HnLoginBiz loginBiz;

    @Override
    public int getContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        binding = LoginBinding.bind(((ViewGroup) findViewById(R.id.layout_content)).getChildAt(0));
        loginBiz = new HnLoginBiz(this);
        loginBiz.setListener(this);

        // The field is prefilled with the number that last got a code, so reopening the page keeps
        // it.
        String lastPhone = SharedPrefs.getString("LOGIN_LAST_PHONE", "");
        if (!TextUtils.isEmpty(lastPhone)) {
            binding.phoneInput.setText(lastPhone);
        }
        binding.sendCodeButton.setOnClickListener(v -> sendCode());
        binding.loginButton.setOnClickListener(v -> login());
        binding.accountIcon.setOnClickListener(v -> HnLoginByPwdActivity.Companion.start(this));
        binding.hintText.setOnClickListener(v -> HnWebFirstActivity.luncher(this,
                ViewUtils.getStringById(R.string.user_register_rule), "https://terms.example/user-agreement", "Rule"));
        // 第三方登录服务在此不可用
        binding.qqIcon.setOnClickListener(v -> ToastUtils.showToast(R.string.login_third_party_unavailable));
        binding.wxIcon.setOnClickListener(v -> ToastUtils.showToast(R.string.login_third_party_unavailable));
        binding.sinaIcon.setOnClickListener(v -> ToastUtils.showToast(R.string.login_third_party_unavailable));

        // When the page is opened with isMulLogin set, the biz shows the forced-offline notice
        // with the msg extra.
        if (getIntent().getBooleanExtra("isMulLogin", false)) {
            loginBiz.showForcedOffline(getIntent().getStringExtra("msg"));
        }
    }

    @Override
    public void getInitData() {
    }

    /**
     * A null Editable counts as empty, and spaces at both ends are trimmed.
     */
    private String getPhone() {
        return binding.phoneInput.getText() == null ? "" : binding.phoneInput.getText().toString().trim();
    }

    private boolean checkAgree() {
        if (!binding.agreeCheckBox.isChecked()) {
            ToastUtils.showToast(R.string.login_agree_rule_first);
            return false;
        }
        return true;
    }

    private void sendCode() {
        if (!checkAgree()) {
            return;
        }
        String phone = getPhone();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(ViewUtils.getStringById(R.string.phone_account));
            return;
        }
        // While the code button reports it has started, another tap sends no request.
        if (binding.sendCodeButton.isStart()) {
            return;
        }
        // The button stays disabled until the SMS request answers. Success re-enables it and
        // starts the countdown; failure only re-enables it.
        binding.sendCodeButton.setEnble(false);
        loginBiz.sendRegisterSms(phone);
    }

    private void login() {
        if (!checkAgree()) {
            return;
        }
        String phone = getPhone();
        String code = binding.passwordInput.getText() == null ? "" : binding.passwordInput.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(ViewUtils.getStringById(R.string.phone_account));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(ViewUtils.getStringById(R.string.log_input_yzm));
            return;
        }
        showDoing("", null);
        loginBiz.login(phone, code, HnLoginBiz.typePhone, "");
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String type, String response, Object obj) {
        if (isFinishing()) {
            return;
        }
        if (loginBiz.actionSendSms.equals(type)) {
            binding.sendCodeButton.setEnble(true);
            binding.sendCodeButton.startCountDown();
            // The number is saved only after the SMS request succeeds, taken from the field as it
            // reads at that moment.
            SharedPrefs.putString2("LOGIN_LAST_PHONE", getPhone());
            ToastUtils.showToast(ViewUtils.getStringById(R.string.send_sms_success_notice_receive));
        } else if (loginBiz.actionLoginApp.equals(type)) {
            done();
            // If obj is not an HnLoginModel or has no data, handling ends here, with the progress
            // already hidden.
            HnLoginModel.DBean data = obj instanceof HnLoginModel ? ((HnLoginModel) obj).getD() : null;
            if (data == null) {
                return;
            }
            // A non-empty account list means the phone belongs to several accounts. The user picks
            // one on HnMultiAccountActivity, which receives the account, password and login type.
            if (data.getAccount_list() != null && !data.getAccount_list().isEmpty()) {
                HnMultiAccountActivity.launch(this, data.getAccount_list(), data.getUser_account(), data.getUser_pwd(), HnLoginBiz.typePhone);
                return;
            }
            // Without a chat token the IM login is not tried; the error is shown instead.
            if (!ImLoginHelper.hasChatToken()) {
                ImLoginHelper.showLoginError(this, null);
                return;
            }
            // Progress is shown again for the IM login and hidden in both of its callbacks. The
            // lambdas return Unit because ImLoginHelper takes Kotlin function types.
            showDoing("", null);
            ImLoginHelper.login(this, () -> {
                onImLoginSuccess();
                return kotlin.Unit.INSTANCE;
            }, (code, msg) -> {
                done();
                ImLoginHelper.showLoginError(this, msg);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    private void onImLoginSuccess() {
        done();
        // A gender code of 0 opens HnFirstEditMessageActivity with fromLogin true, and that page
        // goes on to the main page. This branch leaves the saved phone and the countdown stamp in
        // place.
        if (HnUserControl.getInstance().getGenderCode() == 0) {
            HnFirstEditMessageActivity.launch(this, true);
            return;
        }
        OneKeyLoginManager.getInstance().clearListener();
        openActivity(HnMainActivity.class);
        LoginActivityRegistry.registerLoginActivities();
        // Removing TIME_COUNT_STAMP and LOGIN_LAST_PHONE after a full login means the next visit
        // starts with an empty phone field.
        SharedPrefs.remove2("TIME_COUNT_STAMP");
        SharedPrefs.remove2("LOGIN_LAST_PHONE");
    }

    @Override
    public void requestFail(String type, int code, String msg) {
        if (isFinishing()) {
            return;
        }
        done();
        // Only a failed SMS request re-enables the code button; a failed login just hides the
        // progress and shows the message.
        if (loginBiz.actionSendSms.equals(type)) {
            binding.sendCodeButton.setEnble(true);
        }
        ToastUtils.showToast(msg);
    }
}
