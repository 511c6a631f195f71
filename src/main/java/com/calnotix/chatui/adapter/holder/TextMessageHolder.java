/*
 * Renders one received text chat row: optional time label, a say-hi marker for messages of type
 * "say_hi", the parsed message text, the sender's avatar and head-wear frame, and an optional
 * custom chat bubble. bind resets the text background and colour, then, if the sender has bubble
 * info, loads the bubble image with Glide and applies it as a nine-patch background with white
 * text once it arrives. Corner decorations for the bubble are handed to DensityUtil together with
 * all six corner image views. Clicks and long clicks on the avatar and the text are routed to the
 * holder itself, which the base class handles.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.glide.NinePatchChunkUtils;
import com.hn.library.utils.TimeUtils;
import com.hn.library.utils.ViewUtils;
import com.calnotix.chatui.R;
import com.calnotix.chatui.enity.IMMessageImpl;
import com.calnotix.chatui.enity.IMessage;
import com.calnotix.chatui.util.ChatTextParser;
import com.calnotix.chatui.util.DensityUtil;

/**
 * 接收文本消息的ViewHolder
 */

public class TextMessageHolder extends BaseMessageHolder {
    private TextView nickText;
    private TextView contentText;
    private TextView dateText;
    private FrescoImageView avatar;
    private FrescoImageView headWear;
    private ImageView vipIcon;
    private ImageView sayHiTip;
    private FrescoImageView leftTopImage;
    private FrescoImageView rightTopImage;
    private FrescoImageView leftBottomImage;
    private FrescoImageView rightBottomImage;
    private FrescoImageView bigLeftBottomImage;
    private FrescoImageView bigRightBottomImage;


    private TextMessageHolder(
            View itemView,
            ChatItemClickListener chatItemClickListener,
            OnItemClickListener listener,
            OnMessageLongClickListener longClickListener) {
        super(itemView, chatItemClickListener, listener, longClickListener);
        bindViews(itemView);
    }

    /**
     * Static accessor used inside the Glide callback to reach this holder's text view.
     */
    public static TextView getContentText(TextMessageHolder holder) {
        return holder.contentText;
    }

    public static BaseMessageHolder create(
            ViewGroup parent,
            ChatItemClickListener chatItemClickListener,
            OnItemClickListener listener,
            OnMessageLongClickListener longClickListener) {
        final View view;
        // Inflated with attachToRoot false; the RecyclerView attaches the row.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_text_msg, parent, false);
        return new TextMessageHolder(view, chatItemClickListener, listener, longClickListener);
    }

    private void bindViews(View itemView) {
        avatar = (FrescoImageView) itemView.findViewById(R.id.iv_avatar);
        headWear = (FrescoImageView) itemView.findViewById(R.id.mIvHeadWear);
        nickText = (TextView) itemView.findViewById(R.id.tv_nick);
        contentText = (TextView) itemView.findViewById(R.id.tv_msg_content);
        dateText = (TextView) itemView.findViewById(R.id.tv_date);
        vipIcon = (ImageView) itemView.findViewById(R.id.mIvVip);
        sayHiTip = (ImageView) itemView.findViewById(R.id.mIvSayHiTip);
        avatar.setOnClickListener(this);
        // The message text is the click and long-click target, so long-press handling lives in the
        // base class listener set up through this holder.
        contentText.setOnClickListener(this);
        contentText.setOnLongClickListener(this);
        leftTopImage = (FrescoImageView) itemView.findViewById(R.id.mIvLeftTop);
        rightTopImage = (FrescoImageView) itemView.findViewById(R.id.mIvRightTop);
        leftBottomImage = (FrescoImageView) itemView.findViewById(R.id.mIvLeftBottom);
        bigLeftBottomImage = (FrescoImageView) itemView.findViewById(R.id.mIvBigLeftBottom);
        rightBottomImage = (FrescoImageView) itemView.findViewById(R.id.mIvRightBottom);
        bigRightBottomImage = (FrescoImageView) itemView.findViewById(R.id.mIvBigRightBottom);
    }

