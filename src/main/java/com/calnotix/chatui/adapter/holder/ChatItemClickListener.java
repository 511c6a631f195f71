package com.calnotix.chatui.adapter.holder;

/**
 * The avatar-tap callback under the name the chat screens and most holders use; see {@link HolderClickListener}.
 */
public interface ChatItemClickListener extends HolderClickListener {
}
