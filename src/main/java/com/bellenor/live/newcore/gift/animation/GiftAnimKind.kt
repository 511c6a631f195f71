/*
 * Seven plain constants, with no fields or methods of their own.
 */
package com.bellenor.live.newcore.gift.animation

/** 礼物/进场动画的种类，每种由一个 [GiftAnimEngine] 播放。 */
enum class GiftAnimKind {
    STRIP,
    SMALL_FLY,
    BIG_SVGA,
    BIG_MP4,
    MOUNT,
    ENTER_ROOM,
    GLOBAL_NOTIFY,
}
