/*
 * Describes one received frame by its chat type, a peer or group id, the raw payload bytes and a
 * FrameMeta value. Equality and hashing cover all four fields.
 */
package transport

import com.belmelix.im.core.ChatScope

data class ImTransportInboundFrame(
    val chatType: ChatScope,
    val peerOrGroupId: String,
    val payload: ByteArray,
    val vendorMeta: FrameMeta,
) {
    // Arrays are compared and hashed by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ImTransportInboundFrame

        if (chatType != other.chatType) return false
        if (peerOrGroupId != other.peerOrGroupId) return false
        if (!payload.contentEquals(other.payload)) return false
        // vendorMeta is compared with its own equals, so frame equality depends on how FrameMeta
        // defines it.
        if (vendorMeta != other.vendorMeta) return false

        return true
    }

    override fun hashCode(): Int {
        var result = chatType.hashCode()
        result = 31 * result + peerOrGroupId.hashCode()
        result = 31 * result + payload.contentHashCode()
        result = 31 * result + vendorMeta.hashCode()
        return result
    }
}
