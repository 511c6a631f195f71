package transport

import android.content.Context
import com.belmelix.im.core.ImCallback

/**
 * IM 传输层：SDK 初始化、登录、进出群组、收发帧。
 *   - 出站帧由 [FrameCodec] 编码后交给 sendToPeer / sendToGroup；
 *   - 入站帧经 [setFrameListener] 交给 inbound 管线；
 *   - 连接事件经 [addListener] 通知 connection 层。
 */
interface Transport {

    fun initialize(context: Context, config: ImTransportConfig)

    fun addListener(listener: ConnectionListener2)

    fun login(userId: String, token: String, callback: ImCallback<Unit>)

    /**
     * 以给定凭证登录；凭证为空时直接回调错误。
     */
    fun connect(userId: String?, token: String?, onResult: ImCallback<Unit>? = null)

    fun renewToken(token: String, callback: ImCallback<Unit>)

    fun disconnect(callback: ImCallback<Unit>?)

    fun isConnected(): Boolean

    /** 当前登录的用户 id，未登录为 null */
    fun getSessionId(): String?

    fun join(groupId: String, callback: ImCallback<Unit>)

    fun leave(groupId: String, callback: ImCallback<Unit>)

    fun sendToPeer(peerUserId: String, frame: ImTransportFrame, callback: ImCallback<ImSendResult>)

    fun sendToGroup(groupId: String, frame: ImTransportFrame, callback: ImCallback<ImSendResult>)

    /** 只保留一个入站监听；传 null 清除 */
    fun setFrameListener(listener: ((ImTransportInboundFrame) -> Unit)?)
}
