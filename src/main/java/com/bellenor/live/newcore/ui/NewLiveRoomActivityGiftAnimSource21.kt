/*
 * Reads the activity's roomId on every call instead of capturing it once.
 */
package com.bellenor.live.newcore.ui

internal class NewLiveRoomActivityGiftAnimSource21(
    private val activity: NewLiveRoomActivity
) : () -> String {
    override fun invoke() = activity.roomId
}
