package app.message

/**
 * The [Message] that [Message2] builds; the IM senders hand it on as a [Message].
 */
interface MessageBase : Message
