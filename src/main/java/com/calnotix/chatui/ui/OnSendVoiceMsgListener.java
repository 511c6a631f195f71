/*
 * Callback receiving a recorded voice message's duration and file path.
 */
package com.calnotix.chatui.ui;

public interface OnSendVoiceMsgListener {

    void onSendVoiceMsg(long time, String filePath);

}
