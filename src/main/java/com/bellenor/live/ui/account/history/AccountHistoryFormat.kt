/*
 * Maps raw status codes from withdraw and recharge records onto one WithdrawStatus, then turns
 * each status into English labels, an icon and a color. Withdraw codes never yield FAILED or
 * PENDING and recharge codes never yield REJECTED, so the label, icon and color functions each
 * cover statuses from both sets. Dates prefer the server's text over formatting epoch seconds.
 */
package com.bellenor.live.ui.account.history

import android.content.Context
import com.bellenor.live.R
import com.hn.library.utils.NetworkUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 提现记录的状态：Y 已到账，N 被驳回，其余为审核中
 */
fun parseStatusCode(status: String?): WithdrawStatus = when (status) {
    "Y" -> WithdrawStatus.SUCCESS
    "N" -> WithdrawStatus.REJECTED
    else -> WithdrawStatus.REVIEWING
}

/**
 * 充值订单的状态：Y 已支付，N 未支付，C/F 失败
 */
fun parseStatusText(status: String?): WithdrawStatus = when (status) {
    "Y" -> WithdrawStatus.SUCCESS
    "C", "F" -> WithdrawStatus.FAILED
    else -> WithdrawStatus.PENDING
}

fun statusShortLabel(status: WithdrawStatus): String = when (status) {
    WithdrawStatus.SUCCESS -> "Success"
    WithdrawStatus.FAILED -> "Failed"
    WithdrawStatus.REJECTED -> "Rejected"
    WithdrawStatus.REVIEWING -> "Reviewing"
    WithdrawStatus.PENDING -> "Pending"
}

fun statusLabel(status: WithdrawStatus): String = when (status) {
    WithdrawStatus.SUCCESS -> "Payment successful"
    WithdrawStatus.FAILED -> "Payment failed"
    WithdrawStatus.REJECTED -> "Rejected"
    WithdrawStatus.REVIEWING -> "Under review"
    WithdrawStatus.PENDING -> "Awaiting payment"
}

fun statusIconRes(status: WithdrawStatus): Int = when (status) {
    WithdrawStatus.SUCCESS -> R.drawable.icon_account_history_success
    // Failed and rejected share one icon, and the two in-progress statuses share another, so the
    // icons show three outcomes.
    WithdrawStatus.FAILED, WithdrawStatus.REJECTED -> R.drawable.icon_account_history_failed
    WithdrawStatus.REVIEWING, WithdrawStatus.PENDING -> R.drawable.icon_account_history_pending
}

fun statusColorRes(status: WithdrawStatus): Int = when (status) {
    WithdrawStatus.SUCCESS -> R.color.account_history_success
    WithdrawStatus.FAILED, WithdrawStatus.REJECTED -> R.color.account_history_failed
    WithdrawStatus.REVIEWING, WithdrawStatus.PENDING -> R.color.account_history_pending
}

val WithdrawStatus.statusIconRes: Int get() = statusIconRes(this)

val WithdrawStatus.statusColorRes: Int get() = statusColorRes(this)

fun formatAmount(raw: String): String = NetworkUtils.formatAmount(raw)

/**
 * 优先用接口给的日期文字，否则把秒级时间戳格式化；都没有时为空
 */
fun formatTimestamp(seconds: String?, date: String?): String {
    // A blank string counts as missing, so a whitespace-only date falls through to the timestamp.
    if (!date.isNullOrBlank()) return date
    // Null, blank or non-numeric seconds give an empty string.
    val sec = seconds?.toLongOrNull() ?: return ""
    // Multiplying seconds by 1000 gives milliseconds, which are formatted in the device's default
    // time zone; for example "90" becomes 90000 ms.
    return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(sec * 1000))
}

fun buildOrderIdText(context: Context, orderId: String): CharSequence = "Order ID: $orderId"
