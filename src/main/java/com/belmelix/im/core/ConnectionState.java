/*
 * Lifecycle states a connection can report, including being kicked off.
 */
package com.belmelix.im.core;

public enum ConnectionState { DISCONNECTED, CONNECTING, CONNECTED, KICKED }
