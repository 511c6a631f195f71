package app.config

/**
 * Telegram group and channel links from the app config; empty when not configured.
 */
data class ShareLinksConfig(
    private val groupUrl: String,
    private val channelUrl: String,
) {
    fun getGroupUrl(): String = groupUrl

    fun getChannelUrl(): String = channelUrl

    fun hasLinks(): Boolean = groupUrl.isNotEmpty() || channelUrl.isNotEmpty()
}