    @Override
    public void bind(final IMessage message, boolean isShowTime) {
        if (isShowTime) {
            dateText.setVisibility(View.VISIBLE);
        } else {
            dateText.setVisibility(View.GONE);
        }
        // The say-hi marker is shown or hidden on every bind, so recycled rows do not keep it.
        if ("say_hi".equals(message.getImMessage().getMsgType())) {
            sayHiTip.setVisibility(View.VISIBLE);
        } else {
            sayHiTip.setVisibility(View.GONE);
        }
        // ChatTextParser receives both the context and the target TextView and returns the text to
        // display.
        contentText.setText(ChatTextParser.parse(itemView.getContext(), contentText, message.getContent()));
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(avatar, message.getHeader());

        // A positive time is formatted as is; otherwise the current clock divided by 1000 is used,
        // turning 1234567 ms into "1234".
        if (message.getTime() > 0) {
            dateText.setText(TimeUtils.formatTimestamp("" + message.getTime()));
        } else {
            dateText.setText(TimeUtils.formatTimestamp("" + System.currentTimeMillis() / 1000));
        }
        // The head-wear frame is shown only when the sender exists and has a non-empty frame
        // source, and is hidden otherwise.
        if (message.getImMessage().getFromUser() != null && !TextUtils.isEmpty(message.getImMessage().getFromUser().getUser_frame_source())) {
            headWear.setVisibility(View.VISIBLE);
            FrescoImageUtilsKt.loadUrlIfChanged(headWear, message.getImMessage().getFromUser().getUser_frame_source());
        } else {
            headWear.setVisibility(View.GONE);
        }
        IMMessageImpl.UserBean user = message.getImMessage().getFromUser();
        // The background and text colour go back to the layout's plain ones first, so a recycled
        // row does not keep another sender's bubble; a bubble image sets them again once loaded.
        contentText.setBackground(null);
        contentText.setTextColor(Color.parseColor("#FF1A1A1A"));
        // Bubble handling needs both a sender and bubble info; the nine-patch image is loaded only
        // when its URL is non-empty, but the corner decorations are set whenever bubble info
        // exists.
        if (user != null && user.getUser_bubble_info() != null) {
            if (!TextUtils.isEmpty(user.getUser_bubble_info().getUser_bubble_9patch())) {
                // DiskCacheStrategy.RESOURCE caches the decoded result on disk; the bitmap arrives
                // asynchronously, after bind has returned.
                Glide.with(itemView.getContext()).asBitmap().load(user.getUser_bubble_info().getUser_bubble_9patch()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // A bitmap that already carries a valid nine-patch chunk uses it directly,
                        // with an empty Rect for padding.
                        if (NinePatch.isNinePatchChunk(resource.getNinePatchChunk())) {
                            NinePatchDrawable drawable = new NinePatchDrawable(resource, resource.getNinePatchChunk(), new Rect(), null);
                            getContentText(TextMessageHolder.this).setBackground(drawable);
                            getContentText(TextMessageHolder.this).setTextColor(ContextCompat.getColor(ViewUtils.getAppContext(), R.color.comm_text_color_white));
                        } else {
                            // Otherwise a chunk is generated from the bitmap's width and height so
                            // the plain image can still stretch as a nine-patch.
                            NinePatchDrawable drawable = new NinePatchDrawable(resource, NinePatchChunkUtils.createNinePatchChunk(resource.getWidth(), resource.getHeight()), new Rect(), null);
                            if (getContentText(TextMessageHolder.this) != null) {
                                getContentText(TextMessageHolder.this).setBackground(drawable);
                                getContentText(TextMessageHolder.this).setTextColor(ContextCompat.getColor(ViewUtils.getAppContext(), R.color.comm_text_color_white));
                            }
                        }
                    }
                });
            }
            // All six corner views are passed on every bind, along with the sender's gif list.
            DensityUtil.setBubbleGifs(user.getUser_bubble_info().getUser_bubble_gif_list(), leftTopImage, leftBottomImage, rightTopImage, rightBottomImage, bigLeftBottomImage, bigRightBottomImage);
        } else {
            // Without bubble info, null goes in place of the list for the same six views.
            DensityUtil.setBubbleGifs(null, leftTopImage, leftBottomImage, rightTopImage, rightBottomImage, bigLeftBottomImage, bigRightBottomImage);
        }
    }
}
