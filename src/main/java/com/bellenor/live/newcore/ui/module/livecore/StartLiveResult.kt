/*
 * Outcome of starting a live broadcast: a session, or a failure.
 */
package com.bellenor.live.newcore.ui.module.livecore

sealed class StartLiveResult {
    data class Success(val session: LiveCoreRtcSession) : StartLiveResult()
    /**
     * The code defaults to null.
     */
    data class Fail(
        val reason: String,
        val code: Int? = null
    ) : StartLiveResult()
}
