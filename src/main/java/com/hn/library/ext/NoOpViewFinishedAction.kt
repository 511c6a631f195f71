/*
 * Shared do-nothing default for the finished callback in setFinishedCallback.
 */
package com.hn.library.ext

object NoOpViewFinishedAction : () -> Unit {
    override fun invoke() {}
}
