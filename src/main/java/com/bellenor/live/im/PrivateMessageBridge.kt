/*
 * Turns privateMsg envelopes into MessageInfo objects and posts them on EventBus through a route
 * opened for Scope.AllPrivate. connect filters by type and parseMessage builds the object. Only a
 * result with a non-null imMessage counts as consumed; a failed parse returns PASS. register and
 * unregister are skipped until ImManager is initialized.
 */
package com.bellenor.live.im

import android.text.TextUtils
import app.torvania.ImLog
import app.torvania.LogStep
import app.message.ConversationType
import app.message.Message2
import com.hjq.gson.factory.GsonFactory
import com.calnotix.chatui.enity.IMMessageImpl
import com.calnotix.chatui.enity.MessageInfo
import com.belmelix.im.core.ImEnvelope
import com.belmelix.im.core.InterceptResult
import com.belmelix.im.core.Scope
import com.belmelix.im.router.Route2
import im.ImManager
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

object PrivateMessageBridge {

    private val bridge: Route2 = object : Route2 {
        override fun getRouteId(): String = "PrivateMessageBridge"
        override fun getEndpoint(): Scope = Scope.AllPrivate

        override fun connect(envelope: ImEnvelope): InterceptResult {
            if (envelope.type != "privateMsg") return InterceptResult.PASS
            val msg = parseMessage(envelope)
            if (msg?.imMessage != null) {
                EventBus.getDefault().post(msg)
                return InterceptResult.CONSUMED
            }
            ImLog.warn(LogStep.BRIDGE, "private parse fail type=${envelope.type}")
            return InterceptResult.PASS
        }
    }

    @JvmStatic
    fun register() {
        if (!ImManager.isInitialized) return
        ImManager.router.onRouteOpened(bridge)
        ImLog.debug(LogStep.BRIDGE, "ImPrivateMessageBridge registered")
    }

    @JvmStatic
    fun unregister() {
        if (!ImManager.isInitialized) return
        ImManager.router.onRouteClosed(bridge)
    }

    fun parseMessage(envelope: ImEnvelope): MessageInfo? {
        val gson = GsonFactory.getSingletonGson()
        val raw = envelope.rawJson
        var messageInfo: MessageInfo? = null
        try {
            // First attempt: the whole raw JSON is read as a MessageInfo, and a failure here is
            // ignored so that the fallback can try.
            messageInfo = gson.fromJson(raw, MessageInfo::class.java)
        } catch (_: Exception) {
        }
        if (messageInfo?.imMessage == null) {
            // Fallback for a payload whose message sits under data: it is parsed as IMMessageImpl
            // and wrapped. A missing data key or a null parse returns null.
            try {
                val data = JSONObject(raw).optJSONObject("data") ?: return null
                val impl = gson.fromJson(data.toString(), IMMessageImpl::class.java) ?: return null
                messageInfo = MessageInfo(impl)
            } catch (e: Exception) {
                ImLog.error(LogStep.BRIDGE, "private data parse fail", e)
                return null
            }
        }
        val info = messageInfo ?: return null
        val imMessage = info.imMessage ?: return null

        // The envelope's own id wins. A blank one falls back to meta.messageId, and an empty
        // result leaves imMessage.messageId untouched.
        val messageId = if (envelope.messageId.isBlank()) {
            envelope.meta.messageId
        } else {
            envelope.messageId
        }
        if (!TextUtils.isEmpty(messageId)) {
            imMessage.messageId = messageId
        }

        val storeAccountId = envelope.meta.senderId
        val timestamp = envelope.meta.timestampSec
        // rawMessage is built from the full envelope JSON as UTF-8 bytes, as a C2C record with the
        // sender id and the timestamp in seconds, even when messageId ended up empty.
        val input = raw.toByteArray(Charsets.UTF_8)
        info.rawMessage = Message2.Factory.create(
            messageId,
            storeAccountId,
            timestamp,
            ConversationType.C2C,
            input
        )
        info.setType("privateMsg")
        return info
    }
}
