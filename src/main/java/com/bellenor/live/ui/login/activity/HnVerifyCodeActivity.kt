/*
 * Lets the user type an SMS verification code for the phone number passed in the launching Intent,
 * then either finishes a third-party registration login or binds or changes the account phone,
 * depending on how the screen was started. A complete code in splitEditText triggers the
 * submission. Third-party mode goes through HnLoginBiz, whose results come back through
 * requestSuccess and requestFail. Bind mode posts directly with OkGo. A 60-second countdown, held
 * in countdownSeconds and countdownDisposable, locks the resend control, and every network
 * callback checks isFinishing before touching views.
 */
package com.bellenor.live.ui.login.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import com.hn.library.base.BaseActivity
import com.hn.library.base.BaseViewCallback
import com.hn.library.config.NetConstant
import com.hn.library.control.HnUserControl
import com.hn.library.dialog.CommDialog
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.putExtras
import com.hn.library.ext.setLastClickTime
import com.hn.library.okgocallback.HnHashMap
import com.hn.library.okgocallback.JsonCallback
import com.hn.library.utils.KeyboardUtils
import com.hn.library.utils.LogUtil
import com.hn.library.utils.ResourceUtils
import com.hn.library.utils.ToastUtils
import com.hn.library.utils.ViewUtils
import com.hn.library.view.edit.SplitEditText
import com.lzy.okgo.OkGo
import com.seldarel.model.BaseResponseModel
import com.bellenor.live.HnMainActivity
import com.bellenor.live.R
import com.bellenor.live.biz.HnLoginBiz
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneActivity
import com.bellenor.live.ui.bindphone.activity.HnHavePhoneActivity
import com.bellenor.live.ui.bindphone.activity.HnVerifyBindPhoneActivity
import com.bellenor.live.ui.newlogin.LoginFlow
import im.ImLoginHelper
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_hn_verify_code.*
import app.activity.ActivityStack
import java.util.concurrent.TimeUnit

class HnVerifyCodeActivity : BaseActivity(), BaseViewCallback {
    companion object {
        private const val PHONE_NUM_PARAM = "param_phone_num"
        private const val CHANGE_FLAG_PARAM = "param_phone_changeFlg" //验证码校验标识
        /**
         * Opens the screen in bind/change mode; changeFlg is later sent as check_flg when the
         * account already has a phone.
         */
        fun startWithPhone(activity: Activity, phone_num: String, changeFlg: String) {
            activity.startActivity(Intent(activity, HnVerifyCodeActivity::class.java).putExtras(Pair(PHONE_NUM_PARAM, phone_num),
                    Pair(CHANGE_FLAG_PARAM, changeFlg)))
        }

        /**
         * Opens the screen in third-party registration mode; the phone key string equals
         * PHONE_NUM_PARAM, and no change flag is put, so changeFlag reads as "" here.
         */
        fun startWithThirdParty(activity: Activity, phone_num: String, isThirdPartyRegi: Boolean, open_id: String, auth_access_token: String, category: String) {
            activity.startActivity(Intent(activity, HnVerifyCodeActivity::class.java)
                    .putExtras(Pair("param_phone_num", phone_num))
                    .putExtras(Pair("isThirdPartyRegi", isThirdPartyRegi))
                    .putExtras(Pair("open_id", open_id))
                    .putExtras(Pair("auth_access_token", auth_access_token))
                    .putExtras(Pair("category", category)))
        }

        /**
         * Keeps the first three and everything from index 7 on, e.g. "13812345678" becomes
         * "138****5678"; input shorter than 7 characters makes substring throw.
         */
        fun maskPhone(mobile: String): String = "${mobile.substring(0, 3)}****${mobile.substring(7)}"
    }

    /**
     * Each Intent value is read once on first use; a missing extra falls back to "" or false
     * rather than null.
     */
    private val phoneNum by lazy { intent?.getStringExtra(PHONE_NUM_PARAM) ?: "" }
    private val changeFlag by lazy { intent?.getStringExtra(CHANGE_FLAG_PARAM) ?: "" }
    private val isThirdPartyRegister by lazy { intent?.getBooleanExtra("isThirdPartyRegi", false) ?: false }
    private val openId: String by lazy { intent?.getStringExtra("open_id") ?: "" }
    private val authAccessToken: String by lazy { intent?.getStringExtra("auth_access_token") ?: "" }
    private val category: String by lazy { intent?.getStringExtra("category") ?: "" }

