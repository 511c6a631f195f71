/*
 * Lists the three history periods in declaration order, each carrying its day count and English
 * tab title.
 */
package com.bellenor.live.ui.account.history

/**
 * 流水列表的时间段页签，按天数向前回溯
 */
enum class HistoryPeriod(val days: Int, val tabTitle: String) {
    DAY_7(7, "7 Days"),
    DAY_30(30, "30 Days"),
    DAY_90(90, "90 Days");

    companion object {
        fun all(): List<HistoryPeriod> = values().toList()

        /**
         * 没有对应天数时回到 7 天
         */
        fun fromDays(days: Int): HistoryPeriod = values().firstOrNull { it.days == days } ?: DAY_7
    }
}
