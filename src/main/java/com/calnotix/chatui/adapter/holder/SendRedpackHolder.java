/*
 * Binds an outgoing red-packet message row: the packet's note and coin text, a status label chosen
 * from the packet state, the send time, the current user's avatar and frame, and the failed or
 * sending indicator. create inflates item_send_redpack_msg and the constructor looks up views once
 * and makes the avatar and failed icon clickable. bind reads the packet fields through
 * message.getImMessage(), so every message routed to this holder needs that object present.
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

public class SendRedpackHolder extends BaseMessageHolder{
    private TextView contentText;
    private TextView dateText;
    private ImageView failedImage;
    private ProgressBar sendingProgress;
    private FrescoImageView avatarImage;
    private FrescoImageView headWearImage;
    private TextView nickText;
    private ImageView vipImage;
    private TextView coinText;
    private TextView stateText;

    private SendRedpackHolder(View itemView,ChatItemClickListener
            chatItemClickListener,OnItemClickListener
                                       onBubbleClickListener , OnMessageLongClickListener
                                               onMessageLongClickListener , OnAvatarClickListener onAvatarClickListener) {
        // Listeners pass straight to the five-argument base constructor; this holder keeps no
        // copies.
        super(itemView,chatItemClickListener, onBubbleClickListener ,onMessageLongClickListener , onAvatarClickListener);

        initViews(itemView);
    }

    public static BaseMessageHolder create(ViewGroup parent,ChatItemClickListener
            chatItemClickListener,OnItemClickListener
                                        onBubbleClickListener , OnMessageLongClickListener
                                                onMessageLongClickListener , OnAvatarClickListener onAvatarClickListener ) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_redpack_msg, parent,
                false);
        return new SendRedpackHolder(view,chatItemClickListener, onBubbleClickListener ,onMessageLongClickListener , onAvatarClickListener);
    }

    /**
     * Content, coin and state views get no listener here; only avatar and failed icon are
     * clickable.
     */
    private void initViews(View itemView) {
        dateText = itemView.findViewById(R.id.tv_date);
        failedImage = itemView.findViewById(R.id.iv_failed);
        vipImage = itemView.findViewById(R.id.mIvVip);
        sendingProgress = itemView.findViewById(R.id.pb_sending);
        avatarImage =  itemView.findViewById(R.id.iv_avatar);
        nickText = itemView.findViewById(R.id.tv_nick);
        contentText = itemView.findViewById(R.id.mTvContent);
        coinText = itemView.findViewById(R.id.mTvCoin);
        headWearImage = itemView.findViewById(R.id.mIvHeadWear);
        stateText = itemView.findViewById(R.id.mTvState);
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
        // The note and coin values are shown as they arrive, with no formatting.
        contentText.setText(message.getImMessage().getRepacket_content());
        coinText.setText(message.getImMessage().getRepacket_coin());
        // Switching on a String calls its hashCode, so a null state throws NullPointerException.
        // notHaveAuth, openCan, expires and over each pick their own label; normal, repeatGet and
        // any other value share the sent label through the default branch.
        switch (message.getImMessage().getRepacket_state()){
            case "notHaveAuth"://无权限
                stateText.setText(R.string.chat_redpack_unavailable);
                break;
            case "openCan"://"点击领取"
                stateText.setText(R.string.chat_redpack_unclaimed);
                break;
            case "expires"://"已失效"
                stateText.setText(R.string.chat_redpack_expired);
                break;
            case "over"://"已领完"
                stateText.setText(R.string.chat_redpack_all_claimed);
                break;
            case "normal"://"正常"
            case "repeatGet"://"重复领取"
            default:
                stateText.setText(R.string.chat_redpack_sent);
                break;
        }
        // A time of zero or less falls back to now in epoch seconds, passed as a string.
        if(message.getTime()>0){
            dateText.setText(com.hn.library.utils.TimeUtils.formatTimestamp(message.getTime() + ""));
        }else{
            dateText.setText(com.hn.library.utils.TimeUtils.formatTimestamp(System.currentTimeMillis()/1000 + ""));
        }
        // 用户头像为空的时候添加默认头像
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(avatarImage, HnUserControl.getInstance().getUserAvatar());
        // 发送状态 4 发送失败 5 发送完成 其他 发送中
        if (4 == message.getSendState()) {
            // Each branch sets both views, so a reused row cannot keep the previous message's
            // indicator; e.g. 5 hides both.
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
            // The frame view shows only when user info exists and its frame URL is non-empty, and
            // is hidden otherwise.
            headWearImage.setVisibility(View.VISIBLE);
            FrescoImageUtilsKt.loadUrlIfChanged(headWearImage,HnUserControl.getInstance().loadUserInfo().getUser_frame_source());
        } else {
            headWearImage.setVisibility(View.GONE);
        }
    }

}
