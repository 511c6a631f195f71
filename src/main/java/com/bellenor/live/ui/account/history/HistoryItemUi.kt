package com.bellenor.live.ui.account.history

/**
 * 流水卡片一行的显示内容
 */
data class HistoryItemUi(
    val iconResId: Int,
    val titleText: String,
    val typeLabelText: String,
    val amountText: String,
    val timeText: String,
    val statusText: String,
    val textColorRes: Int,
    val isWithdraw: Boolean,
    val isCash: Boolean,
    val balanceAccountNoText: String = "",
    val subtitleText: String = "",
    val errorHintOrNull: String? = null,
)
