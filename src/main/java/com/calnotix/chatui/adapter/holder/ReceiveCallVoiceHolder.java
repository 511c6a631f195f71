/*
 * Binds a received voice-call record into one chat row. create inflates
 * item_receive_call_voice_msg, and initViews caches the child views. Each bind then fills the date
 * header, the say-hi marker, the sender's avatar and head frame, the sender's custom bubble and
 * the text for the call's outcome. The bubble bitmap arrives later from Glide and is applied
 * through the static getContentView accessor. The call icon and the outcome text are set at once
 * during the same bind. Taps on the avatar and the content, and long presses on the content, go to
 * callbacks inherited from the base holder.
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
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.glide.NinePatchChunkUtil;
import com.hn.library.utils.TimeUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.calnotix.chatui.R;
import com.calnotix.chatui.enity.IMMessageImpl;
import com.calnotix.chatui.enity.IMessage;
import com.calnotix.chatui.util.DensityUtil;

public class ReceiveCallVoiceHolder extends BaseMessageHolder{
    private TextView dateView,nickView;
    private FrescoImageView avatarView, headWearView;

    private HnSkinTextView contentView;
    private ImageView vipView;
    private ImageView sayHiTipView;

    private FrescoImageView leftTopView;
    private FrescoImageView rightTopView;
    private FrescoImageView leftBottomView;
    private FrescoImageView rightBottomView;
    private FrescoImageView bigLeftBottomView;
    private FrescoImageView bigRightBottomView;

    /**
     * Private, so rows are built only through create, which supplies the inflated layout.
     */
    private ReceiveCallVoiceHolder(View view, HolderClickListener holderClickListener, OnItemClickListener onItemClickListener, OnMessageLongClickListener onMessageLongClickListener) {
        super(view, holderClickListener, onItemClickListener, onMessageLongClickListener);
        initViews(view);
    }

    public static BaseMessageHolder create(ViewGroup parent, HolderClickListener holderClickListener, OnItemClickListener onItemClickListener, OnMessageLongClickListener onMessageLongClickListener) {
        // Inflates with attachToRoot false because the list attaches the row itself, while the
        // parent still supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_call_voice_msg, parent, false);
        return new ReceiveCallVoiceHolder(view, holderClickListener, onItemClickListener, onMessageLongClickListener);
    }

    private void initViews(View view) {
        avatarView = (FrescoImageView) view.findViewById(R.id.iv_avatar);
        headWearView = (FrescoImageView) view.findViewById(R.id.mIvHeadWear);
        nickView = (TextView) view.findViewById(R.id.tv_nick);
        contentView = (HnSkinTextView) view.findViewById(R.id.tv_msg_content);
        dateView = (TextView) view.findViewById(R.id.tv_date);
        vipView = (ImageView) view.findViewById(R.id.mIvVip);
        sayHiTipView = (ImageView) view.findViewById(R.id.mIvSayHiTip);
        // Passing this holder as listener routes these events to the click and long-click
        // callbacks it inherits from BaseMessageHolder.
        avatarView.setOnClickListener(this);
        contentView.setOnClickListener(this);
        contentView.setOnLongClickListener(this);
        // The six corner views use the generic findViewById, so no cast is needed; they are filled
        // later by DensityUtil.setGifBubbles.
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

            // A positive time is formatted as stored. Zero or a negative value falls back to the
            // current time in seconds, e.g. 5,000 ms from currentTimeMillis becomes "5". TimeUtils
            // takes the value as a string.
            if(message.getTime() > 0)
            {
                dateView.setText(TimeUtils.formatTimestamp(""+message.getTime()));
            }else{
                dateView.setText(TimeUtils.formatTimestamp(""+System.currentTimeMillis()/1000));
            }
        }else{
            dateView.setVisibility(View.GONE);
        }

        // The marker is shown only for the exact type "say_hi"; a null type takes the GONE branch,
        // since equals is called on the literal.
        if ("say_hi".equals(message.getImMessage().getMsgType()))
        {
            sayHiTipView.setVisibility(View.VISIBLE);
        } else {
            sayHiTipView.setVisibility(View.GONE);
        }

        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(avatarView, message.getHeader());

        // The head frame is shown only when the sender exists and has a non-empty frame source.
        // loadUrlIfChanged is used, so a rebind with the same URL can skip reloading.
        if (message.getImMessage().getFromUser() != null
                && !TextUtils.isEmpty(message.getImMessage().getFromUser().getUser_frame_source()))
        {
            headWearView.setVisibility(View.VISIBLE);
            FrescoImageUtilsKt.loadUrlIfChanged(headWearView, message.getImMessage().getFromUser().getUser_frame_source());
        } else {
            headWearView.setVisibility(View.GONE);
        }

        // The same sender object is used below without the null check made just above.
        IMMessageImpl.UserBean userBean = message.getImMessage().getFromUser();

        if (userBean.getUser_bubble_info() != null)
        {
            if (!TextUtils.isEmpty(userBean.getUser_bubble_info().getUser_bubble_9patch()))
            {
                // Fetches the bubble image as a bitmap and keeps only the decoded resource in the
                // disk cache. onResourceReady fires after the load completes, so the background
                // appears some time after bind returns.
                Glide.with(itemView.getContext()).asBitmap().load(userBean.getUser_bubble_info().getUser_bubble_9patch()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        // A bitmap decoded from a compiled nine-patch carries its chunk, and that
                        // chunk defines the stretch areas. Otherwise NinePatchChunkUtil builds a
                        // chunk from the bitmap's width and height, so a plain image still
                        // stretches as a bubble. Both branches turn the text white.
                        if (NinePatch.isNinePatchChunk(resource.getNinePatchChunk())) {
                            NinePatchDrawable ninePatchDrawable = new NinePatchDrawable(resource, resource.getNinePatchChunk(), new Rect(), null);
                            getContentView(ReceiveCallVoiceHolder.this).setBackground(ninePatchDrawable);

                            getContentView(ReceiveCallVoiceHolder.this).setTextColor(ContextCompat.getColor(ViewUtils.getAppContext(), R.color.comm_text_color_white));
                        } else {
                            NinePatchDrawable ninePatchDrawable = new NinePatchDrawable(resource, NinePatchChunkUtil.buildChunk(resource.getWidth(), resource.getHeight()), new Rect(), null);
                            getContentView(ReceiveCallVoiceHolder.this).setBackground(ninePatchDrawable);

                            getContentView(ReceiveCallVoiceHolder.this).setTextColor(ContextCompat.getColor(ViewUtils.getAppContext(), R.color.comm_text_color_white));
                        }
                    }
                });
            }
            // The corner decorations are set from the bubble's gif list whenever bubble info
            // exists, even when there is no nine-patch URL.
            DensityUtil.setGifBubbles(userBean.getUser_bubble_info().getUser_bubble_gif_list(), leftTopView, leftBottomView, rightTopView, rightBottomView, bigLeftBottomView, bigRightBottomView);
        }


        // The call icon follows the bubble: a custom nine-patch bubble uses the "right" icon
        // variants, and no bubble or an empty URL uses the "left" ones. The _ok icon set here is
        // replaced with the _no icon below for answered and busy calls.
        if (userBean.getUser_bubble_info() != null) {
            if (!TextUtils.isEmpty(userBean.getUser_bubble_info().getUser_bubble_9patch())) {
                contentView.setLeftDrawable(R.drawable.chat_call_voice_right_ok);
            } else {
                contentView.setLeftDrawable(R.drawable.chat_call_voice_left_ok);
            }
        } else {
            contentView.setLeftDrawable(R.drawable.chat_call_voice_left_ok);
        }

        // Chooses the text by exact text-type string. Only the answered and busy cases change the
        // icon. The offline, on-mic, cancelled and refused cases keep the _ok icon chosen above.
        if("voice_chat_off_line".equals(message.getImMessage().getTextType()))
        {
            contentView.setText(R.string.chat_call_missed_offline);
        }else if ("voice_chat_wheat".equals(message.getImMessage().getTextType()))
        {
            contentView.setText(R.string.chat_call_missed_on_mic);
        } else if ("voice_chat_answer_hang_up".equals(message.getImMessage().getTextType()))
        {
            // The stored chat duration is formatted by DensityUtil.formatDuration and inserted
            // into the chat_call_duration template.
            contentView.setText(contentView.getContext().getString(R.string.chat_call_duration, DensityUtil.formatDuration(message.getImMessage().getUser_chat_duration())));
            if (userBean.getUser_bubble_info() != null) {
                if (!TextUtils.isEmpty(userBean.getUser_bubble_info().getUser_bubble_9patch())) {
                    contentView.setLeftDrawable(R.drawable.chat_call_voice_right_no);
                } else {
                    contentView.setLeftDrawable(R.drawable.chat_call_voice_left_no);
                }
            } else {
                contentView.setLeftDrawable(R.drawable.chat_call_voice_left_no);
            }
        }else if ("voice_chat_automatic_hang_up".equals(message.getImMessage().getTextType()))
        {
            contentView.setText(R.string.chat_call_peer_cancelled);
        }else if ("voice_chat_call_in".equals(message.getImMessage().getTextType()))
        {
            // The busy case mirrors the answered case: the icon is swapped to the _no variant that
            // matches the bubble side.
            contentView.setText(R.string.chat_call_missed_busy);
            if (userBean.getUser_bubble_info() != null) {
                if (!TextUtils.isEmpty(userBean.getUser_bubble_info().getUser_bubble_9patch())) {
                    contentView.setLeftDrawable(R.drawable.chat_call_voice_right_no);
                } else {
                    contentView.setLeftDrawable(R.drawable.chat_call_voice_left_no);
                }
            } else {
                contentView.setLeftDrawable(R.drawable.chat_call_voice_left_no);
            }
        }else if ("voice_chat_hang_up".equals(message.getImMessage().getTextType()))
        {
            contentView.setText(R.string.chat_call_peer_cancelled);
        }else if("voice_chat_refuse".equals(message.getImMessage().getTextType()))
        {
            contentView.setText(R.string.chat_call_declined);
        }
    }

    /**
     * Static accessor so the anonymous Glide target can reach this instance's content view. It
     * returns the field directly.
     */
    public static HnSkinTextView getContentView(ReceiveCallVoiceHolder holder) {
        return holder.contentView;
    }

}
