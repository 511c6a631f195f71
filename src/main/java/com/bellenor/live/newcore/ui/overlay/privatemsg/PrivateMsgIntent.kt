/*
 * Inputs for PrivateMsgStore.reduce, where each subclass is handled in its own branch. Refresh and
 * DeleteStranger are singletons that carry no data, and every other case carries the event or
 * value its branch uses.
 */
package com.bellenor.live.newcore.ui.overlay.privatemsg

import com.calnotix.chatui.enity.MessageInfo
import com.seldarel.event.EventBusBean
import com.seldarel.event.HnSendMsgUpdataMsgListEvent
import com.seldarel.model.HnPublicChatTopModel
import com.bellenor.live.ui.chat.model.HnMostRichModel

/** 私信遮罩层意图 */
sealed class PrivateMsgIntent {
    data class Init(val roomId: String, val canLookUserHome: Boolean) : PrivateMsgIntent()      // 初始化
    object Refresh : PrivateMsgIntent()                                                         // 拉取会话列表
    data class ReceivePrivateEvent(val info: MessageInfo) : PrivateMsgIntent()                  // 收到私信
    /**
     * Only events whose type is "Msg_Clear_UnRead" have any effect, and the event's obj is read as
     * the user id.
     */
    data class ClearUnread(val event: EventBusBean) : PrivateMsgIntent()                        // 会话已读
    object DeleteStranger : PrivateMsgIntent()                                                  // 陌生人会话被删除
    data class SendMsgSuccess(val event: HnSendMsgUpdataMsgListEvent) : PrivateMsgIntent()      // 本人发出私信
    /**
     * This is an absolute count: the stranger row's unread value is set to this number, not
     * increased by it.
     */
    data class UpdateStrangerNum(val num: Int) : PrivateMsgIntent()                             // 陌生人未读数
    data class TopMsgUpdated(val bean: HnPublicChatTopModel.DBean.TopMsgBean) : PrivateMsgIntent() // 置顶消息
    data class RichUpdated(val richModel: HnMostRichModel?) : PrivateMsgIntent()                // 礼物头条
    data class SetCanLookUserHome(val canLookUserHome: Boolean) : PrivateMsgIntent()            // 能否查看主页
}
