/*
 * Binds a bank account by turning a callback-based network post into a suspending call that
 * returns a Result. bindBankCard builds the form map and posts it, then stays suspended until one
 * of the two callback methods resumes it once with success or failure.
 */
package com.bellenor.live.ui.account.bank

import com.hn.library.config.NetConstant
import com.hn.library.okgocallback.HnHashMap
import com.hn.library.okgocallback.JsonCallback
import com.lzy.okgo.OkGo
import com.seldarel.model.HnStringModel
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Real implementation of [BindBankRepository].
 * Posts the 3-field bank payload (account_name, account_number, account_ifsc)
 * as a multipart form to /user/withdraw/saveBankAccount, then transitions the
 * coroutine via [kotlinx.coroutines.suspendCancellableCoroutine] resume.
 */
class RealBindBankRepository : BindBankRepository {

    override suspend fun bindBankCard(
        holderName: String,
        accountNumber: String,
        ifsc: String
    ): Result<HnStringModel.DBean?> {
        return suspendCancellableCoroutine { continuation ->
            val map = HnHashMap()
            map.put("account_name", holderName)
            map.put("account_number", accountNumber)
            // Only the IFSC is normalized: " abcd0001234 " is sent as "ABCD0001234" whatever the
            // device language; the name and number go as given.
            map.put("account_ifsc", ifsc.trim().uppercase(Locale.ROOT))

            OkGo.post<HnStringModel>(NetConstant.setHttpUrl("/user/withdraw/saveBankAccount"))
                .params(map)
                .isMultipart(true)
                .execute(object : JsonCallback<HnStringModel>() {
                    override fun onRequestSuccess(model: HnStringModel?, message: String?) {
                        // Success can carry null when the model or its d is null, so callers must
                        // accept Result.success(null).
                        continuation.resume(Result.success(model?.d))
                    }

                    override fun onRequestFailure(code: Int, message: String?) {
                        // The failure code is dropped; only the message survives, with "Bind
                        // failed" when it is null.
                        continuation.resume(Result.failure(IllegalStateException(message ?: "Bind failed")))
                    }
                })
        }
    }
}
