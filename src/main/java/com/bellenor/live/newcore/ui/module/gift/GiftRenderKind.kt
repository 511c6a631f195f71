package com.bellenor.live.newcore.ui.module.gift

/** 礼物的渲染方式，由 [GiftPlayPolicy] 决定。 */
enum class GiftRenderKind {
    BIG_MP4,
    BIG_SVGA,
    SMALL_FLY,
}
