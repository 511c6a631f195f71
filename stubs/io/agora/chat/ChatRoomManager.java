/*
 * Stand-in for Agora Chat's ChatRoomManager (not served here). Without the chat service no room can be
 * joined.
 */
package io.agora.chat;

import android.os.Handler;
import android.os.Looper;

import io.agora.ValueCallBack;

public class ChatRoomManager {

    ChatRoomManager() {
    }

    public void joinChatRoom(String roomId, final ValueCallBack<ChatRoom> callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(ChatClient.ERROR_SERVICE_NOT_AVAILABLE,
                "chat service not available"));
    }

    public void leaveChatRoom(String roomId) {
    }
}
