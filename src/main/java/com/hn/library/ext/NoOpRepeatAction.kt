/*
 * Shared do-nothing default for the repeat callback in setPlayCallbacks.
 */
package com.hn.library.ext

object NoOpRepeatAction : () -> Unit {
    override fun invoke() = Unit
}
