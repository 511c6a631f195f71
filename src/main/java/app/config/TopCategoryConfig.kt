package app.config

/**
 * Values of the home page's top game entries (friends game, wheat, earn); an empty value means the
 * entry is off.
 */
data class TopCategoryConfig(
    val friendsGameUrl: String = "",
    val wheatUrl: String = "",
    val earnUrl: String = "",
) {
    enum class LinkType {
        FRIENDS_GAME,
        WHEAT,
        EARN,
    }

    fun getUrl(type: LinkType): String = when (type) {
        LinkType.FRIENDS_GAME -> friendsGameUrl
        LinkType.WHEAT -> wheatUrl
        LinkType.EARN -> earnUrl
    }
}
