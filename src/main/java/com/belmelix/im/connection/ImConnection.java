package com.belmelix.im.connection;

import com.belmelix.im.core.ConnectionState;
import com.belmelix.im.core.ImCallback;

import jb.NotNull;
import jb.Nullable;

import kotlin.Unit;

import kotlinx.coroutines.flow.t0_2;

public interface ImConnection {

    @NotNull
    t0_2<ConnectionState> getState();

    void connect(@Nullable ImCallback<Unit> callback);
    /**
     * The no-argument overloads pass a null callback, so implementations of the callback forms
     * must accept null.
     */
    default void connect() { connect(null); }

    default void ensureConnected() { ensureConnected(null); }

    void ensureConnected(@Nullable ImCallback<Unit> callback);

    void disconnect(@Nullable ImCallback<Unit> callback);
    default void disconnect() { disconnect(null); }

    @Nullable
    String getSessionId();

    boolean isConnected();

    void setConnected(boolean isConnected);
}
