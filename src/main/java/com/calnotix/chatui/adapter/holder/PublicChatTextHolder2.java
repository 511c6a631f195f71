/*
 * Binds a received text message in the public chat list: create inflates the row layout, initViews
 * looks up the child views once, and bind fills them from an IMessage each time the row is shown
 * or reused. bind sets the parsed message text, avatar, level and badge icons, the new-user label,
 * the good-number icon, nickname and head frame, then styles the message bubble. A sender with a
 * nine-patch bubble URL gets that image loaded through Glide into a ViewTarget on the content
 * view. Any other sender gets a gender-based drawable from updateBubbleBackground, which first
 * cancels any pending Glide load on that view. Bubble stickers are set from the sender's bubble
 * info, or called with null when there is none.
 */
package com.calnotix.chatui.adapter.holder;

import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hn.library.control.HnUserControl;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.glide.NinePatchUtils;
import com.hn.library.utils.LevelIconUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.calnotix.chatui.R;
import com.calnotix.chatui.enity.IMMessageImpl;
import com.calnotix.chatui.enity.IMessage;
import com.calnotix.chatui.util.ChatTextParser;
import com.calnotix.chatui.util.DensityUtil;

/**
 * 直播间聊天
 * 接受文本消息
 */
public class PublicChatTextHolder2 extends BaseMessageHolder {

    /**
     * Child views looked up once in initViews and kept for the life of the holder, so bind only
     * updates their content instead of searching the layout again.
     */
    private FrescoImageView avatarView;

    private FrescoImageView headWearView;
    private FrescoImageView headTitleView;
    private TextView contentText;
    private ImageView vipView;
    private ImageView goodNumberView;
    private HnSkinTextView newUserText;
    private ImageView richLevelView;
    private ImageView charmLevelView;
    private FrescoImageView medalView;
    private HnSkinTextView nickText;

    /**
     * Six sticker slots placed around the bubble; DensityUtil.setBubbleStickers takes them in the
     * order left-top, left-bottom, right-top, right-bottom, big-left-bottom, big-right-bottom,
     * which differs from the field order here.
     */
    private FrescoImageView leftTopView;
    private FrescoImageView rightTopView;
    private FrescoImageView leftBottomView;
    private FrescoImageView rightBottomView;
    private FrescoImageView bigLeftBottomView;
    private FrescoImageView bigRightBottomView;

    /**
     * Static accessor used by the Glide target callback to reach the content view of the holder
     * that started the load.
     */
    public static TextView getContentText(PublicChatTextHolder2 holder) {
        return holder.contentText;
    }

    private PublicChatTextHolder2(View itemView, ChatItemClickListener chatItemClickListener, OnItemClickListener clickListener, OnMessageLongClickListener longClick) {
        super(itemView, chatItemClickListener, clickListener, longClick);
        initViews(itemView);
    }

    /**
     * Inflates with attachToRoot false because the RecyclerView adds the item view itself; root
     * supplies only the context and layout params.
     */
    public static BaseMessageHolder create(ViewGroup root, ChatItemClickListener chatItemClickListener, OnItemClickListener clickListener, OnMessageLongClickListener longClick) {

        View view = LayoutInflater.from(root.getContext()).inflate(R.layout.item_receive_public_chat_text_msg, root, false);
        return new PublicChatTextHolder2(view, chatItemClickListener, clickListener, longClick);
    }

    /**
     * Clicks on the avatar and the message text, and long clicks on the message text only, are
     * routed to this holder's listener methods inherited from BaseMessageHolder.
     */
    private void initViews(View itemView) {

        avatarView = itemView.findViewById(R.id.iv_avatar);
        headWearView = itemView.findViewById(R.id.mIvHeadWear);
        nickText = itemView.findViewById(R.id.tv_nick);
        richLevelView = itemView.findViewById(R.id.mIvRichLv);
        charmLevelView = itemView.findViewById(R.id.mIvCharmLv);
        medalView = itemView.findViewById(R.id.mIvMedal);
        contentText = itemView.findViewById(R.id.tv_msg_content);
        vipView = itemView.findViewById(R.id.mIvVip);
        goodNumberView = itemView.findViewById(R.id.mIvGoodNumber);
        newUserText = itemView.findViewById(R.id.mIvNewUser);
        headTitleView = itemView.findViewById(R.id.mIvHeadTitle);
        avatarView.setOnClickListener(this);
        contentText.setOnClickListener(this);
        contentText.setOnLongClickListener(this);
        leftTopView = itemView.findViewById(R.id.mIvLeftTop);
        rightTopView = itemView.findViewById(R.id.mIvRightTop);
        leftBottomView = itemView.findViewById(R.id.mIvLeftBottom);
        bigLeftBottomView = itemView.findViewById(R.id.mIvBigLeftBottom);
        rightBottomView = itemView.findViewById(R.id.mIvRightBottom);
        bigRightBottomView = itemView.findViewById(R.id.mIvBigRightBottom);
    }

    /**
     * Fallback bubble for senders without a nine-patch image: only the exact string male gets the
     * boy drawable, and any other value, including null, gets the girl drawable. Returns early if
     * the content view is absent from the layout.
     */
    private void updateBubbleBackground(String userGender) {
        if (contentText == null) {
            return;
        }
        // Clearing first cancels any nine-patch request still tied to this view from an earlier
        // message, so that load cannot finish later and replace the drawable set below.
        Glide.with(itemView.getContext()).clear(contentText);
        if ("male".equals(userGender)) {
            contentText.setBackgroundResource(R.drawable.shape_public_chat_left_boy_bg);
        } else {
            // female 或 unknown / 其他值，均使用默认女背景
            contentText.setBackgroundResource(R.drawable.shape_public_chat_left_gril_bg);
        }
    }


