/*
 * Converts LoginEffect values into screen changes: the companion start builds the intent that
 * opens NewLoginActivity, and run sends each effect to a login redirect, a jump to the main
 * screen, or a retry dialog, then logs the result. Both the redirect and the main-screen path
 * finish the current activity after starting the next one. The retry path suspends until the
 * dialog is confirmed and returns false, so the current screen stays open. IM is disabled before
 * either screen is launched.
 */
package com.bellenor.live.ui.newlogin.domain

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.activity.ActivityStack
import com.hn.library.dialog.CommDialog
import com.hn.library.utils.ToastUtils
import com.bellenor.live.HnMainActivity
import com.bellenor.live.R
import com.bellenor.live.im.ImChatHelper
import com.bellenor.live.im.ImConnectionManager
import com.bellenor.live.ui.newlogin.NewLoginLogger
import com.bellenor.live.ui.newlogin.manager.LoginUiPreferences
import com.bellenor.live.ui.newlogin.manager.LoginUiPreferences.LoginUiMode
import com.bellenor.live.ui.newlogin.ui.NewLoginActivity
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

class BootstrapRunner {

    companion object {

        /** Opens the new login screen; defaults come from the saved login UI preferences. */
        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context,
            uiMode: LoginUiMode = LoginUiPreferences.consumeUiMode(),
            phone: String? = LoginUiPreferences.getLastPhone(),
            clearTask: Boolean = false,
            message: String? = null,
            showBack: Boolean = false
        ) {
            // IM is switched off on every launch of the login screen, including launches from
            // redirectToLogin.
            ImChatHelper.disableIm()
            val intent = Intent(context, NewLoginActivity::class.java).apply {
                // The mode travels as its enum name string, not as a serializable enum.
                putExtra("nl_ui_mode", uiMode.name)
                putExtra("nl_show_back", showBack)
                // A null or blank phone leaves the extra out entirely rather than storing an empty
                // value.
                if (!phone.isNullOrBlank()) {
                    putExtra("nl_prefill_phone", phone)
                }
                if (!message.isNullOrBlank()) {
                    putExtra("nl_msg", message)
                }
                if (clearTask) {
                    // NEW_TASK together with CLEAR_TASK makes the login screen the root of a fresh
                    // task, which also allows starting it from a non-activity context.
                    addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                }
            }
            context.startActivity(intent)
            if (clearTask) {
                // This runs after startActivity, so the login screen has already been requested
                // before the activities tracked by ActivityStack are finished.
                ActivityStack.getInstance().finishAll()
            }
        }
    }

    /**
     * Returns true for GoLogin and GoMain, which navigate away. Returns false for AskRetry, which
     * returns only after the retry button is tapped, the dialog cannot be created, or the activity
     * is finishing.
     */
    suspend fun run(action: LoginEffect, activity: Activity): Boolean {
        val handled = when (action) {
            is LoginEffect.GoLogin -> {
                redirectToLogin(activity, action)
                true
            }
            is LoginEffect.GoMain -> {
                openMainAndReset(activity, action.imPending)
                true
            }
            is LoginEffect.AskRetry -> {
                showRetryDialog(activity, action.message)
                false
            }
        }
        // Logging runs after the branch finishes, so an AskRetry dispatch is recorded only once
        // the dialog wait has ended.
        NewLoginLogger.logDispatch(action, handled)
        return handled
    }

    private suspend fun showRetryDialog(activity: Activity, message: String) {
        // A finishing activity cannot host a dialog, so the function returns at once, just as it
        // would after a confirmed retry.
        if (activity.isFinishing) return
        suspendCancellableCoroutine<Unit> { cont ->
            val dialog = CommDialog.create(activity)
            // If CommDialog.create returns null, the coroutine resumes immediately instead of
            // staying suspended with nothing to resume it.
            if (dialog == null) {
                if (cont.isActive) {
                    cont.resume(Unit)
                }
                return@suspendCancellableCoroutine
            }
            dialog.apply {
                setTitleVisible(false)
                setHintText(message)
                setRightText(activity.getString(R.string.again_try))
                setSureButton(object : CommDialog.SureListener {
                    override fun sureClick() {
                        // The isActive check skips the resume if the coroutine was already
                        // cancelled or resumed, because resuming twice would throw.
                        if (cont.isActive) {
                            cont.resume(Unit)
                        }
                    }
                })
                showSafely()
            }
        }
    }

    private fun openMainAndReset(activity: Activity, imPending: Boolean) {
        ImChatHelper.disableIm()
        // A pending IM session is first marked disconnected and then reconnected; this happens
        // after disableIm above.
        if (imPending) {
            ImConnectionManager.setDisconnected()
            ImConnectionManager.connect()
        }
        openMainActivity(activity)
        finishIfActive(activity)
    }


    private fun redirectToLogin(activity: Activity, action: LoginEffect.GoLogin) {
        // 再次登录强制短信
        LoginUiPreferences.saveUiMode(LoginUiMode.SMS)
        
        // The same toast text is shown here and also passed as the message extra to the login
        // screen.
        action.toast?.let { ToastUtils.show(it) }
        
        // 传递 message 参数，showBack=false
        start(
            activity,
            LoginUiMode.SMS,
            LoginUiPreferences.getLastPhone(),
            clearTask = action.clearTask,
            message = action.toast,
            showBack = false
        )
        // Finishing comes after start, so the login intent is already sent before this screen
        // closes.
        finishIfActive(activity)
    }


    private fun openMainActivity(context: Context) {
        val intent = Intent(context, HnMainActivity::class.java)
        context.startActivity(intent)
    }

    private fun finishIfActive(activity: Activity) {
        if (!activity.isFinishing) {
            activity.finish()
        }
    }

}
