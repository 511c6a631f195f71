/*
 * Binds an outgoing voice-call record, the right-hand bubble the current user sent. The avatar,
 * head frame, bubble background and bubble decorations all come from the logged-in user's stored
 * profile, not from the message. The message supplies only the time, the say-hi flag, the send
 * state and the call outcome. The outcome is the IM text type, which picks both the label and one
 * of two phone icons. The bubble image loads asynchronously through Glide, and its callback
 * reaches the content view through the static accessor at the end of the class.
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
import com.hn.library.control.HnUserControl;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.glide.NinePatchUtils;
import com.hn.library.utils.TimeUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.calnotix.chatui.R;
import com.calnotix.chatui.enity.IMessage;
import com.calnotix.chatui.util.DensityUtil;
import com.seldarel.model.HnLoginModel;

public class SendCallVoiceHolder extends BaseMessageHolder {
    private TextView dateText;
    private ImageView failedIcon;
    private ProgressBar sendingProgress;
    private FrescoImageView avatarView;
    private FrescoImageView headWearView;
    private TextView nickText;
    private ImageView vipIcon;
    private ImageView sayHiIcon;
    private HnSkinTextView contentText;

    // 装扮
    private FrescoImageView leftTopView, rightTopView, leftBottomView, rightBottomView, bigLeftBottomView, bigRightBottomView;

    public static BaseMessageHolder create(ViewGroup parent, ChatItemClickListener listener, OnItemClickListener weakRefOnItemClickListener, OnMessageLongClickListener onMessageLongClickListener, OnAvatarClickListener onAvatarClickListener){
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_send_call_voice_msg, parent, false);
        return new SendCallVoiceHolder(view, listener,weakRefOnItemClickListener, onMessageLongClickListener, onAvatarClickListener);
    }

    private SendCallVoiceHolder(View itemView, ChatItemClickListener listener, OnItemClickListener weakRefOnItemClickListener, OnMessageLongClickListener onMessageLongClickListener, OnAvatarClickListener onAvatarClickListener) {
        super(itemView, listener, weakRefOnItemClickListener, onMessageLongClickListener, onAvatarClickListener);
        initViews(itemView);
    }

    /**
     * Avatar, content and failed icon send clicks to this holder, and the content also takes long
     * clicks, so the base holder can dispatch taps, retries and menus.
     */
    private void initViews(View itemView) {
        dateText = itemView.findViewById(R.id.tv_date);
        failedIcon = itemView.findViewById(R.id.iv_failed);
        vipIcon = itemView.findViewById(R.id.mIvVip);
        sayHiIcon = itemView.findViewById(R.id.mIvSayHiTip);
        sendingProgress = itemView.findViewById(R.id.pb_sending);
        avatarView = itemView.findViewById(R.id.iv_avatar);
        nickText = itemView.findViewById(R.id.tv_nick);
        contentText = itemView.findViewById(R.id.tv_msg_content);

        headWearView = itemView.findViewById(R.id.mIvHeadWear);
        avatarView.setOnClickListener(this);
        contentText.setOnClickListener(this);
        contentText.setOnLongClickListener(this);
        failedIcon.setOnClickListener(this);

        leftTopView = itemView.findViewById(R.id.mIvLeftTop);
        rightTopView = itemView.findViewById(R.id.mIvRightTop);

        leftBottomView = itemView.findViewById(R.id.mIvLeftBottom);
        bigLeftBottomView = itemView.findViewById(R.id.mIvBigLeftBottom);
        rightBottomView = itemView.findViewById(R.id.mIvRightBottom);
        bigRightBottomView = itemView.findViewById(R.id.mIvBigRightBottom);
    }


    @Override
    public void bind(IMessage msg, boolean showTime) {
        // Unlike the notice holder, this bind does not call the base bind; all visible state is
        // set here.
        if(showTime) {
            dateText.setVisibility(View.VISIBLE);
            // Time is in seconds; zero or less shows the current time instead, e.g. a message
            // built moments ago with no time yet.
            if (msg.getTime() > 0) {
                dateText.setText(TimeUtils.formatTimestamp("" + msg.getTime()));
            } else {
                dateText.setText(TimeUtils.formatTimestamp(System.currentTimeMillis() / 1000 + ""));
            }
        }else{
            dateText.setVisibility(View.GONE);
        }
        // The say-hi badge depends on the raw IM type, while the content below depends on the text
        // type.
        if ("say_hi".equals(msg.getImMessage().getMsgType())) {
            sayHiIcon.setVisibility(View.VISIBLE);
        } else {
            sayHiIcon.setVisibility(View.GONE);
        }
        // Always the logged-in user's avatar, since every message in this holder is outgoing.
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(avatarView, HnUserControl.getInstance().getUserAvatar());
        // 4: send failed, 5: sent
        if (4 == msg.getSendState()) {
            failedIcon.setVisibility(View.VISIBLE);
            sendingProgress.setVisibility(View.GONE);
        } else if (5 == msg.getSendState()) {
            failedIcon.setVisibility(View.GONE);
            sendingProgress.setVisibility(View.GONE);
        } else {
            // Any other state, for example 3 for "sending" or 9 for a forbidden send as
            // MessageInfo reports them, shows the spinner.
            failedIcon.setVisibility(View.GONE);
            sendingProgress.setVisibility(View.VISIBLE);
        }
        // A missing profile or missing bubble info skips both the custom background and the
        // decorations, leaving whatever the view already shows.
        HnLoginModel.DBean userBean = HnUserControl.getInstance().loadUserInfo();
        if (userBean != null && userBean.getUser_bubble_info() != null) {
            if (!TextUtils.isEmpty(userBean.getUser_bubble_info().getUser_bubble_9patch())) {
                // The load runs asynchronously and caches the decoded resource on disk; the
                // background is applied in the callback after bind has returned.
                Glide.with(itemView.getContext())
                        .asBitmap()
                        .load(userBean.getUser_bubble_info().getUser_bubble_9patch())
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@androidx.annotation.NonNull Bitmap resource, @androidx.annotation.Nullable Transition<? super Bitmap> transition) {
                                // A bitmap that carries its own nine-patch chunk is stretched by
                                // that chunk, with empty padding.
                                if (NinePatch.isNinePatchChunk(resource.getNinePatchChunk())) {
                                    NinePatchDrawable drawable = new NinePatchDrawable(resource, resource.getNinePatchChunk(), new Rect(), null);
                                    SendCallVoiceHolder.getContentView(SendCallVoiceHolder.this).setBackground(drawable);
                                } else {
                                    // A plain bitmap gets a chunk generated from its width and
                                    // height so it can still stretch around the text.
                                    NinePatchDrawable patchDrawable = new NinePatchDrawable(resource, NinePatchUtils.createChunk(resource.getWidth(), resource.getHeight()), new Rect(), null);
                                    if (SendCallVoiceHolder.getContentView(SendCallVoiceHolder.this) != null) {
                                        SendCallVoiceHolder.getContentView(SendCallVoiceHolder.this).setBackground(patchDrawable);
                                    }
                                }
                            }
                        });
            }

            // Decorations are loaded whenever bubble info exists, even when no nine-patch URL is
            // set.
            DensityUtil.loadBubbleDecorations(userBean.getUser_bubble_info().getUser_bubble_gif_list(), leftTopView, leftBottomView, rightTopView, rightBottomView, bigLeftBottomView, bigRightBottomView);

        }
        // The head frame is shown only when the profile has a non-empty frame source; otherwise it
        // is hidden so a recycled view drops an old frame.
        if (HnUserControl.getInstance().loadUserInfo() != null && !TextUtils.isEmpty(HnUserControl.getInstance().loadUserInfo().getUser_frame_source())) {
            headWearView.setVisibility(View.VISIBLE);
            FrescoImageUtilsKt.loadUrlIfChanged(headWearView, HnUserControl.getInstance().loadUserInfo().getUser_frame_source());
        }else{
            headWearView.setVisibility(View.GONE);
        }

        // The default icon is reset on every bind; only an answered-then-hung-up call and a busy
        // peer switch to the other icon.
        contentText.setLeftDrawable(R.drawable.chat_call_voice_right_ok);
        // Seven text types are matched; any other value leaves the label as the view already had
        // it.
        if ("voice_chat_off_line".equals(msg.getImMessage().getTextType())) {
            contentText.setText(R.string.chat_call_peer_offline);
        } else if ("voice_chat_wheat".equals(msg.getImMessage().getTextType())) {
            contentText.setText(R.string.chat_call_peer_on_mic);
        } else if ("voice_chat_answer_hang_up".equals(msg.getImMessage().getTextType())) {
            // The chat duration is formatted by DensityUtil and inserted into the duration string.
            contentText.setText(contentText.getContext().getString(R.string.chat_call_duration, DensityUtil.formatCallDuration(msg.getImMessage().getUser_chat_duration())));
            contentText.setLeftDrawable(R.drawable.chat_call_voice_right_no);
        } else if ("voice_chat_automatic_hang_up".equals(msg.getImMessage().getTextType())) {
            contentText.setText(R.string.chat_call_no_answer);
        } else if ("voice_chat_call_in".equals(msg.getImMessage().getTextType())) {
            contentText.setText(R.string.chat_call_peer_busy);
            contentText.setLeftDrawable(R.drawable.chat_call_voice_right_no);
        } else if ("voice_chat_hang_up".equals(msg.getImMessage().getTextType())) {
            contentText.setText(R.string.chat_call_cancelled);
        } else if ("voice_chat_refuse".equals(msg.getImMessage().getTextType())) {
            contentText.setText(R.string.chat_call_peer_declined);
        }
    }

    /**
     * Static accessor used by the Glide callback to reach the private content view of a given
     * holder.
     */
    public static HnSkinTextView getContentView(SendCallVoiceHolder holder) {
        return holder.contentText;
    }
}
