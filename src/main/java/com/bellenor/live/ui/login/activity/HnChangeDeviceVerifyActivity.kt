/*
 * Collects the SMS code a user types to log in on another device and carries the login on to the
 * next screen. On creation, a 60-second resend window resumes from a stored send time; if that
 * window has run out, a new code is requested instead. CountdownHandler then lowers
 * countdownSeconds once per second, and the resend label requests another code only at zero. A
 * completed code goes to loginBiz, whose results come back through requestSuccess and requestFail,
 * told apart by action. A successful login leads to account selection, to IM sign-in and then the
 * main or profile screen, or to an error dialog.
 */
package com.bellenor.live.ui.login.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView

import com.hn.library.base.BaseActivity
import com.hn.library.base.BaseViewCallback
import com.hn.library.control.HnUserControl
import com.hn.library.dialog.CommDialog
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.setLastClickTime
import com.hn.library.ext.putExtras
import com.hn.library.utils.DeviceUtils
import com.hn.library.utils.SharedPrefs
import com.hn.library.utils.ToastUtils
import com.hn.library.utils.ViewUtils
import com.hn.library.view.edit.SplitEditText
import com.seldarel.model.HnLoginModel
import com.bellenor.live.HnMainActivity
import com.bellenor.live.R
import com.bellenor.live.biz.HnLoginBiz
import com.bellenor.live.utils.StringHelper

import im.ImLoginHelper

import java.lang.ref.WeakReference

/**
 * 验证码登陆 输入验证码
 */
class HnChangeDeviceVerifyActivity : BaseActivity(), BaseViewCallback {

    companion object {
        private const val ACCOUNT_EXTRA = "param_account"
        private const val PASSWORD_EXTRA = "param_password"
        private const val PHONE_EXTRA = "param_phone"
        private const val MSG_COUNTDOWN = 2

        /**
         * Passes the account, password and phone as string extras, which the lazy fields below
         * read back.
         */
        fun start(activity: Activity, account: String, password: String, phone: String) {
            activity.startActivity(
                Intent(activity, HnChangeDeviceVerifyActivity::class.java).putExtras(
                    ACCOUNT_EXTRA to account,
                    PASSWORD_EXTRA to password,
                    PHONE_EXTRA to phone
                )
            )
        }
    }

    /**
     * Each extra falls back to an empty string when the intent lacks it.
     */
    private val account: String by lazy {
        intent?.getStringExtra(ACCOUNT_EXTRA) ?: ""
    }

    private val phoneValue: String by lazy {
        intent?.getStringExtra(PHONE_EXTRA) ?: ""
    }

    private val password: String by lazy {
        intent?.getStringExtra(PASSWORD_EXTRA) ?: ""
    }

    /**
     * Seconds left before another code may be requested; the handler counts it down, and the
     * resend click acts only when it is zero or less.
     */
    private var countdownSeconds: Long = 0
    /**
     * Built on first use with this activity as its callback, so results arrive in requestSuccess
     * and requestFail.
     */
    private val loginBiz: HnLoginBiz by lazy { HnLoginBiz(this).also { it.setListener(this) } }
    private val handler: CountdownHandler by lazy { CountdownHandler(this) }
    private var phone: String = ""

    override fun getContentViewId(): Int = R.layout.activity_hn_change_device_verify

    override fun onCreateNew(savedInstanceState: Bundle?) {
        setImmersionStatue()
        setShowTitleBar(false)
        setSwipeBackEnable(false)
        setShowBack(false)
        // Runs before the listeners are attached, so an expired window requests a new SMS as soon
        // as the screen is created.
        startCountdown()
        initListener()
        if (phoneValue.isNotEmpty()) {
            phone = phoneValue
            findViewById<TextView>(R.id.tvVerifyHint).text = "短信已发送到 ${StringHelper.maskPhone(phoneValue)}"
        }
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.ivBack)?.let { it.setOnClickListener(ThrottledBackClickListener(it, 1000, this)) }

        findViewById<SplitEditText>(R.id.splitEditText)?.let { editText ->
            editText.setOnTextInputListener(object : SplitEditText.OnTextInputListener {
                override fun onInputComplete(text: String) {
                    validateAndSubmit(text)
                }
            })
        }

