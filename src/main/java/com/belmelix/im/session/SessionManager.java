/*
 * Manages membership in a broadcast, in hot chats and in rooms, with each join or leave reporting
 * through an optional callback. It also exposes a RoomRegistry through getRoute. The nested
 * defaults helper wraps each of the five join and leave methods. It throws
 * UnsupportedOperationException when the last argument is non-null. Otherwise it forwards to the
 * manager, with the callback replaced by null when that method's mask bit is set.
 */
package com.belmelix.im.session;

import com.belmelix.im.core.ImCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public interface SessionManager {
    void joinBroadcast(@Nullable ImCallback<Unit> callback);
    void joinHotChat(@NotNull String chatId, @Nullable ImCallback<Unit> callback);
    void leaveHotChat(@NotNull String chatId, @Nullable ImCallback<Unit> callback);
    void enterRoom(@NotNull String roomId, @Nullable ImCallback<Unit> callback);
    void leaveRoom(@NotNull String roomId, @Nullable ImCallback<Unit> callback);
    @NotNull public RoomRegistry getRoute();

    public static final class SessionManagerDefaults {
        /**
         * Here the callback is the only argument, so bit 1 of the mask is the one that drops it:
         * mask 1 calls joinBroadcast(null).
         */
        public static void joinBroadcast(SessionManager thisRef, ImCallback cb, int mask, Object _dc_this) {
            if (_dc_this != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: joinBroadcast");
            }
            thisRef.joinBroadcast((mask & 1) != 0 ? null : cb);
        }

        /**
         * The methods that take an id test bit 2 instead, because the callback is their second
         * argument. Mask 2 with chatId "x" calls joinHotChat("x", null). Bit 1 is not checked, so
         * the id is passed exactly as given.
         */
        public static void joinHotChat(SessionManager thisRef, String chatId, ImCallback cb, int mask, Object _dc_this) {
            if (_dc_this != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: joinHotChat");
            }
            thisRef.joinHotChat(chatId, (mask & 2) != 0 ? null : cb);
        }

        public static void leaveHotChat(SessionManager thisRef, String chatId, ImCallback cb, int mask, Object _dc_this) {
            if (_dc_this != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: leaveHotChat");
            }
            thisRef.leaveHotChat(chatId, (mask & 2) != 0 ? null : cb);
        }

        public static void enterRoom(SessionManager thisRef, String roomId, ImCallback cb, int mask, Object _dc_this) {
            if (_dc_this != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: enterRoom");
            }
            thisRef.enterRoom(roomId, (mask & 2) != 0 ? null : cb);
        }

        public static void leaveRoom(SessionManager thisRef, String roomId, ImCallback cb, int mask, Object _dc_this) {
            if (_dc_this != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: leaveRoom");
            }
            thisRef.leaveRoom(roomId, (mask & 2) != 0 ? null : cb);
        }
    }
}
