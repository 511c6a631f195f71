/*
 * Holds a voice sign's URL and its duration, both kept as strings.
 */
package com.bellenor.live.activity.user

data class VoiceSignUpdateModel(
    val voice_url: String,
    val duration: String
)
