/*
 * Callbacks a transport raises as its connection state and login token change, with a code and
 * message on disconnect.
 */
package transport

/**
 * Transport 连接事件。
 */
interface ConnectionListener2 {
    fun onConnecting()
    fun onConnected()
    fun onDisconnected(code: Int, msg: String)
    fun onTokenExpired()
    fun onTokenWillExpire()
    fun onKicked()
}
