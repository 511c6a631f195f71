/*
 * Bottom-sheet dialog that takes an SMS code for the phone number passed to newInstance and binds
 * that number to the account. initView fills the hint, wires the code field and the resend label,
 * and then starts a 60-second countdown that locks resending. A complete code goes through
 * validateAndBindPhone to a multipart POST, and a success there updates the stored phone, posts an
 * EventBus event and closes the dialog. Resend results come back from HnLoginBiz through
 * requestSuccess and requestFail.
 */
package com.bellenor.live.ui.bindphone.activity

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import app.dialog.BaseDialog
import app.dialog.DialogBuilder
import com.hn.library.base.BaseViewCallback
import com.hn.library.config.NetConstant
import com.hn.library.control.HnUserControl
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.logIfNotEmpty
import com.hn.library.ext.setLastClickTime
import com.hn.library.okgocallback.HnHashMap
import com.hn.library.okgocallback.JsonCallback
import com.hn.library.utils.ScreenUtils
import com.hn.library.utils.ToastUtils
import com.hn.library.utils.ViewUtils
import com.hn.library.view.edit.SplitEditText
import com.lzy.okgo.OkGo
import com.seldarel.event.EventBusBean
import com.seldarel.model.BaseResponseModel
import com.bellenor.live.R
import com.bellenor.live.biz.HnLoginBiz
import com.bellenor.live.ui.newlogin.LoginFlow
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

/**
 * Bind Phone code input dialog.
 * Handles SMS verification code input, countdown, and calls bindPhone API.
 */
class HnBindPhoneCodeDialog : BaseDialog, BaseViewCallback {

    companion object {
        private const val PHONE_ARG_KEY = "PHOE"

        /**
         * The phone travels in the arguments Bundle under PHONE_ARG_KEY and is read back by the
         * lazy phone property.
         */
        fun newInstance(phone: String?): HnBindPhoneCodeDialog {
            val dialog = HnBindPhoneCodeDialog(
                DialogBuilder()
                    .setHeight(268)
                    .setShowBottomEnable(true)
                    .setResId(R.layout.activitu_bind_phone_code)
            )
            dialog.arguments = Bundle().apply {
                putString(PHONE_ARG_KEY, phone)
            }
            return dialog
        }
    }