    @Override
    public void bind(IMessage data, boolean dateVisibility) {
        // ChatTextParser is given the context, the target TextView and the raw content; its result
        // replaces whatever text the reused row held.
        contentText.setText(ChatTextParser.parse(itemView.getContext(), contentText, data.getContent()));

        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(avatarView, data.getHeader());

        // Charm and rich levels, the nobility medal and the head title are set in one call, each
        // value paired with the view it goes into.
        LevelIconUtils.setLevelIconsWithTwoBadges(charmLevelView, data.getImMessage().getFromUser().getUser_charm_level(),
                richLevelView, data.getImMessage().getFromUser().getUser_rich_level(),
                medalView, data.getImMessage().getFromUser().getUser_nobility_source(),
                headTitleView, data.getImMessage().getFromUser().getUser_title_source());

        //新用户标识
        if (data.getImMessage().getFromUser().getUserShowNew()) {
            LevelIconUtils.setNewUserLeftDrawable(newUserText, data.getImMessage().getFromUser().getUser_agent_category());
            newUserText.setVisibility(View.VISIBLE);
        } else {
            newUserText.setVisibility(View.GONE);
        }
        // The good-number icon shows only when HnUserControl accepts the sender's user number;
        // otherwise it is hidden, not left over from a previous bind.
        if (HnUserControl.getInstance().isNicknameValid(data.getImMessage().getFromUser().getUser_number(), "")) {
            goodNumberView.setVisibility(View.VISIBLE);
        } else {
            goodNumberView.setVisibility(View.GONE);
        }

        nickText.setText(data.getImMessage().getFromUser().getUser_nickname());

        if (data.getImMessage().getFromUser() != null
                && !TextUtils.isEmpty(data.getImMessage().getFromUser().getUser_frame_source())) {
            headWearView.setVisibility(View.VISIBLE);
            FrescoImageUtilsKt.loadUrlIfChanged(headWearView, data.getImMessage().getFromUser().getUser_frame_source());

        } else {
            headWearView.setVisibility(View.GONE);
        }

        //气泡
        IMMessageImpl.UserBean bean = data.getImMessage().getFromUser();
        // Three outcomes: bubble info with a nine-patch URL loads that image; bubble info without
        // one falls back to the gender drawable but still applies stickers from the info; no
        // bubble info falls back and passes null for the stickers.
        if (bean.getUser_bubble_info() != null) {
            // The request keeps the bitmap at its original pixel size, the size the nine-patch
            // stretch regions are measured in, and RESOURCE caching stores the decoded bitmap on
            // disk.
            if (!TextUtils.isEmpty(bean.getUser_bubble_info().getUser_bubble_9patch())) {
                // The Glide request is tied to the content view, so binding the row again cancels
                // a load requested for an earlier message; the bitmap is taken as decoded, with
                // its original chunk if it has one.
                Glide.with(itemView.getContext())
                        .asBitmap()
                        .load(bean.getUser_bubble_info().getUser_bubble_9patch())
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(Target.SIZE_ORIGINAL))
                        .into(new ViewTarget<TextView, Bitmap>(contentText) {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                NinePatchDrawable npd;
                                // A bitmap that already carries a valid chunk is stretched by its
                                // own regions; otherwise NinePatchUtils builds a chunk from its
                                // width and height. Both paths pass an empty padding rect and set
                                // the result as the content view's background.
                                if (NinePatch.isNinePatchChunk(resource.getNinePatchChunk())) {
                                    npd = new NinePatchDrawable(resource, resource.getNinePatchChunk(), new Rect(), null);
                                    if (getContentText(PublicChatTextHolder2.this) != null) {
                                        getContentText(PublicChatTextHolder2.this).setBackground(npd);
                                    }

                                } else {
                                    // 图片本身不带 9patch 信息时，按宽高生成 chunk
                                    npd = new NinePatchDrawable(resource, NinePatchUtils.createChunk(resource.getWidth(), resource.getHeight()), new Rect(), null);
                                    if (getContentText(PublicChatTextHolder2.this) != null) {
                                        getContentText(PublicChatTextHolder2.this).setBackground(npd);
                                    }

                                }
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                super.onLoadCleared(placeholder);
                                // The cleared bitmap goes back to Glide, so the row no longer draws it.
                                view.setBackground(null);
                            }
                        });

            } else {
                updateBubbleBackground(data.getImMessage().getFromUser().getUser_gender());
            }
            //聊天框贴纸
            DensityUtil.setBubbleStickers(bean.getUser_bubble_info().getUser_bubble_gif_list(), leftTopView, leftBottomView, rightTopView, rightBottomView, bigLeftBottomView, bigRightBottomView);
        } else {
            updateBubbleBackground(data.getImMessage().getFromUser().getUser_gender());
            // Called with null rather than skipped, so the sticker views are still updated for a
            // sender without bubble info.
            DensityUtil.setBubbleStickers(null, leftTopView, leftBottomView, rightTopView, rightBottomView, bigLeftBottomView, bigRightBottomView);
        }

    }

}
