/*
 * Builds a minimum/maximum rupee label from recharge combos by parsing each combo's coin string as
 * a decimal and formatting both extremes.
 */
package com.bellenor.live.ui.account.recharge

import com.seldarel.model.HnRechargeModel
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object RechargeAmountFormatter {

    /**
     * US symbols keep comma grouping and a dot decimal on any device locale, e.g. 1234.5 becomes
     * 1,234.5 and 1000 becomes 1,000.
     */
    private val amountFormat = DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.US))

    fun buildPriceRange(combos: List<HnRechargeModel.DBean.RechargeComboBean>): String? {
        if (combos.isEmpty()) return null
        // Blank or unparseable values are dropped; if none remain, the min lookup yields null and
        // so does the method.
        val amounts = combos.mapNotNull { parseAmount(it.recharge_combo_coin) }
        val min = amounts.minOrNull() ?: return null
        val max = amounts.maxOrNull() ?: return null
        return formatRange(min, max)
    }

    private fun parseAmount(value: String?): BigDecimal? {
        if (value.isNullOrBlank()) return null
        return runCatching { BigDecimal(value.trim()) }.getOrNull()
    }

    private fun formatAmount(value: BigDecimal): String {
        return amountFormat.format(value)
    }

    private fun formatRange(min: BigDecimal, max: BigDecimal): String {
        return "Min:₹${formatAmount(min)}  Max:₹${formatAmount(max)}"
    }
}
