/*
 * Loads one page of room users or VIP users by posting room_id, page and pagesize as multipart
 * params, and the two fetches differ only in endpoint path. requestUsers suspends until
 * AudienceUsersCallback resumes it, so failures come back as Result values instead of thrown
 * exceptions.
 */
package com.bellenor.live.newcore.ui.overlay.audience

import com.hn.library.config.NetConstant
import com.lzy.okgo.OkGo
import com.bellenor.live.room.model.HnRoomOnlineUserModel
import kotlinx.coroutines.suspendCancellableCoroutine

class AudienceRepository {

    suspend fun fetchNormalUsers(roomId: String, page: Int): Result<AudiencePageResult> {
        return requestUsers("/live/room/roomUserList", roomId, page)
    }

    suspend fun fetchVipUsers(roomId: String, page: Int): Result<AudiencePageResult> {
        return requestUsers("/live/room/roomVipUserList", roomId, page)
    }

    private suspend fun requestUsers(url: String, roomId: String, page: Int): Result<AudiencePageResult> {
        return suspendCancellableCoroutine { continuation ->
            OkGo.post<HnRoomOnlineUserModel>(NetConstant.setHttpUrl(url))
                .params("room_id", roomId)
                .params("page", page.toString())
                .params("pagesize", PAGE_SIZE.toString())
                .isMultipart(true)
                .execute(AudienceUsersCallback(continuation))
        }
    }

    companion object {
        /**
         * Must match the callback's own PAGE_SIZE, which decides hasMore for pages requested with
         * this size.
         */
        private const val PAGE_SIZE = 20
    }
}
