package com.calnotix.chatui.util;

/**
 * Called once the player has prepared and playback has started.
 */
public interface OnPlayStartListener {
    void onStart();
}
