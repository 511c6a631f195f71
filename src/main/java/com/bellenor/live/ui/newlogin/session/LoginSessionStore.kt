/*
 * Stores login session data: credentials are read from the TOKEN and UID preferences, and the user
 * model goes to HnUserControl and AppConstants. The mode and the re-auth reason are kept as enum
 * names under their own keys and parsed back with valueOf.
 */
package com.bellenor.live.ui.newlogin.session

import android.text.TextUtils
import com.hn.library.config.AppConstants
import com.hn.library.control.HnUserControl
import com.hn.library.utils.SharedPrefs
import com.seldarel.model.HnLoginModel
import com.bellenor.live.ui.newlogin.session.SessionManager.LoginState

internal class LoginSessionStore {

    private companion object {
        const val KEY_MODE = "nl_mode"
        const val KEY_REAUTH = "nl_reauth"
    }

    /**
     * TOKEN and UID must both be non-empty. If either one is empty, there are no credentials.
     */
    fun hasStoredCredentials(): Boolean {
        val token = SharedPrefs.getString("TOKEN", "")
        val uid = SharedPrefs.getString("UID", "")
        return !TextUtils.isEmpty(token) && !TextUtils.isEmpty(uid)
    }

    /**
     * Guest requires isAccountLoginFlagOff to be true and hasUserPhone to be false.
     */
    fun isGuestLogin(): Boolean {
        return HnUserControl.getInstance().isAccountLoginFlagOff &&
            !HnUserControl.getInstance().hasUserPhone()
    }

    fun disableAutoLogin() {
        HnUserControl.getInstance().setAccountLoginMethod(false)
    }

    fun enableAutoLogin() {
        HnUserControl.getInstance().setAccountLoginMethod(true)
    }

    fun getModeName(): String = getMode()?.name ?: "NONE"

    /**
     * A stored name that matches no LoginState constant yields null instead of throwing.
     */
    fun getMode(): LoginState? {
        val raw = SharedPrefs.getString(KEY_MODE, "")
        if (raw.isBlank()) return null
        return runCatching { LoginState.valueOf(raw) }.getOrNull()
    }

    fun getReauthRaw(): String = SharedPrefs.getString(KEY_REAUTH, "")

    fun saveLoginModel(model: HnLoginModel) {
        HnUserControl.getInstance().setUserInfo(model.d)
        AppConstants.saveUserInfo(model)
    }

    /**
     * Null is written as an empty string, which getMode reads back as null.
     */
    fun saveMode(mode: LoginState?) {
        if (mode == null) {
            SharedPrefs.putString2(KEY_MODE, "")
        } else {
            SharedPrefs.putString2(KEY_MODE, mode.name)
        }
    }

    fun saveReauthReason(reason: LogoutReason?) {
        SharedPrefs.putString2(KEY_REAUTH, reason?.name ?: "")
    }

    fun logout() {
        AppConstants.clearUserInfo()
        HnUserControl.getInstance().setUserInfo(null)
    }
}
