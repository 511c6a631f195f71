/*
 * Holds the start-live form values; the two room auth fields default to empty strings.
 */
package com.bellenor.live.newcore.ui.startlive

data class StartLiveSubmitPayload(
    val mode: StartLiveViewModel.StartLiveMode,
    val title: String,
    val cover: String,
    val topic: String,
    val telegram: String,
    val roomAuthFlg: String = "",
    val roomAuthPass: String = "",
)