        findViewById<TextView>(R.id.tvTimeCount)?.let { it.setOnClickListener(ThrottledResendClickListener(it, 1000, this)) }
    }

    /**
     * Called once the split field reports a complete code; an empty account extra or an empty code
     * stops submission with a toast.
     */
    private fun validateAndSubmit(code: String) {
        when {
            account.isEmpty() -> ToastUtils.showToast("手机号异常")
            code.isEmpty() -> ToastUtils.showToast("验证码异常")
            else -> performLoginWithCode(code)
        }
    }

    private fun performLoginWithCode(code: String) {
        if (isFinishing) return
        showLoading()
        // Sends the phone extra and the code with the "phone" method; the outcome returns through
        // the callback under actionLoginApp.
        loginBiz.login(phoneValue, code, "phone", "")
    }

    private fun startCountdown() {
        // Resumes the window from the stored send time in seconds: a stamp 25 s old leaves 35 s,
        // while a missing stamp (0) gives a negative remainder and sends a new SMS.
        val lastStamp = SharedPrefs.getLong("TIME_COUNT_STAMP", 0)
        val elapsed = System.currentTimeMillis() / 1000 - lastStamp
        val remaining = 60 - elapsed

        if (remaining <= 0) {
            showDoing(ViewUtils.getStringById(R.string.loading), null)
            loginBiz.sendRegisterSms(phoneValue)
            countdownSeconds = 0
        } else {
            countdownSeconds = remaining
            // The first tick runs at once and decrements, so a remainder of 35 shows as 34s.
            handler.sendEmptyMessage(MSG_COUNTDOWN)
        }
    }

    private fun leaveScreen() {
        finish()
    }

    override fun onBackPressed() {
        leaveScreen()
    }

    override fun getInitData() {}

    private fun performLogin() {
        if (isFinishing) return
        showDoing("", null)
        // Signs into IM and continues in onLoginSuccess or onLoginFailure.
        ImLoginHelper.login(this, ::onLoginSuccess, ::onLoginFailure)
    }

    private fun onLoginSuccess() {
        done()
        if (isFinishing) return
        findViewById<SplitEditText>(R.id.splitEditText).setText("")
        // A gender code of 0 opens the first profile-editing screen. Otherwise the main screen
        // opens and the stored send time and last phone are removed, so the next verification
        // starts with a fresh SMS.
        if (HnUserControl.getInstance().getGenderCode() == 0) {
            HnFirstEditMessageActivity.launch(this, true)
        } else {
            OneKeyLoginManager.getInstance().clearListener()
            openActivity(HnMainActivity::class.java)
            LoginActivityRegistry.registerLoginActivities()
            SharedPrefs.remove2("TIME_COUNT_STAMP")
            SharedPrefs.remove2("LOGIN_LAST_PHONE")
        }
    }

    private fun onLoginFailure(event: Int, message: String?) {
        done()
        ImLoginHelper.showLoginError(this, message)
    }

    @Synchronized
    private fun showLoading() {
        if (isFinishing) return
        showDoing(ViewUtils.getStringById(R.string.loading), null)
    }

    override fun onDestroy() {
        super.onDestroy()
        DeviceUtils.hideSoftInput(findViewById<SplitEditText>(R.id.splitEditText), this)
        // Dropping queued ticks keeps the handler from touching this activity's views after
        // destruction.
        handler.removeCallbacksAndMessages(null)
    }

    override fun requesting() {}

    override fun requestFail(action: String?, code: Int, message: String?) {
        if (isFinishing) return
        // done() dismisses the loading shown before the request; a failed login shows the server
        // message in a dialog, and a failed SMS shows it as a toast.
        done()
        when (action) {
            loginBiz.actionLoginApp -> {
                CommDialog.create(this)
                    .setSureButton { onFailDialogConfirm() }
                    .setHintText(message)
                    .show()
            }
            loginBiz.actionSendSms -> ToastUtils.showToast(message)
        }
    }

    private fun onFailDialogConfirm() {}

    override fun requestSuccess(action: String?, message: String?, data: Any?) {
        if (isFinishing) return
        done()
        when (action) {
            loginBiz.actionSendSms -> handleSendSms()
            loginBiz.actionLoginApp -> handleLoginApp(data, message)
        }
    }

    private fun handleSendSms() {
        ToastUtils.showSuccessToast(ViewUtils.getStringById(R.string.send_sms_success_notice_receive))
        // Stored in seconds since the epoch, the same unit startCountdown compares against.
        SharedPrefs.putLong2("TIME_COUNT_STAMP", System.currentTimeMillis() / 1000)
        // restart the countdown for every successfully sent code
        countdownSeconds = 60
        handler.sendEmptyMessage(MSG_COUNTDOWN)
    }

    private fun handleLoginApp(data: Any?, message: String?) {
        // Returns without action when the payload has no d section.
        val userData = (data as HnLoginModel?)?.d ?: return
        when {
            // Several accounts on the phone lead to the account picker instead of a direct login.
            userData.account_list?.isNotEmpty() == true -> {
                HnMultiAccountActivity.launch(
                    this,
                    userData.account_list,
                    userData.user_account,
                    userData.user_pwd,
                    "by_pwd"
                )
            }
            // IM sign-in goes ahead only when the loaded user info carries a non-empty chat token;
            // otherwise a dialog whose button does nothing is shown.
            HnUserControl.getInstance().loadUserInfo()?.agora?.chat_token?.isNotEmpty() == true -> {
                // A "phoneId" message marks the session as an account login before signing in.
                if ("phoneId" == message) {
                    HnUserControl.getInstance().setAccountLoginMethod(true)
                }
                performLogin()
            }
            else -> {
                CommDialog.create(this)
                    .setSureButton { onImErrorConfirm() }
                    .setHintText(ViewUtils.getStringById(R.string.im_login_error_again))
                    .show()
            }
        }
    }

    private fun onImErrorConfirm() {}

    /**
     * Runs on the looper of the thread that creates it, the main thread through the lazy field,
     * and holds the activity only weakly.
     */
    class CountdownHandler(activity: Activity) : Handler() {

        val activityRef = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            val activity = activityRef.get() as HnChangeDeviceVerifyActivity

            // At zero the label switches to the resend text and ticking stops; otherwise the count
            // drops, shows and schedules the next tick a second later. A count of 3 shows 2s, 1s
            // and 0s, then the resend label one second after that.
            if (activity.countdownSeconds <= 0) {
                activity.findViewById<TextView>(R.id.tvTimeCount).text = "重新获取"
                activity.handler.removeCallbacksAndMessages(null)
            } else {
                activity.countdownSeconds--
                activity.findViewById<TextView>(R.id.tvTimeCount).text =
                    "${activity.countdownSeconds}s"
                activity.handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000)
            }
        }
    }

    private class ThrottledResendClickListener(
        private val target: View,
        private val delayMillis: Long,
        private val activity: HnChangeDeviceVerifyActivity
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            val now: Long = System.currentTimeMillis()
            // A click counts only if more than delayMillis have passed since the last click
            // recorded on the target, or if the target is Checkable; even then a new SMS is
            // requested only once the countdown has ended.
            if (now - target.getLastClickTime() > delayMillis || target is Checkable) {
                target.setLastClickTime(now)
                val tvView = target as TextView
                if (activity.countdownSeconds <= 0) {
                    activity.showDoing(ViewUtils.getStringById(R.string.loading), null)
                    activity.loginBiz.sendRegisterSms(activity.phoneValue)
                }
            }
        }
    }

    private class ThrottledBackClickListener(
        private val target: View,
        private val delayMillis: Long,
        private val activity: HnChangeDeviceVerifyActivity
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            val now: Long = System.currentTimeMillis()
            // Uses the same throttle as the resend listener; an accepted click finishes the
            // activity.
            if (now - target.getLastClickTime() > delayMillis || target is Checkable) {
                target.setLastClickTime(now)
                val backView = target as ImageView
                activity.leaveScreen()
            }
        }
    }
}
