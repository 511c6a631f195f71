/*
 * Turns super-gift IM messages into GlobalNotify animation messages and offers them to the queue.
 * Other types and null input return null and queue nothing.
 */
package com.bellenor.live.newcore.gift.animation

import com.hjq.gson.factory.GsonFactory
import com.bellenor.live.room.entity.HnRoomImGiftMsgEntity
import com.bellenor.live.room.entity.HnRoomImMsgEntity

class GiftAnimSource(
    private val eventQueue: GiftAnimQueue,
    private val roomIdProvider: () -> String
) {
    fun submitIm(entity: HnRoomImMsgEntity?): GiftAnimMessage? {
        entity ?: return null
        val type = entity.type.orEmpty()
        if (type != "send_super_gift") return null
        val msg = buildGlobalNotify(entity)
        eventQueue.offer(msg)
        return msg
    }

    fun submitLocalDispatch(entity: HnRoomImGiftMsgEntity?): GiftAnimMessage? {
        entity ?: return null
        val type = entity.type.orEmpty()
        if (type != "send_super_gift") return null
        val gson = GsonFactory.getSingletonGson()
        // Converts the gift entity into the IM entity type by writing it to JSON and parsing it
        // back, so fields with matching JSON names carry over.
        val imEntity = gson.fromJson(gson.toJson(entity), HnRoomImMsgEntity::class.java)
        if (imEntity.type.isNullOrBlank()) {
            imEntity.type = type
        }
        val msg = buildGlobalNotify(imEntity)
        eventQueue.offer(msg)
        return msg
    }

    fun submitRaw(message: GiftAnimMessage) {
        eventQueue.offer(message)
    }

    private fun buildGlobalNotify(entity: HnRoomImMsgEntity): GiftAnimMessage.GlobalNotify {
        val roomId = roomIdProvider()
        val giftId = entity.data?.gift_id.orEmpty()
        // Sender id is data.fuser.user_id, falling back to data.user_id and then to an empty
        // string. For room r1, sender u2 and gift g3, the trace id is r1_<millis>_u2_g3.
        val senderId = entity.data?.fuser?.user_id ?: entity.data?.user_id.orEmpty()
        return GiftAnimMessage.GlobalNotify(
            traceId = "${roomId}_${System.currentTimeMillis()}_${senderId}_${giftId}",
            roomId = roomId,
            giftId = giftId,
            entity = entity
        )
    }
}
