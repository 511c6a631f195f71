/*
 * Callback for a long press on a message, with holder and position.
 */
package com.calnotix.chatui.adapter.holder;

public interface OnMessageLongClickListener {
    void onMessageLongClick(BaseMessageHolder baseMessageHolder, int position);
}
