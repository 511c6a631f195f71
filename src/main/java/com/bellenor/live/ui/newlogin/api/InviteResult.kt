/*
 * Describes an invite outcome: Idle with no data, Success with a code and source, or Failed with a
 * numeric code and an optional message.
 */
package com.bellenor.live.ui.newlogin.api

sealed class InviteResult {
    object Idle : InviteResult()
    data class Success(val inviteCode: String, val source: String) : InviteResult()
    data class Failed(val code: Int, val msg: String?) : InviteResult()
}
