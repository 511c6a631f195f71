/*
 * Lets a user who has a bound phone set a password, using an SMS verification code. The send-code
 * button checks both password fields and then asks HnUserBiz for a code. The confirm button checks
 * the fields again, plus the entered code, and submits them. HnUserBiz reports both requests to
 * this activity through BaseViewCallback. requestSuccess and requestFail tell the two apart by
 * comparing requestTag with sendPwdCodeTag and setPwdTag. Each request opens a progress state with
 * showDoing, and each callback closes it with done.
 */
package com.bellenor.live.ui.setting.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Checkable
import com.hn.library.base.BaseActivity
import com.hn.library.base.BaseViewCallback
import com.hn.library.control.HnUserControl
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.setLastClickTime
import com.hn.library.utils.ToastUtils
import com.hn.library.utils.ViewUtils
import com.bellenor.live.R
import com.bellenor.live.biz.HnUserBiz
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity
import kotlinx.android.synthetic.main.activity_hn_user_setting_pwd.*

/**
 * 设置密码
 */
class HnUserSettingPwdSettingActivity : BaseActivity(), BaseViewCallback {

    companion object {
        /**
         * Users for whom HnUserControl reports no phone never reach this screen. Instead they get
         * the bind-phone hint screen with the short please-bind-phone prompt.
         */
        fun launch(activity: BaseActivity) {
            if (!HnUserControl.getInstance().hasUserPhone()) {
                HnBindPhoneHintActivity.luncher(
                    activity,
                    activity.getString(R.string.please_bind_phone_short)
                )
            } else {
                activity.startActivity(
                    Intent(
                        activity,
                        HnUserSettingPwdSettingActivity::class.java
                    )
                )
            }
        }
    }

    // Built on first use, after the activity exists. It registers this activity as the listener,
    // so the results of both requests arrive in requestSuccess and requestFail.
    private val biz: HnUserBiz by lazy {
        HnUserBiz(this).apply { setListener(this@HnUserSettingPwdSettingActivity) }

    }
    // Loaded once and shared by every field that shakes. Each click clears the fields' animations
    // first, so the same shake can start again.
    private val shakeAnim: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.common_shake)
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_hn_user_setting_pwd
    }

    override fun getInitData() {
    }

    override fun onCreateNew(savedInstanceState: Bundle?) {
        setMainColorTitleBar()
        setShowBack(true)
        setTitle("设置密码")
        initEvent()
    }

    private fun initEvent() {
        mBtnSendCode?.apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val currentTimeMillis = System.currentTimeMillis()
                    // Repeat-click guard, which Checkable views bypass. The time is stored only
                    // when a click passes. Example: last accepted click at 4000 ms; a tap at 4600
                    // is ignored (600 ≤ 1000); a tap at 5100 passes (1100 > 1000).
                    if (currentTimeMillis - v.getLastClickTime() > 1000 || v is Checkable) {
                        v.setLastClickTime(currentTimeMillis)
                        etPwd1?.clearAnimation()
                        etPwd2?.clearAnimation()
                        val pwd1: String = etPwd1?.text.toString()
                        val pwd2: String = etPwd2?.text.toString()
                        if (TextUtils.isEmpty(pwd1)) {
                            ToastUtils.showToast("请输入密码")
                            etPwd1?.startAnimation(shakeAnim)
                        } else if (TextUtils.isEmpty(pwd2)) {
                            ToastUtils.showToast("请再次输入密码")
                            etPwd2?.startAnimation(shakeAnim)
                        } else if (pwd1.length < 6 || pwd1.length > 20) {
                            ToastUtils.showToast("请输入6-20位数字/英文密码")
                            etPwd1?.startAnimation(shakeAnim)
                        } else if (pwd2.length < 6 || pwd2.length > 20) {
                            ToastUtils.showToast("请输入6-20位数字/英文密码")
                            etPwd2?.startAnimation(shakeAnim)
                        } else if (pwd1 != pwd2) {
                            ToastUtils.showToast("密码不一致")
                            etPwd1?.startAnimation(shakeAnim)
                            etPwd2?.startAnimation(shakeAnim)
                        } else {
                            // A code is requested only while mBtnSendCode.isStart is false. The
                            // button is disabled before the request, and requestFail enables it
                            // again for this tag.
                            if (!mBtnSendCode.isStart) {
                                mBtnSendCode.setEnble(false)
                                showDoing("", null)
                                biz.sendPwdCode()
                            }
                        }
                    }
                }
            })
        }

        tvSure?.apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {

                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - v.getLastClickTime() > 1000 || v is Checkable) {
                        v.setLastClickTime(currentTimeMillis)
                        etPwd1?.clearAnimation()
                        etPwd2?.clearAnimation()
                        val pwd1: String = etPwd1?.text.toString()
                        val pwd2: String = etPwd2?.text.toString()
                        val authCode: String = etAuthCode?.text.toString()
                        if (TextUtils.isEmpty(pwd1)) {
                            ToastUtils.showToast("请输入密码")
                            etPwd1?.startAnimation(shakeAnim)
                        } else if (TextUtils.isEmpty(pwd2)) {
                            ToastUtils.showToast("请再次输入密码")
                            etPwd2?.startAnimation(shakeAnim)
                        } else if (pwd1.length < 6 || pwd2.length < 6) {
                            ToastUtils.showToast("密码最少输入6位")
                        } else if (pwd1 != pwd2) {
                            ToastUtils.showToast("密码不一致")
                        } else if (TextUtils.isEmpty(authCode)) {
                            ToastUtils.showToast("请输入验证码")
                        } else {
                            showDoing("", null)
                            // pwd1 is sent alone because it equals pwd2 at this point.
                            biz.setPassword(pwd1, authCode)
                        }
                    }
                }
            })
        }
    }

    override fun requesting() {

    }

    // Once the activity is finishing, no UI is touched. Otherwise the progress state ends.
    override fun requestFail(requestTag: String?, errorNo: Int, errorMessage: String?) {
        if (isFinishing) {
            return
        }
        done()
        // Only a failed code request enables the send button again, because only that click
        // disabled it.
        if (biz.sendPwdCodeTag == requestTag) {
            mBtnSendCode?.setEnble(true)
        }
        if (!errorMessage.isNullOrEmpty()) {
            errorMessage?.apply { ToastUtils.showToast(this) }
        }
    }

    override fun requestSuccess(requestTag: String?, message: String?, data: Any?) {
        if (isFinishing) {
            return
        }
        done()
        // A success on the code request starts the countdown and tells the user the SMS was sent.
        if (biz.sendPwdCodeTag == requestTag) {
            mBtnSendCode?.apply {
                // The button is enabled again here; the countdown then keeps it from
                // resending until it ends.
                setEnble(true)
                startCountDown()
            }
            ToastUtils.showNotice(ViewUtils.getStringById(R.string.send_sms_success_notice_receive))
        } else if (biz.setPwdTag == requestTag) {
            // Records locally that the account now has a password, then closes the screen.
            HnUserControl.getInstance().setHasPassword("Y")
            ToastUtils.showToast("密码设置成功")
            finish()
        }
    }
}
