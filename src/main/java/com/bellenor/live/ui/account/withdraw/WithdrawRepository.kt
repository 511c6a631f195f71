/*
 * Declares the suspend operations behind the withdraw page: loading the page index and the latest
 * balance for a category, sending a verification code, calculating the service charge and
 * submitting a withdrawal. Each operation wraps its outcome in a Result, and every one except the
 * code sender allows a null payload.
 */
package com.bellenor.live.ui.account.withdraw

import com.seldarel.model.HnWithdrawIndexModel
import com.seldarel.model.HnWithdrawServiceChargeModel

/**
 * 提现页的数据来源
 */
interface WithdrawRepository {

    suspend fun loadWithdrawIndex(category: String): Result<HnWithdrawIndexModel.DBean?>

    /**
     * 最新余额；没有可刷新的余额时为 null
     */
    suspend fun loadLatestBalance(category: String): Result<String?>

    suspend fun sendWithdrawVerifyCode(): Result<Unit>

    suspend fun calculateServiceCharge(cash: String, category: String): Result<HnWithdrawServiceChargeModel.DBean?>

    /**
     * Returns the same payload type as calculateServiceCharge. comboId is the only optional
     * argument.
     */
    suspend fun submitWithdraw(
        amount: String,
        category: String,
        withdrawAmount: String,
        account: String,
        holder: String,
        ifsc: String,
        isRecharge: Boolean,
        comboId: String?
    ): Result<HnWithdrawServiceChargeModel.DBean?>
}
