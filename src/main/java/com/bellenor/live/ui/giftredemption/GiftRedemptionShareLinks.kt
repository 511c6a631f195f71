/*
 * Holds the two share link URLs, each defaulting to an empty string.
 */
package com.bellenor.live.ui.giftredemption

data class GiftRedemptionShareLinks(
    val telegramGroupUrl: String = "",
    val telegramChannelUrl: String = "",
)
