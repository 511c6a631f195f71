/*
 * Binds an outgoing chat row that invites the reader to a room: the invite hint, a title built
 * from the room name, the send time and a failed or sending indicator. create inflates
 * item_send_invite_room_msg and the constructor looks up the views once; bind then repaints the
 * row for each message. Avatar and VIP frame come from the logged-in user held by HnUserControl,
 * not from the message, so each row of this type shows the current user's avatar and frame.
 */
package com.calnotix.chatui.adapter.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hn.library.control.HnUserControl;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.calnotix.chatui.R;
import com.calnotix.chatui.enity.IMessage;

public class SendInviteRoomHolder extends BaseMessageHolder{
    private TextView dateText;
    private ImageView failedImage;
    private ProgressBar sendingProgress;
    private FrescoImageView avatarImage;
    private FrescoImageView headWearImage;
    private TextView nickText;
    private ImageView vipImage;
    private TextView hintText;
    private TextView contentText;

    private SendInviteRoomHolder(View itemView, ChatItemClickListener chatItemClickListener, OnItemClickListener onBubbleClickListener, OnMessageLongClickListener onMessageLongClickListener, OnAvatarClickListener onAvatarClickListener) {
        super(itemView, chatItemClickListener, onBubbleClickListener ,onMessageLongClickListener , onAvatarClickListener);

        initViews(itemView);
    }

    public static BaseMessageHolder create(ViewGroup parent,ChatItemClickListener
            chatItemClickListener,OnItemClickListener
                                        onBubbleClickListener , OnMessageLongClickListener
                                                onMessageLongClickListener , OnAvatarClickListener onAvatarClickListener ) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_invite_room_msg, parent,
                false);
        return new SendInviteRoomHolder(view,chatItemClickListener, onBubbleClickListener ,onMessageLongClickListener , onAvatarClickListener);
    }

    private void initViews(View itemView) {
        dateText = itemView.findViewById(R.id.tv_date);
        failedImage = itemView.findViewById(R.id.iv_failed);
        vipImage = itemView.findViewById(R.id.mIvVip);
        sendingProgress = itemView.findViewById(R.id.pb_sending);
        headWearImage = itemView.findViewById(R.id.mIvHeadWear);
        avatarImage = itemView.findViewById(R.id.iv_avatar);
        nickText = itemView.findViewById(R.id.tv_nick);
        hintText = itemView.findViewById(R.id.mTvHint);
        contentText = itemView.findViewById(R.id.mTvContent);
        // Only the avatar and the failed icon are registered for clicks; hint and content views
        // get no listener here.
        avatarImage.setOnClickListener(this);
        failedImage.setOnClickListener(this);
    }

    @Override
    public void bind(IMessage message, boolean isShowDate) {
        if(isShowDate){
            dateText.setVisibility(View.VISIBLE);
        }else{
            dateText.setVisibility(View.GONE);
        }
        hintText.setText(message.getContent());
        // The title is a string resource formatted with the room name; setSelected(true) is what
        // lets a TextView with marquee ellipsizing scroll, if the layout sets it.
        contentText.setText(itemView.getContext().getString(R.string.chat_room_invite_title,message.getRoomName()));
        contentText.setSelected(true);
        // A time of zero or less shows the current moment in epoch seconds instead.
        if(message.getTime()>0){
            dateText.setText(com.hn.library.utils.TimeUtils.formatTimestamp(message.getTime() + ""));
        }else{
            dateText.setText(com.hn.library.utils.TimeUtils.formatTimestamp(System.currentTimeMillis()/1000 + ""));
        }
        // 用户头像为空的时候添加默认头像
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(avatarImage, HnUserControl.getInstance().getUserAvatar());
        // 发送状态 4 发送失败 5 发送完成 其他 发送中
        if (4 == message.getSendState()) {
            // Every branch sets both indicators, so a reused row never keeps an earlier message's
            // state; e.g. state 5 hides both and state 3 shows only the spinner.
            failedImage.setVisibility(View.VISIBLE);
            sendingProgress.setVisibility(View.GONE);
        } else if (5 == message.getSendState()) {
            failedImage.setVisibility(View.GONE);
            sendingProgress.setVisibility(View.GONE);
        } else {
            failedImage.setVisibility(View.GONE);
            sendingProgress.setVisibility(View.VISIBLE);
        }
        // 设置VIP头像框
        if (HnUserControl.getInstance().loadUserInfo()!=null && !TextUtils.isEmpty(HnUserControl.getInstance().loadUserInfo().getUser_frame_source())) {
            // Reached only when the logged-in user info exists and has a non-empty frame URL;
            // loadUserInfo is fetched again for the check and for the URL.
            headWearImage.setVisibility(View.VISIBLE);
            FrescoImageUtilsKt.loadUrlIfChanged(headWearImage,HnUserControl.getInstance().loadUserInfo().getUser_frame_source());
        } else {
            headWearImage.setVisibility(View.GONE);
        }
    }

}
