/*
 * Three ranges: the whole app, all private chats, or one route kind.
 */
package com.belmelix.im.core

sealed class Scope {
    object GlobalApp : Scope()
    object AllPrivate : Scope()
    /**
     * Scope.label shows a null or blank businessKey as "*".
     */
    data class BySession(val kind: MessageRoute, val businessKey: String? = null) : Scope()
}
