/*
 * Shared do-nothing callback, the default onFinished action in setPlayCallbacks.
 */
package com.hn.library.ext

object NoOpFinishedAction : () -> Unit {
    override fun invoke() {}
}
