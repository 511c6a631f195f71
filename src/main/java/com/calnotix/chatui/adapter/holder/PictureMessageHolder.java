/*
 * Binds a received picture row: date visibility, sender avatar and head frame, the picture itself
 * and the date text. Unlike the other holders here, bind first calls BaseMessageHolder.bind and
 * then sets its own views. The picture is loaded in one of three ways, chosen by the message's
 * read type. create inflates the layout; the avatar takes taps, and the picture takes taps and
 * long presses, through this holder.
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

public class PictureMessageHolder extends BaseMessageHolder {
    private FrescoImageView avatarView;
    private FrescoImageView headWearView;
    private TextView nickView;
    private FrescoImageView pictureView;
    private TextView dateView;
    private ImageView vipView;

    public static BaseMessageHolder create(ViewGroup parent,
                                           ChatItemClickListener chatItemClickListener,
                                           OnItemClickListener onItemClickListener,
                                           OnMessageLongClickListener onMessageLongClickListener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_picture_msg, parent, false);
        return new PictureMessageHolder(view, chatItemClickListener, onItemClickListener, onMessageLongClickListener);
    }

    private PictureMessageHolder(View itemView,
                                 ChatItemClickListener chatItemClickListener,
                                 OnItemClickListener onItemClickListener,
                                 OnMessageLongClickListener onMessageLongClickListener) {
        super(itemView, chatItemClickListener, onItemClickListener, onMessageLongClickListener);
        // Caches the child views once, after super has set itemView, so bind does no view lookups.
        initViews(itemView);
    }

    private void initViews(View itemView) {
        avatarView = itemView.findViewById(R.id.iv_avatar);
        headWearView = itemView.findViewById(R.id.mIvHeadWear);
        nickView = itemView.findViewById(R.id.tv_nick);
        pictureView = itemView.findViewById(R.id.iv_msg_content);
        dateView = itemView.findViewById(R.id.tv_date);
        vipView = itemView.findViewById(R.id.mIvVip);

        avatarView.setOnClickListener(this);
        pictureView.setOnClickListener(this);
        pictureView.setOnLongClickListener(this);
    }

    @Override
    public void bind(IMessage message, boolean isShowDate) {
        // Runs before the row-specific steps, so any of these views the base method touches end up
        // with the values set below.
        super.bind(message, isShowDate);
        if (isShowDate) {
            dateView.setVisibility(View.VISIBLE);
        } else {
            dateView.setVisibility(View.GONE);
        }
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(avatarView, message.getHeader());
        // The frame shows only for a sender with a non-empty frame source and is hidden otherwise,
        // so a frame from an earlier bind does not stay.
        if (message.getImMessage().getFromUser() != null && !TextUtils.isEmpty(message.getImMessage().getFromUser().getUser_frame_source())) {
            headWearView.setVisibility(View.VISIBLE);
            FrescoImageUtilsKt.loadUrlIfChanged(headWearView, message.getImMessage().getFromUser().getUser_frame_source());
        } else {
            headWearView.setVisibility(View.GONE);
        }

        // The read type picks the picture. "destroy" shows a fixed resource in place of the file,
        // and "once" shows the file blurred. Anything else, null included, shows the file with a
        // placeholder. The literal comes first in each comparison, so a null read type raises no
        // exception.
        if ("destroy".equals(message.getReadType())) {
            FrescoImageUtilsKt.loadResourceSized(pictureView, R.drawable.icon_msg_destory);
        } else if ("once".equals(message.getReadType())) {
            FrescoImageUtilsKt.loadBlurredUrl(pictureView, message.getFileUrl(), 8, 100);
        } else {
            FrescoImageUtilsKt.loadUrlMidWithPlaceholder(pictureView, message.getFileUrl());
        }

        // Same fallback as the other rows: a non-positive time formats the current clock in whole
        // seconds, so 12,345 ms gives 12.
        if (message.getTime() > 0) {
            dateView.setText(TimeUtils.formatTimestamp(message.getTime() + ""));
        } else {
            dateView.setText(TimeUtils.formatTimestamp((System.currentTimeMillis() / 1000) + ""));
        }
    }

}
