/*
 * Tracks the IM connection as a state flow and keeps broadcast membership in line with it. Callers
 * start a login through connect, whenReady or connectForBootstrap. The login result either runs
 * the queued ready callbacks or the queued failure callbacks, and both queues are cleared either
 * way. Once startStateObserver has run, SDK state changes overwrite the state and decide whether
 * broadcast refs are removed or joined. The flow only becomes Connected through ensureConnected or
 * the observer, not through a login result.
 */
package com.bellenor.live.im

import android.app.Activity
import com.belmelix.im.core.SdkConnectionState
import com.belmelix.im.core.ImCallback
import com.belmelix.im.core.JoinState
import com.belmelix.im.core.MessageRoute
import com.bellenor.live.R
import com.bellenor.live.ui.newlogin.NewLoginLogger
import im.ImLoginHelper
import im.ImManager
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import java.util.concurrent.CopyOnWriteArrayList
import appcontext.AppContextHolder

/**
 * IM 连接状态机。
 *
 * <p>断连/被踢时移除广播；重新连上后加入广播。</p>
 */
object ImConnectionManager {

    /**
     * Main.immediate keeps observer updates on the main thread, and SupervisorJob stops one failed
     * child from cancelling the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val _state = MutableStateFlow(ConnectionState.Disconnected)
    val state: StateFlow<ConnectionState> = _state.asStateFlow()

    /** SDK 最近一次上报的连接状态 */
    private var sdkClient: SdkConnectionState? = null

    /**
     * Ready and failure callbacks are paired only by queueing; whichever outcome comes first
     * clears both lists.
     */
    private val readyCallbacks = CopyOnWriteArrayList<Runnable>()
    private val failureCallbacks = CopyOnWriteArrayList<MessageListener2>()

    /**
     * Never reset, so the observer is launched at most once per process.
     */
    private var observerStarted = false

    @JvmStatic
    fun reconnect() {
        connect()
    }

    /** 建立 IM 长连接 */
    @JvmStatic
    fun connect() {
        if (ImChatHelper.isImLoggedIn()) {
            onConnectedTasks()
            return
        }
        // A second call during a pending login adds no new login; queued callbacks wait for the
        // first result.
        if (_state.value == ConnectionState.Connecting) return

        // Connecting is set before the token check, so a missing token still passes through
        // Connecting before falling back to Disconnected.
        _state.value = ConnectionState.Connecting
        if (!ImLoginHelper.hasChatToken()) {
            _state.value = ConnectionState.Disconnected
            dispatchFailure(AppContextHolder.getContext().getString(R.string.im_missing_credentials))
            return
        }

        ImLoginHelper.login(object : ImCallback<Unit> {
            override fun onSuccess(data: Unit) {
                onConnectedTasks()
            }

            override fun onError(code: Int, message: String) {
                // 7501 按登录成功处理
                if (code == 7501) {
                    onSuccess(Unit)
                    return
                }
                _state.value = ConnectionState.Disconnected
                dispatchFailure(message)
            }
        })
    }

    /**
     * 确保 IM 已连接：已登录则标记为已连接并加入广播，否则发起 connect。
     */
    @JvmStatic
    fun ensureConnected() {
        // Without an initialized manager this returns silently, with no state change and no
        // failure dispatch.
        if (!ImManager.isInitialized) return
        when {
            ImChatHelper.isImLoggedIn() -> {
                _state.value = ConnectionState.Connected
                joinBroadcastIfNeeded()
            }

            else -> connect()
        }
    }

    /** 仅移除广播 */
    private fun removeBroadcastMessages() {
        if (!ImManager.isInitialized) return
        val route = ImManager.session.route
        // Filtering builds a separate list first, so removeRef does not change the collection
        // being iterated.
        val broadcastRefs = route.allRefs.filter { ref ->
            ref.kind == MessageRoute.BROADCAST
        }
        for (ref in broadcastRefs) {
            route.removeRef(ref)
        }
    }

    private fun hasJoinedBroadcast(): Boolean {
        if (!ImManager.isInitialized) return false
        val route = ImManager.session.route
        return route.allRefs.any { ref ->
            ref.kind == MessageRoute.BROADCAST &&
                route.getState(ref) == JoinState.JOINED
        }
    }

    private fun joinBroadcastIfNeeded() {
        if (!ImManager.isInitialized || !ImChatHelper.isImLoggedIn()) return
        if (hasJoinedBroadcast()) return
        // Only one broadcast join is issued when no BROADCAST ref is already JOINED.
        ImManager.session.joinBroadcast(null)
    }

