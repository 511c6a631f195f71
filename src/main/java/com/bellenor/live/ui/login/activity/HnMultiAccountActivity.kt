/*
 * Lets the user pick one of several accounts tied to one login and sign in as that account. The
 * calling screen passes the account list, the credentials and a login type through the Intent;
 * these are read lazily, the list is shown in a RecyclerView, and the adapter's selectPos holds
 * the tapped row. The login button sends a request through HnLoginBiz with the chosen account's
 * token, and the reply comes back to requestSuccess or requestFail. When the reply has no further
 * accounts and a chat token is stored, the IM login runs; on success the main screen opens and
 * this one finishes.
 */
package com.bellenor.live.ui.login.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hn.library.base.BaseActivity
import com.hn.library.base.BaseViewCallback
import com.hn.library.control.HnUserControl
import com.hn.library.dialog.CommDialog
import com.hn.library.ext.bindView
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.getValue
import com.hn.library.ext.logIfNotEmpty
import com.hn.library.ext.putExtraPair
import com.hn.library.ext.setLastClickTime
import com.hn.library.recycler.HnLinearLayoutManager
import com.hn.library.utils.SharedPrefs
import com.hn.library.utils.ViewUtils
import com.seldarel.model.HnLoginModel
import com.bellenor.live.HnMainActivity
import com.bellenor.live.R
import com.bellenor.live.biz.HnLoginBiz
import com.bellenor.live.ui.account.adapter.MultiAccountAdapter
import com.bellenor.live.ui.customerservice.CustomerServiceMviActivity
import im.ImLoginHelper

class HnMultiAccountActivity : BaseActivity(), BaseViewCallback {

    companion object {
        private const val ACCOUNT_LIST_KEY = "PARAM_ACCOUNT_LIST"
        private const val USER_ACCOUNT_KEY = "PARAM_USER_ACCOUNT"
        private const val USER_PWD_KEY = "PARAM_USER_PWD"
        private const val TYPE_KEY = "PARAM_TYPE"

        /**
         * Puts the four values into the Intent under the same keys the lazy properties below read
         * back.
         */
        @JvmStatic
        fun launch(
            context: Activity,
            account_list: ArrayList<HnLoginModel.DBean.AccountListBean>,
            accoynt: String,
            pwd: String,
            type: String,
        ) {
            context.startActivity(
                Intent(context, HnMultiAccountActivity::class.java).apply {
                    putExtraPair(ACCOUNT_LIST_KEY to account_list)
                    putExtraPair(USER_ACCOUNT_KEY to accoynt)
                    putExtraPair(USER_PWD_KEY to pwd)
                    putExtraPair(TYPE_KEY to type)
                },
            )
        }
    }

    /**
     * A missing extra, or one of another type, falls back to an empty list through as?, so the
     * screen shows no rows instead of throwing a cast error.
     */
    private val accountList: ArrayList<HnLoginModel.DBean.AccountListBean> by lazy(
        LazyThreadSafetyMode.NONE,
    ) {
        @Suppress("UNCHECKED_CAST")
        intent?.extras?.get(ACCOUNT_LIST_KEY)
            as? ArrayList<HnLoginModel.DBean.AccountListBean> ?: arrayListOf()
    }

    /**
     * An empty string stands in when the extra is absent; the same holds for the password and the
     * login type.
     */
    private val userAccount: String by lazy(LazyThreadSafetyMode.NONE) {
        @Suppress("UNCHECKED_CAST")
        intent?.extras?.get(USER_ACCOUNT_KEY) as? String ?: ""
    }

    private val userPwd: String by lazy(LazyThreadSafetyMode.NONE) {
        @Suppress("UNCHECKED_CAST")
        intent?.extras?.get(USER_PWD_KEY) as? String ?: ""
    }

    private val loginType: String by lazy(LazyThreadSafetyMode.NONE) {
        @Suppress("UNCHECKED_CAST")
        intent?.extras?.get(TYPE_KEY) as? String ?: ""
    }

