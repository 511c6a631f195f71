/*
 * Renders a voice-call notice sent by the current user as a text bubble. `create` inflates the
 * layout, the constructor finds the views and makes the holder the listener for the avatar, the
 * failure icon and the text bubble, and `bind` fills them after the base bind. The avatar and head
 * frame are the logged-in user's own. The bubble text, its background style, the time and the send
 * state come from the message's IM payload. The background is picked by the payload's order type.
 */
package com.calnotix.chatui.adapter.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hn.library.control.HnUserControl;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.TimeUtils;
import com.calnotix.chatui.R;
import com.calnotix.chatui.enity.IMessage;

/**
 * 自己发出的心动语音通话通知消息（heartbeat_voice_call）。
 */
public class SendNoticeHolder extends BaseMessageHolder {
    private TextView dateView;
    private FrescoImageView avatarView;
    private FrescoImageView headWearView;
    private TextView contentView;
    private ImageView failedView;
    private ProgressBar sendingView;

    private SendNoticeHolder(View itemView, ChatItemClickListener chatItemClickListener, OnItemClickListener itemClickListener,
                             OnMessageLongClickListener onMessageLongClickListener, OnAvatarClickListener onAvatarClickListener) {
        super(itemView, chatItemClickListener, itemClickListener, onMessageLongClickListener, onAvatarClickListener);
        initViews(itemView);
    }

    public static BaseMessageHolder create(ViewGroup parent, ChatItemClickListener chatItemClickListener, OnItemClickListener itemClickListener,
                                           OnMessageLongClickListener onMessageLongClickListener, OnAvatarClickListener onAvatarClickListener) {
        // Inflates the heartbeat voice-call layout without attaching it to the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_heartbeat_call_voice_msg, parent, false);
        return new SendNoticeHolder(view, chatItemClickListener, itemClickListener, onMessageLongClickListener, onAvatarClickListener);
    }

    private void initViews(View itemView) {
        dateView = itemView.findViewById(R.id.tv_date);
        avatarView = itemView.findViewById(R.id.iv_avatar);
        headWearView = itemView.findViewById(R.id.mIvHeadWear);
        contentView = itemView.findViewById(R.id.tv_msg_content);
        failedView = itemView.findViewById(R.id.iv_failed);
        sendingView = itemView.findViewById(R.id.pb_sending);
        avatarView.setOnClickListener(this);
        failedView.setOnClickListener(this);
        // The text bubble takes both click and long click, unlike the sticker holder, whose
        // content view takes neither.
        contentView.setOnClickListener(this);
        contentView.setOnLongClickListener(this);
    }

    @Override
    public void bind(IMessage message, boolean isShowDate) {
        super.bind(message, isShowDate);
        dateView.setVisibility(isShowDate ? View.VISIBLE : View.GONE);
        // A non-positive time means none was set, so the current epoch time in seconds is
        // formatted instead.
        if (message.getTime() > 0) {
            dateView.setText(TimeUtils.formatTimestamp(message.getTime() + ""));
        } else {
            dateView.setText(TimeUtils.formatTimestamp((System.currentTimeMillis() / 1000) + ""));
        }
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(avatarView, HnUserControl.getInstance().getUserAvatar());
        // The null check guards the later frame lookups. Both branches set visibility, so a
        // recycled view cannot keep an old frame.
        if (HnUserControl.getInstance().loadUserInfo() != null && !TextUtils.isEmpty(HnUserControl.getInstance().loadUserInfo().getUser_frame_source())) {
            headWearView.setVisibility(View.VISIBLE);
            FrescoImageUtilsKt.loadUrlIfChanged(headWearView, HnUserControl.getInstance().loadUserInfo().getUser_frame_source());
        } else {
            headWearView.setVisibility(View.GONE);
        }
        // The text is read from getImMessage(), not from message.getContent() as the system tip
        // holder does, so the payload must be non-null.
        contentView.setText(message.getImMessage().getContent());
        // The comparison is written constant-first, so a null order type safely takes the normal
        // branch. "senior" gets the super background, while "normal", "" or null all get the
        // normal right-side background.
        if ("senior".equals(message.getImMessage().getOrder_type())) {
            contentView.setBackground(ContextCompat.getDrawable(contentView.getContext(), R.drawable.shape_chat_heartbeat_super_right_bg));
        } else {
            contentView.setBackground(ContextCompat.getDrawable(contentView.getContext(), R.drawable.shape_chat_heartbeat_normal_right_bg));
        }
        // 发送状态 4 发送失败 5 发送完成 其他 发送中
        failedView.setVisibility(4 == message.getSendState() ? View.VISIBLE : View.GONE);
        // State 4 shows the failed icon only, state 5 hides both indicators, and anything else,
        // such as 1, shows the spinner.
        sendingView.setVisibility(4 == message.getSendState() || 5 == message.getSendState() ? View.GONE : View.VISIBLE);
    }
}
