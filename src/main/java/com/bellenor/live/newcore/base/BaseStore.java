/*
 * Base for intent, state and effect stores. Subclasses implement reduce and use getCurrentState,
 * setState and emitEffect inside it. State lives in a StateFlow, so collectors get the latest
 * value. Effects go to a shared flow with no replay, so they reach only the collectors present at
 * emit time.
 */
package com.bellenor.live.newcore.base;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class BaseStore<I, S, E> implements Store<I, S, E> {

    @NotNull
    private final MutableStateFlow<S> _state;

    @NotNull
    private final StateFlow<S> state;

    @NotNull
    private final MutableSharedFlow<E> _effect;

    @NotNull
    private final SharedFlow<E> effect;

    public BaseStore(S initialState) {
        _state = StateFlowKt.MutableStateFlow(initialState);
        _effect = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);
        state = FlowKt.asStateFlow(_state);
        effect = FlowKt.asSharedFlow(_effect);
    }

    public final S getCurrentState() {
        return _state.getValue();
    }

    public final void setState(S value) {
        _state.setValue(value);
    }

    public final void emitEffect(E value) {
        // tryEmit never suspends; once the 64-slot buffer is full of effects not yet taken, it
        // returns false and the effect is dropped.
        _effect.tryEmit(value);
    }

    @Override
    @NotNull
    public StateFlow<S> getState() {
        return state;
    }

    @Override
    @NotNull
    public SharedFlow<E> getEffect() {
        return effect;
    }

    @Override
    public abstract void reduce(I intent);
}
