/*
 * Wraps a callback-based OkGo request as a suspend call that returns a Result. It posts a
 * multipart request for the default question set and resumes the coroutine exactly once from
 * whichever callback fires.
 */
package com.bellenor.live.ui.customerservice

import com.hn.library.config.NetConstant
import com.hn.library.okgocallback.JsonCallback
import com.lzy.okgo.OkGo
import com.seldarel.model.HnCustomerServiceModel
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class RealCustomerServiceRepository : CustomerServiceRepository {

    override suspend fun loadCustomerService(): Result<HnCustomerServiceModel.DBean?> =
        suspendCancellableCoroutine { continuation ->
            OkGo.post<HnCustomerServiceModel>(NetConstant.setHttpUrl("/user/autoquestion/getDefaultQuestion"))
                .isMultipart(true)
                .execute(object : JsonCallback<HnCustomerServiceModel>() {
                    override fun onRequestSuccess(result: HnCustomerServiceModel?, msg: String?) {
                        // Success can still hold null, either when the parsed model is null or
                        // when its d field is.
                        continuation.resume(Result.success(result?.d))
                    }

                    override fun onRequestFailure(code: Int, msg: String?) {
                        // A null server message falls back to a fixed text, so the failure always
                        // carries a message.
                        continuation.resume(Result.failure(IllegalStateException(msg ?: "Failed to load customer service")))
                    }
                })
        }
}
