/*
 * Lets a user change their password by entering the old one and the new one twice, or go to the
 * forgot-password screen. The confirm button checks the three fields and calls
 * HnUserBiz.updatePassword. HnUserBiz reports the result back to this activity through
 * BaseViewCallback. A success carrying updatePwdTag closes the screen. Any failure shows the
 * server's message.
 */
package com.bellenor.live.ui.setting.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import com.hn.library.base.BaseActivity
import com.hn.library.base.BaseViewCallback
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.setLastClickTime
import com.hn.library.utils.ToastUtils
import com.bellenor.live.R
import com.bellenor.live.biz.HnUserBiz
import kotlinx.android.synthetic.main.activity_hn_user_setting_pwd_update.*

/**
 * 修改密码
 */
class HnUserSettingPwdUpdateActivity : BaseActivity(), BaseViewCallback {

    companion object {
        /**
         * Unlike the set-password screen, this opens without checking for a bound phone.
         */
        fun launch(activity: BaseActivity) {
            activity.startActivity(
                Intent(
                    activity,
                    HnUserSettingPwdUpdateActivity::class.java
                )
            )
        }
    }

    // Created on first use. It registers this activity as the listener, so the update result
    // arrives in requestSuccess or requestFail.
    private val biz: HnUserBiz by lazy {
        HnUserBiz(this).apply { setListener(this@HnUserSettingPwdUpdateActivity) }

    }

    override fun getContentViewId(): Int {
        return R.layout.activity_hn_user_setting_pwd_update
    }

    override fun getInitData() {
    }

    override fun onCreateNew(savedInstanceState: Bundle?) {
        setMainColorTitleBar()
        setShowBack(true)
        setTitle("修改密码")
        initEvent()
    }

    private fun initEvent() {
        tvForgetPwd?.apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val currentTimeMillis = System.currentTimeMillis()
                    // Same repeat-click guard as elsewhere: a tap within 1000 ms of the last
                    // accepted one is ignored unless the view is Checkable.
                    if (currentTimeMillis - v.getLastClickTime() > 1000 || v is Checkable) {
                        v.setLastClickTime(currentTimeMillis)
                        HnUserSettingPwdForgetActivity.start(this@HnUserSettingPwdUpdateActivity)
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
                        // etPwd1 holds the old password, and etPwd2 and etPwd3 hold the new
                        // password and its repeat.
                        val pwd0: String = etPwd1?.text.toString()
                        val pwd1: String = etPwd2?.text.toString()
                        val pwd2: String = etPwd3?.text.toString()
                        if (TextUtils.isEmpty(pwd0)) {
                            ToastUtils.showToast("请输入原密码")
                        } else if (pwd0.length < 6 || pwd1.length < 6 || pwd2.length < 6) {
                            ToastUtils.showToast("密码最少输入6位")
                        } else if (TextUtils.isEmpty(pwd1)) {
                            ToastUtils.showToast("请输入新密码")
                        } else if (TextUtils.isEmpty(pwd2)) {
                            ToastUtils.showToast("请再次输入新密码")
                        } else if (pwd1 != pwd2) {
                            ToastUtils.showToast("密码不一致")
                        } else {
                            showDoing("", null)
                            // Sends the old password and the new one. pwd2 is not sent because it
                            // equals pwd1 here.
                            biz.updatePassword(pwd0, pwd1)
                        }
                    }
                }
            })
        }
    }

    override fun requesting() {

    }

    // The tag is not checked here, so any failure ends the progress state and shows a non-empty
    // message.
    override fun requestFail(requestTag: String?, errorNo: Int, errorMessage: String?) {
        if (isFinishing) {
            return
        }
        done()
        if (!errorMessage.isNullOrEmpty()) {
            errorMessage?.apply { ToastUtils.showToast(this) }
        }
    }

    override fun requestSuccess(requestTag: String?, message: String?, data: Any?) {
        if (isFinishing) {
            return
        }
        done()
        if (biz.updatePwdTag == requestTag) {
            ToastUtils.showToast("密码修改成功")
            finish()
        }
    }
}
