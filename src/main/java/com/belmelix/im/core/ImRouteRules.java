/*
 * Holds fixed, case-sensitive message-type strings and groups them into four read-only sets:
 * broadcast, room, public and private. The sets are built once when the class loads, and each
 * getter hands back the same shared instance, so callers can test a type with contains. The sets
 * overlap rather than partition the types: PUBLIC_TOP_MSG_CHANGE sits in both the broadcast set
 * and the public set.
 */
package com.belmelix.im.core;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.SetsKt;

public final class ImRouteRules {
    @NotNull public static final String PUBLIC_CHAT = "public_chat";
    @NotNull public static final String PRIVATE_MSG = "privateMsg";
    @NotNull public static final String PUBLIC_TOP_MSG_CHANGE = "public_top_msg_change";
    @NotNull public static final String SEND_ROOM_CHAT = "send_room_chat";
    @NotNull public static final String SEND_ROOM_CHAT_EXPRESSION = "send_room_chat_expression";
    @NotNull public static final String ALL_PLATFORM_BROADCAST = "ALL_PLATFORM_BROADCAST";

    /**
     * Sole instance; the private constructor blocks any other.
     */
    @NotNull public static final ImRouteRules INSTANCE = new ImRouteRules();

    /**
     * Matching is exact, so case matters: ALL_PLATFORM_BROADCAST is upper case while most other
     * entries are not.
     */
    @NotNull
    private static final Set<String> BROADCAST_TYPES = SetsKt.setOf(
        ALL_PLATFORM_BROADCAST, "system_notification_msg", "notification_msg", "app_system_notify",
        "recharge", "recharge_gift_success_dialog", "user_coin_updated", "system",
        "posts_message", "Teenagers_Model", "treasure_swtich", "my_nobility_level_up",
        "my_nobility_hide", "nobility_level_up", "get_user_title", "get_first_recharge_reward",
        "message_forbid", "Msg_Clear_UnRead", PUBLIC_TOP_MSG_CHANGE
    );

    @NotNull
    private static final Set<String> ROOM_TYPES = SetsKt.setOf(
        SEND_ROOM_CHAT, SEND_ROOM_CHAT_EXPRESSION, "send_gift", "room_gift", "room_user_enter",
        "room_user_leave", "room_mic_change", "room_host_change", "room_shut_up", "room_kick",
        "room_notice", "room_heart", "room_pk", "room_game", "group_data"
    );

    /**
     * The public and private sets reuse the constants above, so renaming a constant changes its
     * membership in every set that lists it.
     */
    @NotNull private static final Set<String> PUBLIC_TYPES = SetsKt.setOf(PUBLIC_CHAT, PUBLIC_TOP_MSG_CHANGE);
    @NotNull private static final Set<String> PRIVATE_TYPES = SetsKt.setOf(PRIVATE_MSG);

    private ImRouteRules() {}

    @NotNull public final Set<String> getBroadcastTypes() { return BROADCAST_TYPES; }
    @NotNull public final Set<String> getPublicTypes() { return PUBLIC_TYPES; }
    @NotNull public final Set<String> getPrivateTypes() { return PRIVATE_TYPES; }
    @NotNull public final Set<String> getRoomTypes() { return ROOM_TYPES; }
}
