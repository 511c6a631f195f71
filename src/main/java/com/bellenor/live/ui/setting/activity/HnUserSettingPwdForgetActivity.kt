/*
 * Runs a password reset screen that works in two modes, chosen by an intent flag set by the
 * launcher methods. In login mode the user types a phone number, which is checked before a code is
 * sent and before the reset is submitted. In settings mode the number comes from the stored user
 * info and the field is locked. Both the send-code and reset requests go through the lazily built
 * HnUserBiz, which reports back to requestSuccess or requestFail. The callback tag decides whether
 * to start the code countdown or close the screen.
 */
package com.bellenor.live.ui.setting.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import app.activity.ActivityStack
import com.hn.library.base.BaseActivity
import com.hn.library.base.BaseViewCallback
import com.hn.library.control.HnUserControl
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.setLastClickTime
import com.hn.library.utils.PhoneUtils
import com.hn.library.utils.ToastUtils
import com.hn.library.utils.ViewUtils
import com.hn.library.view.HnSendVerifyCodeButton
import com.hn.library.view.edit.HnEditText
import com.bellenor.live.R
import com.bellenor.live.biz.HnUserBiz
import com.bellenor.live.utils.StringHelper

class HnUserSettingPwdForgetActivity : BaseActivity(), BaseViewCallback {
    private var fromLogin: Boolean = false
    /**
     * Always holds the unmasked number. In settings mode it is set once from user info. In login
     * mode it is read again from the input each time a code is sent or the form is submitted.
     */
    private var phone: String = ""
    /**
     * The biz is built on first use and registers this activity as its listener, so every request
     * it makes reports back to requestSuccess and requestFail here.
     */
    private val bizLazy: kotlin.Lazy<HnUserBiz> = lazy { HnUserBiz(this).apply { setListener(this@HnUserSettingPwdForgetActivity) } }
    private val biz: HnUserBiz by bizLazy

