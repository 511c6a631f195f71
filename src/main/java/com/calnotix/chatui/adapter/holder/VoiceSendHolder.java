/*
 * Shows one outgoing voice row whose looks come from the logged-in user rather than the message.
 * The avatar, the chat-bubble background, the bubble's corner gifs and the head-wear frame are
 * read through HnUserControl. The message supplies only the duration, the time and the send state.
 * createHolder inflates the send layout and passes four listeners, including an avatar listener,
 * to the base holder. The bubble background is fetched asynchronously with Glide and applied later
 * from the callback through getBubbleLayout.
 */
package com.calnotix.chatui.adapter.holder;

import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hn.library.control.HnUserControl;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.glide.NinePatchUtils;
import com.hn.library.utils.TimeUtils;
import com.calnotix.chatui.R;
import com.calnotix.chatui.enity.IMessage;
import com.calnotix.chatui.util.DensityUtil;
import com.seldarel.model.HnLoginModel;

public class VoiceSendHolder extends BaseMessageHolder {
    private ImageView sendFailedView;
    private TextView dateView;
    private TextView nickView;
    private FrescoImageView avatarView;
    private FrescoImageView headWearView;
    private ProgressBar sendingProgress;
    private ImageView voiceTintView;
    private TextView voiceDurationView;
    private RelativeLayout bubbleLayout;
    private ImageView vipView;

    /**
     * Six corner views that receive the bubble's gif list in bind; none of them is wired for
     * clicks.
     */
    private FrescoImageView leftTopView;
    private FrescoImageView rightTopView;
    private FrescoImageView leftBottomView;
    private FrescoImageView rightBottomView;
    private FrescoImageView bigLeftBottomView;
    private FrescoImageView bigRightBottomView;

    private VoiceSendHolder(View itemView, ChatItemClickListener chatItemClickListener, OnItemClickListener itemClickListener, OnMessageLongClickListener onMessageLongClickListener, OnAvatarClickListener onAvatarClickListener) {
        super(itemView, chatItemClickListener, itemClickListener, onMessageLongClickListener, onAvatarClickListener);
        initViews(itemView);
    }

