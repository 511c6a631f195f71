package im

import conversation.ConversationStore
import app.torvania.LogTraceObserver
import app.torvania.TraceObserver
import transport.FrameCodec
import transport.ImTransportConfig
import transport.Transport
import com.belmelix.im.core.ImIdentityProvider
import com.belmelix.im.core.ImSessionProvider
import com.belmelix.im.core.ImStringLoader
import com.belmelix.im.core.ImTitleProvider

/**
 * ImManager.init 入参 bundle：
 *   - transport / frameCodec 是 transport 包的两个核心实现；
 *   - transportConfig 用于 transport 初始化；
 *   - tokenProvider / tokenRefresher / userIdProvider 交给 connection 层；
 *   - groupIdResolver 交给 session 层；
 *   - conversation 会话存储，ImManager.init 要求非空，之后经 [ImManager.conversation] 访问。
 */
data class ImDependencies(
    val transport: Transport,
    val frameCodec: FrameCodec,
    val transportConfig: ImTransportConfig,
    val tokenProvider: ImIdentityProvider,
    val userIdProvider: ImTitleProvider,
    val tokenRefresher: ImStringLoader? = null,
    val groupIdResolver: ImSessionProvider,
    val conversation: ConversationStore? = null,
    // 默认注册 LogTraceObserver；业务侧可传入其他 observer 列表。
    val traceObservers: List<TraceObserver> = listOf(LogTraceObserver()),
)
