/*
 * Turns the recharge and withdraw log requests into suspend calls that return a Result. Each call
 * builds a form map with the start and end times in seconds, written as decimal strings. It sends
 * them as a multipart POST through OkGo and suspends until the JsonCallback answers. A failure
 * callback resumes with an IllegalStateException carrying the server message. A success callback
 * resumes with the model's d field. The two methods differ only in endpoint, model type and the
 * extra category field.
 */
package com.bellenor.live.ui.account.history

import com.hn.library.config.NetConstant
import com.hn.library.okgocallback.HnHashMap
import com.hn.library.okgocallback.JsonCallback
import com.lzy.okgo.OkGo
import com.seldarel.model.HnWithDrawLogModel
import com.seldarel.model.RechargeLogApiModel
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 真实网络实现：以 multipart 方式请求充值 / 提现记录。
 */
class RealAccountHistoryRepository : AccountHistoryApi {

    override suspend fun fetchRechargeLog(
        startTimeSec: Long,
        endTimeSec: Long,
    ): Result<RechargeLogApiModel.DBean?> = suspendCancellableCoroutine { cont ->
        val map = HnHashMap()
        // Times are sent as decimal strings, e.g. 1700000000 becomes "1700000000".
        map["start_time"] = startTimeSec.toString()
        map["end_time"] = endTimeSec.toString()
        OkGo.post<RechargeLogApiModel>(NetConstant.setHttpUrl("/user/recharge/rechargeLog"))
            .params(map)
            .isMultipart(true)
            .execute(object : JsonCallback<RechargeLogApiModel>() {
                override fun onRequestFailure(i: Int, s: String?) {
                    // The numeric code i is dropped; only the message survives, replaced by
                    // "request failed" when it is null.
                    cont.resume(Result.failure(IllegalStateException(s ?: "request failed")))
                }

                override fun onRequestSuccess(model: RechargeLogApiModel?, s: String?) {
                    // A null model or null d still resumes as success(null), so callers must
                    // handle a successful result with no data.
                    cont.resume(Result.success(model?.d))
                }
            })
    }

    override suspend fun fetchWithdrawLog(
        startTimeSec: Long,
        endTimeSec: Long,
    ): Result<HnWithDrawLogModel.DBean?> = suspendCancellableCoroutine { cont ->
        val map = HnHashMap()
        // The withdraw log also sends category "all"; the recharge request has no such field.
        map["category"] = "all"
        map["start_time"] = startTimeSec.toString()
        map["end_time"] = endTimeSec.toString()
        OkGo.post<HnWithDrawLogModel>(NetConstant.setHttpUrl("/user/withdraw/log"))
            .params(map)
            .isMultipart(true)
            .execute(object : JsonCallback<HnWithDrawLogModel>() {
                override fun onRequestFailure(i: Int, s: String?) {
                    // Same failure mapping as the recharge call: the code is ignored and a null
                    // message becomes "request failed".
                    cont.resume(Result.failure(IllegalStateException(s ?: "request failed")))
                }

                override fun onRequestSuccess(model: HnWithDrawLogModel?, s: String?) {
                    // As with recharge, success may carry null when the body or its d field is
                    // missing.
                    cont.resume(Result.success(model?.d))
                }
            })
    }
}
