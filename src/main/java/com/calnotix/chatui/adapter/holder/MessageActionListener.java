/*
 * Declares the two callbacks for a tap and a long press on a chat message row.
 */
package com.calnotix.chatui.adapter.holder;

import com.calnotix.chatui.enity.IMMessageImpl;

public interface MessageActionListener {
    void onMessageClick(IMMessageImpl bean, int position);
    void onMessageLongClick(IMMessageImpl bean, int position);
}
