/*
 * Contract for a store that takes intents via reduce and exposes state as a StateFlow and one-off
 * effects as a SharedFlow.
 */
package com.bellenor.live.newcore.base;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public interface Store<I, S, E> {

    @NotNull
    StateFlow<S> getState();

    @NotNull
    SharedFlow<E> getEffect();

    void reduce(I intent);
}