    /**
     * Unlike onConnectFailed, this leaves queued callbacks in place and notifies no one.
     */
    fun setDisconnected() {
        _state.value = ConnectionState.Disconnected
    }

    @JvmStatic
    fun onConnectFailed(reason: String?) {
        _state.value = ConnectionState.Disconnected
        dispatchFailure(reason)
    }

    /**
     * Joins broadcast before running ready callbacks, so the callbacks can see the join already
     * requested.
     */
    private fun onConnectedTasks() {
        joinBroadcastIfNeeded()
        runReadyCallbacks()
    }

    /**
     * 需要 IM 会话时调用：未连接时先 connect，连上后执行 [onReady]。
     */
    @JvmStatic
    fun whenReady(onReady: Runnable, onFailed: MessageListener2) {
        // Both checks must hold; if the client is logged in but the flow is not yet Connected, the
        // callback is queued and connect runs it at once.
        if (ImChatHelper.isImLoggedIn() && _state.value == ConnectionState.Connected) {
            onReady.run()
            return
        }
        readyCallbacks.add(onReady)
        failureCallbacks.add(onFailed)
        connect()
    }

    private fun runReadyCallbacks() {
        // The snapshot lets a callback queue new work through whenReady without it being cleared
        // or run in this pass.
        val snapshot = readyCallbacks.toList()
        readyCallbacks.clear()
        failureCallbacks.clear()
        for (r in snapshot) r.run()
    }

    private fun dispatchFailure(reason: String?) {
        // Ready callbacks are dropped too, so every whenReady request gets exactly one outcome.
        val snapshot = failureCallbacks.toList()
        readyCallbacks.clear()
        failureCallbacks.clear()
        snapshot.forEach { it.onMessage(reason) }
    }

    /**
     * 启动引导时建立 IM 连接：已登录直接返回 true，无 chat_token 返回 false，否则等待登录结果。
     */
    suspend fun connectForBootstrap(activity: Activity): Boolean {
        if (ImChatHelper.isImLoggedIn()) {
            NewLoginLogger.logLogin("connectForBootstrap already logged in")
            onConnectedTasks()
            return true
        }
        if (!ImLoginHelper.hasChatToken()) {
            NewLoginLogger.logLogin("connectForBootstrap no chat_token")
            _state.value = ConnectionState.Disconnected
            return false
        }
        _state.value = ConnectionState.Connecting
        // The isActive checks keep a cancelled or already resumed continuation from being resumed
        // again.
        return suspendCancellableCoroutine { continuation ->
            ImLoginHelper.loginBeforeNavigate(
                activity,
                Runnable {
                    NewLoginLogger.logLogin("connectForBootstrap ok")
                    onConnectedTasks()
                    if (continuation.isActive) continuation.resume(true)
                },
                object : ImLoginHelper.LoginCallback {
                    override fun onFailure(status: Int, msg: String?) {
                        NewLoginLogger.logLogin("connectForBootstrap fail: $msg")
                        _state.value = ConnectionState.Disconnected
                        // A bootstrap failure also fails any requests queued through whenReady.
                        dispatchFailure(msg)
                        if (continuation.isActive) continuation.resume(false)
                    }
                },
            )
        }
    }

    /** 观察 SDK 连接状态 */
    fun startStateObserver() {
        if (observerStarted || !ImManager.isInitialized) return
        observerStarted = true
        scope.launch {
            ImManager.connection.state.collectLatest { newState ->
                val previous = sdkClient
                sdkClient = newState
                _state.value = when (newState) {
                    SdkConnectionState.CONNECTED -> ConnectionState.Connected
                    SdkConnectionState.CONNECTING -> ConnectionState.Connecting
                    SdkConnectionState.DISCONNECTED -> ConnectionState.Disconnected
                    SdkConnectionState.KICKED -> ConnectionState.Kicked
                }
                when (newState) {
                    SdkConnectionState.DISCONNECTED,
                    SdkConnectionState.KICKED -> removeBroadcastMessages()

                    SdkConnectionState.CONNECTED -> {
                        if (previous == SdkConnectionState.DISCONNECTED ||
                            previous == SdkConnectionState.CONNECTING
                        ) {
                            joinBroadcastIfNeeded()
                        }
                    }

                    else -> Unit
                }
            }
        }
    }
}
