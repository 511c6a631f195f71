package com.belmelix.top.web.game.plugin

/**
 * Maps a native event ("module.method") to the name the page's onCallback receives (the method).
 */
object ActionNameMapper {
    fun mapEventType(eventType: String): String = eventType.substringAfter('.', eventType)
}
