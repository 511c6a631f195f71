/*
 * Wraps OkGo multipart POST callbacks as suspend functions, so a caller awaits one Result instead
 * of handling listeners. Each function suspends the coroutine and then resumes it from whichever
 * callback fires. The class holds no fields, so the four calls share no state and can run in any
 * order or at the same time. Three of the calls fetch models, and removeMessage only reports
 * success or failure.
 */
package com.bellenor.live.newcore.ui.overlay.privatemsg

import com.hn.library.config.NetConstant
import com.hn.library.okgocallback.JsonCallback
import com.lzy.okgo.OkGo
import com.seldarel.model.HnMessageListDataModel
import com.bellenor.live.ui.chat.model.HnMostRichModel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

// Request errors are delivered as Result.failure instead of being thrown.
class PrivateMsgRepository {

    /**
     * Sends page 1 with a page size of 1, so only one ranking entry is requested.
     */
    suspend fun getFirstRich(): Result<HnMostRichModel> = suspendCancellableCoroutine { cont ->
        OkGo.post<HnMostRichModel>(NetConstant.setHttpUrl("/live/publicchat/getGiftTopMsgRanking"))
            .params("type", "latest_max")
            .params("page", 1)
            .params("pagesize", "1")
            .isMultipart(true)
            .execute(object : JsonCallback<HnMostRichModel>() {
                override fun onRequestFailure(code: Int, msg: String?) {
                    // A null server message falls back to a fixed text that includes the numeric
                    // code, so the failure always carries a message.
                    cont.resume(Result.failure(IllegalStateException(msg ?: "富豪榜请求失败($code)")))
                }

                override fun onRequestSuccess(model: HnMostRichModel?, msg: String?) {
                    // A success callback with a null model is still turned into a failure, so a
                    // success Result always holds a non-null model.
                    model?.let { cont.resume(Result.success(it)) } ?: cont.resume(Result.failure(IllegalStateException("富豪榜为空")))
                }
            })
    }

    /**
     * Only page 1 is requested, with a page size of 200. The top_message and hide_stranger flags
     * are both sent as "1".
     */
    suspend fun getMessageList(): Result<HnMessageListDataModel> = suspendCancellableCoroutine { cont ->
        OkGo.post<HnMessageListDataModel>(NetConstant.setHttpUrl("/user/message/list"))
            .params("page", "1")
            .params("pagesize", "200")
            .params("top_message", "1")
            .params("hide_stranger", "1")
            .isMultipart(true)
            .execute(object : JsonCallback<HnMessageListDataModel>() {
                override fun onRequestFailure(code: Int, msg: String?) {
                    cont.resume(Result.failure(IllegalStateException(msg ?: "消息列表请求失败($code)")))
                }

                override fun onRequestSuccess(model: HnMessageListDataModel?, msg: String?) {
                    model?.let { cont.resume(Result.success(it)) } ?: cont.resume(Result.failure(IllegalStateException("消息列表为空")))
                }
            })
    }

    /**
     * Requests a single entry from the stranger list, using page 1 and a page size of 1.
     */
    suspend fun getStrangerMessageTop(): Result<HnMessageListDataModel> = suspendCancellableCoroutine { cont ->
        OkGo.post<HnMessageListDataModel>(NetConstant.setHttpUrl("/user/message/strangerList"))
            .params("page", "1")
            .params("pagesize", "1")
            .isMultipart(true)
            .execute(object : JsonCallback<HnMessageListDataModel>() {
                override fun onRequestFailure(code: Int, msg: String?) {
                    cont.resume(Result.failure(IllegalStateException(msg ?: "陌生人消息请求失败($code)")))
                }

                override fun onRequestSuccess(model: HnMessageListDataModel?, msg: String?) {
                    model?.let { cont.resume(Result.success(it)) } ?: cont.resume(Result.failure(IllegalStateException("陌生人消息为空")))
                }
            })
    }

    /**
     * The response body is typed as Any and ignored. Any success callback counts as completion,
     * even when its data is null.
     */
    suspend fun removeMessage(toUserId: String): Result<Unit> =
        suspendCancellableCoroutine { cont ->
            OkGo.post<Any>(NetConstant.setHttpUrl("/user/message/removeDialog"))
                .params("to_user_id", toUserId)
                .isMultipart(true)
                .execute(object : JsonCallback<Any>() {
                    override fun onRequestFailure(code: Int, msg: String?) {
                        cont.resume(Result.failure(IllegalStateException(msg ?: "删除会话失败($code)")))
                    }

                    override fun onRequestSuccess(data: Any?, msg: String?) {
                        cont.resume(Result.success(Unit))
                    }
                })
        }
}
