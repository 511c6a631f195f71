/*
 * Two kinds of account records, with a lenient lookup by name.
 */
package com.bellenor.live.ui.account.history

/**
 * 账户流水的种类：提现记录或充值（现金）记录；经 Intent / Bundle 传递时用枚举名
 */
enum class TransactionKind {
    WITHDRAW,
    CASH;

    /**
     * Matching is exact and case-sensitive, so "cash" becomes WITHDRAW.
     */
    companion object {
        /**
         * 未知或缺省的名字按提现处理
         */
        fun fromName(name: String?): TransactionKind = values().firstOrNull { it.name == name } ?: WITHDRAW
    }
}
