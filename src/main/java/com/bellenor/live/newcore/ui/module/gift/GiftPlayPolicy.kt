/*
 * Picks a render kind for a gift resource and keeps process-wide, concurrent maps of gifts whose
 * MP4 was marked incompatible. markMp4Incompatible records a reason and a hit count per giftId.
 * resolveRenderKind reads that record, so a marked gift prefers SVGA and then falls back by
 * device.
 */
package com.bellenor.live.newcore.ui.module.gift

import android.os.Build
import java.util.concurrent.ConcurrentHashMap

/**
 * 资源识别与兼容策略
 */
object GiftPlayPolicy {

    /**
     * Keyed by giftId; the shown code only adds entries and never removes them.
     */
    private val mp4Incompatible = ConcurrentHashMap<String, String>()
    private val degradeHitCounter = ConcurrentHashMap<String, Int>()

    fun currentDeviceCaps(): DeviceCaps {
        return DeviceCaps(
            Build.MANUFACTURER.orEmpty(),
            Build.MODEL.orEmpty(),
            Build.HARDWARE.orEmpty()
        )
    }

    fun markMp4Incompatible(giftId: String, reason: String) {
        if (giftId.isBlank()) return
        mp4Incompatible[giftId] = reason
        // The first mark stores 1, and each later mark for the same gift adds one.
        degradeHitCounter[giftId] = (degradeHitCounter[giftId] ?: 0) + 1
    }

    fun mp4IncompatibleHits(giftId: String): Int = degradeHitCounter[giftId] ?: 0

    fun mp4IncompatibleReason(giftId: String): String? = mp4Incompatible[giftId]

    /**
     * 兼容期策略：不阻断解码事实，只按资源与设备给播放分层建议。
     */
    fun resolveRenderKind(
        resource: GiftResourceMeta,
        device: DeviceCaps = currentDeviceCaps()
    ): GiftRenderKind {
        val mp4 = resource.mp4Source.trim()
        val svga = resource.svgaSource.trim()
        // Detection uses only the trimmed, case-insensitive file suffix.
        val hasMp4 = mp4.endsWith(".mp4", ignoreCase = true)
        val hasSvga = svga.endsWith(".svga", ignoreCase = true)

        val already = mp4Incompatible[resource.giftId]
        // Example: "a.MP4" unmarked gives BIG_MP4. Once marked with "b.svga" present, it gives
        // BIG_SVGA. Marked with no SVGA, it gives SMALL_FLY on MTK devices and BIG_MP4 on others.
        if (hasMp4 && already == null) return GiftRenderKind.BIG_MP4
        if (hasSvga) return GiftRenderKind.BIG_SVGA
        // MP4 已被标记不兼容且无 SVGA 时，MTK 设备降级为小礼物飞行
        if (hasMp4 && device.isMtk) return GiftRenderKind.SMALL_FLY
        return if (hasMp4) GiftRenderKind.BIG_MP4 else GiftRenderKind.SMALL_FLY
    }

    /**
     * Returns true for exactly these two codes and false for any other.
     */
    fun shouldDowngradeByCodecError(code: Int): Boolean {
        return code == 10002 ||
            code == 10005
    }
}
