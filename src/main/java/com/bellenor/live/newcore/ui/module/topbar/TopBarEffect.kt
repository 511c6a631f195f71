/*
 * Defines one-shot top-bar effects; the only one requests closing the room.
 */
package com.bellenor.live.newcore.ui.module.topbar

/** 顶栏一次性副作用。 */
sealed class TopBarEffect {
    object RequestCloseRoom : TopBarEffect()
}
