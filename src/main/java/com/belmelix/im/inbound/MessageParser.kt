/*
 * Turns a decoded frame's business bytes into an ImEnvelope. The bytes are read as a UTF-8 JSON
 * object whose type and data fields become the envelope's type and payload, while ids and time
 * come mainly from the frame's vendor metadata. The session is resolved from the frame's chat
 * scope, then the room registry, then the data's room_id, in that order. Unreadable, blank or
 * non-object input yields null.
 */
package com.belmelix.im.inbound

import transport.ImTransportInboundFrame
import com.belmelix.im.core.ChatScope
import com.belmelix.im.core.ImEnvelope
import com.belmelix.im.core.ImMessageMeta
import com.belmelix.im.core.ImRouteRules
import com.belmelix.im.core.ImSessionRef
import com.belmelix.im.core.MessageRoute
import com.belmelix.im.session.RoomRegistry
import org.json.JSONObject

class MessageParser(
    private val registry: RoomRegistry,
) {
    fun parse(frame: ImTransportInboundFrame, businessJson: ByteArray): ImEnvelope? {
        val str = runCatching { businessJson.toString(Charsets.UTF_8) }.getOrNull() ?: return null
        if (str.isBlank()) return null

        val root = runCatching { JSONObject(str) }.getOrNull() ?: return null
        // A missing or blank type becomes "unknown", and a missing data object becomes an empty
        // one, so later lookups need no null checks.
        val type = root.optString("type").trim().ifEmpty { "unknown" }
        val data = root.optJSONObject("data") ?: JSONObject()

        val session = resolveRoute(frame, data, type)
        // The vendor sender id wins; data.fromUser.user_id is used only when that id is empty, and
        // an empty string if both are absent.
        val sendId = frame.vendorMeta.senderId.ifEmpty {
            data.optJSONObject("fromUser")?.optString("user_id") ?: ""
        }
        // Converts milliseconds to whole seconds by truncating, so 1500 ms gives 1; a zero or
        // negative frame time falls back to the current clock.
        val timestampSec = (if (frame.vendorMeta.timestampMs > 0) frame.vendorMeta.timestampMs else System.currentTimeMillis()) / 1000

        return ImEnvelope(
            messageId = frame.vendorMeta.messageId,
            type = type,
            session = session,
            payload = data,
            rawJson = root.toString(),
            meta = ImMessageMeta(
                messageId = frame.vendorMeta.messageId,
                senderId = sendId,
                timestampSec = timestampSec,
                peerOrGroupId = frame.peerOrGroupId,
                chatType = frame.chatType,
            ),
        )
    }

    private fun resolveRoute(frame: ImTransportInboundFrame, data: JSONObject, type: String): ImSessionRef {
        if (frame.chatType == ChatScope.C2C) {
            return ImSessionRef(MessageRoute.C2C, frame.peerOrGroupId, null)
        }
        // A group that the registry already knows returns its stored session reference unchanged.
        registry.findByGroupId(frame.peerOrGroupId)?.let { return it }

        val roomId = data.optString("room_id").trim()
        val fallbackRoute = resolveRoomType(type)
        // Without a room_id, the group id serves as both the id and the business key, and the type
        // alone picks HOT_CHAT or BROADCAST.
        if (roomId.isEmpty()) {
            val route = if (type in ImRouteRules.INSTANCE.publicTypes) MessageRoute.HOT_CHAT else MessageRoute.BROADCAST
            return ImSessionRef(route, frame.peerOrGroupId, frame.peerOrGroupId)
        }
        return ImSessionRef(fallbackRoute, roomId, frame.peerOrGroupId)
    }

    /**
     * Public types map to HOT_CHAT; every other type maps to ROOM, whether or not it is listed in
     * roomTypes.
     */
    private fun resolveRoomType(type: String): MessageRoute {
        return when {
            type in ImRouteRules.INSTANCE.publicTypes -> MessageRoute.HOT_CHAT
            type in ImRouteRules.INSTANCE.roomTypes -> MessageRoute.ROOM
            else -> MessageRoute.ROOM
        }
    }
}
