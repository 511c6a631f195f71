/*
 * Renders a video message sent by the current user: the date header, the user's own avatar and
 * head frame, a thumbnail and a send-state indicator. bind first runs the base holder's bind, then
 * fills these views. The thumbnail comes from the local file while there is no cover URL and a
 * file path exists, and from the cover URL otherwise. Taps on the avatar, thumbnail and failed
 * icon, and long presses on the thumbnail, go to the base holder.
 */
package com.calnotix.chatui.adapter.holder;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hn.library.control.HnUserControl;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.TimeUtils;
import com.calnotix.chatui.R;
import com.calnotix.chatui.enity.IMessage;
import appcontext.AppContextHolder;

import java.io.File;

public class SendVideoHolder extends BaseMessageHolder {

    private TextView dateView;
    private ImageView failedView;
    private ImageView vipView;
    private ProgressBar sendingProgress;
    private FrescoImageView avatarView, headWearView;
    private TextView nickView;
    private FrescoImageView contentView;

    private SendVideoHolder(View view, HolderClickListener holderClickListener, OnItemClickListener onItemClickListener, OnMessageLongClickListener onMessageLongClickListener, OnAvatarClickListener onAvatarClickListener) {
        // Forwards the four listeners to the base holder before the views are looked up.
        super(view, holderClickListener, onItemClickListener, onMessageLongClickListener, onAvatarClickListener);
        initViews(view);
    }

    public static BaseMessageHolder create(ViewGroup parent, HolderClickListener holderClickListener, OnItemClickListener onItemClickListener, OnMessageLongClickListener onMessageLongClickListener, OnAvatarClickListener onAvatarClickListener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_video_msg, parent, false);
        return new SendVideoHolder(view, holderClickListener, onItemClickListener, onMessageLongClickListener, onAvatarClickListener);
    }

    private void initViews(View view) {
        dateView = (TextView) view.findViewById(R.id.tv_date);
        failedView = (ImageView) view.findViewById(R.id.iv_failed);
        vipView = (ImageView) view.findViewById(R.id.mIvVip);
        sendingProgress = (ProgressBar) view.findViewById(R.id.pb_sending);
        avatarView = (FrescoImageView) view.findViewById(R.id.iv_avatar);
        nickView = (TextView) view.findViewById(R.id.tv_nick);
        contentView = (FrescoImageView) view.findViewById(R.id.iv_msg_content);
        headWearView = (FrescoImageView) view.findViewById(R.id.mIvHeadWear);
        avatarView.setOnClickListener(this);
        contentView.setOnClickListener(this);
        contentView.setOnLongClickListener(this);
        failedView.setOnClickListener(this);
    }

    @Override
    public void bind(IMessage message, boolean isShowDate) {
        // The base bind runs first, so anything it sets on shared views can be overwritten by the
        // lines below.
        super.bind(message, isShowDate);
        if (isShowDate)
        {
            dateView.setVisibility(View.VISIBLE);
        } else {
            dateView.setVisibility(View.GONE);
        }

        // Always shows the logged-in user's avatar, not one taken from the message.
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(avatarView, HnUserControl.getInstance().getUserAvatar());

        // Without a cover url, show the local video file
        if (TextUtils.isEmpty(message.getImMessage().getFile().getVideoCoverUrl())
                && !TextUtils.isEmpty(message.getFilepath()))
        {
            // Glide decodes a preview from the local video through a file Uri, with no animation.
            // The application context ties the request to the app's lifecycle rather than to this
            // row's screen.
            Glide.with(AppContextHolder.getContext()).load(Uri.fromFile(new File(message.getFilepath()))).dontAnimate().into(contentView);
        } else {
            // Also reached when both the cover URL and the file path are empty, so Fresco then
            // receives an empty URL.
            FrescoImageUtilsKt.loadUrlMidWithPlaceholder(contentView, message.getImMessage().getFile().getVideoCoverUrl());
        }

        // A positive time is formatted as stored; otherwise the current time in milliseconds
        // divided by 1000 is used.
        if(message.getTime() > 0)
        {
            dateView.setText(TimeUtils.formatTimestamp(""+message.getTime()));
        }else{
            dateView.setText(TimeUtils.formatTimestamp(""+System.currentTimeMillis()/1000));
        }

        // State 4 shows the failed icon and state 5 shows neither indicator. Any other value,
        // including 9, shows the spinner, since this row has no forbidden notice.
        if(4 == message.getSendState()){
            failedView.setVisibility(View.VISIBLE);
            sendingProgress.setVisibility(View.GONE);
        }else if(5 == message.getSendState()){
            failedView.setVisibility(View.GONE);
            sendingProgress.setVisibility(View.GONE);
        }else{
            failedView.setVisibility(View.GONE);
            sendingProgress.setVisibility(View.VISIBLE);
        }

        // The head frame comes from the current user's profile and shows only when its source is
        // non-empty.
        if (HnUserControl.getInstance().loadUserInfo() != null && !TextUtils.isEmpty(HnUserControl.getInstance().loadUserInfo().getUser_frame_source()))
        {
            headWearView.setVisibility(View.VISIBLE);
            FrescoImageUtilsKt.loadUrlIfChanged(headWearView, HnUserControl.getInstance().loadUserInfo().getUser_frame_source());
        } else {
            headWearView.setVisibility(View.GONE);
        }
    }
}
