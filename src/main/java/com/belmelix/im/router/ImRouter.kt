/*
 * Decides which subscription scopes a parsed envelope is delivered to, using its route tags and
 * the room registry's joined sessions. route builds the list of DispatchTarget entries and traces
 * the result with a readable reason. matches is the per-scope test that checks a subscriber's
 * interest against the same envelope and tags.
 */
package com.belmelix.im.router

import app.torvania.LogTag
import app.torvania.TraceDispatcher
import app.torvania.TraceFormatter
import com.belmelix.im.core.ImEnvelope
import com.belmelix.im.core.ImRouteTags
import com.belmelix.im.core.MessageRoute
import com.belmelix.im.core.Scope
import com.belmelix.im.core.label
import com.belmelix.im.session.RoomRegistry

class ImRouter(
    private val registry: RoomRegistry,
    private val trace: TraceDispatcher,
) {
    fun matches(interest: Scope, envelope: ImEnvelope, tags: ImRouteTags): Boolean {
        return when (interest) {
            // GlobalApp accepts global-tagged envelopes and any envelope that carries none of the
            // private, room or hot-chat tags.
            Scope.GlobalApp ->
                tags.isGlobalApp || !(tags.isPrivate || tags.isRoomChannel || tags.isHotChatChannel)
            Scope.AllPrivate ->
                tags.isPrivate
            is Scope.BySession -> {
                // A null business key on the interest acts as a wildcard over every session of
                // that kind.
                val businessKeyMatch = interest.businessKey == null || interest.businessKey == envelope.session.businessKey
                when (interest.kind) {
                    // C2C checks the session kind itself, not the private tag. BROADCAST ignores
                    // the business key.
                    MessageRoute.C2C -> envelope.session.kind == MessageRoute.C2C && businessKeyMatch
                    MessageRoute.ROOM -> tags.isRoomChannel && businessKeyMatch
                    MessageRoute.HOT_CHAT -> tags.isHotChatChannel && businessKeyMatch
                    MessageRoute.BROADCAST -> envelope.session.kind == MessageRoute.BROADCAST
                }
            }
        }
    }

    fun route(envelope: ImEnvelope, tags: ImRouteTags): List<DispatchTarget> {
        val out = mutableListOf<DispatchTarget>()
        // Joined sessions decide whether room or hot-chat channel traffic has a dedicated
        // subscriber; without one, the envelope also falls back to GlobalApp.
        val joined = registry.joinedRefs
        val hasRoom = joined.any { it.kind == MessageRoute.ROOM }
        val hasHub = joined.any { it.kind == MessageRoute.HOT_CHAT }
        // This is true only for a non-global envelope with at least one channel tag, where each
        // tagged channel kind has been joined. Example: room-tagged, not global, and no joined
        // ROOM ref gives false, so the targets are GlobalApp plus BySession(ROOM, key).
        val subscribedForChannels =
            (!tags.isRoomChannel || hasRoom) &&
                (!tags.isHotChatChannel || hasHub) &&
                (!tags.isGlobalApp && (tags.isPrivate || tags.isRoomChannel || tags.isHotChatChannel))

        if (!subscribedForChannels) {
            out += DispatchTarget(Scope.GlobalApp, envelope)
        }
        if (tags.isPrivate) {
            out += DispatchTarget(Scope.AllPrivate, envelope)
        }
        if (tags.isRoomChannel) {
            out += DispatchTarget(Scope.BySession(MessageRoute.ROOM, envelope.session.businessKey), envelope)
        }
        if (tags.isHotChatChannel) {
            out += DispatchTarget(Scope.BySession(MessageRoute.HOT_CHAT, envelope.session.businessKey), envelope)
        }
        // This target is added from the session kind, so a C2C session can yield both AllPrivate
        // (from the tag) and a BySession C2C target.
        if (envelope.session.kind == MessageRoute.C2C) {
            out += DispatchTarget(Scope.BySession(MessageRoute.C2C, envelope.session.businessKey), envelope)
        }

        // 路由路径说明（human-readable）：为什么会进这几条订阅
        val why = buildList {
            if (!subscribedForChannels) {
                // These reason labels mirror the target conditions above one for one, so both
                // blocks must change together.
                add(if (tags.isGlobalApp) "catalog=global" else "fallback=noRoomOrHotChatSub")
            }
            if (tags.isPrivate) add("session=C2C")
            if (tags.isRoomChannel) add("roomChannel")
            if (tags.isHotChatChannel) add("hotChatChannel")
            if (envelope.session.kind == MessageRoute.C2C) add("c2cSession")
        }
        trace.emit(
            LogTag.ROUTE,
            "${TraceFormatter.formatTags(tags)} → [${out.joinToString(", ") { it.interest.label() }}]",
            session = envelope.session,
            type = envelope.type,
            extras = mapOf("why" to why.joinToString("+"), "payload" to TraceFormatter.format(envelope)),
        )
        return out
    }
}