    /**
     * Registers this activity as the listener, so every reply for loginBiz reaches requestSuccess
     * or requestFail.
     */
    private val loginBiz by lazy(LazyThreadSafetyMode.NONE) {
        HnLoginBiz(this).apply { setListener(this@HnMultiAccountActivity) }
    }

    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        MultiAccountAdapter().apply {
            setOnItemClickListener { _, _, position: Int ->
                val pos = position
                // Positions below zero or at or past the data size are ignored, and the previous
                // selection stays.
                if (pos < 0 || pos >= this@apply.data.size) {
                    return@setOnItemClickListener
                }
                this@apply.selectPos = pos
                // A full refresh also redraws the row that was selected before, not only the new
                // one.
                this@apply.notifyDataSetChanged()
            }
        }
    }

    private val rvAccountList: RecyclerView? by bindView(R.id.rvAccountList)

    private val ivBack: ImageView? by bindView(com.dudubj.gmy.R.id.ivBack)

    private val tvLogin: TextView? by bindView(com.dudubj.gmy.R.id.tvLogin)

    /**
     * Called from onCreateNew to attach the layout manager and the adapter and fill the adapter
     * from the Intent's list.
     */
    private fun initRv() {
        rvAccountList?.apply {
            layoutManager = HnLinearLayoutManager(this@HnMultiAccountActivity)
            adapter = this@HnMultiAccountActivity.adapter.apply {
                addData(accountList)
            }
        }
    }

    private fun hasAgoraToken(): Boolean {
        // Yields false when the user info, its agora part or the chat token is null, or when the
        // token is empty.
        return HnUserControl.getInstance().loadUserInfo()?.agora?.chat_token?.isNotEmpty() == true
    }

    private fun onLoginSuccess(): Unit {
        // done() runs before the isFinishing check, so the progress indicator is dismissed even
        // when the screen is already closing.
        done()
        if (isFinishing) return
        OneKeyLoginManager.getInstance().setListener()
        openActivity(HnMainActivity::class.java)
        LoginActivityRegistry.registerLoginActivities()
        SharedPrefs.remove2("TIME_COUNT_STAMP")
        SharedPrefs.remove2("LOGIN_LAST_PHONE")
        finish()
    }

    private fun onLoginFailure(code: Int, message: String): Unit {
        // The numeric code is not shown; only the message reaches the error display.
        done()
        ImLoginHelper.showLoginError(this, message)
    }

    private fun performLogin() {
        if (isFinishing) return
        // Progress stays visible until onLoginSuccess or onLoginFailure calls done().
        showDoing("", null)
        val self = this
        ImLoginHelper.login(
            self,
            {
                onLoginSuccess()
            },
            { code: Int, message: String ->
                onLoginFailure(code, message)
            },
        )
    }

    private fun onRetryNoopFirst() {}

    private fun onRetryNoopSecond() {}

    override fun onCreateNew(savedInstanceState: Bundle?) {
        setShowTitleBar(true)
        setSwipeBackEnable(false)
        setShowBack(true)
        setTitle(getString(R.string.multi_account_title))
        initRv()
        // Taps on the login button closer together than 1000 ms are dropped by LoginClickListener.
        tvLogin?.setOnClickListener(LoginClickListener(tvLogin!!, 1000L, this))
    }

    override fun getContentViewId(): Int = R.layout.activity_multi_account

    override fun requestSuccess(action: String?, message: String?, data: Any?) {
        if (isFinishing) return
        done()
        // Both actions are handled the same way and differ only in which empty retry handler the
        // dialog gets.
        when (action) {
            loginBiz.actionAccountLogin -> {
                val model = data as? HnLoginModel ?: return
                val d = model.d ?: return
                val accountList = d.account_list
                // A null or empty account_list continues to the IM login. A non-empty list ends
                // here after done() and leaves the screen as it is.
                if (accountList.isNullOrEmpty()) {
                    if (hasAgoraToken()) {
                        onPrepareLogin(model)
                    } else {
                        // Without a chat token the IM login cannot start. This dialog's confirm
                        // does nothing, so the user has to tap the login button again.
                        CommDialog.create(this)
                            .setSureButton { onRetryNoopFirst() }
                            .setHintText(
                                ViewUtils.getString(
                                    R.string.im_login_error_again,
                                ),
                            )
                            .show()
                    }
                    return
                }
            }
            loginBiz.actionLoginApp -> {
                val model = data as? HnLoginModel ?: return
                val d = model.d ?: return
                val accountList = d.account_list
                if (accountList.isNullOrEmpty()) {
                    if (hasAgoraToken()) {
                        onPrepareLogin(model)
                    } else {
                        CommDialog.create(this)
                            .setSureButton { onRetryNoopSecond() }
                            .setHintText(
                                ViewUtils.getString(
                                    R.string.im_login_error_again,
                                ),
                            )
                            .show()
                    }
                    return
                }
            }
        }
    }

    /**
     * Continues to the IM login through performLogin.
     */
    private fun onPrepareLogin(model: HnLoginModel) {
        performLogin()
    }

    override fun requesting() {}

    override fun requestFail(action: String?, code: Int, message: String?) {
        if (isFinishing) return
        done()
        // Code 10008 gets a two-button dialog whose left button opens customer service. Every
        // other code gets a single-button dialog with the server message.
        if (code == 10008) {
            CommDialog.create(this)
                .setDualButtonsOnly(
                    object : CommDialog.DualListener {
                        override fun leftClick() {
                            CustomerServiceMviActivity.start(this@HnMultiAccountActivity)
                        }

                        override fun rightClick() {}
                    },
                )
                .setHintText(message)
                .setLeftText(R.string.link_service)
                .setRightText(R.string.i_know)
                .show()
            return
        }
        CommDialog.create(this)
            .setSureButton(EmptyConfirmListener())
            .setHintText(message)
            .show()
    }

    override fun getInitData() {}

    // Ignores clicks that follow the previous one within delayMillis (checkable views always pass).
    class LoginClickListener(
        private val targetView: View,
        private val delayMillis: Long,
        private val activity: HnMultiAccountActivity,
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // Example with delayMillis 1000: after a click at 5000 ms, a click at 5600 ms gives
            // 600, which is not above 1000, so it is dropped. A click at 6200 ms gives 1200 and
            // passes. A Checkable target passes every time.
            val now = System.currentTimeMillis()
            if (now - targetView.getLastClickTime() > delayMillis ||
                targetView is Checkable
            ) {
                // The time is saved only for clicks that pass, so dropped taps do not push the
                // window further out.
                targetView.setLastClickTime(now)
                targetView as TextView
                val adapter = activity.adapter
                val pos = adapter.selectPos
                // With no valid row selected, only a hint string is logged and no request is sent.
                if (pos < 0 || pos >= adapter.data.size) {
                    ViewUtils.getString(R.string.multi_account_select_first).logIfNotEmpty()
                    return
                }
                // This progress indicator is hidden by done() in requestSuccess or requestFail.
                activity.showDoing("", null)
                // The "by_pwd" type sends the account, the password and the selected token. Any
                // other type also sends the type and the selected row's user_id.
                if (activity.loginType == "by_pwd") {
                    activity.loginBiz.loginByPassword(
                        activity.userAccount,
                        activity.userPwd,
                        adapter.data[adapter.selectPos].token,
                    )
                } else {
                    activity.loginBiz.loginByType(
                        activity.userAccount,
                        activity.userPwd,
                        activity.loginType,
                        adapter.data[adapter.selectPos].token,
                        adapter.data[adapter.selectPos].user_id,
                    )
                }
            }
        }
    }

    /**
     * Confirm handler for the generic failure dialog; it takes no further action.
     */
    class EmptyConfirmListener : CommDialog.SureListener {
        override fun sureClick() {}
    }
}
