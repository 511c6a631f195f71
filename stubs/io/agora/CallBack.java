/*
 * Stand-in for Agora Chat's CallBack (io.agora.rtc:chat-sdk, not served here).
 */
package io.agora;

public interface CallBack {

    void onSuccess();

    void onError(int code, String error);
}
