/*
 * Carries the result of an asynchronous plugin call: a success flag, a numeric code, and an
 * optional message and data string.
 */
package com.belmelix.top.web.game.plugin

import com.google.gson.Gson

data class AsyncResult(
    val success: Boolean,
    val code: Int,
    val message: String?,
    val data: String?
) {
    companion object ResponseBuilder {
        private val GSON = Gson()

        /**
         * Success always uses code 0. A String is stored as-is, while any other non-null value is
         * serialized to JSON with Gson, e.g. mapOf("path" to "a.jpg") becomes {"path":"a.jpg"}.
         */
        fun success(data: Any? = null): AsyncResult = when (data) {
            null -> AsyncResult(true, 0, null, null)
            is String -> AsyncResult(true, 0, null, data)
            else -> AsyncResult(true, 0, null, GSON.toJson(data))
        }

        fun failure(message: String): AsyncResult =
            AsyncResult(false, 1, message, null)

        fun error(code: Int, message: String? = null): AsyncResult =
            AsyncResult(false, code, message, null)
    }
}
