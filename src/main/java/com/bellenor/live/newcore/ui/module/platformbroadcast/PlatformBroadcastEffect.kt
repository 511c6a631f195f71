/*
 * Lists the one-shot outputs of the platform broadcast widget: showing or hiding loading, and
 * navigating to a room or a user home.
 */
package com.bellenor.live.newcore.ui.module.platformbroadcast

sealed class PlatformBroadcastEffect {

    object ShowLoading : PlatformBroadcastEffect()

    object HideLoading : PlatformBroadcastEffect()

    data class NavigateToRoom(val roomId: String) : PlatformBroadcastEffect()

    data class NavigateToUserHome(val userId: String) : PlatformBroadcastEffect()
}
