/*
 * Turns the gift backend's callback-based OkGo requests into suspend functions that return Result,
 * so callers get either a parsed model or a failure. Each request posts multipart form parameters
 * to a path resolved by NetConstant.setHttpUrl, and the coroutine resumes from whichever
 * JsonCallback method fires. A success callback with a null model is turned into a failure. The
 * two send functions only choose the endpoint and parameters, then hand both to postSend. Treasure
 * gifts take a different route depending on whether the recipient is the logged-in user.
 */
package com.bellenor.live.newcore.ui.overlay.sendgift

import com.hn.library.config.NetConstant
import com.hn.library.control.HnUserControl
import com.hn.library.okgocallback.HnHashMap
import com.hn.library.okgocallback.JsonCallback
import com.lzy.okgo.OkGo
import com.seldarel.model.HnGiftBackpackModel
import com.seldarel.model.HnGiftListModel
import com.bellenor.live.ui.gift.HnSendGiftModel
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class SendGiftRepository {

    /**
     * Loads the user's backpack gifts. Outside a room, room_id is still sent but as an empty
     * string, so roomOrPostId is ignored: inRoom=false with "42" posts room_id="".
     */
    suspend fun getGiftBackpack(inRoom: Boolean, roomOrPostId: String): Result<HnGiftBackpackModel> =
        suspendCancellableCoroutine { continuation ->
            OkGo.post<HnGiftBackpackModel>(NetConstant.setHttpUrl("/user/knapsack/gift"))
                .params("room_id", if (inRoom) roomOrPostId else "")
                .params("gift_treasure", 1)
                .isMultipart(true)
                .execute(object : JsonCallback<HnGiftBackpackModel>() {
                    override fun onRequestFailure(code: Int, message: String?) {
                        // When the server gives no message, the failure text carries the numeric
                        // code instead, for example "request failed: 500".
                        continuation.resume(Result.failure(IllegalStateException(message ?: "request failed: $code")))
                    }

                    override fun onRequestSuccess(model: HnGiftBackpackModel?, message: String?) {
                        if (model == null) {
                            continuation.resume(Result.failure(IllegalStateException("backpack empty")))
                        } else {
                            continuation.resume(Result.success(model))
                        }
                    }
                })
        }

    /**
     * Loads the gift catalog. time=0, is_all=N and show_fans_group_gift=Y are always sent. In a
     * room, position=room is added; otherwise red_envelope_chat=Y is added instead, never both.
     */
    suspend fun getGiftIndex(inRoom: Boolean): Result<HnGiftListModel> =
        suspendCancellableCoroutine { continuation ->
            val params = HnHashMap().apply {
                put("time", "0")
                put("is_all", "N")
                if (inRoom) {
                    put("position", "room")
                } else {
                    put("red_envelope_chat", "Y")
                }
                put("show_fans_group_gift", "Y")
            }

            OkGo.post<HnGiftListModel>(NetConstant.setHttpUrl("/live/gift/index"))
                .params(params)
                .isMultipart(true)
                .execute(object : JsonCallback<HnGiftListModel>() {
                    override fun onRequestFailure(code: Int, message: String?) {
                        continuation.resume(Result.failure(IllegalStateException(message ?: "request failed: $code")))
                    }

                    override fun onRequestSuccess(model: HnGiftListModel?, message: String?) {
                        if (model == null) {
                            continuation.resume(Result.failure(IllegalStateException("gift list empty")))
                        } else {
                            continuation.resume(Result.success(model))
                        }
                    }
                })
        }

    /**
     * Chooses one of three endpoints. A treasure sent to oneself goes to treasure/open without
     * user_ids. A treasure sent to someone else goes to treasure/send. Any other giftType,
     * including null, goes to gift/send. A roomId that is empty or only whitespace counts as no
     * room, so room_id and the client flags are left out.
     */
    suspend fun sendGift(
        roomId: String,
        giftId: String,
        userId: String,
        sendNum: Long,
        giftType: String?
    ): Result<HnSendGiftModel> {
        val url: String
        val params = HnHashMap()

        // Comparing with == is null-safe here, so a null giftType simply takes the regular-gift
        // branch.
        if (giftType == "treasure") {
            // A treasure sent to oneself is opened instead of sent
            val isCurrentUser = HnUserControl.getInstance().isCurrentUser(userId)
            if (isCurrentUser) {
                url = NetConstant.setHttpUrl("/live/treasure/open")
            } else {
                url = NetConstant.setHttpUrl("/live/treasure/send")
                params.put("user_ids", userId)
                if (roomId.isNotBlank()) {
                    // These two flags are added only for a treasure sent to another user inside a
                    // room. The opening path never gets them.
                    params.put("client_send_flg_new", "Y")
                    params.put("client_send_flg_user", "Y")
                }
            }
            if (roomId.isNotBlank()) {
                params.put("room_id", roomId)
            }
            // On the treasure endpoints the gift id is posted as category, not gift_id.
            params.put("category", giftId)
            params.put("gift_number", sendNum.toString())
        } else {
            url = NetConstant.setHttpUrl("/live/gift/send")
            if (roomId.isNotBlank()) {
                params.put("room_id", roomId)
                params.put("client_send_flg", "Y")
            }
            params.put("gift_id", giftId)
            params.put("gift_number", sendNum.toString())
            params.put("user_ids", userId)
        }

        return postSend(url, params)
    }

    /**
     * Uses the same treasure branching as sendGift, but draws on backpack stock. On the treasure
     * path, category and knapsack_category identify the item, with a null knapsackCategory sent as
     * "", and knapsackItemId is not sent. Regular items go to the knapsack sendGift endpoint and
     * are identified by knapsack_item_id.
     */
    suspend fun sendBackpackGift(
        roomId: String,
        knapsackItemId: String,
        userId: String,
        sendNum: Long,
        giftType: String?,
        category: String,
        knapsackCategory: String?
    ): Result<HnSendGiftModel> {
        val url: String
        val params = HnHashMap()

        if (giftType == "treasure") {
            // A treasure sent to oneself is opened instead of sent
            val isCurrentUser = HnUserControl.getInstance().isCurrentUser(userId)
            if (isCurrentUser) {
                url = NetConstant.setHttpUrl("/live/treasure/open")
            } else {
                url = NetConstant.setHttpUrl("/live/treasure/send")
                params.put("user_ids", userId)
                if (roomId.isNotBlank()) {
                    params.put("client_send_flg_new", "Y")
                    params.put("client_send_flg_user", "Y")
                }
            }
            if (roomId.isNotBlank()) {
                params.put("room_id", roomId)
            }
            params.put("category", category)
            params.put("knapsack_category", knapsackCategory ?: "")
            params.put("gift_number", sendNum.toString())
        } else {
            url = NetConstant.setHttpUrl("/user/knapsack/sendGift")
            if (roomId.isNotBlank()) {
                params.put("room_id", roomId)
                params.put("client_send_flg", "Y")
            }
            // is_last_gift is always "1" on this path, whatever sendNum or the remaining stock may
            // be.
            params.put("is_last_gift", "1")
            params.put("knapsack_item_id", knapsackItemId)
            params.put("gift_number", sendNum.toString())
            params.put("user_ids", userId)
        }

        return postSend(url, params)
    }

    /**
     * Runs the request shared by both send functions. A non-null model resumes with success. A
     * null model or a request failure resumes with an IllegalStateException wrapped in Result, so
     * callers never see a thrown exception for these cases.
     */
    private suspend fun postSend(url: String, params: HnHashMap): Result<HnSendGiftModel> =
        suspendCancellableCoroutine { continuation ->
            OkGo.post<HnSendGiftModel>(url)
                .params(params)
                .isMultipart(true)
                .execute(object : JsonCallback<HnSendGiftModel>() {
                    override fun onRequestFailure(code: Int, message: String?) {
                        continuation.resume(Result.failure(IllegalStateException(message ?: "request failed: $code")))
                    }

                    override fun onRequestSuccess(model: HnSendGiftModel?, message: String?) {
                        if (model == null) {
                            continuation.resume(Result.failure(IllegalStateException("send result empty")))
                        } else {
                            continuation.resume(Result.success(model))
                        }
                    }
                })
        }
}
