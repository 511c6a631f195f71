/*
 * Implements the conversation gateway on top of the Agora ChatClient. Peer and group ids pass
 * through unchanged. Clearing unread marks every message in a locally known conversation as read
 * and reports the outcome through an optional callback.
 */
package app.chat2

import app.torvania.ImLog
import app.torvania.LogStep
import com.belmelix.im.core.ImCallback
import conversation.ConversationStore as ConversationGateway
import io.agora.chat.ChatClient

class ConversationActions : ConversationGateway {
    override fun resolvePeerId(peerUserId: String): String = peerUserId

    override fun resolveGroupId(groupId: String): String = groupId

    override fun clearUnread(conversationId: String, callback: ImCallback<Unit>?) {
        try {
            val client = ChatClient.getInstance()
            val conversation = client.chatManager().getConversation(conversationId)
            if (conversation != null) {
                conversation.markAllMessagesAsRead()
                callback?.onSuccess(Unit)
            } else {
                // A missing conversation and a thrown exception both report code -1. A null
                // callback drops the result silently; exceptions are still logged.
                callback?.onError(-1, "conversation not found")
            }
        } catch (e: Exception) {
            ImLog.error(LogStep.TRANSPORT, "clearUnread failed: ${e.message}")
            callback?.onError(-1, e.message ?: "clear unread failed")
        }
    }
}
