/*
 * Renders one received voice chat row: time label, avatar, head-wear frame, voice duration and an
 * optional custom bubble. When the sender has bubble info with a nine-patch URL, Glide loads the
 * image and sets it as the content layout's background once it arrives, while the tint icon and
 * duration colour switch to their light variants right away. Without a nine-patch URL, or without
 * bubble info, the dark tint icon is used. Clicks and long clicks on the avatar and the content
 * layout are handled by the base class through this holder.
 */
package com.calnotix.chatui.adapter.holder;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.glide.NinePatchChunkUtils;
import com.hn.library.utils.TimeUtils;
import com.calnotix.chatui.R;
import com.calnotix.chatui.enity.IMMessageImpl;
import com.calnotix.chatui.enity.IMessage;
import com.calnotix.chatui.util.DensityUtil;

/**
 * 语音消息接收
 */

public class VoiceMessageHolder extends BaseMessageHolder {
    private TextView nickText;
    private TextView dateText;
    private RelativeLayout contentLayout;
    private ImageView voiceTint;
    private TextView durationText;
    private FrescoImageView avatar;
    private FrescoImageView headWear;
    private ImageView vipIcon;
    private FrescoImageView leftTopImage;
    private FrescoImageView rightTopImage;
    private FrescoImageView leftBottomImage;
    private FrescoImageView rightBottomImage;
    private FrescoImageView bigLeftBottomImage;
    private FrescoImageView bigRightBottomImage;

    private VoiceMessageHolder(
            View itemView,
            ChatItemClickListener chatItemClickListener,
            OnItemClickListener listener,
            OnMessageLongClickListener longClickListener) {
        super(itemView, chatItemClickListener, listener, longClickListener);
        bindViews(itemView);
    }

    /**
     * Static accessor used inside the Glide callback to reach the content layout that receives the
     * bubble background.
     */
    public static RelativeLayout getContentLayout(VoiceMessageHolder holder) {
        return holder.contentLayout;
    }

    public static BaseMessageHolder create(
            ViewGroup parent,
            ChatItemClickListener chatItemClickListener,
            OnItemClickListener listener,
            OnMessageLongClickListener longClickListener) {
        final View view;
        // Inflated with attachToRoot false; the RecyclerView attaches the row.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_voice_msg, parent, false);
        return new VoiceMessageHolder(view, chatItemClickListener, listener, longClickListener);
    }

    private void bindViews(View itemView) {
        avatar = (FrescoImageView) itemView.findViewById(R.id.iv_avatar);
        headWear = (FrescoImageView) itemView.findViewById(R.id.mIvHeadWear);
        nickText = (TextView) itemView.findViewById(R.id.tv_nick);
        contentLayout = (RelativeLayout) itemView.findViewById(R.id.rl_msg_content);
        vipIcon = (ImageView) itemView.findViewById(R.id.mIvVip);
        voiceTint = (ImageView) itemView.findViewById(R.id.iv_voice_tint);
        durationText = (TextView) itemView.findViewById(R.id.tv_voice_duration);
        dateText = itemView.findViewById(R.id.tv_date);

        avatar.setOnClickListener(this);
        // The whole content layout, not the duration text, is the click and long-click target.
        contentLayout.setOnClickListener(this);
        contentLayout.setOnLongClickListener(this);
        leftTopImage = (FrescoImageView) itemView.findViewById(R.id.mIvLeftTop);
        rightTopImage = (FrescoImageView) itemView.findViewById(R.id.mIvRightTop);
        leftBottomImage = (FrescoImageView) itemView.findViewById(R.id.mIvLeftBottom);
        bigLeftBottomImage = (FrescoImageView) itemView.findViewById(R.id.mIvBigLeftBottom);
        rightBottomImage = (FrescoImageView) itemView.findViewById(R.id.mIvRightBottom);
        bigRightBottomImage = (FrescoImageView) itemView.findViewById(R.id.mIvBigRightBottom);
    }

    @Override
    public void bind(IMessage message, boolean isShowTime) {
        if (isShowTime) {
            dateText.setVisibility(View.VISIBLE);
        } else {
            dateText.setVisibility(View.GONE);
        }
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(avatar, message.getHeader());
        // The raw voice time is formatted by DensityUtil before display.
        durationText.setText(DensityUtil.formatVoiceDuration(message.getVoiceTime()));

        // A positive time is formatted as is; otherwise the current clock divided by 1000 is used,
        // turning 1234567 ms into "1234".
        if (message.getTime() > 0) {
            dateText.setText(TimeUtils.formatTimestamp("" + message.getTime()));
        } else {
            dateText.setText(TimeUtils.formatTimestamp("" + System.currentTimeMillis() / 1000));
        }
        // The head-wear frame is shown only for a sender with a non-empty frame source.
        if (message.getImMessage().getFromUser() != null && !TextUtils.isEmpty(message.getImMessage().getFromUser().getUser_frame_source())) {
            headWear.setVisibility(View.VISIBLE);
            FrescoImageUtilsKt.loadUrlIfChanged(headWear, message.getImMessage().getFromUser().getUser_frame_source());
        } else {
            headWear.setVisibility(View.GONE);
        }

        IMMessageImpl.UserBean user = message.getImMessage().getFromUser();
        // Bubble work needs both a sender and bubble info; the nine-patch URL then decides between
        // the light and dark styling.
        if (user != null && user.getUser_bubble_info() != null) {
            if (!TextUtils.isEmpty(user.getUser_bubble_info().getUser_bubble_9patch())) {
                // DiskCacheStrategy.RESOURCE caches the decoded result; the callback runs after
                // bind returns.
                Glide.with(itemView.getContext()).asBitmap().load(user.getUser_bubble_info().getUser_bubble_9patch()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // A bitmap with its own valid nine-patch chunk is used as is, with an
                        // empty Rect for padding.
                        if (NinePatch.isNinePatchChunk(resource.getNinePatchChunk())) {
                            NinePatchDrawable drawable = new NinePatchDrawable(resource, resource.getNinePatchChunk(), new Rect(), null);
                            getContentLayout(VoiceMessageHolder.this).setBackground(drawable);
                        } else {
                            // Otherwise a chunk is built from the bitmap's width and height so the
                            // plain image still stretches.
                            NinePatchDrawable drawable = new NinePatchDrawable(resource, NinePatchChunkUtils.createNinePatchChunk(resource.getWidth(), resource.getHeight()), new Rect(), null);
                            if (getContentLayout(VoiceMessageHolder.this) != null) {
                                getContentLayout(VoiceMessageHolder.this).setBackground(drawable);
                            }
                        }
                    }
                });
                // Tint and colour are set at once, so the text turns white and the icon switches
                // before the bubble image has loaded.
                voiceTint.setImageResource(R.drawable.chat_yu3);
                durationText.setTextColor(Color.parseColor("#ffffff"));
            } else {
                // Bubble info without a nine-patch URL gets the dark text colour and the dark tint
                // icon.
                durationText.setTextColor(Color.parseColor("#2b273a"));
                voiceTint.setImageResource(R.drawable.chat_yu3_b);
            }
            // The corner decorations are set whenever bubble info exists, whether or not a
            // nine-patch URL is present.
            DensityUtil.setBubbleGifs(user.getUser_bubble_info().getUser_bubble_gif_list(), leftTopImage, leftBottomImage, rightTopImage, rightBottomImage, bigLeftBottomImage, bigRightBottomImage);
        } else {
            // Only the tint icon is set in this branch.
            voiceTint.setImageResource(R.drawable.chat_yu3_b);
        }
    }
}
