/*
 * Binds a received room-invite row: avatar and head frame, a hint line taken from the message
 * content, a title built from the room name, and a date line. create inflates the layout, and the
 * private constructor passes the listeners to BaseMessageHolder before caching the child views.
 * The avatar and the accept button use this holder as click listener, so a tap on either is
 * handled by its inherited callbacks.
 */
package com.calnotix.chatui.adapter.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.TimeUtils;
import com.calnotix.chatui.R;
import com.calnotix.chatui.enity.IMessage;

public class InviteRoomHolder extends BaseMessageHolder {

    private FrescoImageView avatarView;
    private FrescoImageView headWearView;
    private TextView nickView;
    private TextView hintView;
    private TextView contentView;
    private SuperTextView acceptView;
    private TextView dateView;
    private ImageView vipView;

    public static BaseMessageHolder create(ViewGroup parent,
                                           ChatItemClickListener chatItemClickListener,
                                           OnItemClickListener onItemClickListener,
                                           OnMessageLongClickListener onMessageLongClickListener) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_receive_invite_room_msg, parent, false);
        return new InviteRoomHolder(view, chatItemClickListener, onItemClickListener, onMessageLongClickListener);
    }

    private InviteRoomHolder(View itemView,
                             ChatItemClickListener chatItemClickListener,
                             OnItemClickListener onItemClickListener,
                             OnMessageLongClickListener onMessageLongClickListener) {
        super(itemView, chatItemClickListener, onItemClickListener, onMessageLongClickListener);
        initViews(itemView);
    }

    private void initViews(View itemView) {
        avatarView = itemView.findViewById(R.id.iv_avatar);
        headWearView = itemView.findViewById(R.id.mIvHeadWear);
        nickView = itemView.findViewById(R.id.tv_nick);
        hintView = itemView.findViewById(R.id.mTvHint);
        contentView = itemView.findViewById(R.id.mTvContent);
        dateView = itemView.findViewById(R.id.tv_date);
        vipView = itemView.findViewById(R.id.mIvVip);
        acceptView = itemView.findViewById(R.id.mIvAccept);

        avatarView.setOnClickListener(this);
        acceptView.setOnClickListener(this);
    }

    @Override
    public void bind(IMessage message, boolean isShowDate) {

        // Only visibility depends on isShowDate; the date text further down is set on every bind,
        // even while the line is hidden.
        if (isShowDate) {
            dateView.setVisibility(View.VISIBLE);
        } else {
            dateView.setVisibility(View.GONE);
        }
        hintView.setText(message.getContent());
        // The room name fills the format argument of the chat_room_invite_title string, so the
        // surrounding wording comes from the resource for the current configuration.
        contentView.setText(itemView.getContext().getString(R.string.chat_room_invite_title, message.getRoomName()));
        // Selected state is set on each bind; a TextView needs it before marquee ellipsizing can
        // scroll, so a long title can move if the layout asks for that.
        contentView.setSelected(true);
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(avatarView, message.getHeader());

        // A null sender or an empty frame source hides the frame. Setting visibility in both
        // branches drops any frame state left from an earlier bind.
        if (message.getImMessage().getFromUser() != null && !TextUtils.isEmpty(message.getImMessage().getFromUser().getUser_frame_source())) {
            headWearView.setVisibility(View.VISIBLE);
            FrescoImageUtilsKt.loadUrlIfChanged(headWearView, message.getImMessage().getFromUser().getUser_frame_source());
        } else {
            headWearView.setVisibility(View.GONE);
        }

        // A non-positive time falls back to now in whole seconds, so 12,345 ms gives 12; the
        // number is made a string by concatenation before formatting.
        if (message.getTime() > 0) {
            dateView.setText(TimeUtils.formatTimestamp(message.getTime() + ""));
        } else {
            dateView.setText(TimeUtils.formatTimestamp((System.currentTimeMillis() / 1000) + ""));
        }
    }
}
