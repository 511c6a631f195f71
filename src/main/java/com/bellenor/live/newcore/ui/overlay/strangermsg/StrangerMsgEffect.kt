/*
 * Four one-shot effects. OpenChatDialog bundles the chat bean, the room id and the two flags the
 * chat dialog needs.
 */
package com.bellenor.live.newcore.ui.overlay.strangermsg

import com.seldarel.bean.HnChatFriendMsgBean

/** 陌生人消息浮层一次性事件。 */
sealed class StrangerMsgEffect {
    object RefreshComplete : StrangerMsgEffect()
    data class ShowToast(val message: String) : StrangerMsgEffect()
    data class OpenChatDialog(
        val bean: HnChatFriendMsgBean,
        val userShowNew: Boolean,
        val roomId: String,
        val canLookHome: Boolean,
    ) : StrangerMsgEffect()
    data class OpenUserHome(val userId: String) : StrangerMsgEffect()
}
