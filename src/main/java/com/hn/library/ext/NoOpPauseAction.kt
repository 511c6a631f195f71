/*
 * Shared do-nothing default for the pause callback in setPlayCallbacks.
 */
package com.hn.library.ext

object NoOpPauseAction : () -> Unit {
    override fun invoke() = Unit
}
