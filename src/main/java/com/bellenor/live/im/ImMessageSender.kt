/*
 * Sends IM messages through the chat sender, either to one peer or as JSON to a room, and turns
 * the sender's listeners into two simpler callback interfaces. Object payloads are serialized with
 * Gson and then go through the same path as JSON strings. A null callback still sends the message,
 * but the result is discarded.
 */
package com.bellenor.live.im

import app.im.sender.ImMessageSender as ChatMessageSender
import app.message.Message as ChatMessage
import com.hjq.gson.factory.GsonFactory
import com.calnotix.chatui.enity.MessageInfo

/**
 * IM 消息发送：单聊与广播 JSON。
 */
object ImMessageSender {

    /** 单聊 C2C */
    @JvmStatic
    fun sendMessage(peerUserId: String, messageInfo: MessageInfo, callback: MessageSendCallback?) {
        ChatMessageSender.sendC2cWithCallback(
            peerUserId,
            messageInfo,
            object : ChatMessageSender.C2cSendListener {
                override fun onSendSuccess(
                    messageInfo: MessageInfo,
                    chat: ChatMessage?,
                    isStranger: String,
                ) {
                    // The isStranger string is passed through unchanged as the callback's second
                    // argument.
                    callback?.onSuccess(chat, isStranger)
                }

                override fun onSendFailure(
                    statusCode: Int,
                    desc: String,
                    chat: ChatMessage?,
                    info: MessageInfo?,
                    isGreet: Boolean,
                ) {
                    // The failed chat and MessageInfo are dropped; only the status, description
                    // and the isGreet flag reach the caller.
                    callback?.onFailure(statusCode, desc, isGreet)
                }
            },
        )
    }

    /** 广播 JSON，带结果回调 */
    @JvmStatic
    @JvmOverloads
    fun sendJsonWithCallback(roomId: String, json: String, callback: JsonSendCallback? = null) {
        ChatMessageSender.sendRoomJsonWithCallback(
            roomId,
            json,
            object : ChatMessageSender.RoomSendListener {
                override fun onRoomSendSuccess(chat: ChatMessage?) {
                    // A null message gives an empty id and 0 as the send time. Callers cannot tell
                    // this apart from real values.
                    callback?.onSuccess(chat?.messageId ?: "", chat?.timestamp ?: 0L)
                }

                override fun onFailure(statusCode: Int, desc: String) {
                    callback?.onFailure(statusCode, desc)
                }
            },
        )
    }

    /** JSON 对象广播，带结果回调 */
    @JvmStatic
    @JvmOverloads
    fun sendPayloadWithCallback(roomId: String, payload: Any, callback: JsonSendCallback? = null) {
        // The shared Gson instance decides the JSON shape of the payload, so field naming follows
        // its configuration.
        val json = GsonFactory.getSingletonGson().toJson(payload)
        sendJsonWithCallback(roomId, json, callback)
    }

    /**
     * Result of a room JSON send. On success the caller gets the message id and send time taken
     * from the sent message.
     */
    interface JsonSendCallback {
        fun onSuccess(messageId: String, sendTime: Long)
        fun onFailure(statusCode: Int, msg: String)
    }

    /**
     * Result of a one-to-one send. The success side receives the message itself, which may be
     * null.
     */
    interface MessageSendCallback {
        fun onSuccess(chatMessage: ChatMessage?, isSayHelloOrGreet: String)
        fun onFailure(statusCode: Int, msg: String, isSayHelloOrViewGreet: Boolean)
    }
}
