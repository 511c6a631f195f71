/*
 * Callback receiving the content string of a tapped chat message.
 */
package com.calnotix.chatui.ui;

public interface MessageClickListener {

    void onMessageClick(String content);

}
