package app.message

/**
 * A message as the IM layer delivers it: id, sender, server time, conversation kind and the raw
 * payload bytes.
 */
interface Message {
    val messageId: String
    val senderId: String
    val timestamp: Long
    val conversationType: ConversationType
    val content: ByteArray?

    /** The payload under the name the chat screen reads it by. */
    val data: ByteArray?
        get() = content

    fun isEmpty(): Boolean
}
