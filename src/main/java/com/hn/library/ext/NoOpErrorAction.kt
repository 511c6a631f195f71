/*
 * Shared do-nothing callback, used as the default error action for loadSvga.
 */
package com.hn.library.ext

object NoOpErrorAction : () -> Unit {
    override fun invoke() = Unit
}
