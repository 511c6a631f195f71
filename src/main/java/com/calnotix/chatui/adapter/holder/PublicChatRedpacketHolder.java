/*
 * Binds a public-chat red-packet notice: the sender's nickname, plus a line with a room-name value
 * formatted into the chat_public_redpack_sent string. The go button is the only view that uses
 * this holder as click listener. bind uses only the message and does not read isShowDate.
 */
package com.calnotix.chatui.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calnotix.chatui.R;
import com.calnotix.chatui.enity.IMessage;

public class PublicChatRedpacketHolder extends BaseMessageHolder {

    private TextView nameView;
    private TextView roomNameView;
    private TextView goView;

    public static BaseMessageHolder create(ViewGroup parent,
                                           ChatItemClickListener chatItemClickListener,
                                           OnItemClickListener onItemClickListener,
                                           OnMessageLongClickListener onMessageLongClickListener) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_receive_public_chat_redpacket_msg, parent, false);
        return new PublicChatRedpacketHolder(view, chatItemClickListener, onItemClickListener, onMessageLongClickListener);
    }

    private PublicChatRedpacketHolder(View itemView,
                                      ChatItemClickListener chatItemClickListener,
                                      OnItemClickListener onItemClickListener,
                                      OnMessageLongClickListener onMessageLongClickListener) {
        super(itemView, chatItemClickListener, onItemClickListener, onMessageLongClickListener);
        initViews(itemView);
    }

    private void initViews(View itemView) {
        nameView = itemView.findViewById(R.id.mTvName);
        roomNameView = itemView.findViewById(R.id.mTvRoomName);
        goView = itemView.findViewById(R.id.mTvGo);
        // Only goView is wired here, so taps elsewhere on the row are not routed to this holder.
        goView.setOnClickListener(this);
    }

    @Override
    public void bind(IMessage message, boolean isShowDate) {

        // The sender is dereferenced without a null check, so any message routed to this holder
        // must carry a from-user.
        nameView.setText(message.getImMessage().getFromUser().getUser_nickname());
        // The value from getRoomNameMaxLength fills the string's format argument; the rest of the
        // wording comes from the resource.
        roomNameView.setText(itemView.getContext().getString(R.string.chat_public_redpack_sent, message.getImMessage().getRoomNameMaxLength()));
    }
}
