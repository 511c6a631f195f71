/*
 * Converts withdrawal and recharge log items from the API models into AccountHistoryDetailArgs,
 * filling blank or null fields with fallbacks. Withdrawals are tagged WITHDRAW and recharges CASH,
 * each using its own status parser and label function.
 */
package com.bellenor.live.ui.account.history

import com.seldarel.model.HnWithDrawLogModel
import com.seldarel.model.RechargeLogApiModel

fun HnWithDrawLogModel.DBean.ListBean.toHistoryDetailArgs(): AccountHistoryDetailArgs {
    val st = parseStatusCode(status)
    // Only REJECTED gets a hint: the remark if non-blank, else a default message; other statuses
    // get an empty string.
    val rejectHint = when (st) {
        WithdrawStatus.REJECTED -> remark?.takeIf { it.isNotBlank() }
            ?: "Please check your information and submit again."
        else -> ""
    }
    val typeLabel = detail?.takeIf { it.isNotBlank() } ?: "Withdraw"
    // money wins when non-blank; otherwise consume is used even if blank. E.g. money " ", consume
    // "10" gives "10".
    val rawAmount = money?.takeIf { it.isNotBlank() } ?: consume ?: ""
    return AccountHistoryDetailArgs(
        channel = TransactionKind.WITHDRAW,
        status = st,
        statusText = statusShortLabel(st),
        typeValue = typeLabel,
        amountLabel = formatAmount(rawAmount),
        timeLabel = formatTimestamp(create_time, create_date),
        orderId = draw_number.orEmpty(),
        balanceAccount = user_withdraw_account.orEmpty(),
        errorHint = rejectHint,
    )
}

/**
 * Leaves balanceAccount and errorHint at their empty defaults; the time is the first non-null of
 * three fields, and the order number is used only when non-blank, else the order id.
 */
fun RechargeLogApiModel.ItemBean.toHistoryDetailArgs(): AccountHistoryDetailArgs {
    val st = parseStatusText(user_recharge_order_status)
    return AccountHistoryDetailArgs(
        channel = TransactionKind.CASH,
        status = st,
        statusText = statusLabel(st),
        typeValue = user_recharge_order_type?.takeIf { it.isNotBlank() } ?: "Online Payment",
        amountLabel = formatAmount(user_recharge_order_fee.orEmpty()),
        timeLabel = formatTimestamp(
            order_create_time ?: user_recharge_order_create_time ?: user_create_time,
            null,
        ),
        orderId = user_recharge_order_numbe?.takeIf { it.isNotBlank() }
            ?: user_recharge_order_id.orEmpty(),
    )
}
