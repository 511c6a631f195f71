/*
 * Binds a public-chat row that shows a gift line. It fills the sender's avatar, head frame, level
 * and badge icons, the new-user and number badges, the nickname, and a text bubble whose
 * background is a remote nine-patch image when the sender has one. The content text is the gift
 * sender, receiver, gift name and count formatted into a string resource, then run through
 * ChatTextParser. Bubble loading runs asynchronously through Glide and is tied to the content
 * view, so applyNormalBubble and the load's target work together to keep the background right when
 * a row is rebound.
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
import com.hn.library.glide.NinePatchChunkUtil;
import com.hn.library.utils.LevelIconUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.calnotix.chatui.R;
import com.calnotix.chatui.enity.IMMessageImpl;
import com.calnotix.chatui.enity.IMessage;
import com.calnotix.chatui.util.ChatTextParser;
import com.calnotix.chatui.util.DensityUtil;

public class PublicChatTextHolder extends BaseMessageHolder {
    private FrescoImageView avatarView;
    private FrescoImageView headWearView;
    private FrescoImageView medalView;
    private FrescoImageView headTitleView;
    private HnSkinTextView nickView;
    private HnSkinTextView newUserView;
    private ImageView richLvView;
    private ImageView charmLvView;
    private TextView contentView;
    private ImageView vipView;
    private ImageView goodNumberView;

    private FrescoImageView leftTopView;
    private FrescoImageView rightTopView;
    private FrescoImageView leftBottomView;
    private FrescoImageView rightBottomView;
    private FrescoImageView bigLeftBottomView;
    private FrescoImageView bigRightBottomView;

    public static BaseMessageHolder create(ViewGroup parent,
                                           ChatItemClickListener chatItemClickListener,
                                           OnItemClickListener onItemClickListener,
                                           OnMessageLongClickListener onMessageLongClickListener) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_receive_public_chat_text_msg, parent, false);
        return new PublicChatTextHolder(view, chatItemClickListener, onItemClickListener, onMessageLongClickListener);
    }

    private PublicChatTextHolder(View itemView,
                                 ChatItemClickListener chatItemClickListener,
                                 OnItemClickListener onItemClickListener,
                                 OnMessageLongClickListener onMessageLongClickListener) {
        super(itemView, chatItemClickListener, onItemClickListener, onMessageLongClickListener);
        initViews(itemView);
    }

    private void initViews(View itemView) {
        avatarView = itemView.findViewById(R.id.iv_avatar);
        headWearView = itemView.findViewById(R.id.mIvHeadWear);
        nickView = itemView.findViewById(R.id.tv_nick);
        richLvView = itemView.findViewById(R.id.mIvRichLv);
        charmLvView = itemView.findViewById(R.id.mIvCharmLv);
        medalView = (FrescoImageView) itemView.findViewById(R.id.mIvMedal);
        headTitleView = (FrescoImageView) itemView.findViewById(R.id.mIvHeadTitle);
        contentView = itemView.findViewById(R.id.tv_msg_content);
        vipView = itemView.findViewById(R.id.mIvVip);
        goodNumberView = itemView.findViewById(R.id.mIvGoodNumber);
        newUserView = itemView.findViewById(R.id.mIvNewUser);

        // Taps on the avatar and the content, and long presses on the content, go to this holder's
        // inherited callbacks.
        avatarView.setOnClickListener(this);
        contentView.setOnClickListener(this);
        contentView.setOnLongClickListener(this);


        leftTopView = (FrescoImageView) itemView.findViewById(R.id.mIvLeftTop);
        rightTopView = (FrescoImageView) itemView.findViewById(R.id.mIvRightTop);
        leftBottomView = (FrescoImageView) itemView.findViewById(R.id.mIvLeftBottom);
        bigLeftBottomView = (FrescoImageView) itemView.findViewById(R.id.mIvBigLeftBottom);
        rightBottomView = (FrescoImageView) itemView.findViewById(R.id.mIvRightBottom);
        bigRightBottomView = (FrescoImageView) itemView.findViewById(R.id.mIvBigRightBottom);
    }

    /**
     * Static accessor that the anonymous Glide target uses to reach this holder's content view
     * through PublicChatTextHolder.this.
     */
    public static TextView getContentView(PublicChatTextHolder publicChatTextHolder) {
        return publicChatTextHolder.contentView;
    }

    /**
     * Resets the bubble to the default drawable and drops any nine-patch load still attached to
     * the content view.
     */
    private void applyNormalBubble(String gender) {
        // Returns quietly when the content view was not found in the layout.
        if (contentView == null) {
            return;
        }
        // Clearing comes before the new background. Clearing a Glide request on this view calls
        // the target's onLoadCleared, which sets the background to null, so clearing afterwards
        // would blank the default bubble. Clearing also stops a pending nine-patch load from
        // landing on a row that no longer wants it.
        Glide.with(itemView.getContext()).clear(contentView);
        contentView.setBackgroundResource(R.drawable.shape_public_chat_left_normal_bg);
    }

    @Override
    public void bind(IMessage message, boolean isShowDate) {
        // The text is the gift sender's and receiver's nicknames, the gift name and the count
        // formatted into chat_public_gift_sent. ChatTextParser then receives the context, the
        // content view and that string, and its result becomes the text. getGift() is used without
        // a null check, so this row needs a message that carries a gift.
        contentView.setText(ChatTextParser.parse(itemView.getContext(), contentView, itemView.getContext().getString(R.string.chat_public_gift_sent, message.getImMessage().getGift().getSend_user_nickname(),
                message.getImMessage().getGift().getGet_user_nickname(), message.getImMessage().getGift().getGiftName(), message.getImMessage().getGift().getGiftNum())));

        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(avatarView, message.getHeader());

        // A missing sender or an empty frame source hides the frame. The lines after this check
        // call getFromUser() without one, so the sender must be present for bind to finish.
        if (message.getImMessage().getFromUser() != null && !TextUtils.isEmpty(message.getImMessage().getFromUser().getUser_frame_source())) {
            headWearView.setVisibility(View.VISIBLE);
            FrescoImageUtilsKt.loadUrlIfChanged(headWearView, message.getImMessage().getFromUser().getUser_frame_source());
        } else {
            headWearView.setVisibility(View.GONE);
        }

        // One call sets the charm and rich level icons, plus the nobility medal and the title
        // badge, from the sender's fields.
        LevelIconUtils.setLevelIconsWithTwoBadges(charmLvView, message.getImMessage().getFromUser().getUser_charm_level(), richLvView, message.getImMessage().getFromUser().getUser_rich_level(), medalView, message.getImMessage().getFromUser().getUser_nobility_source(), headTitleView, message.getImMessage().getFromUser().getUser_title_source());

        // The new-user badge gets its left drawable from the sender's agent category before it is
        // shown, and is hidden otherwise.
        if (message.getImMessage().getFromUser().getUserShowNew()) {
            LevelIconUtils.setNewUserLeftDrawable(newUserView, message.getImMessage().getFromUser().getUser_agent_category());
            newUserView.setVisibility(View.VISIBLE);
        } else {
            newUserView.setVisibility(View.GONE);
        }

        // The number badge shows when HnUserControl.isNicknameValid returns true for the sender's
        // user number with an empty second argument.
        if (HnUserControl.getInstance().isNicknameValid(message.getImMessage().getFromUser().getUser_number(), "")) {
            goodNumberView.setVisibility(View.VISIBLE);
        } else {
            goodNumberView.setVisibility(View.GONE);
        }

        nickView.setText(message.getImMessage().getFromUser().getUser_nickname());


        IMMessageImpl.UserBean bean = message.getImMessage().getFromUser();

        // There are three bubble cases. Info with a nine-patch URL loads that image, info without
        // one uses the default drawable, and no info at all also uses the default. Both info
        // branches still pass the GIF list on, and the no-info branch passes null, so the corner
        // views go through the same helper on every bind.
        if (bean.getUser_bubble_info() != null) {
            // The image is decoded at its original size rather than scaled to the view, so the
            // stretch regions in an embedded chunk still line up with its pixels.
            if (!TextUtils.isEmpty(bean.getUser_bubble_info().getUser_bubble_9patch())) {
                // The bubble is loaded asynchronously with RESOURCE disk caching, so the decoded
                // bitmap is cached. The load is tied to the content view, so binding the row again
                // cancels a load requested for an earlier message; the old bubble stays until the
                // new load completes.
                Glide.with(itemView.getContext()).asBitmap().load(bean.getUser_bubble_info().getUser_bubble_9patch()).
                        apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(Target.SIZE_ORIGINAL)).into(new ViewTarget<TextView, Bitmap>(contentView) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // A bitmap decoded from a compiled nine-patch keeps its chunk. A plain
                        // bitmap returns null here and fails the check, which sends it to the
                        // branch that builds a chunk from its width and height.
                        if (NinePatch.isNinePatchChunk(resource.getNinePatchChunk())) {
                            NinePatchDrawable drawable = new NinePatchDrawable(resource, resource.getNinePatchChunk(), new Rect(), null);
                            if (getContentView(PublicChatTextHolder.this) != null) {
                                getContentView(PublicChatTextHolder.this).setBackground(drawable);
                            }
                        } else {
                            // the bitmap carries no nine-patch chunk, so one is built from its size
                            NinePatchDrawable drawable = new NinePatchDrawable(resource,
                                    NinePatchChunkUtil.createChunk(resource.getWidth(), resource.getHeight()), new Rect(), null);
                            if (getContentView(PublicChatTextHolder.this) != null) {
                                getContentView(PublicChatTextHolder.this).setBackground(drawable);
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
                // Bubble info without a nine-patch URL uses the default background;
                // applyNormalBubble also cancels any bubble load left from an earlier bind of this
                // row.
                applyNormalBubble(message.getImMessage().getFromUser().getUser_gender());
            }

            // The six corner views are passed in the order leftTop, leftBottom, rightTop,
            // rightBottom, bigLeftBottom, bigRightBottom, which differs from the field order; the
            // helper's parameter order must be matched if either side changes.
            DensityUtil.applyBubbleGifs(bean.getUser_bubble_info().getUser_bubble_gif_list(), leftTopView, leftBottomView, rightTopView, rightBottomView, bigLeftBottomView, bigRightBottomView);
        } else {
            // Without bubble info the row gets the default background, and the helper receives
            // null in place of a list, so it still decides the corner views for this case.
            applyNormalBubble(message.getImMessage().getFromUser().getUser_gender());
            DensityUtil.applyBubbleGifs(null, leftTopView, leftBottomView, rightTopView, rightBottomView, bigLeftBottomView, bigRightBottomView);
        }
    }
}
