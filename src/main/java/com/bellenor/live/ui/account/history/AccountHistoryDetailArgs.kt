/*
 * Carries the display fields of one history record into the detail screen by flattening them into
 * Intent string extras and rebuilding them on the other side. Enums travel as their constant
 * names, and writeToIntent and fromIntent must share the same private keys. start ties the two
 * together by building the Intent for the detail activity, writing the args into it and launching
 * it.
 */
package com.bellenor.live.ui.account.history

import android.app.Activity
import android.content.Intent

/**
 * 详情页入参，可写入 Intent 并从 Intent 还原。
 */
data class AccountHistoryDetailArgs(
    val channel: TransactionKind,
    val status: WithdrawStatus,
    val statusText: String,
    val typeValue: String,
    val amountLabel: String,
    val timeLabel: String,
    val orderId: String = "",
    val balanceAccount: String = "",
    val errorHint: String = "",
) {

    /**
     * Writes every field, including empty defaults, so the reader finds every key present.
     */
    fun writeToIntent(intent: Intent) {
        // Enums are stored by name, so renaming a constant stops Intents built with the old name
        // from restoring.
        intent.putExtra(EXTRA_CHANNEL, channel.name)
        intent.putExtra(EXTRA_STATUS, status.name)
        intent.putExtra(EXTRA_STATUS_TEXT, statusText)
        intent.putExtra(EXTRA_TYPE_VALUE, typeValue)
        intent.putExtra(EXTRA_AMOUNT_LABEL, amountLabel)
        intent.putExtra(EXTRA_TIME_LABEL, timeLabel)
        intent.putExtra(EXTRA_ORDER_ID, orderId)
        intent.putExtra(EXTRA_BALANCE_ACCOUNT, balanceAccount)
        intent.putExtra(EXTRA_ERROR_HINT, errorHint)
    }

    /**
     * Keys are private, so only this class writes or reads these extras.
     */
    companion object {
        private const val EXTRA_CHANNEL = "extra_channel"
        private const val EXTRA_STATUS = "extra_status"
        private const val EXTRA_STATUS_TEXT = "extra_status_text"
        private const val EXTRA_TYPE_VALUE = "extra_type_value"
        private const val EXTRA_AMOUNT_LABEL = "extra_amount_label"
        private const val EXTRA_TIME_LABEL = "extra_time_label"
        private const val EXTRA_ORDER_ID = "extra_order_id"
        private const val EXTRA_BALANCE_ACCOUNT = "extra_balance_account"
        private const val EXTRA_ERROR_HINT = "extra_error_hint"

        /**
         * Returns null when the channel or status extra is missing or the status name is not a
         * WithdrawStatus constant; any missing text extra becomes an empty string.
         */
        fun fromIntent(intent: Intent): AccountHistoryDetailArgs? {
            val ch = intent.getStringExtra(EXTRA_CHANNEL) ?: return null
            val st = intent.getStringExtra(EXTRA_STATUS) ?: return null
            // valueOf throws on an unknown name; runCatching turns that into null and the elvis
            // return exits the whole function. The channel goes through TransactionKind.fromName
            // instead and is not checked here.
            return AccountHistoryDetailArgs(
                channel = TransactionKind.fromName(ch),
                status = runCatching { WithdrawStatus.valueOf(st) }.getOrNull() ?: return null,
                statusText = intent.getStringExtra(EXTRA_STATUS_TEXT).orEmpty(),
                typeValue = intent.getStringExtra(EXTRA_TYPE_VALUE).orEmpty(),
                amountLabel = intent.getStringExtra(EXTRA_AMOUNT_LABEL).orEmpty(),
                timeLabel = intent.getStringExtra(EXTRA_TIME_LABEL).orEmpty(),
                orderId = intent.getStringExtra(EXTRA_ORDER_ID).orEmpty(),
                balanceAccount = intent.getStringExtra(EXTRA_BALANCE_ACCOUNT).orEmpty(),
                errorHint = intent.getStringExtra(EXTRA_ERROR_HINT).orEmpty(),
            )
        }

        /**
         * Callers use this rather than building the Intent themselves so the keys stay matched.
         */
        fun start(activity: Activity, args: AccountHistoryDetailArgs) {
            val intent = Intent(activity, AccountHistoryDetailMviActivity::class.java)
            args.writeToIntent(intent)
            activity.startActivity(intent)
        }
    }
}
