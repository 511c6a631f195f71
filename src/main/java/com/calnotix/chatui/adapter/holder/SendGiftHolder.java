/*
 * Renders a gift the current user sent. `create` inflates the gift item layout, the constructor
 * finds the views and registers the holder as their listener, and `bind` fills them per message
 * after the base bind. The sender avatar and head frame are read from the logged-in user's
 * profile. The gift caption, gift image, time and send state come from the message. Taps on the
 * avatar, the failure icon and the whole gift block, plus long presses on that block, are all
 * routed to this holder.
 */
package com.calnotix.chatui.adapter.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hn.library.control.HnUserControl;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.TimeUtils;
import com.calnotix.chatui.R;
import com.calnotix.chatui.enity.IMessage;

/**
 * 自己送出的礼物消息。
 */
public class SendGiftHolder extends BaseMessageHolder {
    private TextView dateView;
    private FrescoImageView avatarView;
    private FrescoImageView headWearView;
    private FrescoImageView giftImageView;
    private TextView giftNameView;
    private RelativeLayout itemLayout;
    private ImageView failedView;
    private ProgressBar sendingView;

    private SendGiftHolder(View itemView, ChatItemClickListener chatItemClickListener, OnItemClickListener itemClickListener,
                           OnMessageLongClickListener onMessageLongClickListener, OnAvatarClickListener onAvatarClickListener) {
        super(itemView, chatItemClickListener, itemClickListener, onMessageLongClickListener, onAvatarClickListener);
        initViews(itemView);
    }

    public static BaseMessageHolder create(ViewGroup parent, ChatItemClickListener chatItemClickListener, OnItemClickListener itemClickListener,
                                           OnMessageLongClickListener onMessageLongClickListener, OnAvatarClickListener onAvatarClickListener) {
        // Inflates without attaching, so the parent's layout params apply while the list adds the
        // view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_gift_msg, parent, false);
        return new SendGiftHolder(view, chatItemClickListener, itemClickListener, onMessageLongClickListener, onAvatarClickListener);
    }

    private void initViews(View itemView) {
        dateView = itemView.findViewById(R.id.tv_date);
        avatarView = itemView.findViewById(R.id.iv_avatar);
        headWearView = itemView.findViewById(R.id.mIvHeadWear);
        giftImageView = itemView.findViewById(R.id.mIvGift);
        giftNameView = itemView.findViewById(R.id.mTvGiftName);
        itemLayout = itemView.findViewById(R.id.mRlItem);
        failedView = itemView.findViewById(R.id.iv_failed);
        sendingView = itemView.findViewById(R.id.pb_sending);
        avatarView.setOnClickListener(this);
        failedView.setOnClickListener(this);
        // Click and long click are both set on the wrapping layout, so a tap anywhere on the gift
        // block reaches the holder, not just a tap on the image or text.
        itemLayout.setOnClickListener(this);
        itemLayout.setOnLongClickListener(this);
    }

    @Override
    public void bind(IMessage message, boolean isShow) {
        super.bind(message, isShow);
        dateView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        // As in the sticker holder, a time of zero or below falls back to the current time in
        // seconds.
        if (message.getTime() > 0) {
            dateView.setText(TimeUtils.formatTimestamp("" + message.getTime()));
        } else {
            dateView.setText(TimeUtils.formatTimestamp("" + System.currentTimeMillis() / 1000));
        }
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(avatarView, HnUserControl.getInstance().getUserAvatar());
        // The null check guards the later frame lookups. Each branch sets visibility, so a reused
        // view does not keep a stale frame.
        if (HnUserControl.getInstance().loadUserInfo() != null && !TextUtils.isEmpty(HnUserControl.getInstance().loadUserInfo().getUser_frame_source())) {
            headWearView.setVisibility(View.VISIBLE);
            FrescoImageUtilsKt.loadUrlIfChanged(headWearView, HnUserControl.getInstance().loadUserInfo().getUser_frame_source());
        } else {
            headWearView.setVisibility(View.GONE);
        }
        // The caption is the chat_gift_send_out format with the gift count first and the name
        // second, both passed as raw Strings. The message must carry an IM payload with a gift
        // object, or this line throws a NullPointerException.
        giftNameView.setText(itemView.getContext().getString(R.string.chat_gift_send_out,
                message.getImMessage().getGift().getGiftNum(), message.getImMessage().getGift().getGiftName()));
        // The picture comes from the message's source URL, not from the gift bean's logo field.
        FrescoImageUtilsKt.loadBigImage(giftImageView, message.getSource_url());
        // 发送状态 4 发送失败 5 发送完成 其他 发送中
        failedView.setVisibility(4 == message.getSendState() ? View.VISIBLE : View.GONE);
        // State 4 shows only the failed icon, state 5 hides both, and any other value leaves just
        // the spinner visible.
        sendingView.setVisibility(4 == message.getSendState() || 5 == message.getSendState() ? View.GONE : View.VISIBLE);
    }
}
