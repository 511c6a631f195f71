/*
 * Keeps a chat transport logged in and publishes its connection state as a StateFlow. connect and
 * ensureConnected read a stored token and user id and log in through the transport. Overlapping
 * requests queue their callbacks in pendingCallbacks under a lock, so only one transport login
 * runs, and notifyLoginSucceeded or notifyLoginFailed then resolves all of them at once. The
 * instance registers itself as a transport listener, so transport events set the state, re-login
 * after a disconnect or token expiry, and renew the token before it expires. Token refresh goes
 * through the optional refresher, and the refreshing flag skips a new refresh while one is in
 * flight.
 */
package com.belmelix.im.connection

import com.belmelix.im.core.ConnectionState
import com.belmelix.im.core.ImCallback
import com.belmelix.im.core.ImIdentityProvider
import com.belmelix.im.core.ImStringLoader
import com.belmelix.im.core.ImTitleProvider
import com.belmelix.im.core.createCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.torvania.LogTag
import app.torvania.TraceDispatcher
import transport.ConnectionListener2
import transport.Transport

/**
 * The token comes from tokenProvider.getIdentity() and the user id from userIdProvider.getTitle().
 * With a null tokenRefresher, a blank token or a token error ends in a failed login and no retry.
 */
class ChatConnection(
    private val transport: Transport,
    private val tokenProvider: ImIdentityProvider,
    private val userIdProvider: ImTitleProvider,
    private val tokenRefresher: ImStringLoader?,
    private val trace: TraceDispatcher
) : ImConnection, ConnectionListener2 {

    /**
     * Starts DISCONNECTED and is written both by the public calls and by the transport listener
     * callbacks.
     */
    private val _state = MutableStateFlow(ConnectionState.DISCONNECTED)
    private val stateFlow: StateFlow<ConnectionState> = _state.asStateFlow()
    override fun getState(): StateFlow<ConnectionState> = stateFlow
    private val lock = Any()
    /**
     * Callbacks waiting on the login in flight; the notify methods drain them under lock and
     * invoke them outside it.
     */
    private val pendingCallbacks = ArrayList<ImCallback<Unit>>()
    /**
     * True while a transport.login call is outstanding, so later attempts only enqueue their
     * callback.
     */
    private var loggingIn = false
    /**
     * While true, onDisconnected, onTokenExpired and onTokenWillExpire skip automatic recovery;
     * setConnected(true) sets it.
     */
    private var reconnectDisabled = false
    /**
     * Marks a refresher call in flight; unlike loggingIn it is read and written outside the lock.
     */
    private var refreshing = false

    init {
        // Registering in init routes transport events to this instance from construction on.
        transport.addListener(this)
    }

    override fun getSessionId(): String? = transport.getSessionId()

    /**
     * If the transport is already connected, this reports CONNECTED without a login. Otherwise it
     * logs in without refresh, so a missing token or user id fails at once with -1.
     */
    override fun ensureConnected(callback: ImCallback<Unit>?) {
        if (transport.isConnected()) {
            _state.value = ConnectionState.CONNECTED
            callback?.onSuccess(Unit)
            return
        }
        loginWithStoredToken(allowRefresh = false, callback = callback)
    }

    override fun isConnected(): Boolean = transport.isConnected()

    override fun setConnected(connected: Boolean) {
        reconnectDisabled = connected
    }

    override fun disconnect(callback: ImCallback<Unit>?) {
        // Queued callbacks are discarded, not notified, and loggingIn is reset so the next connect
        // starts a fresh login.
        synchronized(lock) {
            loggingIn = false
            pendingCallbacks.clear()
        }
        transport.disconnect(callback)
        _state.value = ConnectionState.DISCONNECTED
    }

    override fun connect(callback: ImCallback<Unit>?) {
        loginWithStoredToken(allowRefresh = false, callback = callback)
    }

    override fun onConnecting() {
        _state.value = ConnectionState.CONNECTING
    }

    override fun onDisconnected(code: Int, msg: String) {
        _state.value = ConnectionState.DISCONNECTED
        // Reconnect automatically unless reconnecting has been switched off
        if (!reconnectDisabled) {
            // Uses a callback from createCallback() because no caller waits on this reconnect.
            ensureConnected(createCallback())
        }
    }

    override fun onConnected() {
        _state.value = ConnectionState.CONNECTED
    }

    override fun onTokenExpired() {
        if (reconnectDisabled) return
        trace.emit(LogTag.CONNECT, "token expired, relogin with cached token")
        // allowRefresh is true, so a blank stored token or a token-type login error goes through
        // the refresher instead of failing.
        loginWithStoredToken(allowRefresh = true, callback = null)
    }

    override fun onKicked() {
        _state.value = ConnectionState.KICKED
    }

    override fun onTokenWillExpire() {
        if (reconnectDisabled || tokenRefresher == null) return
        if (refreshing) return
        // Set before calling refresh so a second warning during the refresh returns early. Both
        // refresh outcomes clear it.
        refreshing = true
        trace.emit(LogTag.CONNECT, "token will expire, refresh start")
        tokenRefresher.refresh(object : ImCallback<String> {
            override fun onSuccess(data: String) {
                refreshing = false
                val token = data.trim()
                // A blank refreshed token is only logged; the current session is left as is and no
                // login is attempted.
                if (token.isBlank()) {
                    trace.emit(LogTag.CONNECT, "token will expire refresh empty")
                    return
                }
                trace.emit(LogTag.CONNECT, "token will expire, renewToken")
                transport.renewToken(
                    token,
                    createCallback(
                        onSuccess = {
                            _state.value = ConnectionState.CONNECTED
                            trace.emit(LogTag.CONNECT, "renewToken ok")
                        },
                        onError = { code, msg ->
                            trace.emit(LogTag.CONNECT, "renewToken fail: $msg", code = code)
                            if (!reconnectDisabled) loginWithStoredToken(allowRefresh = true, callback = null)
                        }
                    )
                )
            }

            override fun onError(code: Int, message: String) {
                refreshing = false
                trace.emit(LogTag.CONNECT, "token will expire refresh fail: $message", code = code)
            }
        })
    }

    private fun loginWithStoredToken(allowRefresh: Boolean, callback: ImCallback<Unit>?) {
        attemptLogin(tokenProvider.getIdentity().trim(), allowRefresh, callback)
    }

    private fun attemptLogin(token: String, allowRefresh: Boolean, callback: ImCallback<Unit>?) {
        val userId = userIdProvider.getTitle().trim()
        // Both values are trimmed first, so a whitespace-only token counts as missing and, when
        // allowRefresh is set, triggers a refresh.
        if (token.isBlank() || userId.isBlank()) {
            if (allowRefresh && tokenRefresher != null) {
                refreshTokenThenLogin(callback)
                return
            }
            callback?.onError(-1, "missing token or userId")
            return
        }
        if (transport.isConnected()) {
            _state.value = ConnectionState.CONNECTED
            callback?.onSuccess(Unit)
            return
        }
        // Example: if A and then B call in while disconnected, A enqueues and sets loggingIn; B
        // enqueues and returns; both receive the single login result.
        synchronized(lock) {
            if (callback != null) pendingCallbacks.add(callback)
            if (loggingIn) return
            loggingIn = true
        }
        _state.value = ConnectionState.CONNECTING
        trace.emit(LogTag.CONNECT, "login start userId=$userId")
        transport.login(
            userId,
            token,
            object : ImCallback<Unit> {
                override fun onSuccess(data: Unit) {
                    notifyLoginSucceeded()
                }

                override fun onError(code: Int, message: String) {
                    // This code is treated as a successful login
                    if (code == CODE_OK) {
                        notifyLoginSucceeded()
                        return
                    }
                    // loggingIn is reset so the retried attemptLogin can start a new login. The
                    // queued callbacks stay in pendingCallbacks and are resolved by that retry,
                    // which is why null is passed.
                    if (allowRefresh && isTokenError(code, message) && tokenRefresher != null && !refreshing) {
                        synchronized(lock) { loggingIn = false }
                        trace.emit(LogTag.CONNECT, "login token error, refresh then retry", code = code)
                        refreshTokenThenLogin(null)
                        return
                    }
                    notifyLoginFailed(code, message)
                }
            }
        )
    }

    private fun refreshTokenThenLogin(callback: ImCallback<Unit>?) {
        // Without a refresher, the given callback and every queued callback receive the -1 error.
        val refresher = tokenRefresher ?: return run {
            callback?.onError(-1, "token refresher not configured")
            notifyLoginFailed(-1, "token refresher not configured")
        }
        if (refreshing) {
            // The callback is queued and resolved by the next notifyLoginSucceeded or
            // notifyLoginFailed.
            if (callback != null) synchronized(lock) { pendingCallbacks.add(callback) }
            return
        }
        refreshing = true
        trace.emit(LogTag.CONNECT, "refresh chat_token start")
        refresher.refresh(object : ImCallback<String> {
            override fun onSuccess(data: String) {
                refreshing = false
                val token = data.trim()
                if (token.isBlank()) {
                    trace.emit(LogTag.CONNECT, "refresh chat_token empty")
                    notifyLoginFailed(-1, "empty refreshed token")
                    return
                }
                trace.emit(LogTag.CONNECT, "refresh chat_token ok")
                // The retry passes allowRefresh = false, so a fresh token that is rejected fails
                // instead of refreshing again.
                attemptLogin(token, allowRefresh = false, callback = callback)
            }

            override fun onError(code: Int, message: String) {
                refreshing = false
                trace.emit(LogTag.CONNECT, "refresh chat_token fail: $message", code = code)
                notifyLoginFailed(code, message)
            }
        })
    }

    private fun notifyLoginFailed(code: Int, message: String) {
        // The list is copied and cleared under the lock, and callbacks run outside it, so a
        // callback can call back into this class without waiting on the lock.
        val callbacks = synchronized(lock) {
            loggingIn = false
            val list = pendingCallbacks.toList()
            pendingCallbacks.clear()
            list
        }
        _state.value = ConnectionState.DISCONNECTED
        trace.emit(LogTag.CONNECT, "login fail: $message", code = code)
        callbacks.forEach { it.onError(code, message) }
    }

    private fun notifyLoginSucceeded() {
        val callbacks = synchronized(lock) {
            loggingIn = false
            val list = pendingCallbacks.toList()
            pendingCallbacks.clear()
            list
        }
        _state.value = ConnectionState.CONNECTED
        trace.emit(LogTag.CONNECT, "login success")
        callbacks.forEach { it.onSuccess(Unit) }
    }

    private fun isTokenError(code: Int, message: String): Boolean {
        // Example: code 401 returns true. Code 500 with "Token Expired" also returns true, because
        // the message is lowercased. "session expired" returns false, because it lacks "token".
        if (code in AUTH_ERROR_CODES || code == CODE_TOKEN_INVALID) return true
        val lower = message.lowercase()
        return (lower.contains("token") && (lower.contains("expired") || lower.contains("invalid") || lower.contains("incorrect")))
    }

    companion object {
        private const val CODE_OK = 200
        private const val CODE_TOKEN_INVALID = 7501
        private val AUTH_ERROR_CODES = setOf(104, 108, 401, 403)
    }
}
