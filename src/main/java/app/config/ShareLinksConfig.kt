package app.config

/**
 * Telegram group and channel links from the app config; empty when not configured.
 */
data class ShareLinksConfig(
    val groupUrl: String,
    val channelUrl: String,
) {
    fun hasLinks(): Boolean = groupUrl.isNotEmpty() || channelUrl.isNotEmpty()
}
