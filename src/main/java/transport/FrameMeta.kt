package transport

/**
 * Vendor-side metadata of an inbound frame; timestampMs is in milliseconds (0 when unknown).
 */
data class FrameMeta(
    val messageId: String,
    val senderId: String,
    val timestampMs: Long,
)
