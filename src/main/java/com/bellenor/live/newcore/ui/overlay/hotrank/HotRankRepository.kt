/*
 * Turns the callback-based OkGo POST for a live room's hot ranking into a suspend call that
 * returns a Result. The arguments become form parameters, and the JsonCallback resumes the waiting
 * coroutine. On success it resumes with the response's d payload; otherwise it resumes with a
 * failure carrying a message.
 */
package com.bellenor.live.newcore.ui.overlay.hotrank

import com.hn.library.config.NetConstant
import com.hn.library.okgocallback.HnHashMap
import com.hn.library.okgocallback.JsonCallback
import com.hn.library.utils.ViewUtils
import com.lzy.okgo.OkGo
import com.seldarel.model.HnLiveRoomHotRankModel
import com.bellenor.live.R
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class HotRankRepository {

    /**
     * Request errors and missing payloads come back as Result.failure wrapping
     * IllegalStateException rather than as thrown exceptions.
     */
    suspend fun fetchHotRank(
        roomId: String,
        page: Int,
        pageSize: Int,
        lastLogId: String,
        nowRank: Boolean,
    ): Result<HnLiveRoomHotRankModel.DBean> = suspendCancellableCoroutine { continuation ->
        val params = HnHashMap().apply {
            put("page", page.toString())
            put("pagesize", pageSize.toString())
            // A blank lastLogId sends no last_log_id key at all.
            if (lastLogId.isNotBlank()) {
                put("last_log_id", lastLogId)
            }
            put("range", if (nowRank) "half_hour" else "last_half_hour")
            put("room_id", roomId)
        }
        OkGo.post<HnLiveRoomHotRankModel>(NetConstant.setHttpUrl("/room/live/liveRoomHotRanking"))
            .params(params)
            .isMultipart(true)
            .execute(object : JsonCallback<HnLiveRoomHotRankModel>() {
                override fun onRequestSuccess(demo: HnLiveRoomHotRankModel?, s: String?) {
                    val body = demo?.d
                    // A null model or a null d becomes a failure with the localized empty-data
                    // message instead of a success.
                    if (body == null) {
                        continuation.resume(
                            Result.failure(IllegalStateException(
                                ViewUtils.getStringById(R.string.newcore_hot_rank_data_empty)))
                        )
                        return
                    }
                    continuation.resume(Result.success(body))
                }

                // The server text s is preferred. The localized load-failed string is used only
                // when s is null, so an empty s is passed through unchanged.
                override fun onRequestFailure(i: Int, s: String?) {
                    continuation.resume(
                        Result.failure(IllegalStateException(
                            s ?: ViewUtils.getStringById(R.string.newcore_hot_rank_load_failed)))
                    )
                }
            })
    }
}
