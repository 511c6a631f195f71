/*
 * Password login screen: the user types an account and password, a click listener checks them and
 * hands them to the lazily built login helper, and that helper reports back through requestSuccess
 * or requestFail. Both callbacks dismiss the progress dialog and re-enable the input fields that
 * the login click disabled. A successful response leads to a multi-account picker, a
 * device-verification screen, or, when stored user info already holds a chat token, an IM login
 * through doLogin. The IM login's completion handlers in the companion then choose between the
 * profile-setup and main screens. The nested listeners throttle repeated taps with a last-click
 * timestamp stored per view.
 */
package com.bellenor.live.ui.login.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.hn.library.base.BaseActivity
import com.hn.library.base.BaseViewCallback
import com.hn.library.control.HnUserControl
import com.hn.library.dialog.CommDialog
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.logIfNotEmpty
import com.hn.library.ext.setLastClickTime
import com.hn.library.statusbar.StatusBarHelper
import com.hn.library.utils.ToastUtils
import com.hn.library.utils.ViewUtils
import com.hn.library.utils.SharedPrefs
import com.seldarel.model.HnLoginModel
import com.bellenor.live.HnMainActivity
import com.bellenor.live.R
import com.bellenor.live.biz.HnLoginBiz
import im.ImLoginHelper
import kotlinx.android.synthetic.main.activity_hn_login_by_pwd.*

/**
 * 密码登录
 * */
class HnLoginByPwdActivity : BaseActivity(), BaseViewCallback {
    // Created on first access; registering this activity as the listener is what routes login
    // results into requestSuccess and requestFail.
    private val biz by lazy {
        HnLoginBiz(this).also {
            it.setListener(this)
        }
    }

    override fun getInitData() {

    }

    override fun getContentViewId(): Int {
        return R.layout.activity_hn_login_by_pwd
    }

    override fun onCreateNew(bundle: Bundle?) {
        setShowTitleBar(true)
        setSwipeBackEnable(false)
        StatusBarHelper.setup(this)
        setShowBack(true)
        // Starts masked with ivEyes unselected; PasswordToggleListener depends on this pairing
        // because it picks the next mode from the selected flag, not from the current
        // transformation.
        etPwd?.transformationMethod = PasswordTransformationMethod.getInstance()
        ivEyes?.isSelected = false
        initListener()
    }

    override fun requestFail(
        action: String?,
        status: Int,
        errorMsg: String?
    ) {
        // Results that arrive after the screen has started closing are ignored.
        if (isFinishing) return

        // A failed account login undoes what LoginClickListener set up: the progress dialog is
        // dismissed and both fields become editable again.
        done()
        if (biz.actionAccountLogin == action) {
            etAccount?.isEnabled = true
            etPwd?.isEnabled = true

            when (status) {
                // Status 10080 shows a two-button dialog; its right button only closes this
                // screen, and the left button's handler is empty.
                10080 -> {
                    CommDialog.create(this)
                        .setDualButtonsOnly(object : CommDialog.DualListener {
                            override fun rightClick() = finish()

                            override fun leftClick() {}
                        })
                        .setHintText("该账号未注册，是否先注册")
                        .setRightText("去注册")
                        .show()
                }
                // Other statuses, and failures of other actions, only pass the message to
                // logIfNotEmpty.
                10081 -> {
                    errorMsg?.logIfNotEmpty()
                }
                else -> {
                    errorMsg?.logIfNotEmpty()
                }
            }
        } else {
            errorMsg?.logIfNotEmpty()
        }
    }

    override fun requesting() {
    }

