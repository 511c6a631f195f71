/*
 * Handles login, logout and re-authentication on top of LoginSessionStore, and maps the stored
 * LoginState to SessionState. getAccountKind rewrites the mode from the current guest check before
 * reading it. Ending a formal session leaves the mode PENDING, which getReauthReason can report as
 * TOKEN_EXPIRED.
 */
package com.bellenor.live.ui.newlogin.session

import com.seldarel.model.HnLoginModel
import com.umeng.analytics.MobclickAgent
import com.bellenor.live.ui.newlogin.manager.LoginRecovery
import com.bellenor.live.ui.newlogin.manager.LoginUiPreferences

object SessionManager {

    internal enum class LoginState {
        GUEST,
        FORMAL,
        PENDING,
    }

    private val store = LoginSessionStore()

    fun hasStoredCredentials(): Boolean = store.hasStoredCredentials()

    /**
     * When credentials exist, the mode is rewritten before it is read, so the result follows the
     * current guest check. Without credentials, NONE is returned.
     */
    fun getAccountKind(): SessionState {
        if (!hasStoredCredentials()) return SessionState.NONE
        refreshMode()
        return when (getMode()) {
            LoginState.GUEST -> SessionState.GUEST
            LoginState.FORMAL, LoginState.PENDING -> SessionState.REGISTERED
            else -> SessionState.NONE
        }
    }

    fun isFormal(): Boolean = getMode() == LoginState.FORMAL

    fun isPending(): Boolean = getMode() == LoginState.PENDING

    fun getModeName(): String = store.getModeName()

    /**
     * A reason is looked up only when credentials are missing, so a stored reason is ignored while
     * TOKEN and UID are present.
     */
    fun getSnapshot(): SessionSnapshot {
        val hasCreds = hasStoredCredentials()
        val reason = if (hasCreds) null else getReauthReason()
        return SessionSnapshot(
            hasCredentials = hasCreds,
            accountKind = getAccountKind(),
            reauth = reason,
        )
    }

    /**
     * Nothing is saved if the data is null or user_id is blank. The login method is set true, then
     * false when the flag is "Y", before the mode is derived.
     */
    fun loginWithModel(model: HnLoginModel) {
        val data = model.d ?: return
        if (data.user_id.isNullOrBlank()) return

        store.saveLoginModel(model)
        store.enableAutoLogin()
        if ("Y" == data.account_login_method_flg) {
            store.disableAutoLogin()
        }

        refreshMode()
        if (store.isGuestLogin()) {
            MobclickAgent.onProfileSignIn("tourist", data.user_id)
        } else {
            MobclickAgent.onProfileSignIn(data.user_id)
        }
        clearReauth()
    }

    fun completeLogin(phone: String?) {
        setMode(LoginState.FORMAL)
        if (!phone.isNullOrBlank()) {
            LoginUiPreferences.saveLastPhone(phone)
        }
        clearReauth()
    }

    /**
     * Unlike loginWithModel, this forces FORMAL without the guest check.
     */
    fun registerLogin(model: HnLoginModel, phone: String?) {
        val data = model.d ?: return
        if (data.user_id.isNullOrBlank()) return

        LoginRecovery.clearCooldown()
        store.saveLoginModel(model)
        store.disableAutoLogin()
        setMode(LoginState.FORMAL)

        if (!phone.isNullOrBlank()) {
            LoginUiPreferences.saveLastPhone(phone)
        }
        MobclickAgent.onProfileSignIn(data.user_id)
        clearReauth()
    }

    fun markPending() {
        setMode(LoginState.PENDING)
    }

    fun logout(reason: String) {
        // The mode is read before clearing, so a FORMAL session ends as PENDING.
        val wasFormal = isFormal()
        store.logout()
        if (wasFormal) {
            setMode(LoginState.PENDING)
        }
    }

    fun reauthenticate(reason: LogoutReason) {
        // Computing the kind also refreshes the mode. A REGISTERED account is left PENDING with
        // the reason saved.
        val account = getAccountKind()
        store.logout()
        store.saveReauthReason(reason)
        if (account == SessionState.REGISTERED) {
            setMode(LoginState.PENDING)
        }
    }

    fun clearReauth() {
        store.saveReauthReason(null)
    }

    fun refreshMode() {
        if (!hasStoredCredentials()) return
        setMode(if (store.isGuestLogin()) LoginState.GUEST else LoginState.FORMAL)
    }

    private fun getMode(): LoginState? = store.getMode()

    private fun getReauthReason(): LogoutReason? {
        val raw = store.getReauthRaw()
        // An unrecognised stored name returns null and skips the pending check below.
        if (raw.isNotBlank()) {
            return runCatching { LogoutReason.valueOf(raw) }.getOrNull()
        }
        // A pending account without credentials is treated as an expired token.
        if (!hasStoredCredentials() && isPending()) {
            return LogoutReason.TOKEN_EXPIRED
        }
        return null
    }

    private fun setMode(mode: LoginState?) {
        store.saveMode(mode)
    }
}
