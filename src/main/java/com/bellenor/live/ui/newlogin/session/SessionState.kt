package com.bellenor.live.ui.newlogin.session

/**
 * Kind of account behind the stored credentials: none, a guest, or a registered (phone/account) user.
 */
enum class SessionState {
    NONE,
    GUEST,
    REGISTERED,
}
