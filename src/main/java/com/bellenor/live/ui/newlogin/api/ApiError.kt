/*
 * Defines a closed set of three error kinds that differ only by type, each holding one message.
 */
package com.bellenor.live.ui.newlogin.api

sealed class ApiError(val message: String) {
    class UserMessageError(userMessage: String) : ApiError(userMessage)
    class ServerError(msg: String) : ApiError(msg)
    class UnknownError(msg: String) : ApiError(msg)
}
