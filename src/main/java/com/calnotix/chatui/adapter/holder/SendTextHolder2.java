/*
 * Renders a text message sent by the current user: a date header, a say-hi marker, the parsed
 * message text, a send-state indicator, and the user's own avatar, head frame and custom chat
 * bubble. The avatar, bubble and frame come from the logged-in user through HnUserControl rather
 * than from the message. The bubble bitmap loads asynchronously through Glide and is applied via
 * the static getContentText accessor once ready, while the corner decorations are set in the same
 * bind. Taps on the avatar, text and failed icon, and long presses on the text, go to the base
 * holder.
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
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.hn.library.control.HnUserControl;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.glide.NinePatchChunkUtil;
import com.hn.library.utils.TimeUtils;
import com.calnotix.chatui.R;
import com.calnotix.chatui.enity.IMessage;
import com.calnotix.chatui.util.ChatTextParser;
import com.calnotix.chatui.util.DensityUtil;
import com.seldarel.model.HnLoginModel;

public class SendTextHolder2 extends BaseMessageHolder {

    private TextView dateView, forbiddenView;
    private FrescoImageView avatarView, headWearView;
    private TextView nickView;
    private TextView contentText;
    private ImageView failedView;
    private ProgressBar sendingProgress;
    private ImageView vipView;
    private ImageView sayHiTipView;

    private FrescoImageView leftTopView;
    private FrescoImageView rightTopView;
    private FrescoImageView leftBottomView;
    private FrescoImageView rightBottomView;
    private FrescoImageView bigLeftBottomView;
    private FrescoImageView bigRightBottomView;


    /**
     * Forwards all four listeners, including the avatar listener, to the base holder, then caches
     * the views.
     */
    private SendTextHolder2(View view, HolderClickListener holderClickListener, OnItemClickListener onItemClickListener, OnMessageLongClickListener onMessageLongClickListener, OnAvatarClickListener onAvatarClickListener) {
        super(view, holderClickListener, onItemClickListener, onMessageLongClickListener, onAvatarClickListener);
        initViews(view);
    }

    public static BaseMessageHolder create(ViewGroup parent, HolderClickListener holderClickListener, OnItemClickListener onItemClickListener, OnMessageLongClickListener onMessageLongClickListener, OnAvatarClickListener onAvatarClickListener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_text_msg, parent, false);
        return new SendTextHolder2(view, holderClickListener, onItemClickListener, onMessageLongClickListener, onAvatarClickListener);
    }

    /**
     * The failed icon is clickable as well as the avatar and text, so a tap on it also reaches the
     * inherited click handler.
     */
    private void initViews(View view) {
        forbiddenView = (TextView) view.findViewById(R.id.tvForbidden);
        dateView = (TextView) view.findViewById(R.id.tv_date);
        failedView = (ImageView) view.findViewById(R.id.iv_failed);
        vipView = (ImageView) view.findViewById(R.id.mIvVip);
        sayHiTipView = (ImageView) view.findViewById(R.id.mIvSayHiTip);
        sendingProgress = (ProgressBar) view.findViewById(R.id.pb_sending);
        avatarView = (FrescoImageView) view.findViewById(R.id.iv_avatar);
        nickView = (TextView) view.findViewById(R.id.tv_nick);
        contentText = (TextView) view.findViewById(R.id.tv_msg_content);
        headWearView = (FrescoImageView) view.findViewById(R.id.mIvHeadWear);
        avatarView.setOnClickListener(this);
        contentText.setOnClickListener(this);
        contentText.setOnLongClickListener(this);
        failedView.setOnClickListener(this);
        leftTopView = view.findViewById(R.id.mIvLeftTop);
        rightTopView = view.findViewById(R.id.mIvRightTop);
        leftBottomView = view.findViewById(R.id.mIvLeftBottom);
        bigLeftBottomView = view.findViewById(R.id.mIvBigLeftBottom);
        rightBottomView = view.findViewById(R.id.mIvRightBottom);
        bigRightBottomView = view.findViewById(R.id.mIvBigRightBottom);
    }

    @Override
    public void bind(IMessage message, boolean isShowDate) {
        if (isShowDate)
        {
            dateView.setVisibility(View.VISIBLE);
        } else {
            dateView.setVisibility(View.GONE);
        }

        // The marker shows only for the exact type "say_hi"; a null type hides it.
        if ("say_hi".equals(message.getImMessage().getMsgType()))
        {
            sayHiTipView.setVisibility(View.VISIBLE);
        } else {
            sayHiTipView.setVisibility(View.GONE);
        }

        // ChatTextParser receives the TextView as well as the raw content, so the parsed result
        // can depend on that view.
        contentText.setText(ChatTextParser.parse(itemView.getContext(),contentText,message.getContent()));

        // A positive time is formatted as stored; zero or a negative value uses the current time
        // in seconds.
        if(message.getTime() > 0)
        {
            dateView.setText(TimeUtils.formatTimestamp(""+message.getTime()));
        }else{
            dateView.setText(TimeUtils.formatTimestamp(""+System.currentTimeMillis()/1000));
        }

        // The avatar is always the logged-in user's, whatever the message holds.
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(avatarView, HnUserControl.getInstance().getUserAvatar());

        // Show the failed icon, the sending progress or the forbidden notice by send state
        int sendState = message.getSendState();
        switch (sendState){
            // State 5 hides all three indicators.
            case 5:
                failedView.setVisibility(View.GONE);
                sendingProgress.setVisibility(View.GONE);
                forbiddenView.setVisibility(View.GONE);
                break;
            // State 9 shows only the forbidden notice.
            case 9:
                failedView.setVisibility(View.GONE);
                sendingProgress.setVisibility(View.GONE);
                forbiddenView.setVisibility(View.VISIBLE);
                break;
            // State 4 shows only the failed icon, which has a click listener.
            case 4:
                failedView.setVisibility(View.VISIBLE);
                sendingProgress.setVisibility(View.GONE);
                forbiddenView.setVisibility(View.GONE);
                break;
            // Every other value shows the sending spinner.
            default:
                failedView.setVisibility(View.GONE);
                sendingProgress.setVisibility(View.VISIBLE);
                forbiddenView.setVisibility(View.GONE);
                break;
        }

        // The bubble comes from the current user's stored profile, not from the message. Without
        // profile or bubble info, both the Glide load and the corner decorations are skipped.
        HnLoginModel.DBean dBean = HnUserControl.getInstance().loadUserInfo();

        if (dBean != null && dBean.getUser_bubble_info() != null)
        {
            if (!TextUtils.isEmpty(dBean.getUser_bubble_info().getUser_bubble_9patch()))
            {
                // Loads the nine-patch URL as a bitmap and disk-caches only the decoded resource.
                // The background is applied when onResourceReady fires, after bind has returned.
                Glide.with(itemView.getContext()).asBitmap().load(dBean.getUser_bubble_info().getUser_bubble_9patch()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        // A bitmap with a valid compiled chunk uses it as is. Otherwise a chunk is
                        // built from the bitmap's width and height, so a plain image still
                        // stretches. The text color is left as the layout sets it.
                        if (NinePatch.isNinePatchChunk(resource.getNinePatchChunk())) {
                            NinePatchDrawable ninePatchDrawable = new NinePatchDrawable(resource, resource.getNinePatchChunk(), new Rect(), null);
                            getContentText(SendTextHolder2.this).setBackground(ninePatchDrawable);
                        } else {
                            NinePatchDrawable ninePatchDrawable = new NinePatchDrawable(resource, NinePatchChunkUtil.buildChunk(resource.getWidth(), resource.getHeight()), new Rect(), null);

                            // Only this fallback branch checks the accessor result for null before
                            // setting the background.
                            if (getContentText(SendTextHolder2.this) != null) {
                                getContentText(SendTextHolder2.this).setBackground(ninePatchDrawable);
                            }
                        }
                    }
                });
            }

            // The corner decorations are set whenever bubble info exists, even when the nine-patch
            // URL is empty.
            DensityUtil.setGifBubbles(dBean.getUser_bubble_info().getUser_bubble_gif_list(), leftTopView, leftBottomView, rightTopView, rightBottomView, bigLeftBottomView, bigRightBottomView);
        }

        // Reloads the user info on each call, up to three times here; the frame shows only when
        // its source is non-empty.
        if (HnUserControl.getInstance().loadUserInfo() != null && !TextUtils.isEmpty(HnUserControl.getInstance().loadUserInfo().getUser_frame_source()))
        {
            headWearView.setVisibility(View.VISIBLE);
            FrescoImageUtilsKt.loadUrlIfChanged(headWearView, HnUserControl.getInstance().loadUserInfo().getUser_frame_source());
        } else {
            headWearView.setVisibility(View.GONE);
        }
    }

    /**
     * Static accessor used by the anonymous Glide target to reach this holder's text view.
     */
    public static TextView getContentText(SendTextHolder2 holder) {
        return holder.contentText;
    }
}
