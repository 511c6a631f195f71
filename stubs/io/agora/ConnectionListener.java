/*
 * Stand-in for Agora Chat's ConnectionListener (not served here).
 */
package io.agora;

public interface ConnectionListener {

    void onConnected();

    void onDisconnected(int errorCode);

    default void onTokenExpired() {
    }

    default void onTokenWillExpire() {
    }

    default void onLogout(int errorCode) {
    }
}
