/*
 * Builds the IM stack once and exposes it through a process-wide object. init creates one
 * TraceDispatcher and one RoomRegistry, initializes the transport, then wires connection, session,
 * sender, router, hub and inbound pipeline around the same transport and frame codec, and starts
 * the pipeline before it publishes the public fields. Callers must run init before reading any
 * public property or connecting, and connectWith reuses the transport saved by init.
 */
package im

import annotations.DebugOnly
import android.content.Context
import conversation.ConversationStore
import app.hub.HubInterestSource
import app.hub.InterestSource as HubSubscriber
import app.torvania.TraceDispatcher
import transport.Transport
import com.belmelix.im.connection.ChatConnection
import com.belmelix.im.connection.ImConnection
import com.belmelix.im.core.ImCallback
import com.belmelix.im.inbound.ImInboundPipeline
import com.belmelix.im.inbound.MessageClassifier
import com.belmelix.im.inbound.MessageParser
import com.belmelix.im.router.DispatchHub
import com.belmelix.im.router.HubHandlerRegistrar
import com.belmelix.im.router.ImRouter
import com.belmelix.im.router.RouteListener
import com.belmelix.im.send.DefaultMessageSender
import com.belmelix.im.send.MessageSender
import com.belmelix.im.session.DefaultImSession
import com.belmelix.im.session.RoomRegistry
import com.belmelix.im.session.SessionManager
import kotlinx.coroutines.Dispatchers

// IM 单例入口：
//   - [init] 组装 transport / connection / session / sender / router；
//   - 公开 [connection] / [session] / [send] / [subscribe] / [router] / [conversation] 供业务直接访问；
//   - [connectWith] 转发到 Transport.connect。
//
// 线程模型：
//   - init 多次调用幂等返回，不重建实例。
object ImManager {

    /**
     * These lateinit fields are assigned only near the end of init; reading any of them before
     * init has completed throws UninitializedPropertyAccessException.
     */
    lateinit var connection: ImConnection
        private set

    lateinit var session: SessionManager
        private set

    lateinit var send: MessageSender
        private set

    lateinit var subscribe: HubSubscriber
        private set

    lateinit var router: RouteListener
        private set

    lateinit var conversation: ConversationStore
        private set

    private var inbound: ImInboundPipeline? = null

    @JvmStatic
    @DebugOnly var isInitialized: Boolean = false
        private set

    private lateinit var installedTransport: Transport

    /**
     * 一次性初始化；重复调用（已 init）幂等返回，避免重复组装管线。
     * conversation 必填：缺失时抛 IllegalStateException。
     */
    @JvmStatic
    @DebugOnly
    fun init(context: Context, dependencies: ImDependencies) {
        if (isInitialized) return

        // A single dispatcher built from the observer list is handed to router, hub, connection,
        // session, sender and pipeline, so every trace event reaches the same observers.
        val dispatcher = TraceDispatcher(dependencies.traceObservers)
        // 共享 registry 单实例：router、DefaultImSession 与 MessageParser 共用同一份房间表。
        val registry = RoomRegistry()
        val classifier = MessageClassifier()
        val router = ImRouter(registry, dispatcher)
        // The hub is given Dispatchers.Main.immediate, while session and pipeline receive
        // Dispatchers.IO.
        val hub = DispatchHub(router, classifier, dispatcher, Dispatchers.Main.immediate)
        val parser = MessageParser(registry)
        // The transport receives the application context rather than the one passed in, so it does
        // not keep a shorter-lived context such as an Activity.
        dependencies.transport.initialize(
            context = context.applicationContext,
            config = dependencies.transportConfig,
        )

        val connection = ChatConnection(
            transport = dependencies.transport,
            tokenProvider = dependencies.tokenProvider,
            userIdProvider = dependencies.userIdProvider,
            tokenRefresher = dependencies.tokenRefresher,
            trace = dispatcher,
        )

        val session = DefaultImSession(
            transport = dependencies.transport,
            connection = connection,
            groupIdResolver = dependencies.groupIdResolver,
            registry = registry,
            trace = dispatcher,
            ioDispatcher = Dispatchers.IO,
        )

        val sender = DefaultMessageSender(
            transport = dependencies.transport,
            codec = dependencies.frameCodec,
            connection = connection,
            session = session,
            trace = dispatcher,
        )

        // Callers reach the hub only through these two wrappers, which are published as subscribe
        // and router.
        val interestSource = HubInterestSource(hub)
        val hubRegistrar = HubHandlerRegistrar(hub)

        val pipeline = ImInboundPipeline(
            transport = dependencies.transport,
            codec = dependencies.frameCodec,
            parser = parser,
            classifier = classifier,
            router = router,
            hub = hub,
            trace = dispatcher,
            ioDispatcher = Dispatchers.IO,
        )
        // The pipeline starts here, before any of the public fields below are assigned.
        pipeline.start()

        this.connection = connection
        this.session = session
        this.send = sender
        this.subscribe = interestSource
        this.router = hubRegistrar
        // When conversation is left at its null default, this throws IllegalStateException with
        // the given message; fields assigned above keep their values, but isInitialized stays
        // false.
        this.conversation = checkNotNull(dependencies.conversation) {
            "ImDependencies.conversation is required"
        }
        this.inbound = pipeline
        this.installedTransport = dependencies.transport
        this.isInitialized = true
    }

    /**
     * 未初始化时直接返回；否则把凭证转发给 Transport.connect。
     */
    @JvmStatic
    @DebugOnly
    fun connectWith(userId: String?, token: String?, onResult: ImCallback<Unit>? = null) {
        // Before init the call is dropped silently and onResult is never invoked.
        if (!isInitialized) return
        installedTransport.connect(userId = userId, token = token, onResult = onResult)
    }
}
