/*
 * Two constants whose declared order, Normal then Vip, matches their ordinal values.
 */
package com.bellenor.live.newcore.ui.overlay.audience

/** 观众列表的两个 Tab：房间用户与贵宾。 */
enum class AudienceTab {
    Normal,
    Vip,
}
