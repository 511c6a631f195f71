/*
 * Supplies data for the platform broadcast widget and keeps no state. fetchCurrentBroadcast turns
 * the HTTP callback into a suspending Result, and the companion parsePushPayload turns a pushed
 * object into the same PlatformBroadcastPayload. Callers then judge a payload with isActive and
 * remainingMs against the server seconds it carries.
 */
package com.bellenor.live.newcore.ui.module.platformbroadcast

import com.google.gson.Gson
import com.hn.library.config.NetConstant
import com.hn.library.control.HnAppConfigUtil
import com.hn.library.okgocallback.JsonCallback
import com.lzy.okgo.OkGo
import com.seldarel.model.HnBroadCastCurrentModel
import com.seldarel.model.HnBroadCastModel
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

/**
 * 封装「HTTP 拉取当前广播」与「状态字段判定」，不参与 UI 状态机。
 */
class PlatformBroadcastRepository {

    /**
     * 拉取当前平台广播；[HnAppConfigUtil.isExamineFlg] 为真时直接返回失败。
     */
    suspend fun fetchCurrentBroadcast(): Result<PlatformBroadcastPayload> {
        if (HnAppConfigUtil.isExamineFlg()) {
            return Result.failure(IllegalStateException("market build"))
        }
        // Suspends until one of the two callbacks below resumes it, and each callback path resumes
        // exactly once.
        return suspendCoroutine { cont ->
            OkGo.post<HnBroadCastCurrentModel>(
                NetConstant.setHttpUrl("/live/publicchat/getCurrentShowBroadcast")
            ).isMultipart(true).execute(
                object : JsonCallback<HnBroadCastCurrentModel>() {
                    override fun onRequestSuccess(model: HnBroadCastCurrentModel?, msg: String?) {
                        val row = model?.d?.row
                        // The server time arrives as a string, so a missing or non-numeric t fails
                        // the fetch just as a missing row does.
                        val timeSec = model?.t?.toLongOrNull()
                        if (row != null && timeSec != null) {
                            cont.resume(Result.success(PlatformBroadcastPayload(row, timeSec)))
                        } else {
                            cont.resume(Result.failure(IllegalStateException("empty broadcast")))
                        }
                    }

                    override fun onRequestFailure(code: Int, message: String?) {
                        cont.resume(
                            Result.failure(
                                IllegalStateException(message ?: "fetch broadcast failed: $code")
                            )
                        )
                    }
                }
            )
        }
    }

    /**
     * `user_id`、`send_time`、`duration` 齐全且未过期（`t < send_time + duration`）。
     */
    fun isActive(payload: PlatformBroadcastPayload): Boolean =
        isActive(payload.model, payload.serverTimeSec)

    fun isActive(model: HnBroadCastModel, serverTimeSec: Long): Boolean {
        if (HnAppConfigUtil.isExamineFlg()) return false
        if (model.user_id.isNullOrBlank()) return false
        val sendTime = model.send_time?.toLongOrNull() ?: return false
        val duration = model.duration?.toLongOrNull() ?: return false
        // Example: send_time 1000 with duration 60 stays active through server time 1059 and stops
        // at 1060.
        return serverTimeSec < sendTime + duration
    }

    fun remainingMs(model: HnBroadCastModel, serverTimeSec: Long): Long {
        // Counts down to remove_time, not to send_time + duration, and a missing or non-numeric
        // remove_time gives 0.
        val removeTime = model.remove_time?.toLongOrNull() ?: return 0L
        // Example: remove_time 1090 at server time 1060 gives 30 s, so 30000 ms, and any time past
        // remove_time clamps to 0.
        val delta = (removeTime - serverTimeSec).coerceAtLeast(0L)
        return delta * 1000L
    }

    companion object {

        /**
         * 解析推送中的广播对象；`data` 缺 `id` 时用 `broadcast_id` 补齐。
         */
        fun parsePushPayload(obj: Any?, gson: Gson): PlatformBroadcastPayload? {
            if (HnAppConfigUtil.isExamineFlg()) return null
            return try {
                // A non-string object is serialized by Gson and parsed again, so both shapes go
                // through the same JSONObject path.
                val root = when (obj) {
                    is String -> JSONObject(obj)
                    null -> return null
                    else -> JSONObject(gson.toJson(obj))
                }
                val dataObj = root.getJSONObject("data")
                val model = gson.fromJson(dataObj.toString(), HnBroadCastModel::class.java) ?: return null
                if (model.id.isNullOrBlank() && dataObj.has("broadcast_id")) {
                    model.id = dataObj.optString("broadcast_id")
                }
                // A time that is present but non-numeric yields null and no payload. Without time,
                // send_time stands in, so isActive compares send_time with send_time + duration
                // and passes whenever duration is positive. With no send_time either, the device
                // clock in seconds is used.
                val timeSec = if (root.has("time") && !root.isNull("time")) {
                    root.getString("time").toLongOrNull()
                } else {
                    val sendTime = model.send_time
                    if (!sendTime.isNullOrBlank()) sendTime.toLongOrNull()
                    else (System.currentTimeMillis() / 1000)
                }
                if (timeSec != null) PlatformBroadcastPayload(model, timeSec) else null
            } catch (e: Exception) {
                // A missing data object, malformed JSON or a Gson mismatch all end here as null
                // instead of an exception.
                null
            }
        }
    }
}
