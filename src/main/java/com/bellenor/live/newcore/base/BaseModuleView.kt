/*
 * Gives a FrameLayout module a lifecycle that its host drives, built around a Store and a
 * ModuleUiBinder. onHostCreate creates the store and binder once. onHostStart starts the room
 * event and room session collectors in the host scope, then binds the UI. onHostStop cancels the
 * collectors and unbinds the UI. onHostDestroy stops the module and then clears every reference so
 * it can be created again. The order that works is create, then any number of start and stop
 * pairs, then destroy.
 */
package com.bellenor.live.newcore.base

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.bellenor.live.newcore.domain.DomainEvent
import com.bellenor.live.newcore.domain.RoomSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * 模块 View 基类。
 *
 * 规范：
 * 1) 不直接持有业务协程作用域，统一使用宿主 scope。
 * 2) UI 订阅 state/effect 统一走 [ModuleUiBinder]。
 */
abstract class BaseModuleView<I, S, E> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private var hostScope: CoroutineScope? = null

    private var uiBinder: ModuleUiBinder<I, S, E>? = null

    /**
     * Makes onHostCreate run only once until onHostDestroy resets this flag.
     */
    private var created = false

    // 当前 store 的稳定快照入口。
    var store: Store<I, S, E>? = null
        /**
         * Only this class assigns it: it is set in onHostCreate and set back to null in
         * onHostDestroy.
         */
        private set

    private var roomEventJob: Job? = null

    private var roomSessionJob: Job? = null

    private var runtime: ModuleRuntime? = null

    val skeletonHost = ModuleSkeletonHost()

    /** 子类创建独立 Store。 */
    abstract fun createStore(runtime: ModuleRuntime): Store<I, S, E>

    /** 子类将稳定 state 快照渲染到 UI。 */
    abstract fun renderState(state: S)

    /** 处理一次性副作用。 */
    open fun handleEffect(effect: E) {}

    /** Store 创建完成后触发。 */
    open fun onStoreCreated() {}

    /** 宿主 create（绑定已完成）。 */
    open fun onHostCreated() {}

    /** 宿主开始消费事件/状态。 */
    open fun onHostStarted() {}

    /** 宿主停止消费事件/状态。 */
    open fun onHostStopped() {}

    /** 宿主销毁（store 即将回收）。 */
    open fun onHostDestroyed() {}

    /** 房间域事件回调。 */
    open fun onDomainEvent(event: DomainEvent) {}

    /** 房间会话状态回调。 */
    open fun onRoomSession(session: RoomSession) {}

    /** 面板弹窗显示后的回调。 */
    open fun onSheetPresented() {}

    /** 当前房间域快照（可能为空）。 */
    fun currentRoomSession(): RoomSession? = runtime?.roomSession?.value

    /**
     * Throws IllegalStateException before onHostCreate has run, or after onHostDestroy.
     */
    fun requireStore(): Store<I, S, E> = checkNotNull(store) { "Store not created" }

    /** 创建 Store 与 UI 绑定器。 */
    fun onHostCreate(runtime: ModuleRuntime, scope: CoroutineScope) {
        // A repeated create call is ignored, so the store and binder are not built twice.
        if (created) return
        hostScope = scope
        this.runtime = runtime
        store = createStore(runtime)
        uiBinder = ModuleUiBinder(
            scope = scope,
            store = requireStore(),
            renderState = ::renderState,
            handleEffect = ::handleEffect,
        )
        // Subclasses can call requireStore from here on, and onStoreCreated always runs before
        // onHostCreated.
        onStoreCreated()
        onHostCreated()
        created = true
    }

    /** 宿主销毁时停止订阅并回收资源。 */
    fun onHostDestroy() {
        // Stopping first cancels the collectors and unbinds the UI while the store and binder are
        // still present.
        onHostStop()
        if (store != null) {
            // The subclass destroy hook is skipped if the module was never created.
            onHostDestroyed()
        }
        skeletonHost.clear()
        store = null
        uiBinder = null
        hostScope = null
        runtime = null
        created = false
    }

    /** 宿主启动时开始订阅。 */
    fun onHostStart() {
        // Does nothing before onHostCreate, because there is no scope or store yet.
        val scope = hostScope ?: return
        if (store == null) return
        runtime?.roomEventBus?.let { bus ->
            if (roomEventJob == null) {
                // The null check keeps repeated start calls from launching a second collector.
                roomEventJob = scope.launch {
                    bus.events.collect { event ->
                        onDomainEvent(event)
                    }
                }
            }
        }
        runtime?.roomSession?.let { flow ->
            if (roomSessionJob == null) {
                roomSessionJob = scope.launch {
                    // Null sessions are dropped, so onRoomSession only ever receives a real
                    // session.
                    flow.filterNotNull().collect { session ->
                        onRoomSession(session)
                    }
                }
            }
        }
        onHostStarted()
        // The UI is bound only after onHostStarted has run.
        uiBinder?.bind()
    }

    /** 宿主停止时取消订阅。 */
    fun onHostStop() {
        roomEventJob?.cancel()
        // Clearing the job lets the next onHostStart launch a fresh collector.
        roomEventJob = null
        roomSessionJob?.cancel()
        roomSessionJob = null
        if (store != null) {
            onHostStopped()
        }
        uiBinder?.unbind()
    }

    /** 对外发布房间域事件。 */
    fun publishDomain(event: DomainEvent) {
        // Does nothing quietly when there is no runtime or no event bus.
        runtime?.roomEventBus?.publish(event)
    }
}
