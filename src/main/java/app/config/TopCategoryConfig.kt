package app.config

/**
 * Values of the home page's top game entries (friends game, wheat, earn); an empty value means the
 * entry is off. The constructor takes them under their config names; readers use the entry names,
 * and each entry's switch is its value.
 */
data class TopCategoryConfig(
    val yumingHouseUrl: String = "",
    val soulSquareUrl: String = "",
    val holdingEarnUrl: String = "",
) {
    enum class LinkType {
        FRIENDS_GAME,
        WHEAT,
        EARN,
    }

    val friendsGameUrl: String get() = yumingHouseUrl
    val wheatUrl: String get() = soulSquareUrl
    val earnUrl: String get() = holdingEarnUrl

    val friendsGameSwitch: String get() = friendsGameUrl
    val wheatSwitch: String get() = wheatUrl
    val earnSwitch: String get() = earnUrl

    fun getUrl(type: LinkType): String = when (type) {
        LinkType.FRIENDS_GAME -> friendsGameUrl
        LinkType.WHEAT -> wheatUrl
        LinkType.EARN -> earnUrl
    }
}
