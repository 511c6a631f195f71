/*
 * Static IM entry points callable from Java. initIm builds the client config from the app key, the
 * two id providers, the room resolver and the token refresher. It then initialises ImManager and
 * starts the bootstrapper and the connection state observer. Every other public method returns
 * early, or yields false or null, until ImManager is initialised, so initIm must run first.
 */
package com.bellenor.live.im

import android.content.Context
import app.torvania.ImLogConfig
import com.hn.library.config.NetConstant
import com.hn.library.control.HnUserControl
import com.hn.library.launchstarter.utils.LaunchStarterUtils
import com.hn.library.utils.LogUtil
import com.hn.library.utils.SharedPrefs
import com.belmelix.im.core.ImIdentityProvider
import com.belmelix.im.core.ImTitleProvider
import com.belmelix.im.core.createCallback
import bootstrap.Bootstrapper
import im.ImManager
import app.chat2.ChatClientFactory as ImConfigBuilder
import user.UserStore

/**
 * IM入口
 */
object ImChatHelper {

    @JvmStatic
    fun enableIm() {
        if (!ImManager.isInitialized) return
        ImManager.connection.setConnected(false)
    }

    @JvmStatic
    fun sendMessageToPeer(peerUserId: String) {
        if (!ImManager.isInitialized || peerUserId.isBlank()) return
        // Marks the peer's conversation as read rather than sending text: the trimmed id is
        // resolved to a conversation id, and its unread count is cleared.
        val conversationId = ImManager.conversation.resolvePeerId(peerUserId.trim())
        ImManager.conversation.clearUnread(conversationId, createCallback())
    }

    @JvmStatic
    fun disableIm() {
        if (!ImManager.isInitialized) return
        ImManager.connection.setConnected(true)
    }

    @JvmStatic
    fun initIm(context: Context) {
        // Returns when the launch check fails for this context or when ImManager is already
        // initialised, so repeated calls build only one client.
        if (!LaunchStarterUtils.check(context)) return
        if (ImManager.isInitialized) return

        ImLogConfig.setLoggingEnabled(LogUtil.isEnabled)
        val imConfig = ImConfigBuilder.createClient(
            appKey = NetConstant.getAgoraImAppKey(),
            tokenProvider = ImIdentityProvider { UserStore.imUserId() },
            userIdProvider = ImTitleProvider { loadUserId() },
            groupIdResolver = AppImGroupIdResolver(),
            tokenRefresher = AppImTokenRefresher,
            debug = LogUtil.isEnabled,
        )
        ImManager.init(context, imConfig)
        Bootstrapper.start()
        ImConnectionManager.startStateObserver()
    }

    @JvmStatic
    fun isImLoggedIn(): Boolean {
        return ImManager.isInitialized && ImManager.connection.isConnected()
    }

    @JvmStatic
    fun getImToken(): String? {
        return if (ImManager.isInitialized) ImManager.connection.getSessionId() else null
    }

    @JvmStatic
    fun logout() {
        if (!ImManager.isInitialized) return
        ImManager.connection.disconnect(null)
    }

    /**
     * Prefers the in-memory uid and falls back to the stored "UID" preference; the result is
     * trimmed and can still be empty.
     */
    private fun loadUserId(): String {
        val uid = HnUserControl.getInstance().uid
        if (!uid.isNullOrBlank()) return uid.trim()
        return SharedPrefs.getString("UID", "").orEmpty().trim()
    }

    @JvmStatic
    @JvmOverloads
    fun sendMessageWithCallback(
        toUserId: String?,
        message: String?,
        onError: ((Int, String) -> Unit)? = null,
    ) {
        if (!ImManager.isInitialized) return
        // The error lambda is wrapped so that a null onError simply drops failures.
        ImManager.connectWith(toUserId, message, createCallback(onError = { code, msg ->
            onError?.invoke(code, msg)
        }))
    }
}
