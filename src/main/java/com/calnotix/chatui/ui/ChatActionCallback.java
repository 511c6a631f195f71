/*
 * Lets a chat screen hand off gift dialog requests and outgoing text or typed messages.
 */
package com.calnotix.chatui.ui;

public interface ChatActionCallback {

    void onShowGiftDialog();

    void onSendText(String text);

    void onSendMessage(String type, String content);

}
