/*
 * Binds one received chat row. It shows or hides the date line and a say-hi tip, loads the sender
 * avatar and head frame, then fills the text bubble and picks its background from the message's
 * order type. The static create method inflates the layout, and the private constructor hands the
 * listeners to BaseMessageHolder and then caches the child views. bind rewrites every view it
 * touches on each call. The avatar and the content text use this holder as click listener, and the
 * content text also uses it as long-click listener.
 */
package com.calnotix.chatui.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.TimeUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.calnotix.chatui.R;
import com.calnotix.chatui.enity.IMessage;

public class HeartbeatCallVoiceHolder extends BaseMessageHolder {
    private FrescoImageView avatarView;
    private FrescoImageView headWearView;
    private TextView nickView;
    private HnSkinTextView contentView;
    private TextView dateView;
    private ImageView vipView;
    private ImageView sayHiTipView;

    private FrescoImageView leftTopView;
    private FrescoImageView rightTopView;
    private FrescoImageView leftBottomView;
    private FrescoImageView rightBottomView;
    private FrescoImageView bigLeftBottomView;
    private FrescoImageView bigRightBottomView;

    /**
     * Only way to build the holder, since the constructor is private. Inflating against parent
     * with attachToRoot false lets the layout root take its params from the parent while leaving
     * attachment to the caller.
     */
    public static BaseMessageHolder create(ViewGroup parent,
                                           ChatItemClickListener chatItemClickListener,
                                           OnItemClickListener onItemClickListener,
                                           OnMessageLongClickListener onMessageLongClickListener) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_receive_heartbeat_call_voice_msg, parent, false);
        return new HeartbeatCallVoiceHolder(view, chatItemClickListener, onItemClickListener, onMessageLongClickListener);
    }

    private HeartbeatCallVoiceHolder(View itemView,
                                     ChatItemClickListener chatItemClickListener,
                                     OnItemClickListener onItemClickListener,
                                     OnMessageLongClickListener onMessageLongClickListener) {
        super(itemView, chatItemClickListener, onItemClickListener, onMessageLongClickListener);
        // Runs after super so itemView is in place; each findViewById result is kept in a field so
        // bind never searches the view tree again.
        initViews(itemView);
    }

    private void initViews(View itemView) {
        avatarView = itemView.findViewById(R.id.iv_avatar);
        headWearView = itemView.findViewById(R.id.mIvHeadWear);
        nickView = itemView.findViewById(R.id.tv_nick);
        contentView = itemView.findViewById(R.id.tv_msg_content);
        dateView = itemView.findViewById(R.id.tv_date);
        vipView = itemView.findViewById(R.id.mIvVip);
        sayHiTipView = itemView.findViewById(R.id.mIvSayHiTip);

        // Registering this holder means taps on the avatar and on the content, and long presses on
        // the content, are handled by the click callbacks it inherits from BaseMessageHolder.
        avatarView.setOnClickListener(this);
        contentView.setOnClickListener(this);
        contentView.setOnLongClickListener(this);

        leftTopView =  itemView.findViewById(R.id.mIvLeftTop);
        rightTopView = itemView.findViewById(R.id.mIvRightTop);
        leftBottomView = itemView.findViewById(R.id.mIvLeftBottom);
        bigLeftBottomView = itemView.findViewById(R.id.mIvBigLeftBottom);
        rightBottomView = itemView.findViewById(R.id.mIvRightBottom);
        bigRightBottomView = itemView.findViewById(R.id.mIvBigRightBottom);
    }

    @Override
    public void bind(IMessage message, boolean isShowDate) {

        // Both branches set visibility, so a date shown for an earlier bind of this holder is
        // hidden again when isShowDate is false.
        if (isShowDate) {
            dateView.setVisibility(View.VISIBLE);

            // A time of zero or below falls back to the current clock in whole seconds, so 12,345
            // ms gives 12. Either value is turned into a string by concatenation before
            // formatting.
            if (message.getTime() > 0) {
                dateView.setText(TimeUtils.formatTimestamp(message.getTime() + ""));
            } else {
                dateView.setText(TimeUtils.formatTimestamp((System.currentTimeMillis() / 1000) + ""));
            }

        } else {
            dateView.setVisibility(View.GONE);
        }

        // Putting the literal first makes the check null-safe: a null message type hides the tip
        // instead of throwing.
        if ("say_hi".equals(message.getImMessage().getMsgType())) {
            sayHiTipView.setVisibility(View.VISIBLE);
        } else {
            sayHiTipView.setVisibility(View.GONE);
        }

        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(avatarView, message.getHeader());

        // The frame shows only when a sender exists and its frame source is neither null nor
        // empty. Otherwise the view is hidden, so a frame from an earlier bind does not linger.
        if (message.getImMessage().getFromUser() != null && !TextUtils.isEmpty(message.getImMessage().getFromUser().getUser_frame_source())) {
            headWearView.setVisibility(View.VISIBLE);
            FrescoImageUtilsKt.loadUrlIfChanged(headWearView, message.getImMessage().getFromUser().getUser_frame_source());
        } else {
            headWearView.setVisibility(View.GONE);
        }

        contentView.setText(message.getImMessage().getContent());

        Context context = contentView.getContext();

        com.hn.library.utils.LogUtil.log(message.getImMessage().getOrder_type());


        // Null-safe like the type check above: any order type other than "senior", null included,
        // gets the normal left background.
        if ("senior".equals(message.getImMessage().getOrder_type())) {
            contentView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_chat_heartbeat_super_left_bg));
        } else {
            contentView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_chat_heartbeat_normal_left_bg));
        }
    }
}
