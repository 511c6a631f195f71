/*
 * Holds a share channel and invite code, either of which may be null.
 */
package com.hn.library.utils

data class ShareAttribution(
    val channel: String?,
    val inviteCode: String?
)
