/*
 * Lists the login screen's steps; toLoginStep maps each saved UI mode to its matching step, and no
 * mode maps to CHANGE_DEVICE.
 */
package com.bellenor.live.ui.newlogin.ui

import com.bellenor.live.ui.newlogin.manager.LoginUiPreferences.LoginUiMode

enum class LoginStep {
    SMS,
    PASSWORD,
    CHANGE_DEVICE;

    companion object {
        fun toLoginStep(mode: LoginUiMode): LoginStep {
            return when (mode) {
                LoginUiMode.SMS -> SMS
                LoginUiMode.PASSWORD -> PASSWORD
            }
        }
    }
}
