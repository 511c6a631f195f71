/*
 * Holds two game URLs; each entry shows only when its URL is non-blank.
 */
package com.bellenor.live.newcore.ui.module.bottomcontrol

data class BottomTopGameConfig(
    val wheatUrl: String,
    val friendsGameUrl: String
) {
    val showWheat: Boolean get() = wheatUrl.isNotBlank()
    val showFriendsGame: Boolean get() = friendsGameUrl.isNotBlank()
}
