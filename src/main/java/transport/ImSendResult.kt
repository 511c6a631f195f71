/*
 * Immutable pair of a message id and a timestamp in seconds.
 */
package transport

data class ImSendResult(
    val messageId: String,
    val timestampSec: Long
)
