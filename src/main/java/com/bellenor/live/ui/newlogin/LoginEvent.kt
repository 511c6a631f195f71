/*
 * Three events that LoginFlow passes to LoginBootstrap.run; only AuthInvalid carries a reason and
 * an optional message.
 */
package com.bellenor.live.ui.newlogin

import com.bellenor.live.ui.newlogin.session.LogoutReason

sealed class LoginEvent {
    object ColdStart : LoginEvent()
    object Logout : LoginEvent()
    data class AuthInvalid(val reason: LogoutReason, val message: String?) : LoginEvent()
}
