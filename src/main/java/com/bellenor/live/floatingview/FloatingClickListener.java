/*
 * Close and tap callbacks carry the room id. The mute callback carries only the new mute state.
 */
package com.bellenor.live.floatingview;

/**
 * 房间小窗上的点击：关闭、静音开关、点小窗回到房间
 */
public interface FloatingClickListener {
    void onFloatClose(String roomId);

    void onMuteChanged(boolean mute);

    void onFloatClick(String roomId);
}
