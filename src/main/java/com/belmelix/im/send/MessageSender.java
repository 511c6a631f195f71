/*
 * Sends messages either to a session, as a typed JSON payload, or one-to-one to a user id, and
 * each send reports through an optional callback. The nested defaults helper forwards a call to
 * the sender. It throws UnsupportedOperationException when its last argument is non-null, and
 * otherwise drops the callback when a bit in the mask is set.
 */
package com.belmelix.im.send;

import com.belmelix.im.core.ImCallback;
import com.belmelix.im.core.ImSessionRef;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import transport.ImSendResult;

public interface MessageSender {
    void sendToSession(@NotNull ImSessionRef ref, @NotNull String type, @NotNull JSONObject payload, @Nullable ImCallback<ImSendResult> callback) throws JSONException;
    void sendC2C(@NotNull String toUserId, @NotNull String content, @Nullable ImCallback<ImSendResult> callback);

    final class MessageSenderDefaults {

        public static void toSession(MessageSender senderdefaults, ImSessionRef ref, String type, JSONObject payload, ImCallback callback, int mask, Object _dc_this) throws JSONException {
            if (_dc_this != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: toSession");
            }
            // Bit 8 of the mask replaces the callback with null, so mask 8 sends with no callback
            // while mask 0 passes it through.
            senderdefaults.sendToSession(ref, type, payload, (mask & 8) != 0 ? null : callback);
        }

        public static void sendC2C(MessageSender senderdefaults, String toUserId, String content, ImCallback callback, int mask, Object _dc_this) {
            if (_dc_this != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: c2c");
            }
            // This method tests bit 4 instead: mask 4 sends with no callback, while mask 8 leaves
            // the callback in place.
            senderdefaults.sendC2C(toUserId, content, (mask & 4) != 0 ? null : callback);
        }
    }
}