    /**
     * Registering the activity as listener is what routes HnLoginBiz results into requestSuccess
     * and requestFail; NONE skips synchronization, so it is only touched from the main thread.
     */
    private val loginBiz: HnLoginBiz by lazy(LazyThreadSafetyMode.NONE) { HnLoginBiz(this).apply { setListener(this@HnVerifyCodeActivity) } }

    /**
     * 60 while the resend lock runs and 0 once it ends; the click handler only sends a new code at
     * 0 or below.
     */
    private var countdownSeconds = 0L
    private var countdownDisposable: Disposable? = null

    override fun onCreateNew(mSavedInstanceState: Bundle?) {
        setRlParentBg(R.drawable.bind_phone_bg)
        setShowTitleBar(true)
        setSwipeBackEnable(false)
        setShowBack(true)
        // The lock starts on creation, so resend is disabled for the first 60 seconds without any
        // send from this screen.
        restartCountdown()
        initListener()

        // Skipping the hint for an empty number also keeps maskPhone from throwing on it.
        if (phoneNum.isNotEmpty()) {
            tvVerifyHint.text = getString(R.string.verify_code_sent_to, maskPhone(phoneNum))
        }
        splitEditText?.let {
            it.requestFocus()
            KeyboardUtils.setSoftInputVisible(it)
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_hn_verify_code
    }

    override fun getInitData() {
    }

    override fun onPause() {
        super.onPause()
        // Disposing only when finishing lets the timer keep counting through an ordinary pause and
        // resume.
        if (isFinishing) {
            countdownDisposable?.dispose()
            ViewUtils.setSoftInputGone(splitEditText, this)
        }
    }

    /**
     * The progress indicator is hidden for any tag, but a toast is shown only for the third-party
     * login action.
     */
    override fun requestFail(tag: String?, code: Int, msg: String?) {
        if (!isFinishing) {
            done()
            if (loginBiz.actionThirdPartyLogin == tag) {
                ToastUtils.showToast(msg)
            }
        }
    }

    override fun requestSuccess(tag: String?, msg: String?, obj: Any?) {
        if (!isFinishing) {
            done()
            if (loginBiz.actionThirdPartyLogin == tag) {
                // The IM login is attempted only when the stored user info carries a non-empty
                // chat token; otherwise a dialog asks the user to try again.
                if (HnUserControl.getInstance().loadUserInfo() != null
                        && HnUserControl.getInstance().loadUserInfo().getAgora().getChat_token() != null
                        && !TextUtils.isEmpty(HnUserControl.getInstance().loadUserInfo().getAgora().getChat_token())) {
                    loginImAndEnter()
                } else {
                    //登录失败
                    CommDialog.create(this).setSureButton {}
                            .setHintText(ResourceUtils.getStringById(R.string.im_login_error_again))
                            .show()
                }
            }
        }
    }

    private fun initListener() {
        splitEditText?.setOnTextInputListener(object : SplitEditText.OnTextInputListener {
            // Fires once the split input is full; the mode flag decides between third-party login
            // and phone binding, both with the typed code.
            override fun onInputComplete(text: String) {
                this@HnVerifyCodeActivity.showDoing("", null)
                if (isThirdPartyRegister) {
                    loginBiz.thirdPartyLogin(openId, authAccessToken, category, phoneNum, text)
                } else {
                    submitBindPhone(phoneNum, text)
                }
            }
        })

        // Clicks closer than 1000 ms to the previous one are ignored by DebounceClickListener.
        tvTimeCount?.let { it.setOnClickListener(DebounceClickListener(it, 1000L, this)) }
    }

    /**
     * 防抖点击监听器
     */
    private class DebounceClickListener(private val target: View, private val intervalMillis: Long, private val activity: HnVerifyCodeActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            // The last click time is stored on the view itself; a Checkable target passes
            // regardless of the interval.
            if (now - target.getLastClickTime() > intervalMillis || target is Checkable) {
                target.setLastClickTime(now)
                // While the countdown is running the click is swallowed, so a second code cannot
                // be requested early.
                if (activity.countdownSeconds <= 0) {

                    activity.showDoing("", null)
                    if (activity.isThirdPartyRegister) {
                        activity.sendRegisterCode(activity.phoneNum)
                    } else {
                        activity.sendBindPhoneCode(activity.phoneNum)
                    }
                }
            }
        }
    }

