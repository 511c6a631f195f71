/*
 * Saves the login screen mode and the last phone number in SharedPrefs and chooses which mode to
 * open. consumeUiMode checks three things in order. A one-shot password-login flag wins and is
 * cleared. If SessionManager has no pending mark, the mode is SMS. Otherwise the stored mode is
 * kept, with anything other than PASSWORD saved back as SMS.
 */
package com.bellenor.live.ui.newlogin.manager

import com.hn.library.utils.SharedPrefs
import com.bellenor.live.ui.newlogin.session.SessionManager

object LoginUiPreferences {

    enum class LoginUiMode { SMS, PASSWORD }

    private const val KEY_LOGIN_UI = "nl_login_ui"
    private const val KEY_LAST_PHONE = "nl_last_phone"
    private const val KEY_PENDING_PASSWORD_LOGIN = "nl_pending_password_login"

    fun getUiMode(): LoginUiMode {
        val raw = SharedPrefs.getString(KEY_LOGIN_UI, "")
        // An empty or unknown stored string maps to SMS.
        return if (raw == LoginUiMode.PASSWORD.name) LoginUiMode.PASSWORD else LoginUiMode.SMS
    }

    fun setUiMode(uiMode: LoginUiMode = LoginUiMode.SMS) {
        // Marks the session pending so that consumeUiMode later reads the saved mode instead of
        // forcing SMS.
        SessionManager.markPending()
        saveUiMode(uiMode)
    }

    fun getLastPhone(): String = SharedPrefs.getString(KEY_LAST_PHONE, "")

    fun markPasswordLoginPending(phone: String?) {
        SharedPrefs.putBoolean2(KEY_PENDING_PASSWORD_LOGIN, true)
        saveLastPhone(phone)
    }

    fun consumeUiMode(): LoginUiMode {
        val pendingPassword = SharedPrefs.getBoolean(KEY_PENDING_PASSWORD_LOGIN, false)
        if (pendingPassword) {
            // Clears the flag so it applies to one consumeUiMode call only.
            SharedPrefs.putBoolean2(KEY_PENDING_PASSWORD_LOGIN, false)
            val mode = LoginUiMode.PASSWORD
            saveUiMode(mode)
            return mode
        }
        if (!SessionManager.isPending()) {
            val mode = LoginUiMode.SMS
            saveUiMode(mode)
            return mode
        }

        val raw = getUiMode()
        return if (raw == LoginUiMode.PASSWORD) {
            LoginUiMode.PASSWORD
        } else {
            val mode = LoginUiMode.SMS
            saveUiMode(mode)
            mode
        }
    }

    fun saveLastPhone(phone: String?) {
        // A null or blank phone keeps the phone that was stored before.
        if (!phone.isNullOrBlank()) {
            SharedPrefs.putString2(KEY_LAST_PHONE, phone.trim())
        }
    }

    fun saveUiMode(mode: LoginUiMode) {
        SharedPrefs.putString2(KEY_LOGIN_UI, mode.name)
    }
}
