/*
 * Stand-in for Agora Chat's ChatClient (io.agora.rtc:chat-sdk, not served here). The Agora Chat cloud is
 * not available here: sign-in answers with an error, so the client is never logged in or connected.
 */
package io.agora.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.agora.CallBack;
import io.agora.ConnectionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatClient {

    /** Error code given when the chat service is needed: it cannot be reached here. */
    public static final int ERROR_SERVICE_NOT_AVAILABLE = 2;

    private static final ChatClient INSTANCE = new ChatClient();

    private final ChatManager chatManager = new ChatManager();
    private final ChatRoomManager chatRoomManager = new ChatRoomManager();
    private final List<ConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ChatOptions options;
    private boolean debugMode;

    private ChatClient() {
    }

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, ChatOptions options) {
        this.options = options;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void addConnectionListener(ConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) connectionListeners.add(listener);
    }

    public ChatManager chatManager() {
        return chatManager;
    }

    public ChatRoomManager chatroomManager() {
        return chatRoomManager;
    }

    public void loginWithAgoraToken(String userId, String token, final CallBack callback) {
        if (callback == null) return;
        mainHandler.post(() -> callback.onError(ERROR_SERVICE_NOT_AVAILABLE, "chat service not available"));
    }

    public void renewToken(String token) {
    }

    public void logout(boolean unbindToken, final CallBack callback) {
        if (callback != null) mainHandler.post(callback::onSuccess);
    }

    public boolean isLoggedIn() {
        return false;
    }

    public boolean isConnected() {
        return false;
    }

    public String getCurrentUser() {
        return null;
    }
}
