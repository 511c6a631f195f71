/*
 * Shows one incoming gift row. createHolder inflates the gift layout, the constructor finds the
 * child views, and bind fills them from the message and its IM payload. The caption and the charm
 * line come from string resources formatted with the gift's count, name and charm increase. The
 * avatar comes from the message header, and the gift picture comes from the source URL through the
 * large-image loader. The avatar and the whole item layout send taps to this holder, and the item
 * layout also sends long presses.
 */
package com.calnotix.chatui.adapter.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.TimeUtils;
import com.calnotix.chatui.R;
import com.calnotix.chatui.enity.IMessage;

public class GiftReceiveHolder extends BaseMessageHolder {
    private TextView dateView;
    private TextView nickView;
    private FrescoImageView avatarView;
    private FrescoImageView giftImageView;
    private TextView giftNameView;
    private TextView charmView;
    private ImageView vipView;
    private RelativeLayout itemLayout;
    private FrescoImageView headWearView;

    private GiftReceiveHolder(View itemView, ChatItemClickListener chatItemClickListener, OnItemClickListener itemClickListener, OnMessageLongClickListener onMessageLongClickListener) {
        super(itemView, chatItemClickListener, itemClickListener, onMessageLongClickListener);
        initViews(itemView);
    }

    public static BaseMessageHolder createHolder(ViewGroup viewGroup, ChatItemClickListener chatItemClickListener, OnItemClickListener itemClickListener, OnMessageLongClickListener onMessageLongClickListener) {
        return new GiftReceiveHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_receive_gift_msg, viewGroup, false), chatItemClickListener, itemClickListener, onMessageLongClickListener);
    }

    private void initViews(View itemView) {
        avatarView = itemView.findViewById(R.id.iv_avatar);
        giftImageView = itemView.findViewById(R.id.mIvGift);
        nickView = itemView.findViewById(R.id.tv_nick);
        giftNameView = itemView.findViewById(R.id.mTvGiftName);
        charmView = itemView.findViewById(R.id.mTvLvNum);
        dateView = itemView.findViewById(R.id.tv_date);
        itemLayout = itemView.findViewById(R.id.mRlItem);
        vipView = itemView.findViewById(R.id.mIvVip);
        headWearView = itemView.findViewById(R.id.mIvHeadWear);
        avatarView.setOnClickListener(this);
        // Registering the item layout for both click and long click lets taps and long presses
        // anywhere on the gift card reach this holder's handlers, not just taps on the avatar.
        itemLayout.setOnClickListener(this);
        itemLayout.setOnLongClickListener(this);
    }

    @Override
    public void bind(IMessage message, boolean isShow) {
        if (isShow) {
            dateView.setVisibility(View.VISIBLE);
        } else {
            dateView.setVisibility(View.GONE);
        }
        // The resource receives the gift count and the gift name as its two format arguments, in
        // that order, so the count fills the first placeholder and the name fills the second.
        giftNameView.setText(itemView.getContext().getString(R.string.chat_gift_send_to_you, message.getImMessage().getGift().getGiftNum(), message.getImMessage().getGift().getGiftName()));
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(avatarView, message.getHeader());
        FrescoImageUtilsKt.loadBigImage(giftImageView, message.getSource_url());
        // Same frame rule as the other receive holders: a missing sender or an empty frame source
        // hides the frame, so a recycled row never shows a stale one.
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
        charmView.setText(itemView.getContext().getString(R.string.chat_gift_charm_plus, message.getImMessage().getGift().getCharmAddNum()));
        // Zero or negative times are replaced by the current time in whole seconds.
        if (message.getTime() > 0) {
            dateView.setText(TimeUtils.formatTimestamp("" + message.getTime()));
        } else {
            dateView.setText(TimeUtils.formatTimestamp("" + System.currentTimeMillis() / 1000));
        }
    }
}
