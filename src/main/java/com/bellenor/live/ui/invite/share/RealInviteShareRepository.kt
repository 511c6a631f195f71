/*
 * Turns the callback-based OkGo POST for invite info into a suspend function returning a Kotlin
 * Result. Success carries the model's d field, which may be null. Failure wraps the server
 * message, or a fixed fallback text, in an IllegalStateException.
 */
package com.bellenor.live.ui.invite.share

import com.hn.library.config.NetConstant
import com.hn.library.okgocallback.JsonCallback
import com.lzy.okgo.OkGo
import com.seldarel.model.HnInviteInfoModel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class RealInviteShareRepository : InviteInfoService {

    override suspend fun getInviteInfo(): Result<HnInviteInfoModel.DBean?> =
        suspendCancellableCoroutine { continuation ->
            val api = NetConstant.setHttpUrl("/user/profile/inviteInfo")
            OkGo.post<HnInviteInfoModel>(api).execute(object : JsonCallback<HnInviteInfoModel>() {
                override fun onRequestSuccess(model: HnInviteInfoModel?, errMsg: String?) {
                    // Skipping a continuation that is already completed, for example one that was
                    // cancelled, keeps a late callback from resuming it a second time.
                    if (continuation.isCompleted) return
                    continuation.resume(Result.success(model?.d))
                }

                override fun onRequestFailure(code: Int, msg: String?) {
                    if (continuation.isCompleted) return
                    continuation.resume(Result.failure(IllegalStateException(msg ?: "加载邀请信息失败")))
                }
            })
        }
}
