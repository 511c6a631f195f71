/*
 * Wraps callback-based requests in suspend functions that return Result instead of throwing.
 * redeemGift posts the code and resumes with the parsed model or a failure. loadGiftList returns
 * the share links already held by the app helper and forces a config request only when hasLinks is
 * false. Every callback checks isCompleted before resuming, so a callback that arrives after
 * cancellation or after an earlier resume is ignored.
 */
package com.bellenor.live.ui.giftredemption

import com.hn.library.config.NetConstant
import com.hn.library.newconfig.AppConfig
import com.hn.library.okgocallback.HnHashMap
import com.hn.library.okgocallback.JsonCallback
import com.lzy.okgo.OkGo
import com.seldarel.model.HnGiftRedemptionRedeemModel
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class RealGiftRedemptionRepository : GiftRedemptionService {
    override suspend fun redeemGift(code: String): Result<HnGiftRedemptionRedeemModel> = suspendCancellableCoroutine { continuation ->
        val paramsMap = HnHashMap().apply { put("code", code) }
        // The request is sent as multipart form data, with the code as its only field.
        OkGo.post<HnGiftRedemptionRedeemModel>(NetConstant.setHttpUrl("/app/basic/redeemCode"))
            .params(paramsMap)
            .isMultipart(true)
            .execute(object : JsonCallback<HnGiftRedemptionRedeemModel>() {
                override fun onRequestSuccess(result: HnGiftRedemptionRedeemModel?, msg: String?) {
                    if (continuation.isCompleted) return
                    // A success callback with no parsed body still counts as a failure and carries
                    // a fixed message.
                    if (result == null) {
                        continuation.resume(Result.failure(IllegalStateException("Redemption failed")))
                        return
                    }
                    continuation.resume(Result.success(result))
                }

                // The failure carries the server message when there is one; the numeric code is
                // not used.
                override fun onRequestFailure(code: Int, msg: String?) {
                    if (continuation.isCompleted) return
                    continuation.resume(Result.failure(IllegalStateException(msg ?: "Redemption failed")))
                }
            })
    }

    override suspend fun loadGiftList(): Result<GiftRedemptionShareLinks> {
        val appHelper = AppConfig.getAppHelper()
        // When links are present, no network call is made.
        if (appHelper.hasLinks()) {
            return Result.success(
                GiftRedemptionShareLinks(
                    telegramGroupUrl = appHelper.getGroupUrl(),
                    telegramChannelUrl = appHelper.getChannelUrl(),
                )
            )
        }
        return fetchAppConfig()
    }

    private suspend fun fetchAppConfig(): Result<GiftRedemptionShareLinks> = suspendCancellableCoroutine { continuation ->
        AppConfig.forceRequestConfigWithCallback { result ->
            if (continuation.isCompleted) {
                return@forceRequestConfigWithCallback
            }
            // The links are read only after the forced request has called back.
            val appHelper = AppConfig.getAppHelper()
            val links = GiftRedemptionShareLinks(
                telegramGroupUrl = appHelper.getGroupUrl(),
                telegramChannelUrl = appHelper.getChannelUrl(),
            )
            // A successful refresh resumes with success even if both URLs are still empty.
            result.onSuccess {
                continuation.resume(Result.success(links))
            }.onFailure {
                // A failed refresh still returns success when links are available, so an error is
                // reported only when there are no links to show.
                if (appHelper.hasLinks()) {
                    continuation.resume(Result.success(links))
                } else {
                    continuation.resume(Result.failure(it))
                }
            }
        }
    }
}
