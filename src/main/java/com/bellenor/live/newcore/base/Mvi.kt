/*
 * MVI contract: the UI reads state and one-off effects as flows and sends actions through
 * onAction.
 */
package com.bellenor.live.newcore.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface Mvi<State, Action, Effect> {

    val uiState: StateFlow<State>

    val effect: Flow<Effect>

    fun onAction(action: Action)
}
