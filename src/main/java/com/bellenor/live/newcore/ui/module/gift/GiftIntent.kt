package com.bellenor.live.newcore.ui.module.gift

import com.bellenor.live.newcore.domain.DomainEvent

/** Intent 端：外部触发，"发生了什么"。 */
sealed class GiftIntent {

    /** 收到一条礼物事件。 */
    data class ReceiveGift(
        val event: DomainEvent.GiftReceived,
        val width: Int,
        val height: Int,
        /** 当前房间 id。 */
        val roomId: String = "",
        /** 追踪 id。 */
        val traceId: String = ""
    ) : GiftIntent()

    /** 坐骑/座驾入场。 */
    data class ReceiveEnterMount(val event: DomainEvent.EnterMountAnim) : GiftIntent()

    /** 进场 Banner。 */
    data class ReceiveEnterRoomBanner(val event: DomainEvent.EnterRoomBanner) : GiftIntent()

    /** 设置动画开关。 */
    data class SetAnimEnabled(val enabled: Boolean) : GiftIntent()

    /** 注入坐标。 */
    data class ApplyHostAnchor(val x: Int, val y: Int) : GiftIntent()
}
