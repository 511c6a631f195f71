/*
 * Turns a callback-based OkGo multipart POST for a room's rank list into a suspending call: the
 * coroutine waits until the JsonCallback fires, and both outcomes come back as a Result instead of
 * a thrown exception.
 */
package com.bellenor.live.newcore.ui.overlay.contributionrank

import com.hn.library.config.NetConstant
import com.hn.library.okgocallback.HnHashMap
import com.hn.library.okgocallback.JsonCallback
import com.hn.library.utils.HnUiUtils
import com.lzy.okgo.OkGo
import com.seldarel.model.HnRankModel
import com.bellenor.live.R
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class ContributionRankRepository {

    suspend fun fetchRank(roomId: String, category: String): Result<List<HnRankModel.DBean.RankBean>> {
        // A blank room id returns an empty success without any request, so callers see an empty
        // ranking rather than an error.
        if (roomId.isBlank()) return Result.success(emptyList())
        return suspendCancellableCoroutine { cont ->
            val params = HnHashMap().apply {
                put("room_id", roomId)
                put("category", category)
            }
            OkGo.post<HnRankModel>(NetConstant.setHttpUrl("/live/rank/rich"))
                .params(params)
                .isMultipart(true)
                .execute(object : JsonCallback<HnRankModel>() {
                    override fun onRequestSuccess(bean: HnRankModel?, message: String?) {
                        // A null body, d or rank becomes an empty list, so a success never carries
                        // null.
                        cont.resume(Result.success(bean?.d?.rank ?: emptyList()))
                    }

                    // The server message is used when present; otherwise the localized load-failed
                    // string is used.
                    override fun onRequestFailure(state: Int, message: String?) {
                        cont.resume(
                            Result.failure(
                                IllegalStateException(
                                    message ?: HnUiUtils.getStringById(R.string.newcore_contribution_rank_load_failed)
                                )
                            )
                        )
                    }
                })
        }
    }
}
