/*
 * The outcomes of a start-live submission: a room id to launch, or a message for review,
 * application or failure.
 */
package com.bellenor.live.newcore.ui.startlive

sealed class StartLiveSubmitResult {
    data class LaunchRoom(val roomId: String) : StartLiveSubmitResult()

    data class PendingReview(val message: String) : StartLiveSubmitResult()

    data class NeedApply(val message: String) : StartLiveSubmitResult()

    data class Fail(val message: String) : StartLiveSubmitResult()
}
