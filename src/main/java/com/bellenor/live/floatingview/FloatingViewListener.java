/*
 * Every room-level callback here carries the room id. The speaker toggle carries only its new
 * state, and removal carries nothing.
 */
package com.bellenor.live.floatingview;

/**
 * 房间小窗的事件：离开房间、扬声器开关、回到房间、展开、退出小窗、移除
 */
public interface FloatingViewListener {
    void onLeaveRoom(String roomId);

    void onSpeakerToggle(boolean on);

    void onEnterRoom(String roomId);

    void onExpand(String roomId);

    void onExitRoomFloat(String roomId);

    void onRemove();
}
