package conversation

import com.belmelix.im.core.ImCallback

/**
 * 会话存储：由业务 id 得到 IM 会话 id，并清除会话未读。
 * ImManager.init 时经 ImDependencies.conversation 传入，之后经 ImManager.conversation 访问。
 */
interface ConversationStore {
    /** 私聊对方 uid → 会话 id */
    fun resolvePeerId(peerUserId: String): String

    /** 群 id → 会话 id */
    fun resolveGroupId(groupId: String): String

    /** 会话全部标为已读；会话不存在或失败时回调 onError */
    fun clearUnread(conversationId: String, callback: ImCallback<Unit>?)
}
