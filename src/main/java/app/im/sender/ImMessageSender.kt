/*
 * Encodes chat content and sends it through ImManager, either to one peer as a C2C message or to a
 * room as a type plus data pair, and posts every listener call to the main looper. A C2C send
 * trims the peer id, rejects a blank id or the current user, checks that the SDK is initialized,
 * serializes the MessageInfo with Gson and maps the SDK result codes onto success or failure
 * callbacks. A room send parses a JSON wrapper into its type and data before sending. The payload
 * and no-listener variants all funnel into these two paths.
 */
package app.im.sender

import android.os.Handler
import android.os.Looper
import app.torvania.ImLog
import app.torvania.LogStep
import app.message.Message
import app.message.Message2
import transport.ImSendResult
import com.hjq.gson.factory.GsonFactory
import com.hn.library.base.EventMessage
import com.hn.library.control.HnUserControl
import com.calnotix.chatui.enity.MessageInfo
import com.belmelix.im.core.ImCallback
import com.belmelix.im.core.ImSessionRef
import com.belmelix.im.core.MessageRoute
import im.ImManager
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * 负责项目层消息编码与统一发送入口（单聊与房间），结果回调统一切回主线程。
 */
object ImMessageSender {

    /**
     * The getter asks the factory for its singleton Gson on each access instead of holding it in a
     * field.
     */
    private val gson get() = GsonFactory.getSingletonGson()
    /**
     * This is the one handler bound to the main looper, and every listener callback goes through
     * it so callers can update UI directly.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /** 单聊发送结果回调，在主线程调用。 */
    interface C2cSendListener {
        /**
         * 发送成功。
         * @param raw 封装 messageId、时间戳与 JSON 的消息；错误码 120007 时为 null。
         * @param isStranger 发送内容中 imMessage.is_stranger 的值，缺省为空串。
         */
        fun onSendSuccess(messageInfo: MessageInfo, raw: Message?, isStranger: String)
        /** @param isBlacklistError 错误码为 120006 时为 true。 */
        fun onSendFailure(code: Int, message: String, raw: Message?, messageInfo: MessageInfo?, isBlacklistError: Boolean)
    }

    /**
     * Early exits use this helper, and it only ever reaches onSendFailure, never onSendSuccess.
     */
    private fun notifyListenerOnMain(listener: C2cSendListener?, code: Int, message: String, raw: Message?, messageInfo: MessageInfo?, isBlacklistError: Boolean) {
        mainHandler.post { dispatchCallback(listener, code, message, raw, messageInfo, isBlacklistError) }
    }

    private fun dispatchCallback(listener: C2cSendListener?, code: Int, message: String, raw: Message?, messageInfo: MessageInfo?, isBlacklistError: Boolean) {
        listener?.onSendFailure(code, message, raw, messageInfo, isBlacklistError)
    }

    /**
     * 发送单聊消息，并在成功时把业务层需要的 `messageId + raw json` 一起回传。
     */
    @JvmStatic
    fun sendC2cWithCallback(userId: String, messageInfo: MessageInfo, listener: C2cSendListener? = null) {
        // For example, " 123 " becomes "123", while an all-blank id becomes empty and fails with
        // code -1 and an empty message.
        val toUserId = userId.trim()
        if (toUserId.isEmpty() || HnUserControl.getInstance().isCurrentUser(toUserId)) {
            notifyListenerOnMain(listener, -1, "", null, messageInfo, false)
            return
        }

        if (!ImManager.isInitialized) {
            notifyListenerOnMain(listener, -1, "IM SDK not installed", null, messageInfo, false)
            return
        }

        // The callbacks capture this JSON string, so the text that was sent is also what ends up
        // in the raw Message.
        val json = gson.toJson(messageInfo)
        ImLog.debug(LogStep.SEND, "sendC2c peer=$toUserId")
        ImManager.send.sendC2C(toUserId, json, object : ImCallback<ImSendResult> {
            override fun onSuccess(data: ImSendResult) {
                // The sent JSON is parsed again to read imMessage.is_stranger, and a parse
                // exception or a missing field yields "".
                val isStrangerFromPayload = runCatching {
                    gson.fromJson(json, MessageInfo::class.java)?.imMessage?.is_stranger.orEmpty()
                }.getOrDefault("")
                // The message id and seconds timestamp from the SDK result are joined with the
                // sent JSON.
                val wea = Message2.createC2C(data.messageId, data.timestampSec, json)

                ImLog.debug(LogStep.SEND, "sendC2c ok peer=$toUserId msgId=${data.messageId}")
                mainHandler.post { listener?.onSendSuccess(messageInfo, wea, isStrangerFromPayload) }
            }

            override fun onError(code: Int, message: String) {
                ImLog.error(LogStep.SEND, "sendC2c fail peer=$toUserId code=$code msg=$message")
                mainHandler.post {
                    // 120006 作为黑名单错误回调；120007 按发送成功回调
                    when (code) {
                        120006 -> listener?.onSendFailure(code, message, null, messageInfo, true)
                        120007 -> listener?.onSendSuccess(messageInfo, null, "")
                        else -> listener?.onSendFailure(code, message, null, messageInfo, false)
                    }

                    // This runs after the listener call: 120009 posts EventMessage 17 with the
                    // error text, and every other code except 120007 triggers a reconnect, so
                    // 120006 reports a blacklist failure and also reconnects.
                    if (code == 120009) {
                        EventBus.getDefault().post(EventMessage(17, message))
                    } else if (code != 120007) {
                        ImManager.connection.connect(null)
                    }
                }
            }
        })
    }

