/*
 * Enumerates four connection states: connected, connecting, disconnected and kicked.
 */
package com.bellenor.live.im;

public enum ConnectionState {
    Connected,
    Connecting,
    Disconnected,
    Kicked
}
