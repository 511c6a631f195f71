/*
 * Stand-in for Agora Chat's ChatClient (io.agora.rtc:chat-sdk, not served here). The Agora Chat cloud is
 * not available here, so this is a small local chat service in memory: sign-in with the user id and token
 * the app passes succeeds and reports the connection to the ConnectionListeners; there is no peer.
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

    /** Agora Chat's error code for a call that needs a signed-in user. */
    public static final int USER_NOT_LOGIN = 201;

    private static final ChatClient INSTANCE = new ChatClient();

    private final ChatManager chatManager = new ChatManager();
    private final ChatRoomManager chatRoomManager = new ChatRoomManager();
    private final List<ConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ChatOptions options;
    private boolean debugMode;
    private volatile String currentUser;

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
        currentUser = userId;
        mainHandler.post(() -> {
            for (ConnectionListener l : connectionListeners) l.onConnected();
            if (callback != null) callback.onSuccess();
        });
    }

    public void renewToken(String token) {
    }

    public void logout(boolean unbindToken, final CallBack callback) {
        currentUser = null;
        if (callback != null) mainHandler.post(callback::onSuccess);
    }

    public boolean isLoggedIn() {
        return currentUser != null;
    }

    public boolean isConnected() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }
}