    /** 不需要回调时的单聊发送入口。 */
    @JvmStatic
    fun sendC2c(userId: String, messageInfo: MessageInfo) {
        // Because the listener defaults to null, validation, sending and reconnect handling still
        // run but the results are dropped.
        sendC2cWithCallback(userId, messageInfo)
    }

    /**
     * 向房间发原始 JSON，并把发送结果以 [Message] 回传。
     */
    @JvmStatic
    fun sendRoomJsonWithCallback(roomId: String, json: String, listener: RoomSendListener? = null) {
        // A blank room id fails with code -1 and an empty message, without contacting ImManager.
        val rid = roomId.trim()
        if (rid.isEmpty()) {
            mainHandler.post { listener?.onFailure(-1, "") }
            return
        }
        if (!ImManager.isInitialized) {
            mainHandler.post { listener?.onFailure(-1, "IM SDK not installed") }
            return
        }
        try {
            // The JSON must be an object: "type" becomes the message type ("" if absent), and
            // "data" becomes the body (an empty object if it is absent or not an object).
            val wrapper = JSONObject(json)
            val type = wrapper.optString("type")
            val data = wrapper.optJSONObject("data") ?: JSONObject()
            ImLog.debug(LogStep.SEND, "sendRoom roomId=$rid type=$type")
            ImManager.send.sendToSession(
                ImSessionRef(MessageRoute.ROOM, rid, null),
                type,
                data,
                object : ImCallback<ImSendResult> {
                    override fun onSuccess(result: ImSendResult) {
                        // The raw Message carries the whole wrapper JSON, not just the data
                        // object.
                        val wea = Message2.createGroup(result.messageId, result.timestampSec, json)
                        ImLog.debug(LogStep.SEND, "sendRoom ok roomId=$rid type=$type msgId=${result.messageId}")
                        mainHandler.post { listener?.onRoomSendSuccess(wea) }
                    }

                    override fun onError(code: Int, message: String) {
                        ImLog.error(LogStep.SEND, "sendRoom fail roomId=$rid type=$type code=$code msg=$message")
                        mainHandler.post { listener?.onFailure(code, message) }
                    }
                }
            )
        } catch (e: Exception) {
            // This catches malformed JSON as well as any exception that sendToSession throws
            // synchronously, and reports either with code -1.
            mainHandler.post { listener?.onFailure(-1, e.message ?: "sendRoom parse failed") }
        }
    }

    @JvmStatic
    fun sendRoomJson(roomId: String, json: String) {
        sendRoomJsonWithCallback(roomId, json)
    }

    @JvmStatic
    fun sendRoomPayloadWithCallback(roomId: String, payload: Any, listener: RoomSendListener? = null) {
        // The payload must serialize to a JSON object with type and data fields, because an array
        // or primitive fails parsing downstream and is reported as -1.
        val json = gson.toJson(payload)
        sendRoomJsonWithCallback(roomId, json, listener)
    }

    @JvmStatic
    fun sendRoomPayload(roomId: String, payload: Any) {
        sendRoomPayloadWithCallback(roomId, payload)
    }

    /**
     * Both methods run on the main thread, and onFailure covers local checks (code -1) as well as
     * SDK error codes.
     */
    interface RoomSendListener {
        fun onRoomSendSuccess(raw: Message?)
        fun onFailure(code: Int, message: String)
    }

}
