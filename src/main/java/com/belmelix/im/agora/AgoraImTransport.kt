/*
 * Carries chat frames over the Agora Chat SDK behind the Transport interface. initialize must run
 * first: it sets up the shared ChatClient with auto-login off and registers one message listener
 * and one connection listener, after which connect or login signs the user in. Outgoing frames go
 * through send as CMD messages to a user or a chat room. Incoming text and CMD messages are
 * rebuilt by toInboundFrame into JSON frames for the frame listener, and SDK connection events are
 * passed to every registered ConnectionListener2.
 */
package com.belmelix.im.agora

import android.content.Context
import app.torvania.ImLog
import app.torvania.LogStep
import com.belmelix.im.core.ChatScope
import com.belmelix.im.core.ImCallback
import com.belmelix.im.core.createCallback
import io.agora.CallBack
import io.agora.ConnectionListener
import io.agora.MessageListener
import io.agora.ValueCallBack
import io.agora.chat.ChatClient
import io.agora.chat.ChatMessage
import io.agora.chat.ChatOptions
import io.agora.chat.ChatRoom
import io.agora.chat.CmdMessageBody
import io.agora.chat.TextMessageBody
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject
import transport.ConnectionListener2
import transport.FrameMeta
import transport.ImSendResult
import transport.ImTransportConfig
import transport.ImTransportFrame
import transport.ImTransportInboundFrame
import transport.Transport

/**
 * Agora Chat 传输层实现
 * - 出站：帧 event 作为 CMD action，业务 JSON 放在扩展字段 data 中；单聊发给用户，群聊发到聊天室
 * - 入站：CMD / 文本消息转为 {event, senderId, fallbackTimeSec, params} JSON 帧，交给 [ChatMessageCodec] 解码
 * - 连接事件转发给 [ConnectionListener2]
 */
