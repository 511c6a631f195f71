/*
 * Closed set of outcomes for the audience overlay: showing a toast message, opening a user's
 * profile or admin sheet by id, or reporting a follow change at a list position.
 */
package com.bellenor.live.newcore.ui.overlay.audience

sealed class AudienceEffect {
    data class Toast(val message: String) : AudienceEffect()
    data class OpenUserProfile(val userId: String) : AudienceEffect()
    data class OpenUserAdminSheet(val userId: String) : AudienceEffect()
    data class FollowStateChanged(val position: Int) : AudienceEffect()
}
