/*
 * Resumes a suspended request from an OkGo JSON callback, turning a failure into a failed Result
 * with the server message and a success into an AudiencePageResult.
 */
package com.bellenor.live.newcore.ui.overlay.audience

import com.hn.library.okgocallback.JsonCallback
import com.bellenor.live.room.model.HnRoomOnlineUserModel
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class AudienceUsersCallback(
    private val continuation: CancellableContinuation<Result<AudiencePageResult>>,
) : JsonCallback<HnRoomOnlineUserModel>() {

    override fun onRequestFailure(code: Int, msg: String) {
        continuation.resume(Result.failure(IllegalStateException(msg)))
    }

    override fun onRequestSuccess(model: HnRoomOnlineUserModel, response: String) {
        // Missing data or a missing list yields an empty page.
        val users = model.d?.list.orEmpty()
        // A full page means more may follow: 20 users gives hasMore true, and 19 gives false.
        continuation.resume(
            Result.success(
                AudiencePageResult(
                    users = users,
                    roomOnlineCount = model.d?.room_online_count?.toIntOrNull(),
                    hasMore = users.size >= PAGE_SIZE,
                )
            )
        )
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
