/*
 * Turns two OkGo multipart POST requests into suspending calls that return Result: one fetches a
 * page of stranger conversations, the other deletes a conversation. Each call suspends until its
 * JsonCallback resumes it with success or failure. Failures are IllegalStateException carrying the
 * server message, or a default string resource when there is none. No state is kept between calls.
 */
package com.bellenor.live.newcore.ui.overlay.strangermsg

import com.hn.library.config.NetConstant
import com.hn.library.okgocallback.JsonCallback
import com.hn.library.utils.ViewUtils
import com.lzy.okgo.OkGo
import com.seldarel.model.HnMessageListDataModel
import com.bellenor.live.R
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 纯接入层：陌生人消息列表拉取与删除会话。
 *
 * - 以 suspend + `Result` 返回。
 * - 不依赖外部状态，错误一律包成 `Result.failure(IllegalStateException(...))`。
 * - 默认文案直接走 Android resources。
 */
class StrangerMsgRepository {
    /**
     * The page is sent as given and pagesize as a string, defaulting to PAGE_SIZE; for example,
     * page 2 with the default sends page=2, pagesize="20".
     */
    suspend fun getStrangerList(page: Int, pageSize: Int = PAGE_SIZE): Result<HnMessageListDataModel> =
        suspendCancellableCoroutine { continuation ->
            OkGo.post<HnMessageListDataModel>(NetConstant.setHttpUrl("/user/message/strangerList"))
                .params("page", page)
                .params("pagesize", pageSize.toString())
                .isMultipart(true)
                .execute(object : JsonCallback<HnMessageListDataModel>() {
                    // The numeric code is dropped; only the message, or the load-failed default,
                    // reaches the caller.
                    override fun onRequestFailure(code: Int, msg: String?) {
                        continuation.resume(
                            Result.failure(
                                IllegalStateException(msg ?: ViewUtils.getStringById(R.string.newcore_stranger_msg_load_failed)),
                            ),
                        )
                    }

                    override fun onRequestSuccess(dataModel: HnMessageListDataModel?, msg: String?) {
                        // A success callback with no body is still reported as failure, using the
                        // load-failed default.
                        if (dataModel == null) {
                            continuation.resume(
                                Result.failure(
                                    IllegalStateException(ViewUtils.getStringById(R.string.newcore_stranger_msg_load_failed)),
                                ),
                            )
                        } else {
                            continuation.resume(Result.success(dataModel))
                        }
                    }
                })
        }

    /**
     * Succeeds whenever the success callback fires; the response body is never inspected.
     */
    suspend fun removeMessage(toUserId: String): Result<Unit> =
        suspendCancellableCoroutine { continuation ->
            OkGo.post<Any>(NetConstant.setHttpUrl("/user/message/removeDialog"))
                .params("to_user_id", toUserId)
                .isMultipart(true)
                .execute(object : JsonCallback<Any>() {
                    override fun onRequestFailure(code: Int, msg: String?) {
                        continuation.resume(
                            Result.failure(
                                IllegalStateException(msg ?: ViewUtils.getStringById(R.string.newcore_stranger_msg_delete_failed)),
                            ),
                        )
                    }

                    // Both dataModel and msg are ignored.
                    override fun onRequestSuccess(dataModel: Any?, msg: String?) {
                        continuation.resume(Result.success(Unit))
                    }
                })
        }

    companion object {
        /**
         * Default page size for getStrangerList when the caller passes none.
         */
        const val PAGE_SIZE = 20
    }
}