    public static BaseMessageHolder createHolder(ViewGroup viewGroup, ChatItemClickListener chatItemClickListener, OnItemClickListener itemClickListener, OnMessageLongClickListener onMessageLongClickListener, OnAvatarClickListener onAvatarClickListener) {
        return new VoiceSendHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_send_voice_msg, viewGroup, false), chatItemClickListener, itemClickListener, onMessageLongClickListener,onAvatarClickListener);
    }

    private void initViews(View view) {
        dateView = (TextView) view.findViewById(R.id.tv_date);
        sendFailedView = (ImageView) view.findViewById(R.id.iv_failed);
        vipView = (ImageView) view.findViewById(R.id.mIvVip);
        sendingProgress = (ProgressBar) view.findViewById(R.id.pb_sending);
        avatarView = (FrescoImageView) view.findViewById(R.id.iv_avatar);
        nickView = (TextView) view.findViewById(R.id.tv_nick);
        bubbleLayout = (RelativeLayout) view.findViewById(R.id.rl_msg_content);
        voiceDurationView = (TextView) view.findViewById(R.id.tv_voice_duration);
        voiceTintView = (ImageView) view.findViewById(R.id.iv_voice_tint);
        headWearView = view.findViewById(R.id.mIvHeadWear);

        avatarView.setOnClickListener(this);
        // Both taps and long presses on the bubble go to this holder's handlers, as do taps on the
        // avatar and on the failed-send icon.
        bubbleLayout.setOnClickListener(this);
        bubbleLayout.setOnLongClickListener(this);
        sendFailedView.setOnClickListener(this);

        leftTopView = (FrescoImageView) view.findViewById(R.id.mIvLeftTop);
        rightTopView = (FrescoImageView) view.findViewById(R.id.mIvRightTop);
        leftBottomView = (FrescoImageView) view.findViewById(R.id.mIvLeftBottom);
        bigLeftBottomView = (FrescoImageView) view.findViewById(R.id.mIvBigLeftBottom);
        rightBottomView = (FrescoImageView) view.findViewById(R.id.mIvRightBottom);
        bigRightBottomView = (FrescoImageView) view.findViewById(R.id.mIvBigRightBottom);
    }

    @Override
    public void bind(IMessage message , boolean isShow) {

        if(isShow){
            dateView.setVisibility(View.VISIBLE);
        }else{
            dateView.setVisibility(View.GONE);
        }
        // The duration label is formatted from the message's voice time by DensityUtil.
        voiceDurationView.setText(DensityUtil.formatVoiceDuration(message.getVoiceTime()));
        // The avatar is taken from the logged-in user, not from the message.
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(avatarView, HnUserControl.getInstance().getUserAvatar());

        // A time of zero or less falls back to the current time in whole seconds.
        if (message.getTime() > 0) {
            dateView.setText(TimeUtils.formatTimestamp("" + message.getTime()));
        } else {
            dateView.setText(TimeUtils.formatTimestamp("" + System.currentTimeMillis() / 1000));
        }


        // 4: send failed, 5: sent, otherwise still sending
        if (4 == message.getSendState()) {
            sendFailedView.setVisibility(View.VISIBLE);
            sendingProgress.setVisibility(View.GONE);
        } else if (5 == message.getSendState()) {
            sendFailedView.setVisibility(View.GONE);
            sendingProgress.setVisibility(View.GONE);
        } else {
            // Any state other than 4 or 5, including 0, shows the progress bar.
            sendFailedView.setVisibility(View.GONE);
            sendingProgress.setVisibility(View.VISIBLE);
        }

        // Bubble styling is applied only when the user profile and its bubble info both exist.
        // Otherwise, this bind leaves the bubble background and the corner gifs untouched.
        HnLoginModel.DBean dBean = HnUserControl.getInstance().loadUserInfo();
        if (dBean != null && dBean.getUser_bubble_info() != null) {

            // An empty 9-patch URL skips the image load but still lets the corner gifs be set
            // below.
            if (!TextUtils.isEmpty(dBean.getUser_bubble_info().getUser_bubble_9patch())) {
                // DiskCacheStrategy.RESOURCE keeps the decoded, transformed image on disk rather
                // than the original data. The result is delivered later to onResourceReady.
                Glide.with(itemView.getContext())
                        .asBitmap()
                        .load(dBean.getUser_bubble_info().getUser_bubble_9patch())
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                boolean isNinePatchChunk = NinePatch.isNinePatchChunk(resource.getNinePatchChunk());   //bitmap是否有9.png格式的数据
                                if (isNinePatchChunk) {
                                    NinePatchDrawable bubbleBackGround = new NinePatchDrawable(resource, resource.getNinePatchChunk(), new Rect(), null);
                                    getBubbleLayout(VoiceSendHolder.this).setBackground(bubbleBackGround);
                                } else {
                                    // Without a chunk, NinePatchUtils builds a default one from
                                    // the bitmap's width and height, so the plain image is still
                                    // drawn as a NinePatchDrawable.
                                    NinePatchDrawable bubbleBackGround = new NinePatchDrawable(resource, NinePatchUtils.createDefaultChunk(resource.getWidth(), resource.getHeight()), new Rect(), null);
                                    if (getBubbleLayout(VoiceSendHolder.this) != null) {
                                        getBubbleLayout(VoiceSendHolder.this).setBackground(bubbleBackGround);
                                    }
                                }
                            }
                        });

            }

            // Mind the argument order: left top, left bottom, right top, right bottom, big left
            // bottom, big right bottom. It differs from the order in which the fields are
            // declared.
            DensityUtil.setBubbleGifs(dBean.getUser_bubble_info().getUser_bubble_gif_list(),
                    leftTopView, leftBottomView, rightTopView, rightBottomView, bigLeftBottomView, bigRightBottomView);
        }
        // The frame is shown only when the user profile exists and has a non-empty frame source.
        // Otherwise it is hidden, so a recycled row drops an old frame.
        if (HnUserControl.getInstance().loadUserInfo() != null && !TextUtils.isEmpty(HnUserControl.getInstance().loadUserInfo().getUser_frame_source())) {
            headWearView.setVisibility(View.VISIBLE);
            FrescoImageUtilsKt.loadUrlIfChanged(headWearView, HnUserControl.getInstance().loadUserInfo().getUser_frame_source());
        } else {
            headWearView.setVisibility(View.GONE);
        }
    }

    /**
     * Static accessor that the Glide callback uses to reach this holder's bubble layout.
     */
    public static RelativeLayout getBubbleLayout(VoiceSendHolder voiceReceiveHolder) {
        return voiceReceiveHolder.bubbleLayout;
    }
}
