package com.bellenor.live.newcore.base;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Screen contract: UI state to render, one-shot effects, and actions coming in from the view.
 */
public interface Mvi<State, Action, Effect> {

    @NotNull
    StateFlow<State> getUiState();

    @NotNull
    Flow<Effect> getEffect();

    void onAction(Action action);
}