    companion object Launcher {
        private const val EXTRA_FROM_LOGIN = "from_login"
        private const val EXTRA_PHONE = "phone"

        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, HnUserSettingPwdForgetActivity::class.java))
        }

        /**
         * Sets the login flag to true. A null phone is stored as a null extra, which onCreateNew
         * turns into an empty string and then skips prefilling.
         */
        @JvmStatic
        fun startWithPhone(activity: Activity, phone: String?) {
            activity.startActivity(
                Intent(activity, HnUserSettingPwdForgetActivity::class.java)
                    .putExtra(EXTRA_FROM_LOGIN, true)
                    .putExtra(EXTRA_PHONE, phone)
            )
        }
    }

    override fun getContentViewId(): Int = R.layout.activity_hn_user_setting_pwd_forget

    override fun onCreateNew(bundle: Bundle?) {
        setMainColorTitleBar()
        setShowBack(true)
        setTitle(getString(R.string.pwd_forget_title))
        
        // 检查是否从登录页面进入
        fromLogin = intent.getBooleanExtra(EXTRA_FROM_LOGIN, false)
        
        // Without the extra the flag defaults to false, so start() always opens the settings mode.
        if (fromLogin) {
            // 从登录页面进入，手机号输入框可编辑
            findViewById<EditText>(R.id.etPhone)?.isEnabled = true
            val phoneFromIntent = intent.getStringExtra(EXTRA_PHONE) ?: ""
            if (!TextUtils.isEmpty(phoneFromIntent)) {
                phone = phoneFromIntent
                findViewById<EditText>(R.id.etPhone)?.setText(phoneFromIntent)
            }
        } else {
            // 从设置页面进入，使用当前用户的手机号
            findViewById<EditText>(R.id.etPhone)?.isEnabled = false
            val userInfo = HnUserControl.getInstance().loadUserInfo()
            if (userInfo != null) {
                phone = userInfo.user_phone
                // Only the masked form is shown. The field is disabled and the text is never read
                // back in this mode, so phone keeps the full number.
                findViewById<EditText>(R.id.etPhone)?.setText(StringHelper.maskPhone(phone))
            }
        }
        
        initEvent()
    }

    override fun getInitData() {
    }

    private fun initEvent() {
        // 1 秒内的重复点击不处理
        findViewById<TextView>(R.id.tvSure)?.let { view ->
            view.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // Drops repeat taps within one second. For example, taps at 0 ms and 800 ms leave
                // only the first, because 800 is not greater than 1000, while a tap at 1200 ms
                // goes through. Views that are Checkable skip this check.
                if (currentTimeMillis - view.getLastClickTime() > 1000L || view is Checkable) {
                    view.setLastClickTime(currentTimeMillis)
                    clickSure()
                }
            }
        }

        findViewById<HnSendVerifyCodeButton>(R.id.mBtnSendCode)?.let { view ->
            view.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - view.getLastClickTime() > 1000L || view is Checkable) {
                    view.setLastClickTime(currentTimeMillis)
                    //判断发送验证码按钮状态
                    if (!findViewById<HnSendVerifyCodeButton>(R.id.mBtnSendCode).isStart) {
                        // 当从登录页面进入时，检查手机号是否有效
                        if (fromLogin) {
                            // The number is checked here because a code must not be requested for
                            // an empty or malformed number. In settings mode the stored number is
                            // used without checking.
                            phone = findViewById<EditText>(R.id.etPhone)?.text?.toString()?.trim() ?: ""
                            if (TextUtils.isEmpty(phone)) {
                                ToastUtils.showToast(ViewUtils.getStringById(R.string.phone_account))
                                return@setOnClickListener
                            }
                            if (!PhoneUtils.isPhoneNumber(phone)) {
                                ToastUtils.showToast(ViewUtils.getStringById(R.string.phone_account_true))
                                return@setOnClickListener
                            }
                        }

                        //发送验证码接口
                        findViewById<HnSendVerifyCodeButton>(R.id.mBtnSendCode).setEnble(false)
                        // The button stays disabled until a callback arrives. Success enables it
                        // and starts the countdown, and failure only enables it again.
                        if (fromLogin) {
                            //通过手机号发送验证码
                            biz.sendPwdCodeToPhone(phone)
                        } else {
                            //通过用户登录状态发送验证码
                            biz.sendPwdCode()
                        }
                    }
                }
            }
        }
    }

    private fun clickSure() {
        // 如果是从登录页面进入，获取用户输入的手机号
        if (fromLogin) {
            // The input is read again because the user may edit the number after the code was
            // sent. The reset then uses whatever is in the field now.
            phone = findViewById<EditText>(R.id.etPhone)?.text?.toString()?.trim() ?: ""
        }

        // These values are not trimmed, so spaces count as characters in the length check below.
        var code = findViewById<HnEditText>(R.id.etAuthCode).text.toString()
        var psd1 = findViewById<HnEditText>(R.id.etNewPwd1).text.toString()
        var psd2 = findViewById<HnEditText>(R.id.etNewPwd2).text.toString()
        
        // 检查手机号
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(ViewUtils.getStringById(R.string.phone_account))
            return
        }
        
        // 检查手机号格式
        if (!PhoneUtils.isPhoneNumber(phone)) {
            ToastUtils.showToast(ViewUtils.getStringById(R.string.phone_account_true))
            return
        }
        
        // 检查验证码
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(ViewUtils.getStringById(R.string.log_input_ver_zy))
            return
        }
        
        // 检查新密码
        if (TextUtils.isEmpty(psd1)) {
            ToastUtils.showToast(ViewUtils.getStringById(R.string.pwd_forget_enter_new_password))
            return
        }
        if (TextUtils.isEmpty(psd2)) {
            ToastUtils.showToast(ViewUtils.getStringById(R.string.pwd_forget_enter_new_password_again))
            return
        }
        // Both entries must be at least 6 characters. For example, "abc12" has length 5 and is
        // rejected before the match check.
        if (psd1.length < 6 || psd2.length < 6) {
            ToastUtils.showToast(ViewUtils.getStringById(R.string.pwd_forget_password_min_length))
            return
        }
        if (psd1 != psd2) {
            ToastUtils.showToast(ViewUtils.getStringById(R.string.pwd_forget_password_not_match))
            return
        }

        // The progress dialog is dismissed by done() in whichever callback arrives.
        showDoing("", null)
        
        if (fromLogin) {
            // 从登录页面进入，使用手机号重置密码
            biz.resetPasswordByPhone(phone, code, psd1)
        } else {
            // 从设置页面进入，使用当前用户信息重置密码
            biz.resetPassword(code, psd1)
        }
    }

    override fun requesting() {
    }

    override fun requestSuccess(tag: String?, msg: String?, data: Any?) {
        // Callbacks that arrive after the screen has started closing are ignored, so no views are
        // touched and no toasts are shown.
        if (isFinishing) return
        done()
        // Tags are compared with the biz properties. A tag matching neither branch only dismisses
        // the progress dialog.
        when (tag) {
            biz.sendPwdCodeTag -> {
                findViewById<HnSendVerifyCodeButton>(R.id.mBtnSendCode)
                    ?.run {
                        setEnble(true)
                        startCountDown()
                    }
                ToastUtils.showSuccessToast(ViewUtils.getStringById(R.string.send_sms_success_notice_receive))
            }
            biz.resetPwdTag -> {
                ToastUtils.showToast(ViewUtils.getStringById(R.string.pwd_forget_reset_success))
                // Also closes HnUserSettingPwdUpdateActivity if it is in the stack, so the user
                // does not go back to the old password form.
                ActivityStack.getInstance().finishActivityByClass(HnUserSettingPwdUpdateActivity::class.java)
                finish()
            }
        }
    }

    override fun requestFail(tag: String?, code: Int, msg: String?) {
        if (isFinishing) return
        done()
        // Blank server messages produce no toast; after a failed send the button is enabled again
        // so the user can retry.
        if (tag == biz.sendPwdCodeTag) {
            findViewById<HnSendVerifyCodeButton>(R.id.mBtnSendCode)?.setEnble(true)
        }
        msg?.takeIf { it.isNotEmpty() }?.let {
            ToastUtils.showToast(it)
        }
    }

}
