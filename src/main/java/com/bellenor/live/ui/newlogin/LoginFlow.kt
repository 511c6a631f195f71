/*
 * Holds the static login entry points that Java and Kotlin callers use. The cold start, logout and
 * auth-invalid paths each log the event, then launch the shared LoginBootstrap on the host
 * Activity's lifecycleScope. Login failures are mapped to a LogoutReason and then join the
 * auth-invalid path. Both label helpers call SessionManager.refreshMode before they read the mode.
 * Every call that opens the login page goes through showLoginPage.
 */
package com.bellenor.live.ui.newlogin

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.session2.SessionStatusMapper
import com.hn.library.control.HnUserControl
import com.hn.library.utils.ToastUtils
import com.bellenor.live.R
import com.bellenor.live.ui.newlogin.domain.BootstrapRunner
import com.bellenor.live.ui.newlogin.manager.LoginRecovery
import com.bellenor.live.ui.newlogin.manager.LoginUiPreferences
import com.bellenor.live.ui.newlogin.session.LogoutReason
import com.bellenor.live.ui.newlogin.session.SessionManager
import com.bellenor.live.ui.newlogin.watcher.NewLoginWatcherInstaller
import kotlinx.coroutines.launch

/**
 * 对外入口：在宿主生命周期协程中驱动 [LoginBootstrap]。
 */
object LoginFlow {

    /**
     * Created on the first event and then reused for every event from every host Activity.
     */
    private val viewModel: LoginBootstrap by lazy { LoginBootstrap() }
    /**
     * Used only by onLoginFailure to turn a failure message into a LogoutReason.
     */
    private val errorMapper = SessionStatusMapper.INSTANCE

    /**
     * These are the results of resolveLoginState; bindActionLabel shows a label for LOGIN and
     * LOGOUT and hides the view for HIDDEN.
     */
    enum class LoginButtonState {
        LOGIN,
        LOGOUT,
        HIDDEN,
    }

    @JvmStatic
    fun bindSessionVisibility(view: TextView?) {
        if (view == null) return
        // The mode is refreshed before isFormal is read, in the same order resolveLoginState uses.
        SessionManager.refreshMode()
        view.visibility = if (SessionManager.isFormal()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @JvmStatic
    fun bindActionLabel(view: TextView?) {
        if (view == null) return
        // A formal session shows the logout action, stored credentials alone show the login label,
        // and in every other case the view is hidden.
        when (resolveLoginState()) {
            LoginButtonState.LOGOUT -> {
                view.visibility = View.VISIBLE
                view.setText(R.string.setting_logout_confirm_action)
            }
            LoginButtonState.LOGIN -> {
                view.visibility = View.VISIBLE
                view.setText(R.string.home_side_menu_login)
            }
            LoginButtonState.HIDDEN -> view.visibility = View.GONE
        }
    }

    @JvmStatic
    fun coldStart(host: Activity, isNewUser: Boolean) {
        NewLoginLogger.logBootstrap("coldStart isNewUser=$isNewUser")
        (host as LifecycleOwner).lifecycleScope.launch {
            viewModel.run(LoginEvent.ColdStart, host)
        }
    }

    /** 注册登录相关 watcher。 */
    @JvmStatic
    fun initWatcher(app: Application) {
        NewLoginWatcherInstaller.install(app)
    }

    @JvmStatic
    fun logout(host: Activity) {
        NewLoginLogger.logBootstrap("logout")
        (host as LifecycleOwner).lifecycleScope.launch {
            viewModel.run(LoginEvent.Logout, host)
        }
    }

    @JvmStatic
    fun clearLoginManager() {
        // Starting a LoginRecovery cooldown is the only thing this method does.
        LoginRecovery.startCooldown()
    }

    @JvmStatic
    fun onAuthInvalid(host: Activity, reason: LogoutReason, message: String?) {
        // The toast is shown right away, before the bootstrap coroutine starts.
        if (!message.isNullOrBlank()) {
            ToastUtils.showToast(message)
        }
        NewLoginLogger.logBootstrapWarning(
            "onAuthInvalid reason=$reason msg=$message",
        )
        (host as LifecycleOwner).lifecycleScope.launch {
            viewModel.run(LoginEvent.AuthInvalid(reason, message), host)
        }
    }

    @JvmStatic
    fun saveUserPhone(phone: String?) {
        // The login-method flag is cleared and completeLogin still runs when the phone is null or
        // blank. In that case only the stored user_phone stays unchanged.
        HnUserControl.getInstance().setAccountLoginMethod(false)
        val info = HnUserControl.getInstance().loadUserInfo()
        if (info != null && !phone.isNullOrBlank()) {
            info.user_phone = phone
        }
        SessionManager.completeLogin(phone)
    }

    @JvmStatic
    fun onLoginFailure(host: Activity, message: String?) {
        NewLoginLogger.logBootstrapWarning("onLoginFailure msg=$message")
        // The raw message is used twice: once to derive the reason and once as the toast text
        // inside onAuthInvalid.
        onAuthInvalid(host, errorMapper.parseStatus(message), message)
    }

    @JvmStatic
    @JvmOverloads
    fun showLoginPage(host: Activity, phone: String? = null, clearTask: Boolean = false) {
        // The UI mode is taken from LoginUiPreferences on every call, and the back button is
        // always disabled here.
        BootstrapRunner.start(host, LoginUiPreferences.consumeUiMode(), phone, clearTask = clearTask, showBack = false)
    }

    @JvmStatic
    fun resolveLoginState(): LoginButtonState {
        SessionManager.refreshMode()
        // Order matters here: when a session is formal and credentials are also stored, the result
        // is LOGOUT, not LOGIN.
        return when {
            SessionManager.isFormal() -> LoginButtonState.LOGOUT
            SessionManager.hasStoredCredentials() -> LoginButtonState.LOGIN
            else -> LoginButtonState.HIDDEN
        }
    }

    @JvmOverloads
    @JvmStatic
    fun openLogin(host: Activity) {
        showLoginPage(host)
    }

    @JvmOverloads
    @JvmStatic
    fun openLoginWithMessage(host: Activity, message: String?) {
        // Null or blank messages show no toast; the login page is opened either way.
        if (!message.isNullOrBlank()) {
            ToastUtils.showToast(message)
        }
        showLoginPage(host)
    }
}
