/*
 * Reports the outcome of a group message send, tagging each log line with the message type given
 * at construction.
 */
package com.bellenor.live.newcore.ui

import app.torvania.ImLog
import app.torvania.LogStep
import com.bellenor.live.im.ImMessageSender

/** 群消息发送结果回调：成功仅打日志，失败时打日志并重连房间消息。 */
internal class GroupMessageSendCallback(
    private val type: String,
    private val activity: NewLiveRoomActivity,
) : ImMessageSender.JsonSendCallback {
    override fun onSuccess(
        messageId: String,
        timestamp: Long,
    ) {
        ImLog.debug(LogStep.LIVE, "sendGroupMessage success type=$type")
    }

    override fun onFailure(
        code: Int,
        message: String,
    ) {
        ImLog.error(LogStep.LIVE, "sendGroupMessage failed type=$type code=$code desc=$message")
        // Any failure code, not only connection errors, triggers reconnectRoomMessage on the
        // activity's live core view.
        activity.binding.liveCoreView
            .reconnectRoomMessage()
    }
}
