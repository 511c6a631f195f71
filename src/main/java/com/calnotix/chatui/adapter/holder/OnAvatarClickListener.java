/*
 * Callback that reports which list position's avatar was clicked.
 */
package com.calnotix.chatui.adapter.holder;

public interface OnAvatarClickListener {
    void onAvatarClick(int position);
}
