/*
 * Five plain constants, with no data or behaviour attached to any of them.
 */
package com.bellenor.live.newcore.ui.module.barrage

/** 弹幕区文案行的分类。 */
enum class BarrageCategory {
    FLOAT,
    SYSTEM,
    GIFT_ACTIVITY,
    BEHAVIOR,
    STATE,
}
