/*
 * Events the app receives from the mini-window: taps, close, mute, show and remove, plus leaving
 * the room when the heartbeat says so.
 */
package com.bellenor.live.floatingview;

public interface FloatingViewCallback {
    void onFloatClose(String roomId);

    void onMuteChanged(boolean mute);

    void onFloatClick(String roomId);

    void onShow(String fragment);

    void onLeaveRoom(String roomId);

    void onRemove();
}
