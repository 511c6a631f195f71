package com.calnotix.chatui.adapter.holder;

/**
 * Callback for a tap on a message sender's avatar, given the adapter position.
 */
public interface HolderClickListener {
    void onAvatarClick2(int position);
}
