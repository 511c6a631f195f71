/*
 * Makes an ApiError throwable, reusing its message as the exception message.
 */
package com.bellenor.live.ui.newlogin.api

class ApiException(
    val error: ApiError
) : Exception(error.message)
