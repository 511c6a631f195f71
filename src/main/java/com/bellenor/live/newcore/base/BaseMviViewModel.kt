package com.bellenor.live.newcore.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * MVI 基类 ViewModel
 *
 * - 意图通过 [onAction] 下发，由 reducer 计算新状态并更新 [uiState]
 * - 一次性副作用通过 [emitEffect] / [postEffect] 投递到 [effect]
 * - 统一使用 [viewModelScope] 作为协程作用域
 */
abstract class BaseMviViewModel<S, I, E>(
    initialState: S,
    reducer: (S, I) -> S?
) : ViewModel(), Mvi<S, I, E> {

    /**
     * State and effect handling live in the delegate, and this class only forwards to it and adds
     * viewModelScope helpers.
     */
    private val mvi = MviDelegate<S, I, E>(initialState, reducer)

    override val uiState: StateFlow<S> = mvi.uiState

    override val effect: Flow<E> = mvi.effect

    /** 读取当前状态快照 */
    val currentState: S get() = mvi.currentState

    override fun onAction(intent: I) = mvi.onAction(intent)

    /** 投递一次性副作用到 [effect]（suspend 版，供已在协程内的调用点使用） */
    suspend fun emitEffect(effect: E) = mvi.emitEffect(effect)

    /** 非 suspend 版 effect 投递（在 viewModelScope 中启动协程） */
    fun postEffect(effect: E) {
        // The emit runs in a new coroutine, so it may happen after this call returns, and it is
        // dropped if viewModelScope is already cancelled.
        viewModelScope.launch { mvi.emitEffect(effect) }
    }

    /** 更新状态 */
    fun setState(transform: (S) -> S) = mvi.setState(transform)

    /** 便携：使用 viewModelScope 启动协程 */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(block = block)
}
