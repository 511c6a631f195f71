/*
 * Immutable snapshot of the bottom control bar: room and seat status, mic switches, chat
 * permission and the wheat, friends game and telegram entries, which stay hidden by default.
 */
package com.bellenor.live.newcore.ui.module.bottomcontrol

/**
 * micPos stays -1 until a room session or seat update supplies a position.
 */
data class BottomControlState(
    val roomOnLive: Boolean = false,
    val meIsHost: Boolean = false,
    val meIsOnSeat: Boolean = false,
    val micPos: Int = -1,
    val micOpen: Boolean = false,
    /** 服务端麦克风开关（管理员可关/开麦）；与房主本地开麦状态分离 */
    val micServerOpen: Boolean = true,
    /** 是否允许发送文字聊天 */
    val chatEnabled: Boolean = true,
    val wheatUrl: String = "",
    val friendsGameUrl: String = "",
    val showWheat: Boolean = false,
    val showFriendsGame: Boolean = false,
    /** 房间的电报群链接；空串表示未配置 */
    val roomTelegramUrl: String = "",
    /** 是否显示电报入口（电报群链接非空白时为 true） */
    val showTelegram: Boolean = false,
)
