/*
 * Wraps OkGo's callback-based POST requests in suspend functions that report outcomes as Result
 * values instead of throwing. On failure, the JsonCallback resumes with an IllegalStateException
 * that carries the server message or a default text. On success, it resumes with the reply's d
 * payload. loadRechargeIndex fetches the recharge data for one category. createRechargeOrder posts
 * a combo to a caller-supplied endpoint and returns the payment link taken from the reply.
 */
package com.bellenor.live.ui.account.recharge

import com.hn.library.config.NetConstant
import com.hn.library.okgocallback.HnHashMap
import com.hn.library.okgocallback.JsonCallback
import com.lzy.okgo.OkGo
import com.seldarel.model.HnRechargeModel
import com.seldarel.model.HnRechargeMsgModel
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class RealRechargeRepository : RechargeApi {

    override suspend fun loadRechargeIndex(category: String): Result<HnRechargeModel.DBean?> =
        suspendCancellableCoroutine { cont ->
            OkGo.post<HnRechargeModel>(NetConstant.setHttpUrl("/user/recharge/index"))
                .params("category", category)
                .execute(
                    object : JsonCallback<HnRechargeModel>() {
                        override fun onRequestFailure(code: Int, msg: String?) {
                            cont.resume(
                                Result.failure(
                                    IllegalStateException(msg ?: "Failed to load recharge data"),
                                ),
                            )
                        }

                        override fun onRequestSuccess(t: HnRechargeModel?, msg: String?) {
                            // A reply without a payload still counts as a success, with a null
                            // value that callers must handle.
                            cont.resume(Result.success(t?.d))
                        }
                    },
                )
        }

    /**
     * rechargeUrl is a path resolved through NetConstant.setHttpUrl, in the same way as the fixed
     * index path above.
     */
    override suspend fun createRechargeOrder(comboId: String, rechargeUrl: String): Result<String> =
        suspendCancellableCoroutine { cont ->
            val map = HnHashMap().apply {
                put("recharge_combo_id", comboId)
                // The combo id and a fixed trade type of "MWEB" are the only form fields sent.
                // They go as a multipart body.
                put("trade_type", "MWEB")
            }
            OkGo.post<HnRechargeMsgModel>(NetConstant.setHttpUrl(rechargeUrl))
                .params(map)
                .isMultipart(true)
                .execute(
                    object : JsonCallback<HnRechargeMsgModel>() {
                        override fun onRequestFailure(code: Int, msg: String?) {
                            cont.resume(
                                Result.failure(
                                    IllegalStateException(msg ?: "Failed to create order"),
                                ),
                            )
                        }

                        override fun onRequestSuccess(t: HnRechargeMsgModel?, msg: String?) {
                            val payLink = getPayLink(t?.d)
                            // A request that succeeds but returns no usable link is reported as a
                            // failure. So a success from this function always holds a non-blank
                            // link.
                            if (payLink.isBlank()) {
                                cont.resume(Result.failure(IllegalStateException("Payment link is empty")))
                            } else {
                                cont.resume(Result.success(payLink))
                            }
                        }
                    },
                )
        }

    // First non-blank link among the payment fields, or an empty string.
    private fun getPayLink(bean: HnRechargeMsgModel.DBean?): String {
        if (bean == null) return ""
        // The list order sets the priority. For example, if data is blank, pay_link is null and
        // code_url is "abc", the result is "abc". A null bean or all-blank fields give "", which
        // createRechargeOrder turns into a failure.
        return listOf(bean.data, bean.pay_link, bean.code_url)
            .firstOrNull { !it.isNullOrBlank() }
            .orEmpty()
    }
}
