/*
 * Holds an immutable snapshot of a user action overlay: room, loading flag, target user roles and
 * moderation flags.
 */
package com.bellenor.live.newcore.ui.overlay.useraction

/**
 * Every field has a default, so a no-argument instance means no target selected; changes come from
 * copy.
 */
data class UserActionState(
    val roomId: String = "",
    val loading: Boolean = false,
    val targetUserId: String = "",
    val ownerRole: String = "",
    val targetRole: String = "",
    val targetIsAdmin: Boolean = false,
    val targetIsShutUp: Boolean = false,
    val targetIsBlack: Boolean = false,
    val showAdminAction: Boolean = false
)
