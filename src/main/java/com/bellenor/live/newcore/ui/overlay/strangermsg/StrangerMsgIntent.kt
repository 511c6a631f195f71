/*
 * Intents that the stranger-message store reduces. They cover setup values (room and home-page
 * permission), list loading and paging, row and avatar taps, clearing unread counts and removing
 * conversations per user, and updates from incoming or sent private messages.
 */
package com.bellenor.live.newcore.ui.overlay.strangermsg

import com.calnotix.chatui.enity.MessageInfo
import com.seldarel.event.HnSendMsgUpdataMsgListEvent
import com.seldarel.model.HnMessageListDataModel

/** 陌生人消息浮层意图。 */
sealed class StrangerMsgIntent {
    data class Init(val roomId: String) : StrangerMsgIntent()
    data class SetCanLookUserHome(val canLookUserHome: Boolean) : StrangerMsgIntent()
    /** 以私信浮层带来的首屏数据打开。 */
    data class Open(val bootstrap: List<HnMessageListDataModel.DBean.UserDialogBean>) : StrangerMsgIntent()
    object Refresh : StrangerMsgIntent()
    object LoadMore : StrangerMsgIntent()
    data class ClickRow(val position: Int) : StrangerMsgIntent()
    data class ClickAvatar(val position: Int) : StrangerMsgIntent()
    /**
     * Carries both the user id and the position, so the store can ignore the request when the row
     * at that position no longer belongs to this user.
     */
    data class ClearUnread(val userId: String, val position: Int) : StrangerMsgIntent()
    data class RemoveDialog(val userId: String, val position: Int) : StrangerMsgIntent()
    data class ReceivePrivateEvent(val info: MessageInfo) : StrangerMsgIntent()
    data class SendMsgSuccess(val event: HnSendMsgUpdataMsgListEvent) : StrangerMsgIntent()
}
