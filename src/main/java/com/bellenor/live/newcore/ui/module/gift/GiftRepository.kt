/*
 * Converts domain gift and mount events into render tasks. classifyGift packs the event's sources
 * into GiftResourceMeta, asks GiftPlayPolicy for a kind based on the current device, and then
 * builds either a big-gift bean or a list of small-gift positions scattered around an anchor.
 * mapEnterMount builds a bean for a mount entrance.
 */
package com.bellenor.live.newcore.ui.module.gift

import com.hn.library.utils.ViewUtils
import com.bellenor.live.R
import com.bellenor.live.newcore.domain.DomainEvent
import com.bellenor.live.room.entity.TtSmallRoomGiftBean
import com.bellenor.live.ui.gift.biganim.HnBigGiftBean
import kotlin.random.Random

class GiftRepository {

    private fun buildSmallGiftTraces(
        event: DomainEvent.GiftReceived,
        viewWidth: Int,
        viewHeight: Int,
        hostAnchorX: Int,
        hostAnchorY: Int
    ): List<TtSmallRoomGiftBean> {
        val safeW = viewWidth.coerceAtLeast(1)
        val safeH = viewHeight.coerceAtLeast(1)
        // Trace count is clamped to 1..8, so 20 gifts yield 8 traces and 0 yields 1.
        val count = event.count.coerceIn(1, 8)
        // 未给出锚点时按视图尺寸比例取起点
        val anchorX = if (hostAnchorX > 0) hostAnchorX else (safeW * 0.14f).toInt()
        // With no anchor, width 1000 gives anchorX 140 and height 2000 gives anchorY 340.
        val anchorY = if (hostAnchorY > 0) hostAnchorY else (safeH * 0.17f).toInt()
        val traces = ArrayList<TtSmallRoomGiftBean>()
        for (idx in 0 until count) {
            // nextInt excludes its upper bound, so the X offset is -22..21 and the Y offset is
            // -20..19.
            val x = anchorX + Random.Default.nextInt(-22, 22)
            val y = anchorY + Random.Default.nextInt(-20, 20)
            // X is kept within [24, width-24], with 24 as the lower bound when the view is
            // narrower than 48. Y is raised to at least 88 and then capped at height-140. The cap
            // applies last, so with height 200, Y never exceeds 60.
            traces.add(
                TtSmallRoomGiftBean(
                    event.giftLogo,
                    x.coerceIn(24, (safeW - 24).coerceAtLeast(24)),
                    y.coerceAtLeast(88).coerceAtMost(safeH - 140),
                    -1,
                    -1
                )
            )
        }
        return traces
    }

    private fun buildBigGift(event: DomainEvent.GiftReceived, isSvga: Boolean): HnBigGiftBean {
        return HnBigGiftBean(
            event.senderUserId,
            event.giftId,
            "",
            event.giftSource,
            event.giftName,
            event.senderNickname,
            event.receiverNickname,
            event.singleDuration,
            event.giftImData
        ).apply {
            // SVGA beans carry an empty MP4 URL; giftSource is passed as the fourth constructor
            // argument in both cases.
            bigGiftUrlMp4 = if (isSvga) "" else event.giftMp4Source
        }
    }

    fun classifyGift(
        event: DomainEvent.GiftReceived,
        viewWidth: Int,
        viewHeight: Int,
        hostAnchorX: Int,
        hostAnchorY: Int
    ): GiftRenderTask {
        val resource = GiftResourceMeta(
            giftId = event.giftId,
            mp4Source = event.giftMp4Source,
            svgaSource = event.giftSource
        )
        // The device defaults to currentDeviceCaps(), and any earlier markMp4Incompatible for this
        // giftId changes the result.
        val kind = GiftPlayPolicy.resolveRenderKind(resource)
        return when (kind) {
            GiftRenderKind.BIG_MP4 -> GiftRenderTask.BigMp4(buildBigGift(event, isSvga = false))
            GiftRenderKind.BIG_SVGA -> GiftRenderTask.BigSvga(buildBigGift(event, isSvga = true))
            GiftRenderKind.SMALL_FLY -> GiftRenderTask.SmallGift(
                senderUserId = event.senderUserId,
                traces = buildSmallGiftTraces(
                    event,
                    viewWidth,
                    viewHeight,
                    hostAnchorX,
                    hostAnchorY
                )
            )
        }
    }

    fun mapEnterMount(event: DomainEvent.EnterMountAnim): GiftRenderTask.EnterMount {
        // A blank mountName is replaced by a string resource looked up on every call.
        val bean = HnBigGiftBean(
            event.userId,
            event.mountSource,
            "",
            event.mountName.ifBlank { ViewUtils.getStringById(R.string.newcore_gift_enter_mount_default) },
            event.nickname
        )
        return GiftRenderTask.EnterMount(bean)
    }
}
