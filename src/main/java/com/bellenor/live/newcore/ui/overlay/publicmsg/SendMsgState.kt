package com.bellenor.live.newcore.ui.overlay.publicmsg

import com.bellenor.live.room.model.TtEnterRoomMessageModel

/**
 * 发送公屏消息业务状态。
 *
 * 通过 [com.bellenor.live.newcore.base.BaseModuleStore.getCurrentState] 访问。
 */
data class SendMsgState(
    /** 快捷输入文案。 */
    val fastChatBeans: List<TtEnterRoomMessageModel.DBean.FastChatBean> = emptyList(),
    val hintText: String = "",
    val isReplyUser: Boolean = false,
    /** 打开输入表单时写入的房间 id。 */
    val broadcastRoomId: String = "",
    /**
     * 是否被禁言。
     * 禁言打开期间 [SendMsgIntent.SubmitMessage] 只会发出 `SendMsgEffect.SendAbortedByShutUp`。
     */
    val shutUp: Boolean = false,
)
