/*
 * Derives the four route tags of a parsed envelope from two inputs: its type, checked against the
 * shared rule sets, and its session kind. A tag is set when either input points to it.
 */
package com.belmelix.im.inbound

import com.belmelix.im.core.ImEnvelope
import com.belmelix.im.core.ImRouteRules
import com.belmelix.im.core.ImRouteTags
import com.belmelix.im.core.MessageRoute

/** 解析后判定消息属于哪些路由 */
class MessageClassifier {
    fun classify(envelope: ImEnvelope): ImRouteTags {
        val type = envelope.type
        val route = envelope.session.kind
        val isPrivate = type in ImRouteRules.INSTANCE.privateTypes || route == MessageRoute.C2C
        val isHotChat = type in ImRouteRules.INSTANCE.publicTypes || route == MessageRoute.HOT_CHAT
        val isRoom = type in ImRouteRules.INSTANCE.roomTypes || route == MessageRoute.ROOM
        // Global is also the catch-all. For example, a BROADCAST-kind session whose type is in no
        // set gets only isGlobalApp.
        val isGlobalApp = type in ImRouteRules.INSTANCE.broadcastTypes || (!isPrivate && !isHotChat && !isRoom)
        return ImRouteTags(isPrivate, isGlobalApp, isRoom, isHotChat)
    }
}
