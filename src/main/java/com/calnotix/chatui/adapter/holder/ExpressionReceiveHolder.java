/*
 * Shows one incoming picture row of the chat list. createHolder inflates the receive layout and
 * hands the three listeners to BaseMessageHolder, the constructor looks up the child views once,
 * and bind fills them for each message. bind first runs the base bind, then sets the date row, the
 * sender avatar from the message header, an optional head-wear frame from the sender's frame
 * source, the picture from the file URL, and the date text. Only the avatar is wired to this
 * holder's click handling.
 */
package com.calnotix.chatui.adapter.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.TimeUtils;
import com.calnotix.chatui.R;
import com.calnotix.chatui.enity.IMessage;

public class ExpressionReceiveHolder extends BaseMessageHolder {
    private TextView dateView;
    private TextView nickView;
    private FrescoImageView avatarView;
    private FrescoImageView headWearView;
    private FrescoImageView contentView;
    private ImageView vipView;

    private ExpressionReceiveHolder(View itemView, ChatItemClickListener chatItemClickListener, OnItemClickListener itemClickListener, OnMessageLongClickListener onMessageLongClickListener) {
        super(itemView, chatItemClickListener, itemClickListener, onMessageLongClickListener);
        initViews(itemView);
    }

    /**
     * Inflates with attachToRoot false, so the RecyclerView, not the inflater, adds the row to its
     * parent, while the parent still supplies the layout params.
     */
    public static BaseMessageHolder createHolder(ViewGroup viewGroup, ChatItemClickListener chatItemClickListener, OnItemClickListener itemClickListener, OnMessageLongClickListener onMessageLongClickListener) {
        return new ExpressionReceiveHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_receive_expression_msg, viewGroup, false), chatItemClickListener, itemClickListener, onMessageLongClickListener);
    }

    private void initViews(View itemView) {
        avatarView = itemView.findViewById(R.id.iv_avatar);
        headWearView = itemView.findViewById(R.id.mIvHeadWear);
        nickView = itemView.findViewById(R.id.tv_nick);
        contentView = itemView.findViewById(R.id.iv_msg_content);
        dateView = itemView.findViewById(R.id.tv_date);
        vipView = itemView.findViewById(R.id.mIvVip);
        avatarView.setOnClickListener(this);
    }

    @Override
    public void bind(IMessage message, boolean isShow) {
        super.bind(message, isShow);
        if (isShow) {
            dateView.setVisibility(View.VISIBLE);
        } else {
            dateView.setVisibility(View.GONE);
        }
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(avatarView, message.getHeader());
        // A message without sender info, or a sender with an empty frame source, hides the frame
        // view. This also clears a frame left visible by a recycled row.
        if (message.getImMessage().getFromUser() != null) {
            if (TextUtils.isEmpty(message.getImMessage().getFromUser().getUser_frame_source())) {
                headWearView.setVisibility(View.GONE);
            } else {
                headWearView.setVisibility(View.VISIBLE);
                FrescoImageUtilsKt.loadUrlIfChanged(headWearView, message.getImMessage().getFromUser().getUser_frame_source());
            }
        } else {
            headWearView.setVisibility(View.GONE);
        }
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(contentView, message.getFileUrl());

        // A time of zero or less falls back to the current time, divided by 1000 so that the
        // fallback is passed as whole seconds in decimal text.
        if (message.getTime() > 0) {
            dateView.setText(TimeUtils.formatTimestamp("" + message.getTime()));
        } else {
            dateView.setText(TimeUtils.formatTimestamp("" + System.currentTimeMillis() / 1000));
        }
    }
}
