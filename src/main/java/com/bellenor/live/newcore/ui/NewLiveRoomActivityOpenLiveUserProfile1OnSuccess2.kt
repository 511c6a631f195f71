/*
 * Follow listener that ignores both outcomes, because success and fail each just return Unit.
 */
package com.bellenor.live.newcore.ui

import com.bellenor.live.live.dialog.HnLiveRoomUserMsgDialog

class NewLiveRoomActivityOpenLiveUserProfile1OnSuccess2(
) : HnLiveRoomUserMsgDialog.OnFollowListener {
    override fun success(flg: String) = Unit

    override fun fail() = Unit
}