    private fun submitBindPhone(phone: String, code: String) {
        // An account that already has a phone goes to the change endpoint; otherwise the number is
        // bound fresh.
        if (HnUserControl.getInstance().hasUserPhone()) {
            submitChangePhone(phone, code)
        } else {
            val map = HnHashMap()
            map.put("phone", phone)
            map.put("code", code)
            //绑定手机号
            OkGo.post<BaseResponseModel>(NetConstant.setHttpUrl("/user/bind/phone"))
                    .params(map)
                    .isMultipart(true)
                    .execute(object : JsonCallback<BaseResponseModel>() {
                        override fun onRequestSuccess(model: BaseResponseModel?, msg: String?) {
                            if (isFinishing) return
                            done()
                            // On success the local user info and LoginFlow are updated with the
                            // new number before the confirmation dialog, so later screens see it
                            // immediately.
                            HnUserControl.getInstance().setAccountLoginMethod(false)
                            HnUserControl.getInstance().loadUserInfo().user_phone = phone
                            LoginFlow.saveUserPhone(phone)
                            setTipDialog(ResourceUtils.getStringById(R.string.bind_phone_success), 2) {
                                if (!isFinishing) {
                                    returnToMain()
                                }
                            }
                        }

                        override fun onRequestFailure(code: Int, msg: String?) {
                            if (isFinishing) return
                            done()
                            // Clearing the input after a failure lets the user type a fresh code
                            // and trigger onInputComplete again.
                            splitEditText?.setText("")
                            CommDialog.create(this@HnVerifyCodeActivity).setSureButton {}.setHintText(msg).show()
                        }
                    })
        }
    }

    private fun submitChangePhone(phone: String, code: String) {
        val map = HnHashMap()
        map.put("phone", phone)
        map.put("code", code)
        // check_flg carries the flag given to startWithPhone; it is "" when the screen came from
        // startWithThirdParty.
        map.put("check_flg", changeFlag)
        //绑定手机号
        OkGo.post<BaseResponseModel>(NetConstant.setHttpUrl("/user/bind/changePhone"))
                .params(map)
                .isMultipart(true)
                .execute(object : JsonCallback<BaseResponseModel>() {
                    override fun onRequestSuccess(model: BaseResponseModel?, response: String) {
                        if (isFinishing) return
                        HnUserControl.getInstance().setAccountLoginMethod(false)
                        HnUserControl.getInstance().loadUserInfo().user_phone = phone
                        LoginFlow.saveUserPhone(phone)
                        setTipDialog(ResourceUtils.getStringById(R.string.bind_phone_success), 2) {
                            if (!isFinishing) {
                                // The earlier bind screens are closed first so that going back
                                // from HnHavePhoneActivity does not return into the bind flow.
                                ActivityStack.getInstance().finishActivityByClass(HnVerifyBindPhoneActivity::class.java)
                                ActivityStack.getInstance().finishActivityByClass(HnBindPhoneActivity::class.java)
                                openActivity(HnHavePhoneActivity::class.java)
                                finish()
                            }
                        }
                    }

                    override fun onRequestFailure(code: Int, msg: String) {
                        if (isFinishing) return
                        done()
                        ToastUtils.showToast(msg)
                    }
                })
    }

