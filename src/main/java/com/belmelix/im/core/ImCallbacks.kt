/*
 * Wraps two lambdas as an ImCallback<Unit>; both default to no-ops, so callers pass only the
 * handler they need.
 */
package com.belmelix.im.core

fun createCallback(
    onSuccess: () -> Unit = { },
    onError: (Int, String) -> Unit = { _, _ -> }
): ImCallback<Unit> {
    return object : ImCallback<Unit> {
        /**
         * The Unit payload is dropped and the no-argument lambda runs.
         */
        override fun onSuccess(data: Unit) {
            onSuccess.invoke()
        }

        override fun onError(
            code: Int,
            message: String
        ) {
            onError.invoke(code, message)
        }

    }
}
