/*
 * Do-nothing default step callback that ignores the frame and percentage arguments.
 */
package com.hn.library.ext

object NoOpStepAction : (Int, Double) -> Unit {
    override fun invoke(frame: Int, percentage: Double) = Unit
}
