/*
 * Screen where the user enters a phone number and asks for an SMS code, which is then entered on
 * HnVerifyCodeActivity. onCreateNew copies the Intent extras into fields, and those fields decide
 * the rest: isThirdPartyRegi picks the register or bind code endpoint, isLogin changes skip, back
 * and failure handling, and registerFlg and changeFlg shape what happens after a bind or change.
 * bindPhone and changePhone post the phone and code, update the cached user phone, then navigate.
 * HnLoginBiz reports back through requestSuccess and requestFail, keyed by a "from" tag. The
 * third-party login path signs in to IM before it opens the main screen. The static starters build
 * the Intents that set these extras.
 */
package com.bellenor.live.ui.bindphone.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.ScreenUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.edit.HnEditText;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.seldarel.model.BaseResponseModel;
import com.calnotix.chatui.util.DensityUtil;
import com.bellenor.live.HnMainActivity;
import com.bellenor.live.biz.HnLoginBiz;
import com.bellenor.live.ui.login.activity.HnFirstEditMessageActivity;
import com.bellenor.live.ui.login.activity.HnLoginActivity;
import com.bellenor.live.ui.login.activity.HnVerifyCodeActivity;
import com.bellenor.live.ui.login.activity.LoginActivityRegistry;
import com.bellenor.live.ui.login.activity.OneKeyLoginManager;
import com.bellenor.live.ui.newlogin.LoginFlow;
import com.bellenor.live.widget.FormTextWatcher;

import app.activity.ActivityStack;
import im.ImLoginHelper;

/**
 * 绑定手机号
 */
public class HnBindPhoneActivity extends BaseActivity implements BaseViewCallback {

    /**
     * Assigned by HnBindPhoneActivity_ViewBinding, so it must stay public and non-final;
     * initInputWatcher attaches a FormTextWatcher tied to this button.
     */
    @BindView(R.id.mBtnSendCode)
    public TextView mBtnSendCode;
    @BindView(com.bellenor.live.R.id.mEtPhone)
    public HnEditText mEtPhone;
    /**
     * Shown only when isLogin is true; a tap leaves through exitToMain.
     */
    @BindView(com.bellenor.live.R.id.mTvSkip)
    public TextView mTvSkip;
    @BindView(com.bellenor.live.R.id.mLlClick)
    public RelativeLayout mLlClick;
    /**
     * Registers this activity as its listener, so its results arrive in requestSuccess and
     * requestFail.
     */
    private HnLoginBiz loginBiz;
    private FormTextWatcher textWatcher;
    private EditText[] texts;
    //是否是首次登陆
    private boolean isFirst = true;
    /**
     * True when the screen is part of a login flow: it shows the skip link, makes back open the
     * main screen, and makes a failed bind show a toast and exit to main.
     */
    private boolean isLogin = false;
    /**
     * The "" default is overwritten by getStringExtra, which returns null when the extra is
     * absent; sendBindCode turns null back into "" before passing it on.
     */
    private String changeFlg = "";
    /**
     * Chooses sendRegisterCode over sendBindCode when the send button is tapped.
     */
    private boolean isThirdPartyRegi;
    /**
     * When equal to "Y", a successful bind goes to profile setup or the main screen instead of
     * showing the success tip.
     */
    private String registerFlg;
    /**
     * openId, authAccessToken and category are only forwarded to HnVerifyCodeActivity on the
     * third-party path.
     */
    private String openId;
    private String authAccessToken;
    private String category;

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.activity_bind_phone;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setShowTitleBar(true);
        setToolbarColor(com.bellenor.live.R.color.main_color);
        setTitle(com.bellenor.live.R.string.bind_phone);

        // Missing extras fall back to these defaults: startThirdParty sets neither isFirst nor
        // isLogin, so there isFirst is true and isLogin is false; startBindPhone sets no
        // registerFlg, so it is null.
        isFirst = getIntent().getBooleanExtra("isFirst", true);
        isLogin = getIntent().getBooleanExtra("isLogin", false);
        changeFlg = getIntent().getStringExtra("changeFlg");
        registerFlg = getIntent().getStringExtra("registerFlg");
        isThirdPartyRegi = getIntent().getBooleanExtra("isThirdPartyRegi", false);
        openId = getIntent().getStringExtra("open_id");
        authAccessToken = getIntent().getStringExtra("auth_access_token");
        category = getIntent().getStringExtra("category");
        mTvSkip.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        loginBiz = new HnLoginBiz(this);
        loginBiz.setListener(this);
        //注册监听
        initInputWatcher();
        DensityUtil.init(this);

