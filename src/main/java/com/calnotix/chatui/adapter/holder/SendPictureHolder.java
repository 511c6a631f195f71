/*
 * Binds an outgoing picture message row: the picture, the current user's avatar and VIP frame from
 * HnUserControl, the send time and the send-state indicators. create inflates
 * item_send_picture_msg and the constructor looks up the views once. bind runs the base class's
 * bind first and then repaints this row's views. The picture prefers a local file path over the
 * remote URL.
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

public class SendPictureHolder extends BaseMessageHolder{
    private FrescoImageView pictureImage;
    private TextView dateText;
    private ImageView failedImage;
    private ProgressBar sendingProgress;
    private FrescoImageView avatarImage;
    private TextView nickText;
    private FrescoImageView headWearImage;
    private ImageView vipImage;

    private SendPictureHolder(View itemView,ChatItemClickListener
            chatItemClickListener,OnItemClickListener
                                      onBubbleClickListener , OnMessageLongClickListener
                                              onMessageLongClickListener , OnAvatarClickListener onAvatarClickListener) {
        // Listeners go to the five-argument base constructor before the child views are looked up.
        super(itemView,chatItemClickListener, onBubbleClickListener ,onMessageLongClickListener , onAvatarClickListener);


        initViews(itemView);
    }

    public static BaseMessageHolder create(ViewGroup parent,ChatItemClickListener
            chatItemClickListener,OnItemClickListener
                                        onBubbleClickListener , OnMessageLongClickListener
                                                onMessageLongClickListener , OnAvatarClickListener onAvatarClickListener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_picture_msg, parent,
                false);
        return new SendPictureHolder(view,chatItemClickListener, onBubbleClickListener ,onMessageLongClickListener , onAvatarClickListener);
    }

    /**
     * Avatar, picture and failed icon register this holder for clicks; the picture is the only
     * view here also registered for long clicks.
     */
    private void initViews(View itemView) {
        dateText = itemView.findViewById(R.id.tv_date);
        failedImage = itemView.findViewById(R.id.iv_failed);
        vipImage = itemView.findViewById(R.id.mIvVip);
        sendingProgress = itemView.findViewById(R.id.pb_sending);
        avatarImage = itemView.findViewById(R.id.iv_avatar);
        nickText = itemView.findViewById(R.id.tv_nick);
        pictureImage = itemView.findViewById(R.id.iv_msg_content);
        headWearImage = itemView.findViewById(R.id.mIvHeadWear);
        avatarImage.setOnClickListener(this);
        pictureImage.setOnClickListener(this);
        pictureImage.setOnLongClickListener(this);
        failedImage.setOnClickListener(this);
    }

    @Override
    public void bind(IMessage message, boolean isShowDate) {
        // The base class's bind runs before any view in this holder is updated.
        super.bind(message, isShowDate);
        if(isShowDate){
            dateText.setVisibility(View.VISIBLE);
        }else{
            dateText.setVisibility(View.GONE);
        }
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(avatarImage, HnUserControl.getInstance().getUserAvatar());
        // TextUtils.isEmpty treats null and "" alike, so either falls back to the remote file URL.
        // Example: with both a path and a URL set, the local file is shown.
        if(TextUtils.isEmpty(message.getFilepath())) {
            FrescoImageUtilsKt.loadUrlMidWithPlaceholder(pictureImage, message.getFileUrl());
        } else {
            FrescoImageUtilsKt.loadFileImage(pictureImage,message.getFilepath());
        }
        // A time of zero or less shows the current moment, converted to epoch seconds.
        if(message.getTime()>0){
            dateText.setText(com.hn.library.utils.TimeUtils.formatTimestamp(message.getTime() + ""));
        }else{
            dateText.setText(com.hn.library.utils.TimeUtils.formatTimestamp(System.currentTimeMillis()/1000 + ""));
        }

        // 发送状态 4 发送失败 5 发送完成 其他 发送中
        if (4 == message.getSendState()) {
            // Both indicators are set in every branch: 4 shows only the failed icon, 5 hides both,
            // any other value shows only the spinner.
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
            // Shown only when the logged-in user info and its frame URL are present; otherwise the
            // frame view is hidden.
            headWearImage.setVisibility(View.VISIBLE);
            FrescoImageUtilsKt.loadUrlIfChanged(headWearImage,HnUserControl.getInstance().loadUserInfo().getUser_frame_source());
        } else {
            headWearImage.setVisibility(View.GONE);
        }
    }

}
