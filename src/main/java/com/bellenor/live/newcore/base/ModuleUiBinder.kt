/*
 * Launches one coroutine in the given scope that renders store states and one that passes store
 * effects to the handler; unbind cancels both.
 */
package com.bellenor.live.newcore.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 把 [Store] 的状态与一次性事件绑定到 UI 回调，并管理收集它们的协程。
 */
class ModuleUiBinder<I, S, E>(
    private val scope: CoroutineScope,
    private val store: Store<I, S, E>,
    private val renderState: (S) -> Unit,
    private val handleEffect: (E) -> Unit = {},
) {
    private var stateJob: Job? = null
    private var effectJob: Job? = null

    fun bind() {
        // Cancelling first means a repeated bind never leaves two collectors delivering each value
        // twice.
        unbind()
        stateJob = scope.launch {
            // collectLatest cancels a render that is still running when a newer state arrives.
            store.state.collectLatest { renderState(it) }
        }
        effectJob = scope.launch {
            store.effect.collect { handleEffect(it) }
        }
    }

    fun unbind() {
        stateJob?.cancel()
        effectJob?.cancel()
        stateJob = null
        effectJob = null
    }
}
