/*
 * Converts a history period into start and end bounds in epoch seconds, from local midnight to the
 * given moment.
 */
package com.bellenor.live.ui.account.history

import java.util.Calendar

/**
 * 时间段对应的查询区间（秒）：从 days-1 天前的 0 点到现在，例如 7 天含今天共 7 个自然日
 */
object DateRangeCalculator {

    data class Range(val startSeconds: Long, val endSeconds: Long)

    fun epochSecRange(period: HistoryPeriod, nowMillis: Long = System.currentTimeMillis()): Range {
        val start = Calendar.getInstance().apply {
            timeInMillis = nowMillis
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            add(Calendar.DAY_OF_YEAR, -(period.days - 1))
        }
        /**
         * Integer division drops milliseconds, so the end is the current whole second.
         */
        return Range(start.timeInMillis / 1000, nowMillis / 1000)
    }
}
