/*
 * Keeps state in a StateFlow that onAction changes through the reducer and setState changes
 * through a transform, and queues one-off effects in a buffered channel read through effect.
 */
package com.bellenor.live.newcore.base

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class MviDelegate<State, Action, Effect>(
    initialState: State,
    private val reducer: State.(Action) -> State?,
    private val effectHandler: suspend (Effect) -> Unit = {}
) : Mvi<State, Action, Effect> {

    private val _uiState: MutableStateFlow<State> = MutableStateFlow(initialState)
    override val uiState: StateFlow<State> = _uiState.asStateFlow()

    // A channel-backed flow hands each effect to only one collector, and send suspends once the
    // buffer is full.
    private val _effect: Channel<Effect> = Channel(Channel.BUFFERED)
    override val effect: Flow<Effect> = _effect.receiveAsFlow()

    override fun onAction(action: Action) {
        val newState = _uiState.value.reducer(action)
        // A null result keeps the current state.
        if (newState != null) {
            _uiState.value = newState
        }
    }

    suspend fun emitEffect(effect: Effect) {
        // The handler runs only after the effect is queued, so a full buffer delays it too.
        _effect.send(effect)
        effectHandler(effect)
    }

    fun setState(transform: (State) -> State) {
        _uiState.value = transform(_uiState.value)
    }

    val currentState: State get() = _uiState.value
}
