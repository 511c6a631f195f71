package com.belmelix.im.core

/**
 * The SDK-side name of [ConnectionState], for code that has a ConnectionState of its own.
 */
typealias SdkConnectionState = ConnectionState
