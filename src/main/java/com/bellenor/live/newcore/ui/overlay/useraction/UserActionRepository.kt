package com.bellenor.live.newcore.ui.overlay.useraction

import com.hn.library.config.NetConstant
import com.hn.library.control.HnUserControl
import com.hn.library.okgocallback.JsonCallback
import com.lzy.okgo.OkGo
import com.seldarel.model.BaseResponseModel
import com.seldarel.model.TtUserMessageDialogModel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * 用户操作仓库：收敛用户资料加载 + 房间管理操作（踢出/设管/黑/禁言）。
 */
class UserActionRepository {

    /** 加载房内用户名片资料。*/
    suspend fun fetchUserCard(roomId: String, userId: String): Result<TtUserMessageDialogModel.DBean> =
        suspendCancellableCoroutine { cont ->
            HnUserControl.getInstance().loadRoomUserMessage(
                userId,
                roomId,
                object : HnUserControl.ActionListener {
                    // Errors come back as Result.failure instead of thrown exceptions, so callers
                    // must check the Result. A null message falls back to a fixed text. The
                    // isActive check stops a resume on a continuation that is already cancelled or
                    // resumed.
                    override fun onError(code: Int, msg: String?) {
                        if (cont.isActive) cont.resume(Result.failure(IllegalStateException(msg ?: "加载失败")))
                    }

                    override fun onSuccess(key: String?, tag: String?, data: Any?) {
                        // The loader hands back untyped data. Null or any other type is treated
                        // like missing data and ends in failure.
                        val bean = data as? TtUserMessageDialogModel.DBean
                        if (bean == null) {
                            if (cont.isActive) cont.resume(Result.failure(IllegalStateException("用户信息为空")))
                            return
                        }
                        if (cont.isActive) cont.resume(Result.success(bean))
                    }
                }
            )
        }

    /** 踢出房间（不带 remove_flg）。*/
    suspend fun kickOut(roomId: String, userId: String): Result<Unit> = suspendCancellableCoroutine { cont ->
        OkGo.post<BaseResponseModel>(NetConstant.setHttpUrl("/live/room/setKick"))
            .params("room_id", roomId)
            .params("to_user_id", userId)
            .isMultipart(true)
            .execute(object : JsonCallback<BaseResponseModel>() {
                // The response model is not inspected. Reaching onRequestSuccess is enough to
                // report success.
                override fun onRequestSuccess(model: BaseResponseModel, response: String) {
                    if (cont.isActive) cont.resume(Result.success(Unit))
                }

                // Only the message is kept in the failure; the numeric code is dropped, so callers
                // cannot tell error codes apart.
                override fun onRequestFailure(code: Int, msg: String) {
                    if (cont.isActive) cont.resume(Result.failure(IllegalStateException(msg)))
                }
            })
    }

    /**
     * The three management calls differ only in endpoint path. removeFlag is sent verbatim as
     * remove_flg, and its accepted values are set by the server, not checked here.
     */
    suspend fun setAdmin(roomId: String, userId: String, removeFlag: String) =
        requestSimple("/live/room/setAdmin", roomId, userId, removeFlag)

    suspend fun setBlack(roomId: String, userId: String, removeFlag: String) =
        requestSimple("/live/room/setBlack", roomId, userId, removeFlag)

    suspend fun setShutUp(roomId: String, userId: String, removeFlag: String) =
        requestSimple("/live/room/setChatForbidden", roomId, userId, removeFlag)

    /**
     * Sends the same multipart POST as kickOut plus remove_flg. It maps the callback to Result the
     * same way: success on any onRequestSuccess, and failure carrying the message otherwise.
     */
    private suspend fun requestSimple(
        url: String,
        roomId: String,
        userId: String,
        removeFlag: String
    ): Result<Unit> = suspendCancellableCoroutine { cont ->
        OkGo.post<BaseResponseModel>(NetConstant.setHttpUrl(url))
            .params("room_id", roomId)
            .params("to_user_id", userId)
            .params("remove_flg", removeFlag)
            .isMultipart(true)
            .execute(object : JsonCallback<BaseResponseModel>() {
                override fun onRequestSuccess(model: BaseResponseModel, response: String) {
                    if (cont.isActive) cont.resume(Result.success(Unit))
                }

                // Like kickOut, this path has no timeout of its own. The coroutine stays suspended
                // until the callback fires or the caller is cancelled.
                override fun onRequestFailure(code: Int, msg: String) {
                    if (cont.isActive) cont.resume(Result.failure(IllegalStateException(msg)))
                }
            })
    }
}