class AgoraImTransport(
    private val codec: ChatMessageCodec,
) : Transport {

    /**
     * Copy-on-write, so SDK callbacks can iterate it while listeners are being added.
     */
    private val listeners = CopyOnWriteArrayList<ConnectionListener2>()

    /**
     * Volatile so a listener set on one thread is seen by the SDK callback that reads it.
     */
    @Volatile
    private var frameListener: ((ImTransportInboundFrame) -> Unit)? = null

    /**
     * Stops initialize from running twice, and keeps isConnected and getSessionId from querying
     * the client before init.
     */
    @Volatile
    private var initialized = false

    private val client: ChatClient
        get() = ChatClient.getInstance()

    override fun initialize(context: Context, config: ImTransportConfig) {
        // 只初始化一次 SDK 与监听
        if (initialized) return
        val options = ChatOptions()
        options.setAppKey(config.appKey)
        // With auto-login off, signing in happens only through login or connect.
        options.setAutoLogin(false)
        client.init(context, options)
        client.setDebugMode(config.debug)
        // These listeners are registered only here, so no SDK events are forwarded before
        // initialize.
        client.addConnectionListener(sdkConnectionListener)
        client.chatManager().addMessageListener(sdkMessageListener)
        initialized = true
        ImLog.info(LogStep.INSTALL, "agora chat initialized debug=${config.debug}")
    }

    override fun addListener(listener: ConnectionListener2) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    override fun login(userId: String, token: String, callback: ImCallback<Unit>) {
        // Listeners hear onConnecting before the SDK call; success goes only to callback, and
        // onConnected arrives later from the connection listener.
        listeners.forEach { it.onConnecting() }
        ImLog.debug(LogStep.TRANSPORT, "login userId=$userId")
        client.loginWithAgoraToken(userId, token, object : CallBack {
            override fun onSuccess() {
                callback.onSuccess(Unit)
            }

            override fun onError(code: Int, error: String?) {
                ImLog.warn(LogStep.TRANSPORT, "login fail code=$code msg=$error")
                callback.onError(code, error.orEmpty())
            }
        })
    }

    override fun connect(userId: String?, token: String?, onResult: ImCallback<Unit>?) {
        val uid = userId?.trim().orEmpty()
        val tk = token?.trim().orEmpty()
        // Null, blank or whitespace-only ids and tokens are refused with code -1 before any SDK
        // call.
        if (uid.isEmpty() || tk.isEmpty()) {
            onResult?.onError(-1, "missing token or userId")
            return
        }
        // A null onResult is replaced by createCallback, so login always gets a callback.
        login(uid, tk, onResult ?: createCallback())
    }

    override fun renewToken(token: String, callback: ImCallback<Unit>) {
        try {
            // Handled as synchronous; any exception becomes an error with code -1.
            client.renewToken(token)
            callback.onSuccess(Unit)
        } catch (e: Exception) {
            callback.onError(-1, e.message ?: "renewToken failed")
        }
    }

    override fun disconnect(callback: ImCallback<Unit>?) {
        client.logout(false, object : CallBack {
            override fun onSuccess() {
                callback?.onSuccess(Unit)
            }

            override fun onError(code: Int, error: String?) {
                callback?.onError(code, error.orEmpty())
            }
        })
    }

    /**
     * Needs init, a logged-in user and a live connection; a logged-in but disconnected client
     * gives false.
     */
    override fun isConnected(): Boolean = initialized && client.isLoggedIn() && client.isConnected()

    /**
     * The SDK's current user id serves as the session id; null before init or login.
     */
    override fun getSessionId(): String? = if (initialized && client.isLoggedIn()) client.getCurrentUser() else null

    override fun join(groupId: String, callback: ImCallback<Unit>) {
        client.chatroomManager().joinChatRoom(groupId, object : ValueCallBack<ChatRoom> {
            override fun onSuccess(value: ChatRoom?) {
                // The joined ChatRoom value is ignored; callers only learn success.
                callback.onSuccess(Unit)
            }

            override fun onError(code: Int, error: String?) {
                callback.onError(code, error.orEmpty())
            }
        })
    }

    override fun leave(groupId: String, callback: ImCallback<Unit>) {
        try {
            // Handled as synchronous; an exception maps to code -1 with its message.
            client.chatroomManager().leaveChatRoom(groupId)
            callback.onSuccess(Unit)
        } catch (e: Exception) {
            callback.onError(-1, e.message ?: "leave failed")
        }
    }

    override fun sendToPeer(peerUserId: String, frame: ImTransportFrame, callback: ImCallback<ImSendResult>) {
        send(peerUserId, ChatMessage.ChatType.Chat, frame, callback)
    }

    override fun sendToGroup(groupId: String, frame: ImTransportFrame, callback: ImCallback<ImSendResult>) {
        send(groupId, ChatMessage.ChatType.ChatRoom, frame, callback)
    }

    override fun setFrameListener(listener: ((ImTransportInboundFrame) -> Unit)?) {
        frameListener = listener
    }

    private fun send(
        to: String,
        chatType: ChatMessage.ChatType,
        frame: ImTransportFrame,
        callback: ImCallback<ImSendResult>,
    ) {
        // Every outgoing frame is a CMD message: the event becomes the action, and the frame's
        // data, turned into a string by codec.decodeUtf8, goes in the DATA attribute.
        val message = ChatMessage.createSendMessage(ChatMessage.Type.CMD)
        message.addBody(CmdMessageBody(frame.event))
        message.setTo(to)
        message.setChatType(chatType)
        message.setAttribute(ChatMessageCodec.DATA, codec.decodeUtf8(frame.data))
        // Set before sendMessage so this message's outcome reaches this frame's callback.
        message.setMessageStatusCallback(object : CallBack {
            override fun onSuccess() {
                // Reported in whole seconds: a msgTime of 1,234,567 ms gives 1234.
                callback.onSuccess(ImSendResult(message.getMsgId(), message.getMsgTime() / 1000))
            }

            override fun onError(code: Int, error: String?) {
                callback.onError(code, error.orEmpty())
            }
        })
        client.chatManager().sendMessage(message)
    }

    /**
     * 把 SDK 消息转成入站帧；既非 CMD 也非文本的消息不处理。
     */
    private fun toInboundFrame(message: ChatMessage): ImTransportInboundFrame? {
        val params = JSONObject()
        // Each extension value is stored as its string form, with null as an empty string.
        message.ext().forEach { (key, value) -> params.put(key, value?.toString().orEmpty()) }
        val event = when (val body = message.getBody()) {
            is CmdMessageBody -> body.action().orEmpty()
            is TextMessageBody -> {
                // Plain text becomes a frame with an empty event whose DATA is the text, unless
                // the extension already carries DATA, which then wins.
                if (!params.has(ChatMessageCodec.DATA)) params.put(ChatMessageCodec.DATA, body.getMessage().orEmpty())
                ""
            }
            else -> return null
        }
        val root = JSONObject().apply {
            put("event", event)
            put("senderId", message.getFrom().orEmpty())
            put("fallbackTimeSec", message.getMsgTime() / 1000)
            put("params", params)
        }
        val isC2C = message.getChatType() == ChatMessage.ChatType.Chat
        // In one-to-one chats the conversation id is the sender; in chat rooms it is the room the
        // message was sent to.
        return ImTransportInboundFrame(
            chatType = if (isC2C) ChatScope.C2C else ChatScope.GROUP,
            peerOrGroupId = (if (isC2C) message.getFrom() else message.getTo()).orEmpty(),
            payload = root.toString().toByteArray(Charsets.UTF_8),
            vendorMeta = FrameMeta(
                messageId = message.getMsgId().orEmpty(),
                senderId = message.getFrom().orEmpty(),
                timestampMs = message.getMsgTime(),
            ),
        )
    }

    private fun deliver(messages: List<ChatMessage>?) {
        // Read once so a whole batch goes to the same listener; with none set, the messages are
        // dropped.
        val listener = frameListener ?: return
        messages?.forEach { message -> toInboundFrame(message)?.let(listener) }
    }

    /**
     * Normal and CMD messages share one path, so the frame listener tells them apart only by the
     * event field.
     */
    private val sdkMessageListener = object : MessageListener {
        override fun onMessageReceived(messages: List<ChatMessage>?) {
            deliver(messages)
        }

        override fun onCmdMessageReceived(messages: List<ChatMessage>?) {
            deliver(messages)
        }
    }

    private val sdkConnectionListener = object : ConnectionListener {
        override fun onConnected() {
            listeners.forEach { it.onConnected() }
        }

        override fun onDisconnected(errorCode: Int) {
            // The SDK supplies only a code; each listener receives it with the fixed text
            // "disconnected".
            listeners.forEach { it.onDisconnected(errorCode, "disconnected") }
        }

        override fun onTokenExpired() {
            listeners.forEach { it.onTokenExpired() }
        }

        override fun onTokenWillExpire() {
            listeners.forEach { it.onTokenWillExpire() }
        }

        override fun onLogout(errorCode: Int) {
            // 被踢下线、账号被封等由服务端登出
            ImLog.warn(LogStep.TRANSPORT, "logout by server code=$errorCode")
            // Every server-side logout reaches listeners as onKicked, whatever its code.
            listeners.forEach { it.onKicked() }
        }
    }
}
