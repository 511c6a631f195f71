/*
 * Stand-in for Agora Chat's ChatRoomManager (not served here). In the local chat service a signed-in user
 * joins any room by its id; room messages are kept by ChatManager under the room id.
 */
package io.agora.chat;

import io.agora.ValueCallBack;

public class ChatRoomManager {

    ChatRoomManager() {
    }

    public void joinChatRoom(String roomId, final ValueCallBack<ChatRoom> callback) {
        if (callback == null) return;
        ChatClient client = ChatClient.getInstance();
        if (client.isLoggedIn()) client.mainHandler.post(() -> callback.onSuccess(new ChatRoom()));
        else client.mainHandler.post(() -> callback.onError(ChatClient.USER_NOT_LOGIN, "User not login"));
    }

    public void leaveChatRoom(String roomId) {
    }
}
