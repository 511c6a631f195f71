package com.bellenor.live.ui.newlogin.session

/**
 * Why a session ended; stored by name, so renaming a value orphans saved reasons.
 */
enum class LogoutReason {
    USER_LOGOUT,
    TOKEN_EXPIRED,
    KICKED_OFFLINE,
}
