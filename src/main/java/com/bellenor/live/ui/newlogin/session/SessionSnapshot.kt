/*
 * An immutable view of the session built by SessionManager.getSnapshot, with EMPTY as the
 * no-session value.
 */
package com.bellenor.live.ui.newlogin.session

data class SessionSnapshot(
    val hasCredentials: Boolean,
    val accountKind: SessionState,
    val reauth: LogoutReason?,
) {
    /**
     * True only when a reason is set and credentials are absent.
     */
    fun isReauthRequired(): Boolean = reauth != null && !hasCredentials

    companion object {
        val EMPTY = SessionSnapshot(
            hasCredentials = false,
            accountKind = SessionState.NONE,
            reauth = null,
        )
    }
}
