/*
 * Turns raw audience data into top-bar display values: a localized count string picked by a 10,000
 * threshold, and a list of exactly three avatar slots.
 */
package com.bellenor.live.newcore.ui.module.topbar

import com.hn.library.utils.ViewUtils
import com.bellenor.live.R

/**
 * 房主条观众数量展示：文案 [R.string.newcore_topbar_audience_count]（&lt;1w）与
 * [R.string.newcore_topbar_audience_count_10k_plus]（≥1w，按 1w 档取整后乘 10 填入）。
 */
object TopBarAudienceFormat {

    /** 数量展示：&lt;10000 时填入人数（不小于 0）；≥10000 时填入 (人数 / 10000) * 10。 */
    fun formatAudienceCount(count: Int): String =
        if (count < 10_000) {
            // Negative counts also take this branch and are shown as 0.
            String.format(
                ViewUtils.getStringById(R.string.newcore_topbar_audience_count),
                count.coerceAtLeast(0),
            )
        } else {
            // Integer division drops the remainder, so 25,999 gives tier 2 and 20 is filled into
            // the string.
            val tier = (count / 10_000).coerceAtLeast(1)
            String.format(
                ViewUtils.getStringById(R.string.newcore_topbar_audience_count_10k_plus),
                tier * 10,
            )
        }

    /** 观众堆叠：长度恒为 3；去掉首尾空白并剔除空串后补齐槽位，多于 3 个只取前 3。 */
    fun pileUrlsFromTop3(raw: List<String>): List<String> {
        // Trimming before the emptiness check makes whitespace-only URLs count as empty slots.
        val cleaned = raw.map { it.trim() }.filter { it.isNotEmpty() }
        return when (cleaned.size) {
            0 -> listOf("", "", "")
            1 -> listOf(cleaned[0], "", "")
            2 -> listOf(cleaned[0], cleaned[1], "")
            else -> cleaned.take(3)
        }
    }
}
