/*
 * Holds a gift's id with its raw MP4 and SVGA source strings, the input to
 * GiftPlayPolicy.resolveRenderKind.
 */
package com.bellenor.live.newcore.ui.module.gift

data class GiftResourceMeta(
    val giftId: String,
    val mp4Source: String,
    val svgaSource: String
)
