/*
 * Contract for an instant-messaging connection whose lifecycle is observed through a
 * ConnectionState flow and driven by asynchronous connect, ensureConnected and disconnect calls
 * that report completion through an optional callback.
 */
package com.belmelix.im.connection;

import com.belmelix.im.core.ConnectionState;
import com.belmelix.im.core.ImCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlinx.coroutines.flow.StateFlow;

public interface ImConnection {

    @NotNull
    StateFlow<ConnectionState> getState();

    void connect(@Nullable ImCallback<Unit> callback);
    /**
     * The no-argument overloads forward a null callback.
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
