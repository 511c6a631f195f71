/*
 * Keeps per-day, per-tier promo counters in one SharedPrefs string and decides whether a tier's
 * promo may be shown. Each public call loads the string, changes or checks it, and writes it back
 * when it changed, with no cache in memory. A saved string from another day, or with an unexpected
 * number of fields, is replaced by a zeroed state, so counters reset each local day. canShowPromo
 * is true exactly when getBlockReason returns null.
 */
package com.bellenor.live.ui.account.recharge.gift

import com.hn.library.utils.SharedPrefs

import config.TierConfig

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object RechargeGiftPromoStore {
    /**
     * CHECK_NONE allows any valid tier. CHECK_SKIP_ONLY blocks only on the don't-show flag.
     * CHECK_SKIP_AND_COUNT also blocks once the shown count reaches the maximum.
     */
    enum class FrequencyCheck {
        CHECK_SKIP_ONLY,
        CHECK_NONE,
        CHECK_SKIP_AND_COUNT
    }

    private const val PREF_KEY = "recharge_gift_dialog_state"
    /**
     * This uses the device's default locale and time zone, so "today" is the local calendar day.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * 格式：日期|tierCount个promoShown|tierCount个promoSkip(0/1)
     */
    private fun loadState(): DayState {
        val today = todayDate()
        val tierCount = TierConfig.tierCount()
        val legacyCount = TierConfig.legacyEntryCount()
        val entryCount = TierConfig.entryCount()
        val saved = SharedPrefs.getString(PREF_KEY, "")
        if (saved.isBlank()) return createEmptyState(today)

        val parts = saved.split("|")
        // Splitting a non-blank string always yields at least one part, so parts[0] is safe to
        // read. Both the legacy and the current field counts are accepted. With 3 tiers, saveState
        // writes 1 + 3 + 3 = 7 parts.
        if (parts[0] != today || (parts.size != legacyCount && parts.size != entryCount)) {
            return createEmptyState(today)
        }

        // A count that does not parse as an integer is read as 0.
        val promoShown = IntArray(tierCount) { parts[it + 1].toIntOrNull() ?: 0 }
        val promoSkip = BooleanArray(tierCount) { parts[tierCount + 1 + it] == "1" }

        return DayState(today, promoShown, promoSkip)
    }

    private fun saveState(state: DayState) {
        val tierCount = TierConfig.tierCount()
        val sb = StringBuilder(state.date)
        for (i in 0 until tierCount) sb.append("|").append(state.promoShown[i])
        for (i in 0 until tierCount) sb.append("|").append(if (state.promoSkip[i]) "1" else "0")
        SharedPrefs.putString2(PREF_KEY, sb.toString())
    }


    fun incrementPromoShown(tier: Int) {
        if (!TierConfig.isValidTier(tier)) return
        val state = loadState()
        state.promoShown[tier]++
        saveState(state)
    }


    fun markPromoSkipped(tier: Int, skip: Boolean) {
        if (!TierConfig.isValidTier(tier)) return
        // Passing false does nothing. A skip flag is only ever set, and it goes away only when the
        // date changes.
        if (!skip) return
        val state = loadState()
        state.promoSkip[tier] = true
        saveState(state)
    }


    fun getBlockReason(tier: Int, freqCheck: FrequencyCheck): String? {
        if (!TierConfig.isValidTier(tier)) return "invalid tier"
        val status = loadState()
        when (freqCheck) {
            FrequencyCheck.CHECK_NONE -> Unit

            FrequencyCheck.CHECK_SKIP_ONLY -> {
                if (status.promoSkip[tier]) return "dontShowToday"
            }

            FrequencyCheck.CHECK_SKIP_AND_COUNT -> {
                if (status.promoSkip[tier]) return "dontShowToday"
                // For example, with a maximum of 2 and 2 showings recorded, the tier is blocked
                // with "gameReturnShown=2/2".
                if (status.promoShown[tier] >= TierConfig.maxGameReturnCount()) {
                    return "gameReturnShown=${status.promoShown[tier]}/${TierConfig.maxGameReturnCount()}"
                }
            }
        }
        return null
    }

    /**
     * 检查是否可以展示指定档位的礼包弹窗
     * @param tier 档位 (0-based)
     * @param freqCheck 频率检查方式
     * @return 是否可以展示
     */
    fun canShowPromo(tier: Int, freqCheck: FrequencyCheck = FrequencyCheck.CHECK_SKIP_ONLY):
            Boolean = getBlockReason(tier, freqCheck) == null

    private fun createEmptyState(date: String): DayState {
        // Both arrays have the same size, TierConfig.tierCount(), so a tier index that fits one
        // array also fits the other.
        return DayState(
            date = date,
            promoShown = IntArray(TierConfig.tierCount()),
            promoSkip = BooleanArray(TierConfig.tierCount())
        )
    }

    private fun todayDate(): String =
        dateFormat.format(Date())

    data class DayState(
        val date: String,
        val promoShown: IntArray,   // index = tier
        val promoSkip: BooleanArray //  index = tier
    )
}
