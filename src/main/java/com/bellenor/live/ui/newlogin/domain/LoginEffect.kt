/*
 * Lists the effects a login flow can emit: go to main, go back to login with a reason, a
 * task-clearing flag and an optional toast, or ask the user to retry.
 */
package com.bellenor.live.ui.newlogin.domain

import com.bellenor.live.ui.newlogin.session.LogoutReason

sealed class LoginEffect {
    /**
     * Because imPending defaults to false, GoMain() with no arguments means nothing is pending.
     */
    data class GoMain(val imPending: Boolean = false) : LoginEffect()
    data class GoLogin(
        val reason: LogoutReason,
        val clearTask: Boolean,
        val toast: String? = null
    ) : LoginEffect()

    data class AskRetry(val message: String) : LoginEffect()
}