        // A touch anywhere in this container hides the keyboard.
        mLlClick.setOnTouchListener(this::hideKeyboardOnTouch);
    }

    /**
     * Returning false leaves the touch unconsumed, so the views underneath still get it.
     */
    private boolean hideKeyboardOnTouch(View v, MotionEvent event) {
        ScreenUtils.hideKeyboard(mEtPhone);
        return false;
    }

    @Override
    public void getInitData() {

    }

    @Override
    public void onBackPressed() {
        // The base class handles back first. In a login flow the login screen is then closed and
        // the main screen opened, so the user does not land back on login.
        super.onBackPressed();
        if (isLogin) {
            ActivityStack.getInstance().finishActivityByClass(HnLoginActivity.class);
            openActivity(HnMainActivity.class);
        } else {
            ScreenUtils.hideKeyboard(this);
        }
    }

    @OnClick({R.id.mBtnSendCode, com.bellenor.live.R.id.mTvSkip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBtnSendCode:
                // Both checks return before showDoing, so no progress indicator is left on screen
                // for invalid input.
                if (TextUtils.isEmpty(mEtPhone.getText().toString().trim())) {
                    ToastUtils.showToast(ViewUtils.getStringById(com.bellenor.live.R.string.log_input_phone));
                    return;
                }
                if (!ViewUtils.isValid(mEtPhone.getText().toString().trim())) {
                    ToastUtils.showErrorToast(ViewUtils.getStringById(com.bellenor.live.R.string.phone_account_true));
                    return;
                }
                // Each callback of sendRegisterCode and sendBindCode calls done() to dismiss this
                // indicator.
                showDoing("", null);
                if (isThirdPartyRegi) {
                    sendRegisterCode(mEtPhone.getText().toString().trim());
                } else {
                    sendBindCode(mEtPhone.getText().toString().trim());
                }
                break;
            case com.bellenor.live.R.id.mTvSkip:
                exitToMain();
                break;
        }
    }

    /**
     * 进入主页，且清空账号登录导致的鉴权activity
     */
    private void exitToMain() {
        // Closes HnLoginActivity before opening the main screen, so back from main does not lead
        // to the login page.
        ActivityStack.getInstance().finishActivityByClass(HnLoginActivity.class);
        openActivity(HnMainActivity.class);

        ScreenUtils.hideKeyboard(this);
        finish();
    }

    /**
     * Posts phone and code as a multipart form. Every callback returns early if the activity is
     * finishing, so no dialog or navigation starts on a closing screen.
     */
    private void bindPhone(String phone, String verifyCode) {
        HnHashMap hashMap = new HnHashMap();
        hashMap.put("phone", phone);
        hashMap.put("code", verifyCode);
        PostRequest postRequest = OkGo.post(NetConstant.setHttpUrl("/user/bind/phone")).params(hashMap);
        postRequest.isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int code, String message) {
                if (isFinishing()) return;
                // In a login flow a failed bind does not block the user: the error is toasted and
                // the user still goes to the main screen.
                if (isLogin) {
                    ToastUtils.showErrorToast(message);
                    exitToMain();
                } else {
                    setTipDialog(message, 3);
                }
            }

            @Override
            public void onRequestSuccess(BaseResponseModel baseResponseModel, String from) {
                if (isFinishing()) return;
                // Clears the need-bind flag and stores the new phone both in the cached user info
                // and through LoginFlow.
                HnUserControl.getInstance().setNeedBindPhone(false);
                HnUserControl.getInstance().loadUserInfo().setUser_phone(phone);
                LoginFlow.saveUserPhone(phone);
                // For a new registration, a gender code of 0 sends the user to profile setup
                // first; any other value goes straight to main and registers the login activities.
                if ("Y".equals(registerFlg)) {
                    if (HnUserControl.getInstance().getGenderCode() == 0) {
                        HnFirstEditMessageActivity.start(HnBindPhoneActivity.this, true);
                    } else {
                        openActivity(HnMainActivity.class);
                        LoginActivityRegistry.registerLoginActivities();
                    }
                } else {
                    // Otherwise a success tip is shown, and the next screen opens only when it is
                    // dismissed; the activity is checked again because it may have finished in the
                    // meantime.
                    setTipDialog(ViewUtils.getStringById(com.bellenor.live.R.string.bind_phone_success), 2, new BaseActivity.OnTipDismissListener() {
                        @Override
                        public void onTipDisMiss() {
                            if (isFinishing()) return;
                            if (isLogin) {
                                exitToMain();
                            } else {
                                openActivity(HnHavePhoneActivity.class);
                                ActivityStack.getInstance().finishTopActivity();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Same flow as bindPhone against the change endpoint, adding changeFlg as check_flg.
     */
    private void changePhone(String phone, String verifyCode) {
        HnHashMap hashMap = new HnHashMap();
        hashMap.put("phone", phone);
        hashMap.put("code", verifyCode);
        hashMap.put("check_flg", changeFlg);
        PostRequest postRequest = OkGo.post(NetConstant.setHttpUrl("/user/bind/changePhone")).params(hashMap);
        postRequest.isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int code, String message) {
                if (isFinishing()) return;
                setTipDialog(message, 3);
            }

            @Override
            public void onRequestSuccess(BaseResponseModel baseResponseModel, String from) {
                if (isFinishing()) return;
                HnUserControl.getInstance().setNeedBindPhone(false);
                HnUserControl.getInstance().loadUserInfo().setUser_phone(from);
                LoginFlow.saveUserPhone(phone);
                setTipDialog(ViewUtils.getStringById(com.bellenor.live.R.string.bind_phone_success), 2, new BaseActivity.OnTipDismissListener() {
                    @Override
                    public void onTipDisMiss() {
                        if (isFinishing()) return;
                        // Closes HnVerifyBindPhoneActivity, opens HnHavePhoneActivity, then
                        // finishes whichever activity is on top of the stack.
                        ActivityStack.getInstance().finishActivityByClass(HnVerifyBindPhoneActivity.class);
                        openActivity(HnHavePhoneActivity.class);
                        ActivityStack.getInstance().finishTopActivity();
                    }
                });
            }
        });
    }

    /**
     * Asks the server to send a registration code; on success, moves to code entry and carries the
     * third-party credentials along.
     */
    private void sendRegisterCode(String phone) {
        HnHashMap hashMap = new HnHashMap();
        hashMap.put("phone", phone);
        PostRequest postRequest = OkGo.post(NetConstant.setHttpUrl("/account/verifycode/register")).params(hashMap);
        postRequest.isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int code, String message) {
                if (isFinishing()) return;
                // done() runs in both callbacks so the spinner started in onViewClicked is always
                // dismissed.
                done();
                ToastUtils.showToast(message);
            }

            @Override
            public void onRequestSuccess(BaseResponseModel baseResponseModel, String from) {
                if (isFinishing()) return;
                done();
                HnVerifyCodeActivity.Companion.startWithThirdParty(HnBindPhoneActivity.this, mEtPhone.getText().toString(), true, openId, authAccessToken, category);
                ToastUtils.showToast(ViewUtils.getStringById(com.bellenor.live.R.string.send_sms_success_notice_receive));
            }
        });

    }

    /**
     * Asks the server to send a bind code; on success, opens code entry with changeFlg so that
     * screen can tell a change from a first bind.
     */
    private void sendBindCode(String phone) {
        HnHashMap hashMap = new HnHashMap();
        hashMap.put("phone", phone);
        PostRequest postRequest = OkGo.post(NetConstant.setHttpUrl("/account/verifycode/bindPhone")).params(hashMap);
        postRequest.isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int code, String message) {
                if (isFinishing()) return;
                done();
                ToastUtils.showToast(message);
            }

            @Override
            public void onRequestSuccess(BaseResponseModel baseResponseModel, String from) {
                if (isFinishing()) return;
                done();
                // Normalizes a null changeFlg, as set when the extra is absent, to "".
                if (TextUtils.isEmpty(changeFlg)) {
                    changeFlg = "";
                }
                HnVerifyCodeActivity.Companion.startWithPhone(HnBindPhoneActivity.this, mEtPhone.getText().toString(), changeFlg);
                ToastUtils.showToast(ViewUtils.getStringById(com.bellenor.live.R.string.send_sms_success_notice_receive));
            }
        });

    }

    //监听手机号输入，控制发送验证码按钮
    private void initInputWatcher() {
        // The watcher is given every form field in this array; here that is only the phone field.
        texts = new EditText[]{mEtPhone};
        textWatcher = new FormTextWatcher(mBtnSendCode, texts);
        mEtPhone.addTextChangedListener(textWatcher);
    }

    @Override
    public void requesting() {

    }

    /**
     * Callback from HnLoginBiz. "ThirdPartyRegister" only confirms that the SMS was sent.
     * "LoginThirdParty" signs in to IM only if the cached user, its Agora data and a non-empty
     * chat token all exist; otherwise it shows a retry hint.
     */
    @Override
    public void requestSuccess(String from, String resultData, Object dataList) {
        if (isFinishing()) return;
        // Progress is dismissed before branching, so every "from" value clears it.
        done();

        if ("ThirdPartyRegister".equals(from)) {
            ToastUtils.showToast(ViewUtils.getStringById(com.bellenor.live.R.string.send_sms_success_notice_receive));
        } else if ("LoginThirdParty".equals(from)) {
            if (HnUserControl.getInstance().loadUserInfo() == null ||
                    HnUserControl.getInstance().loadUserInfo().getAgora() == null ||
                    TextUtils.isEmpty(HnUserControl.getInstance().loadUserInfo().getAgora().getChat_token())) {
                // The sure handler is empty, so the dialog only informs the user.
                CommDialog.create(this).setSureButton(new CommDialog.SureListener() {
                    @Override
                    public void sureClick() {

                    }
                }).setHintText(ViewUtils.getStringById(com.bellenor.live.R.string.im_login_error_again)).show();
            } else {
                loginIm();
            }

        }
    }

    @Override
    public void requestFail(String from, int code, String error) {
        if (isFinishing()) return;
        done();
        if ("ThirdPartyRegister".equals(from)) {
            ToastUtils.showToast(error);
        } else if ("LoginThirdParty".equals(from)) {
            // Code 450 is treated as a request timeout and only toasted; any other code shows the
            // server error in a dialog.
            if (450 == code) {
                ToastUtils.showToast("请求超时，请重新登录");
            } else {
                CommDialog.create(this).setSureButton(new CommDialog.SureListener() {
                    @Override
                    public void sureClick() {

                    }
                }).setHintText(error).show();
            }
        }
    }

    /**
     * Shows progress, then lets ImLoginHelper run the IM login before navigation; the result goes
     * to onBindSuccess or onBindFailure.
     */
    private void loginIm() {
        if (isFinishing()) return;
        showDoing("", null);
        ImLoginHelper.loginBeforeNavigate(this, () -> {
            onBindSuccess();
        }, (code, message) -> {
            onBindFailure(code, message);
        });
    }

    /**
     * done() runs before the isFinishing check, so progress is dismissed even if the screen is
     * closing.
     */
    private void onBindSuccess() {
        done();
        if (isFinishing()) return;
        mEtPhone.setText("");
        // A gender code of 0 routes to first-time profile editing; otherwise the one-key login
        // listener is cleared, main opens, this screen finishes and the login activities are
        // registered.
        if (HnUserControl.getInstance().getGenderCode() == 0) {
            HnFirstEditMessageActivity.start(HnBindPhoneActivity.this, true);
        } else {

            OneKeyLoginManager.getInstance().clearListener();
            openActivity(HnMainActivity.class);
            finish();
            LoginActivityRegistry.registerLoginActivities();
        }
    }

    /**
     * Dismisses progress, then hands the message to ImLoginHelper to show.
     */
    private void onBindFailure(int code, String message) {
        done();
        //IM登录错误
        ImLoginHelper.showLoginError(this, message);
    }

    /**
     * Same as startBindPhone with isLogin set to false.
     */
    public static void startBind(Activity mContext, boolean isFirst, String changeFlg) {
        startBindPhone(mContext, isFirst, changeFlg, false);
    }

    /**
     * The only starter that sets registerFlg; it always passes isLogin as false.
     */
    public static void startForChange(Activity mContext, boolean isFirst, String changeFlg, String registerFlg) {
        mContext.startActivity(new Intent(mContext, HnBindPhoneActivity.class)
                .putExtra("isFirst", isFirst)
                .putExtra("changeFlg", changeFlg)
                .putExtra("registerFlg", registerFlg)
                .putExtra("isLogin", false)
        );
    }

    /**
     * is_first_in is stored as isThirdPartyRegi, so passing true makes the send button request a
     * registration code.
     */
    public static void startThirdParty(Activity activity, boolean is_first_in, String open_id, String auth_access_token, String category) {
        activity.startActivity(new Intent(activity, HnBindPhoneActivity.class)
                .putExtra("isThirdPartyRegi", is_first_in)
                .putExtra("open_id", open_id)
                .putExtra("auth_access_token", auth_access_token)
                .putExtra("category", category)
        );
    }

    public static void startBindPhone(Activity mContext, boolean isFirst, String changeFlg, boolean isLogin) {
        mContext.startActivity(new Intent(mContext, HnBindPhoneActivity.class)
                .putExtra("isFirst", isFirst)
                .putExtra("changeFlg", changeFlg)
                .putExtra("isLogin", isLogin)
        );
    }

}
