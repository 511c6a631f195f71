/*
 * Callback for an item click, given the holder and position.
 */
package com.calnotix.chatui.adapter.holder;

public interface OnItemClickListener {
    void onItemClick2(BaseMessageHolder baseMessageHolder, int position);
}
