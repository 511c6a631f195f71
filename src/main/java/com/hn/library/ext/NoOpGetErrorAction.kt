/*
 * Do-nothing default error callback for resolveSvgaPathWithKey and decryptAndLoadSvga.
 */
package com.hn.library.ext

object NoOpGetErrorAction : () -> Unit {
    override fun invoke() = Unit
}
