/*
 * Shows a bottom dialog that takes a phone number, checks it and asks HnLoginBiz to send an SMS
 * code. The dialog is the biz listener, so results come back through requestSuccess or
 * requestFail. Both callbacks close the progress indicator and re-enable the send button that was
 * disabled while the request ran. On success it opens HnBindPhoneCodeDialog inside its own child
 * fragment manager. A matching EventBus event closes the dialog.
 */
package com.bellenor.live.ui.bindphone.activity

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import app.dialog.BaseDialog
import app.dialog.DialogBuilder
import com.bellenor.live.R
import com.hn.library.base.BaseViewCallback
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.logIfNotEmpty
import com.hn.library.ext.setLastClickTime
import com.hn.library.utils.PhoneUtils
import com.hn.library.utils.ToastUtils
import com.hn.library.utils.ViewUtils
import com.hn.library.view.edit.HnEditText
import com.seldarel.event.EventBusBean
import com.bellenor.live.biz.HnLoginBiz
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("ValidFragment")
class BindPhoneDialog : BaseDialog,
    BaseViewCallback {
    private lateinit var mEtPhone: HnEditText
    private lateinit var mTvLogin: TextView
    /**
     * Created on first use with this dialog as listener, so every biz result reaches
     * requestSuccess or requestFail below.
     */
    private val loginBiz: HnLoginBiz by lazy {
        HnLoginBiz().apply {
            setListener(
                this@BindPhoneDialog
            )
        }
    }

    constructor() : super()

    constructor(dialogBuilder: DialogBuilder) : super(dialogBuilder)

    override fun initView(view: View?) {
        if (view != null) {
            val ivBack: ImageView? = view.findViewById(com.dudubj.gmy.R.id.ivBack)
            ivBack?.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // Debounce: a click within 1000 ms of the last accepted one is ignored. For
                // example, clicks at 0 ms and 600 ms run once, but a click at 1200 ms runs again.
                // Checkable views skip the time check.
                if (currentTimeMillis - ivBack.getLastClickTime() > 1000 || ivBack is Checkable) {
                    ivBack.setLastClickTime(currentTimeMillis)
                    dismissAllowingStateLoss()
                }
            }
            mEtPhone = view.findViewById(R.id.et_phone)
            mTvLogin = view.findViewById(R.id.tv_login)
            //发送短信
            mTvLogin.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - mTvLogin.getLastClickTime() > 1000 || mTvLogin is Checkable) {
                    mTvLogin.setLastClickTime(currentTimeMillis)

                    // The checks run in order on the trimmed text: empty, then not a phone number,
                    // then ViewUtils.isValid. The first one that fails shows a toast and stops the
                    // send.
                    if (TextUtils.isEmpty(mEtPhone.text.toString().trim())) {
                        ToastUtils.showToast(ViewUtils.getStringById(R.string.phone_account))
                        return@setOnClickListener
                    }
                    if(!PhoneUtils.isPhoneNumber(mEtPhone.text.toString().trim()))
                    {
                        ToastUtils.showToast(ViewUtils.getStringById(R.string.phone_account_true))
                        return@setOnClickListener
                    }
                    if(!ViewUtils.isValid(mEtPhone.text.toString().trim())){
                        ToastUtils.showToast(ViewUtils.getStringById(R.string.phone_account_true))
                        return@setOnClickListener
                    }

                    // Blocks repeat sends while the request is pending; only a biz callback makes
                    // the button clickable again.
                    mTvLogin.setClickable(false)
                    showDoing("", null)
                    loginBiz.sendRegisterSms(mEtPhone.text.toString())
                }

            }
        }

    }
    /**
     * Closes the dialog only when pos is 998, type is "998" and obj is null; any other event is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Synchronized
    fun onEventBusCallBack(bean: EventBusBean?) {
        bean ?: return
        if (998 == bean.pos) {
            if ("998" == bean.type) {
                if (bean.obj == null) {
                    dismissAllowingStateLoss()
                }
            }
        }
    }


    override fun requestFail(action: String?, code: Int, message: String?) {
        // Skips view updates when a result arrives after the host activity is gone or finishing.
        if (mActivity != null && !mActivity.isFinishing){
            done()
            mTvLogin.setClickable(true)
            message?.logIfNotEmpty()
        }
    }

    override fun requestSuccess(action: String?, phone: String?, data: Any?) {
        if (mActivity != null && !mActivity.isFinishing){
            done()
            when (action) {
                // Only the send-SMS action is handled. The code dialog opens only if the field
                // still holds text, but the button is re-enabled in either case.
                loginBiz.actionSendSms -> {
                    if (!TextUtils.isEmpty(mEtPhone.text.toString())) {
                        //展示验证的Dialog
                        HnBindPhoneCodeDialog.newInstance(phone)
                            .show(childFragmentManager)

                        ToastUtils.showToast(
                            ViewUtils.getStringById(R.string.send_sms_success_notice_receive)
                        )
                        mEtPhone.setEnabled(true)
                    }
                    mTvLogin.setClickable(true)
                }
            }
        }
    }


    override fun requesting() {
    }


    companion object Factory{

        /**
         * Builds the dialog with height 268, bottom placement and the bind-phone layout set
         * through DialogBuilder.
         */
        fun create():BindPhoneDialog{
            return   BindPhoneDialog(DialogBuilder()
                .setHeight(268)
                .setShowBottomEnable(true)
                .setResId(R.layout.activitu_bind_phone))
        }
    }
}
