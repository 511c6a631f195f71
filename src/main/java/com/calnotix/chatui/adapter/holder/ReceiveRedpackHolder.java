/*
 * Binds a received red packet message: create inflates the row, and initViews looks up its views.
 * bind then shows or hides the date, fills the packet text, coin amount and a state label, loads
 * the avatar and the optional head frame, and formats the timestamp. The state string picks one of
 * five labels, and any value it does not recognise is treated as received.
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

/**
 * 接受红包消息
 */
public class ReceiveRedpackHolder extends BaseMessageHolder {

    private FrescoImageView avatarView;

    private FrescoImageView headWearView;
    private TextView nickText;
    private TextView contentText;
    private TextView coinText;
    private TextView dateText;
    private TextView stateText;
    private ImageView vipView;

    private ReceiveRedpackHolder(View itemView, ChatItemClickListener chatItemClickListener, OnItemClickListener clickListener, OnMessageLongClickListener longClick) {
        super(itemView, chatItemClickListener, clickListener, longClick);
        initViews(itemView);
    }

    public static BaseMessageHolder create(ViewGroup root, ChatItemClickListener chatItemClickListener, OnItemClickListener clickListener, OnMessageLongClickListener longClick) {

        View view = LayoutInflater.from(root.getContext()).inflate(R.layout.item_receive_redpack_msg, root, false);
        return new ReceiveRedpackHolder(view, chatItemClickListener, clickListener, longClick);
    }

    /**
     * Only the avatar gets a click listener; the packet body has no click handling in this holder.
     */
    private void initViews(View itemView) {
        avatarView = itemView.findViewById(R.id.iv_avatar);
        nickText = itemView.findViewById(R.id.tv_nick);
        contentText = itemView.findViewById(R.id.mTvContent);
        coinText = itemView.findViewById(R.id.mTvCoin);
        dateText = itemView.findViewById(R.id.tv_date);
        vipView = itemView.findViewById(R.id.mIvVip);
        stateText = itemView.findViewById(R.id.mTvState);
        headWearView = itemView.findViewById(R.id.mIvHeadWear);
        avatarView.setOnClickListener(this);
    }

    @Override
    public void bind(IMessage data, boolean dateVisibility) {
        // The date view is hidden when dateVisibility is false, but its text is still set below.
        if (dateVisibility) {
            dateText.setVisibility(View.VISIBLE);
        } else {
            dateText.setVisibility(View.GONE);
        }
        contentText.setText(data.getImMessage().getRepacket_content());
        coinText.setText(data.getImMessage().getRepacket_coin());
        // openCan, notHaveAuth, over and expires each get their own label; normal, repeatGet and
        // any other string show the received label, so an unknown state still reads as received.
        switch (data.getImMessage().getRepacket_state()) {
            case "openCan":
                stateText.setText(R.string.chat_redpack_unclaimed);
                break;
            case "notHaveAuth":
                stateText.setText(R.string.chat_redpack_unavailable);
                break;
            case "over":
                stateText.setText(R.string.chat_redpack_all_claimed);
                break;
            case "expires":
                stateText.setText(R.string.chat_redpack_expired);
                break;
            case "normal":
            case "repeatGet":
            default:
                stateText.setText(R.string.chat_redpack_received);
                break;
        }
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(avatarView, data.getHeader());

        // The frame view is hidden when the sender is missing or has no frame source, so a reused
        // row does not keep another sender's frame.
        if (data.getImMessage().getFromUser() != null
                && !TextUtils.isEmpty(data.getImMessage().getFromUser().getUser_frame_source())) {
            headWearView.setVisibility(View.VISIBLE);
            FrescoImageUtilsKt.loadUrlIfChanged(headWearView, data.getImMessage().getFromUser().getUser_frame_source());
        } else {
            headWearView.setVisibility(View.GONE);
        }
        // A positive time is formatted as given; zero or a negative value falls back to the
        // current time, converted from milliseconds to seconds by integer division (12345678 ms
        // becomes 12345) to match the unit the first branch passes.
        if (data.getTime() > 0) {
            dateText.setText(TimeUtils.formatTimestamp(data.getTime() + ""));
        } else {
            dateText.setText(TimeUtils.formatTimestamp(System.currentTimeMillis() / 1000 + ""));
        }

    }

}
