/*
 * Writes login-flow diagnostics to Logcat under one tag. Each line starts with a stage label such
 * as Bootstrap, Decision, Dispatch, Session or Api, so the log can be filtered by stage. logLogin
 * writes to ImLog instead. logSnapshot gathers stored credentials, session mode, account flags and
 * the device id into one debug line. The token and any device id longer than eight characters are
 * shortened before printing.
 */
package com.bellenor.live.ui.newlogin

import android.util.Log
import com.hn.library.control.HnUserControl
import com.hn.library.utils.SharedPrefs
import com.bellenor.live.ui.newlogin.domain.LoginEffect
import com.bellenor.live.ui.newlogin.session.SessionManager
import appcontext.AppContextHolder
import app.torvania.ImLog
import app.torvania.LogStep

/**
 * 登录流程排查日志：
 * - 统一 Logcat 过滤前缀 NewLogin，便于 adb logcat -s NewLogin 或 tag:NewLogin
 */
internal object NewLoginLogger {

    const val TAG = "NewLogin"

    fun logBootstrap(msg: String) = Log.i(TAG, "Bootstrap | $msg")

    fun logBootstrapWarning(msg: String) = Log.w(TAG, "Bootstrap | $msg")

    fun logDecision(step: String, action: LoginEffect) =
        Log.i(TAG, "Decision | $step -> ${describeAction(action)}")

    fun logDispatch(action: LoginEffect, terminal: Boolean) =
        Log.i(TAG, "Dispatch | ${describeAction(action)} terminal=$terminal")

    fun logSessionWarning(msg: String) = Log.w(TAG, "Session | $msg")

    fun logApi(name: String, msg: String) = Log.i(TAG, "Api.$name | $msg")

    fun logApiOk(name: String) = Log.i(TAG, "Api.$name | OK")

    fun logLogin(msg: String) {
        // This goes to ImLog under the LOGIN step, not to Logcat with TAG.
        ImLog.debug(LogStep.LOGIN, msg)
    }

    /** 记录本地 uid/token/会话态/游客标记（token 脱敏）。 */
    fun logSnapshot(label: String) {
        val uid = SharedPrefs.getString("UID", "")
        val rawToken = SharedPrefs.getString("TOKEN", "")
        // An empty token, or any token of 8 characters or fewer, prints as "***". A 32-character
        // token prints only its first 4 characters followed by "…".
        val token =
            when {
                rawToken.length <= 8 -> "***"
                else -> rawToken.take(4) + "…"
            }
        val userInfo = HnUserControl.getInstance().loadUserInfo()
        val flg = userInfo?.account_login_method_flg ?: "-"
        val havePhone = HnUserControl.getInstance().hasUserPhone()
        val tourist = HnUserControl.getInstance().isAccountLoginFlagOff()
        Log.d(
            TAG,
            "Snapshot | $label uid=$uid token=$token" +
                " sessionMode=${SessionManager.getModeName()}" +
                " tourist=$tourist loginFlg=$flg havePhone=$havePhone" +
                " device=${describeDevice()}",
        )
    }

    private fun describeDevice(): String {
        // A null id prints "empty". A 16-character id prints its first 4 and last 4 characters
        // around "…". Ids of 8 characters or fewer print unchanged.
        val id = AppContextHolder.getAndroidId() ?: return "empty"
        return when {
            id.length > 8 -> id.take(4) + "…" + id.takeLast(4)
            else -> id
        }
    }

    /**
     * The when has no else branch, so every new LoginEffect subtype needs a case here before this
     * code compiles.
     */
    private fun describeAction(action: LoginEffect): String =
        when (action) {
            is LoginEffect.GoMain -> "GoMain(imPending=${action.imPending})"
            is LoginEffect.GoLogin ->
                "GoLogin(reason=${action.reason}, clearTask=${action.clearTask})"

            is LoginEffect.AskRetry -> "AskRetry"
        }
}