    override fun requestSuccess(action: String?, url: String?, data: Any?) {
        if (isFinishing) return

        done()
        if (biz.actionAccountLogin == action) {
            etAccount?.isEnabled = true
            etPwd?.isEnabled = true
            // The cast allows null, so a null payload skips all routing and only the re-enabled
            // fields remain.
            val loginModel = data as HnLoginModel?
            loginModel?.d?.let { loginData ->
                if (loginData.account_list != null && loginData.account_list.isNotEmpty()) {
                    // A non-empty account list wins over any error_code; the picker gets the
                    // account and password from the response, not from the fields, tagged
                    // "by_pwd".
                    HnMultiAccountActivity.launch(this, loginData.account_list, loginData.user_account, loginData.user_pwd, "by_pwd")
                } else {
                    when (loginData.error_code) {
                        "10082" -> {
                            // Device verification needs a phone number, so an empty user_phone
                            // ends here with only a log call; otherwise the typed account and
                            // password are passed on.
                            if (TextUtils.isEmpty(loginData.user_phone)) {
                                "手机号不能为空".logIfNotEmpty()
                            } else {
                                HnChangeDeviceVerifyActivity.start(this, etAccount.text.toString(), etPwd.text.toString(), loginData.user_phone)
                            }
                        }

                        else -> {
                            // 已有聊天 token 时继续登录，否则提示重新登录
                            if (HnUserControl.getInstance().loadUserInfo() != null && HnUserControl.getInstance()
                                    .loadUserInfo().agora != null && !TextUtils.isEmpty(
                                    HnUserControl.getInstance().loadUserInfo().agora.chat_token
                                )
                            ) {
                                // The url argument is compared with the literal "phoneId"; only
                                // then is the account login method flag set before the IM login.
                                if ("phoneId" == url) {
                                    HnUserControl.getInstance().setAccountLoginMethod(true)
                                }
                                doLogin()
                            } else {
                                // Without a stored chat token no IM login is attempted, and the
                                // dialog's button handler is empty.
                                CommDialog.create(this)
                                    .setSureButton { }
                                    .setHintText(ViewUtils.getStringById(R.string.im_login_error_again))
                                    .show()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initListener() {
        // The eye toggle uses a 200 ms throttle, shorter than the 1000 ms default of the other
        // listeners.
        ivEyes?.setOnClickListener(
            PasswordToggleListener(
                ivEyes,
                clickInterval = 200,
                activity = this
            )
        )

        // tvLoginByVerify only closes this screen, which returns to whatever screen started it.
        arrayOf<View>(
            tvLoginByVerify
        )
            .forEach {
                it.setOnClickListener(
                    BackClickListener(
                        it,
                        activity = this
                    )
                )
            }

        tvLogin?.setOnClickListener(
            LoginClickListener(
                tvLogin,
                activity = this
            )
        )
    }

    class PasswordToggleListener(
        private val view: View,
        private val clickInterval: Long = 1000,
        private val activity: HnLoginByPwdActivity
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            // A tap counts only if more than clickInterval ms have passed since the last accepted
            // tap on this view; with 200 ms, taps at t=0 and t=150 keep only the first. Checkable
            // views skip the check, and the timestamp is read from the constructor's view, not
            // from v.
            if (now - view.getLastClickTime() > clickInterval || view is Checkable) {
                view.setLastClickTime(now)
                val eyes = view as android.widget.ImageView
                activity.etPwd?.let {
                    // Selected means the password is currently shown, so a tap masks it again;
                    // unselected switches it to plain text.
                    val transformationMethod = if (eyes.isSelected)
                        PasswordTransformationMethod.getInstance()
                    else
                        HideReturnsTransformationMethod.getInstance()
                    it.transformationMethod = transformationMethod
                    eyes.isSelected = !eyes.isSelected
                    // Changing the transformation resets the cursor, so it is moved back to the
                    // end of the text.
                    it.setSelection(it.text.toString().length)
                }
            }
        }
    }

    class LoginClickListener(
        private val view: View,
        private val clickInterval: Long = 1000,
        private val activity: HnLoginByPwdActivity
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            if (now - view.getLastClickTime() > clickInterval || view is Checkable) {
                view.setLastClickTime(now)
                val tv = view as TextView
                val username = activity.etAccount.text.toString()
                val password = activity.etPwd.text.toString()
                // The account is checked before the password, so when both are empty only the
                // account prompt appears and nothing is sent.
                if (TextUtils.isEmpty(username)) {
                    ToastUtils.showToast("请输入账号")
                }else if (TextUtils.isEmpty(password)) {
                    ToastUtils.showToast("请输入密码")
                }else {
                    // The fields stay disabled until requestSuccess or requestFail re-enables
                    // them, so the sent credentials can't be edited while the request runs;
                    // loginByPassword gets an empty string as its third argument.
                    activity.etAccount?.isEnabled = false
                    activity.etPwd?.isEnabled = false
                    activity.showDoing("", null)
                    activity.biz.loginByPassword(username, password, "")
                }
            }
        }
    }

    class BackClickListener(
        private val view: View,
        private val clickInterval: Long = 1000,
        private val activity: HnLoginByPwdActivity
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            if (now - view.getLastClickTime() > clickInterval || view is Checkable) {
                view.setLastClickTime(now)
                activity.finish()
            }
        }
    }

    private fun doLogin() {
        if (isFinishing) return

        // A new progress dialog is needed because requestSuccess already called done();
        // onLoginSuccess or onLoginError dismisses it.
        showDoing("", null)
        // The lambdas capture this activity and pass it to the companion handlers.
        ImLoginHelper.login(
            this,
            { onLoginSuccess(this) },
            { status, errorMsg -> onLoginError(this, status, errorMsg) }
        )
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, HnLoginByPwdActivity::class.java))
        }

        private fun onLoginSuccess(activity: HnLoginByPwdActivity) {
            // done() runs before the isFinishing check, so the progress dialog is dismissed even
            // when the rest is skipped.
            activity.done()
            if (activity.isFinishing) return
            // The credentials are cleared from the fields only once the IM login succeeds.
            activity.etAccount?.setText("")
            activity.etPwd?.setText("")
            // A genderCode of 0 opens the profile-setup screen with true; any other value opens
            // the main screen, clears the one-key login listener and removes two stored preference
            // keys.
            if (HnUserControl.getInstance().genderCode == 0) {
                HnFirstEditMessageActivity.start(activity, true)
            } else {
                OneKeyLoginManager.getInstance().clearListener()
                activity.openActivity(HnMainActivity::class.java)
                LoginActivityRegistry.registerLoginActivities()
                SharedPrefs.remove2("TIME_COUNT_STAMP")
                SharedPrefs.remove2("LOGIN_LAST_PHONE")
            }
        }

        private fun onLoginError(activity: HnLoginByPwdActivity, status: Int, errorMsg: String?) {
            activity.done()
            // Unlike onLoginSuccess there is no isFinishing check here; the error message goes
            // straight to ImLoginHelper.handleLoginError.
            ImLoginHelper.handleLoginError(activity, errorMsg)
        }
    }
}
