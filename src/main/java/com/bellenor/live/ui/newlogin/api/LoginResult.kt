/*
 * Describes a login outcome. TokenInvalid and Error have the same code and message fields, so
 * callers can tell them apart only by their class.
 */
package com.bellenor.live.ui.newlogin.api

import com.seldarel.model.HnLoginModel

sealed class LoginResult {
    data class Success(val uid: String, val model: HnLoginModel) : LoginResult()
    data class TokenInvalid(val code: Int, val msg: String?) : LoginResult()
    data class Error(val code: Int, val msg: String?) : LoginResult()
}
