/*
 * Defines the bottom control module's actions as a sealed hierarchy. The object intents carry no
 * data. The data class intents carry a room session, mic flags, seat state, chat switch or game
 * config snapshot to apply.
 */
package com.bellenor.live.newcore.ui.module.bottomcontrol

import com.bellenor.live.newcore.domain.RoomSession

/**
 * 底部按钮用户动作。
 *
 * 包括：
 * - 刷新会话、麦克风、麦位与聊天状态
 * - 加载游戏配置
 * - 切换麦克风
 */
sealed class BottomControlIntent {
    object LoadTopGameConfig : BottomControlIntent()

    data class ApplyTopGameConfig(
        val config: BottomTopGameConfig
    ) : BottomControlIntent()

    data class ApplyRoomSession(
        val session: RoomSession
    ) : BottomControlIntent()

    data class ApplyMicState(
        val micOpen: Boolean,
        val micServerOpen: Boolean
    ) : BottomControlIntent()

    data class ApplySeatState(
        val meIsOnSeat: Boolean,
        val micPos: Int
    ) : BottomControlIntent()

    data class ApplyChatEnabled(
        val enabled: Boolean
    ) : BottomControlIntent()

    /**
     * Carries no target value, so the new mic state has to come from whatever state the handler
     * already holds.
     */
    object ToggleMic : BottomControlIntent()
}
