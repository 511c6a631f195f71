/*
 * Holds the room and user facts passed in through `MoreIntent.Init`; notice, link and category
 * default to empty.
 */
package com.bellenor.live.newcore.ui.overlay.more

/** More 浮层配置。 */
data class MoreOverlayConfig(
    val roomId: String,
    val isOnLive: Boolean,
    val isAdmin: Boolean,
    val meIsHost: Boolean,
    val meIsOnSeat: Boolean,
    val micPos: Int,
    val userRole: String,
    val roomNoticeWord: String = "",
    val roomTelegramUrl: String = "",
    val roomCategory: String = "",
) {
    /**
     * Recomputed on each read and matches "live" in any letter case, e.g. "LIVE".
     */
    val isPersonalLiveRoom: Boolean get() = roomCategory.equals("live", ignoreCase = true)
}