    //绑定手机号验证
    private fun sendBindPhoneCode(phone: String) {
        val map = HnHashMap()
        map.put("phone", phone)
        OkGo.post<BaseResponseModel>(NetConstant.setHttpUrl("/account/verifycode/bindPhone"))
                .params(map)
                .isMultipart(true) //强制使用 multipart/form-data 表单上传
                .execute(object : JsonCallback<BaseResponseModel>() {
                    override fun onRequestSuccess(model: BaseResponseModel?, response: String) {
                        if (isFinishing) return
                        done()
                        ToastUtils.showToast(ResourceUtils.getStringById(R.string.send_sms_success_notice_receive))
                        // The lock restarts only after the server accepts the send, so a failed
                        // request leaves resend available at once.
                        restartCountdown()
                    }

                    override fun onRequestFailure(code: Int, msg: String) {
                        if (isFinishing) return
                        done()
                        ToastUtils.showToast(msg)
                    }
                })
    }

    //第三方注册
    private fun sendRegisterCode(phone: String) {
        val map = HnHashMap()
        map.put("phone", phone)
        OkGo.post<BaseResponseModel>(NetConstant.setHttpUrl("/account/verifycode/register"))
                .params(map)
                .isMultipart(true) //强制使用 multipart/form-data 表单上传
                .execute(object : JsonCallback<BaseResponseModel>() {
                    override fun onRequestSuccess(model: BaseResponseModel?, response: String) {
                        if (isFinishing) return
                        done()
                        ToastUtils.showToast(ResourceUtils.getStringById(R.string.send_sms_success_notice_receive))
                        restartCountdown()
                    }

                    override fun onRequestFailure(code: Int, msg: String) {
                        if (isFinishing) return
                        done()
                        ToastUtils.showToast(msg)
                    }
                })
    }

    /**
     * Closes the login screen, opens the main screen and hides the keyboard before this activity
     * finishes.
     */
    private fun returnToMain() {
        ActivityStack.getInstance().finishActivityByClass(HnLoginActivity::class.java)
        openActivity(HnMainActivity::class.java)
        KeyboardUtils.hideSoftInput(this)
        finish()
    }

    private fun loginImAndEnter() {
        if (isFinishing) return
        showDoing("", null)
        // The first lambda runs after a successful IM login, the second receives the error code
        // and message.
        ImLoginHelper.login(this, {
            enterMainOrFirstEdit()
        }, { code, msg ->
            onImLoginError(code, msg)
        })
    }

    private fun enterMainOrFirstEdit() {
        done()
        if (isFinishing) return
        // A genderCode of 0 sends the user to profile setup first; any other value goes straight
        // to the main screen and closes the bind screen.
        if (HnUserControl.getInstance().genderCode == 0) {
            HnFirstEditMessageActivity.launch(this, true)
        } else {
            OneKeyLoginManager.getInstance().clearListener()
            openActivity(HnMainActivity::class.java)
            LoginActivityRegistry.registerLoginActivities()
            ActivityStack.getInstance().finishActivityByClass(HnBindPhoneActivity::class.java)
            finish()
        }
    }

    private fun onImLoginError(code: Int, msg: String?) {
        done()
        ImLoginHelper.showLoginError(this, msg)
    }

    private fun restartCountdown() {
        countdownSeconds = 60
        startCountdownTimer()
    }

    private fun startCountdownTimer() {
        countdownDisposable?.dispose()
        // intervalRange(0, 60, 0, 1 s) emits 0 through 59, one per second starting immediately,
        // then completes; any earlier timer is disposed first so two never update the label
        // together.
        countdownDisposable = Flowable.intervalRange(0, countdownSeconds, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { aLong ->
                    val elapsed = aLong
                    LogUtil.d("", "startCountDown：$elapsed")
                    // Shows the remaining seconds: element 0 displays 60 and element 59 displays
                    // 1.
                    tvTimeCount.text = getString(R.string.verify_code_countdown_seconds, (countdownSeconds - elapsed).toInt())
                }
                .doOnComplete {
                    LogUtil.d("", "startCountDown：finish:$countdownSeconds")
                    // Setting 0 here is what re-enables the resend click, together with the resend
                    // label.
                    countdownSeconds = 0
                    tvTimeCount.text = getString(R.string.verify_code_resend)
                    countdownDisposable?.dispose()
                }
                .subscribe()
    }

    override fun requesting() {

    }
}
