/*
 * Implements WithdrawRepository by wrapping each OkGo POST callback in
 * suspendCancellableCoroutine, so callers suspend until the server answers. Each method builds its
 * form fields, posts to a path resolved through NetConstant.setHttpUrl, and resumes exactly once
 * from either the success or the failure callback. Success carries the model's d payload or a
 * field nested in it, which can be null. Failure becomes an IllegalStateException holding the
 * server message or a fixed fallback text. The methods share no state and need no call order.
 */
package com.bellenor.live.ui.account.withdraw

import com.hn.library.config.NetConstant
import com.hn.library.okgocallback.HnHashMap
import com.hn.library.okgocallback.JsonCallback
import com.lzy.okgo.OkGo
import com.seldarel.model.BaseResponseModel
import com.seldarel.model.HnRechargeModel
import com.seldarel.model.HnWithdrawIndexModel
import com.seldarel.model.HnWithdrawServiceChargeModel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class RealWithdrawRepository : WithdrawRepository {

    /**
     * Sends category as a multipart form field and returns the response's d bean, or null when the
     * parsed model itself is null.
     */
    override suspend fun loadWithdrawIndex(category: String): Result<HnWithdrawIndexModel.DBean?> = suspendCancellableCoroutine { continuation ->
        val params = HnHashMap().apply {
            put("category", category)
        }
        OkGo.post<HnWithdrawIndexModel>(NetConstant.setHttpUrl("/user/withdraw/index"))
            .params(params)
            .isMultipart(true)
            .execute(object : JsonCallback<HnWithdrawIndexModel>() {
                override fun onRequestFailure(code: Int, msg: String?) {
                    // A null server message is replaced by fixed text, so the exception message is
                    // never null.
                    continuation.resume(Result.failure(IllegalStateException(msg ?: "Failed to load withdraw index")))
                }

                override fun onRequestSuccess(info: HnWithdrawIndexModel?, msg: String?) {
                    continuation.resume(Result.success(info?.d))
                }
            })
    }

    override suspend fun loadLatestBalance(category: String): Result<String?> {
        // Only the "cash" category queries the server. Any other value, such as "coin", returns
        // success(null) at once with no request made.
        if (category != "cash") return Result.success(null)
        // Unlike the other calls, this request sets its single field directly and is not flagged
        // multipart.
        return suspendCancellableCoroutine { continuation ->
            OkGo.post<HnRechargeModel>(NetConstant.setHttpUrl("/user/recharge/index"))
                .params("category", category)
                .execute(object : JsonCallback<HnRechargeModel>() {
                    override fun onRequestFailure(code: Int, msg: String?) {
                        continuation.resume(
                            Result.failure(IllegalStateException(msg ?: "Failed to load latest balance"))
                        )
                    }

                    override fun onRequestSuccess(info: HnRechargeModel?, msg: String?) {
                        // Walks d, then user, then user_coin. A null at any step yields
                        // success(null) rather than a failure.
                        continuation.resume(Result.success(info?.d?.user?.user_coin))
                    }
                })
        }
    }

    /**
     * Posts with no fields. The caller only learns whether the server accepted the request.
     */
    override suspend fun sendWithdrawVerifyCode(): Result<Unit> = suspendCancellableCoroutine<Result<Unit>> { continuation ->
        OkGo.post<BaseResponseModel>(NetConstant.setHttpUrl("/account/verifycode/withdraw"))
            .execute(object : JsonCallback<BaseResponseModel>() {
                override fun onRequestFailure(code: Int, msg: String?) {
                    continuation.resume(
                        Result.failure(IllegalStateException(msg ?: "Failed to send code"))
                    )
                }

                override fun onRequestSuccess(info: BaseResponseModel?, msg: String?) {
                    // The response body is ignored; reaching this callback alone counts as
                    // success.
                    continuation.resume(Result.success(Unit))
                }
            })
    }

    /**
     * Cash is forwarded as the caller's string, unparsed. The returned d bean holds whatever
     * charge fields the server computed.
     */
    override suspend fun calculateServiceCharge(cash: String, category: String): Result<HnWithdrawServiceChargeModel.DBean?> =
        suspendCancellableCoroutine { continuation ->
            val params = HnHashMap().apply {
                put("cash", cash)
                put("category", category)
            }
            OkGo.post<HnWithdrawServiceChargeModel>(NetConstant.setHttpUrl("/user/withdraw/calculateServiceCharge"))
                .params(params)
                .isMultipart(true)
                .execute(object : JsonCallback<HnWithdrawServiceChargeModel>() {
                    override fun onRequestFailure(code: Int, msg: String?) {
                        continuation.resume(
                            Result.failure(IllegalStateException(msg ?: "Failed to calculate fee"))
                        )
                    }

                    override fun onRequestSuccess(info: HnWithdrawServiceChargeModel?, msg: String?) {
                        continuation.resume(Result.success(info?.d))
                    }
                })
        }

    /**
     * Always sends cash, category, account and name. The code, ifsc and combo_id fields are added
     * only under the conditions below.
     */
    override suspend fun submitWithdraw(
        cash: String,
        category: String,
        smsCode: String,
        account: String,
        holderName: String,
        ifsc: String,
        needSms: Boolean,
        comboId: String?
    ): Result<HnWithdrawServiceChargeModel.DBean?> = suspendCancellableCoroutine { continuation ->
        val params = HnHashMap().apply {
            put("cash", cash)
            put("category", category)
            put("account", account)
            put("name", holderName)
            // The code field depends on needSms alone. With needSms false, a non-empty smsCode is
            // still left out.
            if (needSms) {
                put("code", smsCode)
            }
            // An empty or whitespace-only ifsc, such as "" or "  ", omits the field entirely.
            if (ifsc.isNotBlank()) {
                put("ifsc", ifsc)
            }
            // A null or blank comboId is omitted, so the server never sees an empty combo_id.
            if (!comboId.isNullOrBlank()) {
                put("combo_id", comboId)
            }
        }
        OkGo.post<HnWithdrawServiceChargeModel>(NetConstant.setHttpUrl("/user/withdraw/add"))
            .params(params)
            .isMultipart(true)
            .execute(object : JsonCallback<HnWithdrawServiceChargeModel>() {
                override fun onRequestFailure(code: Int, msg: String?) {
                    continuation.resume(
                        Result.failure(IllegalStateException(msg ?: "Withdraw failed"))
                    )
                }

                override fun onRequestSuccess(info: HnWithdrawServiceChargeModel?, msg: String?) {
                    // Reuses the service-charge model, returning its d bean as the submission
                    // result.
                    continuation.resume(Result.success(info?.d))
                }
            })
    }
}
