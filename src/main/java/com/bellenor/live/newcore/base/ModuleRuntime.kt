package com.bellenor.live.newcore.base

import com.bellenor.live.newcore.domain.RoomEventBus
import com.bellenor.live.newcore.domain.RoomSession
import com.bellenor.live.newcore.gift.animation.GiftAnimDispatcher
import com.bellenor.live.newcore.gift.animation.GiftAnimSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * 模块之间传递运行时依赖的轻量容器：
 * 房间id/auth、RoomEventBus、hostScope，以及礼物动画的 dispatcher / source。
 */
data class ModuleRuntime(
    val roomId: String,
    val roomEventBus: RoomEventBus,
    val hostScope: CoroutineScope,
    val initialRoomAuth: String = "",
    val giftAnimDispatcher: GiftAnimDispatcher,
    val giftAnimSource: GiftAnimSource,
) {
    /** 房间会话 Flow，取自 [roomEventBus]。 */
    val roomSession: StateFlow<RoomSession?> get() = roomEventBus.roomSession
}
