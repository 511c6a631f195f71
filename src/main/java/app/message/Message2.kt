/*
 * An immutable MessageBase value that can only be built through Factory, because the constructor
 * is private. Every helper ends in create. The type-only and sender variants pass null content.
 * createMessage encodes a string with toByteArray, using Kotlin's UTF-8 default, and defaults the
 * sender to "". createC2C and createGroup fix the conversation type.
 */
package app.message

class Message2 private constructor(
    override val messageId: String,
    override val senderId: String,
    override val timestamp: Long,
    override val conversationType: ConversationType,
    override val content: ByteArray?
) : MessageBase {

    /**
     * Needs both an empty messageId and content that is null or zero bytes. For example, an empty
     * id with content "hi" is not empty.
     */
    override fun isEmpty(): Boolean {
        return messageId.isEmpty() && (content?.isEmpty() ?: true)
    }

    companion object Factory {
        @JvmOverloads
        @JvmStatic
        fun create(
            messageId: String,
            senderId: String,
            timestamp: Long,
            conversationType: ConversationType,
            content: ByteArray?
        ) =
            Message2(messageId, senderId, timestamp, conversationType, content)

        @JvmOverloads
        @JvmStatic
        fun createWithType(messageId: String, timestamp: Long, conversationType: ConversationType) =
            create(messageId, "", timestamp, conversationType, null)

        @JvmOverloads
        @JvmStatic
        fun createWithSender(
            messageId: String,
            senderId: String,
            timestamp: Long,
            conversationType: ConversationType
        ) =
            create(messageId, senderId, timestamp, conversationType, null)

        @JvmStatic
        fun createMessage(
            messageId: String,
            timestamp: Long,
            content: String?,
            conversationType: ConversationType,
            senderId: String = ""
        ) =
            create(messageId, senderId, timestamp, conversationType, content?.toByteArray())

        @JvmStatic
        fun createC2C(messageId: String, timestamp: Long, content: String?) =
            createMessage(messageId, timestamp, content, ConversationType.C2C)

        @JvmStatic
        fun createGroup(messageId: String, timestamp: Long, content: String?) =
            createMessage(messageId, timestamp, content, ConversationType.GROUP)
    }
}