    /**
     * Read once on first access, and it falls back to a fixed masked string when the arguments or
     * the entry are missing, so it is never null.
     */
    private val phone: String by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(PHONE_ARG_KEY) ?: "***********"
    }

    private lateinit var splitEditText: SplitEditText
    private lateinit var tvTimeCount: TextView

    /**
     * Built on first use with this dialog as its listener, which is how requestSuccess and
     * requestFail receive the SMS-send results.
     */
    private val loginBiz: HnLoginBiz by lazy {
        HnLoginBiz().apply { setListener(this@HnBindPhoneCodeDialog) }
    }

    private var timerDisposable: Disposable? = null
    /**
     * Stays at 60 for the whole countdown and drops to 0 only on completion, and the resend tap
     * checks it before sending.
     */
    private var countdownSeconds = 60

    override fun requesting() {
    }

    constructor() : super()
    constructor(dialogBuilder: DialogBuilder) : super(dialogBuilder)

    private fun startCountdown() {
        countdownSeconds = 60
        timerDisposable?.dispose()
        // Emits 1 to 60, the first value at once and then one per second, so the label runs from
        // 59s down to 0s (emission 1 shows 59s). Disposing the old timer first stops two
        // countdowns from writing to the label.
        timerDisposable = Observable.intervalRange(1, countdownSeconds.toLong(), 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { tvTimeCount.text = "${countdownSeconds - it}s" }
            .doOnComplete {
                countdownSeconds = 0
                tvTimeCount.text = "重新获取"
                timerDisposable?.dispose()
            }
            .subscribe()
    }

    /**
     * Runs each time SplitEditText reports its input, and any failed check shows a message and
     * returns before a request is made.
     */
    private fun validateAndBindPhone(smsCode: String) {
        if (phone.isEmpty()) {
            ToastUtils.showError("手机号异常")
            return
        }
        if (smsCode.isEmpty()) {
            ToastUtils.showError("验证码异常")
            return
        }
        if (!ViewUtils.isValid(phone.trim())) {
            ToastUtils.showToast(ViewUtils.getStringById(R.string.phone_account_true))
            return
        }
        if (mActivity == null || mActivity.isFinishing) return
        showDoing("", null)
        requestBindPhone(phone, smsCode)
    }

    private fun requestBindPhone(phone: String, sms: String) {
        val params = HnHashMap().apply {
            put("phone", phone)
            put("code", sms)
        }
        // The multipart form carries the phone and code fields, and its outcome is handled here
        // rather than through HnLoginBiz.
        OkGo.post<BaseResponseModel>(NetConstant.setHttpUrl("/user/bind/phone"))
            .params(params)
            .isMultipart(true)
            .execute(object : JsonCallback<BaseResponseModel>() {
                override fun onRequestFailure(state: Int, msg: String?) {
                    if (mActivity.isFinishing) return
                    dismissAllowingStateLoss()
                    msg?.logIfNotEmpty()
                }

                override fun onRequestSuccess(model: BaseResponseModel?, msg: String?) {
                    if (mActivity.isFinishing) return
                    // The local user record and the stored phone are updated before the event is
                    // posted, so subscribers see the new number.
                    HnUserControl.getInstance().setAccountLoginMethod(false)
                    HnUserControl.getInstance().loadUserInfo().user_phone = phone
                    LoginFlow.saveUserPhone(phone)
                    val notice = ViewUtils.getStringById(R.string.bind_phone_success)
                    notice.logIfNotEmpty()
                    EventBus.getDefault().post(EventBusBean(998, "998", null))
                    dismissAllowingStateLoss()
                }
            })
    }

    override fun initView(view: View?) {
        if (view == null) return

        // Show phone number in hint, grouped with spaces when long enough
        if (phone.isNotEmpty() && phone.length >= 11) {
            // Groups a number of 11 or more digits, so 12345678901 becomes 123 4567 8901; the
            // second index counts the space added by the first insert.
            val sb = StringBuilder(phone)
            sb.insert(3, " ").insert(8, " ")
            view.findViewById<TextView>(com.dudubj.gmy.R.id.tvVerifyHint).text = "短信已发送到 $sb"
        } else {
            view.findViewById<TextView>(com.dudubj.gmy.R.id.tvVerifyHint).text = "短信已发送到 $phone"
        }

        splitEditText = view.findViewById(com.dudubj.gmy.R.id.splitEditText)
        splitEditText.setOnTextInputListener { validateAndBindPhone(it) }

        tvTimeCount = view.findViewById(com.dudubj.gmy.R.id.tvTimeCount)
        tvTimeCount.setOnClickListener {
            // Anti double-click
            val now = System.currentTimeMillis()
            // Taps within 1000 ms of the last one are ignored unless the label is Checkable, and a
            // send happens only after the countdown has ended.
            if (now - tvTimeCount.getLastClickTime() > 1000 || tvTimeCount is Checkable) {
                tvTimeCount.setLastClickTime(now)
                if (countdownSeconds <= 0) {
                    if (!ViewUtils.isValid(phone.trim())) {
                        ToastUtils.showToast(ViewUtils.getStringById(R.string.phone_account_true))
                        return@setOnClickListener
                    }
                    showDoing(ViewUtils.getStringById(R.string.loading), null)
                    loginBiz.sendRegisterSms(phone)
                }
            }
        }

        startCountdown()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here keeps the interval from updating the label after the dialog is gone.
        timerDisposable?.dispose()
    }

    override fun requestFail(action: String?, code: Int, msg: String?) {
        if (mActivity == null || mActivity.isFinishing) return
        // Ends the showDoing state started by the resend tap, then only logs the message.
        done()
        msg?.logIfNotEmpty()
    }

    override fun requestSuccess(action: String?, msg: String?, obj: Any?) {
        if (mActivity == null || mActivity.isFinishing) return
        done()
        // Only the SMS-send action restarts the countdown and moves focus and the keyboard to the
        // code field.
        if (loginBiz.actionSendSms == action) {
            ToastUtils.showToast(ViewUtils.getStringById(R.string.send_sms_success_notice_receive))
            startCountdown()
            splitEditText.requestFocus()
            ScreenUtils.showKeyboard(splitEditText)
        }
    }
}
