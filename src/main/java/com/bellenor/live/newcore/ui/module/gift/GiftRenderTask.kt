/*
 * Sealed result of gift classification. GiftModuleStore maps each of the four subclasses
 * one-to-one onto a play effect.
 */
package com.bellenor.live.newcore.ui.module.gift

import com.bellenor.live.room.entity.TtSmallRoomGiftBean
import com.bellenor.live.ui.gift.biganim.HnBigGiftBean

/**
 * 渲染任务：由 Repository 分类产出，Store 据此发射效果
 */
sealed class GiftRenderTask {
    data class SmallGift(
        val senderUserId: String,
        val traces: List<TtSmallRoomGiftBean>
    ) : GiftRenderTask()

    data class BigSvga(val bean: HnBigGiftBean) : GiftRenderTask()
    data class BigMp4(val bean: HnBigGiftBean) : GiftRenderTask()
    data class EnterMount(val bean: HnBigGiftBean) : GiftRenderTask()
}
