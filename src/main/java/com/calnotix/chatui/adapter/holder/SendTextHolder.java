/*
 * Binds an outgoing text message row for the logged-in user: rich and charm level icons, medal and
 * title, new-user and good-number badges, nickname, the parsed message text, send-state
 * indicators, a chat bubble background with corner decorations, and a VIP avatar frame. Everything
 * except the text and send state is read from HnUserControl rather than from the message, so all
 * rows of this type show the current user's profile. create inflates
 * item_send_public_chat_text_msg and the constructor looks up the views once. The bubble image
 * loads through Glide and is applied to the content view when it arrives, after bind has returned.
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
import com.hn.library.utils.LevelIconUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.calnotix.chatui.R;
import com.calnotix.chatui.enity.IMessage;
import com.calnotix.chatui.util.DensityUtil;
import com.seldarel.model.HnLoginModel;

public class SendTextHolder extends BaseMessageHolder{
    private TextView contentText;
    private ImageView failedImage;
    private ProgressBar sendingProgress;
    private FrescoImageView avatarImage;
    private FrescoImageView headWearImage;
    private FrescoImageView medalImage;
    private FrescoImageView headTitleImage;
    private HnSkinTextView newUserText;
    private HnSkinTextView nickText;
    private ImageView vipImage;
    private ImageView goodNumberImage;
    private ImageView richLevelImage;
    private ImageView charmLevelImage;
    /**
     * Four corner images plus the two big bottom ones below are filled or cleared together by
     * DensityUtil.loadBubbleGifs in bind.
     */
    private FrescoImageView leftTopImage;
    private FrescoImageView rightTopImage;

    private FrescoImageView leftBottomImage;
    private FrescoImageView rightBottomImage;
    private FrescoImageView bigLeftBottomImage;
    private FrescoImageView bigRightBottomImage;




    private SendTextHolder(View itemView, ChatItemClickListener
            chatItemClickListener,OnItemClickListener
                                        onBubbleClickListener , OnMessageLongClickListener
                                                onMessageLongClickListener , OnAvatarClickListener onAvatarClickListener) {
        super(itemView,chatItemClickListener, onBubbleClickListener ,onMessageLongClickListener , onAvatarClickListener);
        initViews(itemView);
    }

    /**
     * Used by the Glide callback inside bind to reach the content view of the enclosing holder.
     */
    public static TextView getContentText(SendTextHolder holder) {
        return holder.contentText;
    }

    public static BaseMessageHolder create(ViewGroup parent, ChatItemClickListener
            chatItemClickListener,OnItemClickListener
                                        onBubbleClickListener , OnMessageLongClickListener
                                                onMessageLongClickListener , OnAvatarClickListener onAvatarClickListener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_public_chat_text_msg, parent,
                false);
        return new SendTextHolder(view,chatItemClickListener, onBubbleClickListener ,onMessageLongClickListener , onAvatarClickListener);
    }

    /**
     * Avatar, content text and failed icon register this holder for clicks; the content text also
     * takes long clicks, making the bubble the long-press target in this row.
     */
    private void initViews(View itemView) {
        failedImage = itemView.findViewById(R.id.iv_failed);
        vipImage = itemView.findViewById(R.id.mIvVip);
        sendingProgress = itemView.findViewById(R.id.pb_sending);
        avatarImage = itemView.findViewById(R.id.iv_avatar);
        contentText = itemView.findViewById(R.id.tv_msg_content);
        headWearImage = itemView.findViewById(R.id.mIvHeadWear);
        goodNumberImage = itemView.findViewById(R.id.mIvGoodNumber);
        newUserText = itemView.findViewById(R.id.mIvNewUser);
        nickText = itemView.findViewById(R.id.tv_nick);

        richLevelImage = itemView.findViewById(R.id.mIvRichLv);
        charmLevelImage = itemView.findViewById(R.id.mIvCharmLv);
        medalImage = itemView.findViewById(R.id.mIvMedal);
        headTitleImage = itemView.findViewById(R.id.mIvHeadTitle);

        avatarImage.setOnClickListener(this);
        contentText.setOnClickListener(this);
        contentText.setOnLongClickListener(this);
        failedImage.setOnClickListener(this);

        //简约贴
        leftTopImage = itemView.findViewById(R.id.mIvLeftTop);
        rightTopImage = itemView.findViewById(R.id.mIvRightTop);
        leftBottomImage = itemView.findViewById(R.id.mIvLeftBottom);
        bigLeftBottomImage = itemView.findViewById(R.id.mIvBigLeftBottom);
        rightBottomImage = itemView.findViewById(R.id.mIvRightBottom);
        bigRightBottomImage = itemView.findViewById(R.id.mIvBigRightBottom);
    }

    @Override
    public void bind(IMessage message, boolean isShowDate) {
        // With user info, the badges follow the logged-in profile; without it, the level icons get
        // "1", the medal source is passed as null, and the nickname drawable, good-number image
        // and new-user badge are reset so a reused row keeps no old badges.
        if(HnUserControl.getInstance().loadUserInfo()!=null){
            // 控制等级变化
            LevelIconUtils.setLevelIconsWithTwoBadges(charmLevelImage,HnUserControl.getInstance().loadUserInfo().getUser_charm_level(),richLevelImage,HnUserControl.getInstance().loadUserInfo().getUser_rich_level(),
                    medalImage,HnUserControl.getInstance().loadUserInfo().getUser_nobility_source(),
                    headTitleImage,HnUserControl.getInstance().loadUserInfo().getUser_title_source());
            // 控制新人变化
            if(HnUserControl.getInstance().isShowNew()){
                // The new-user badge takes its left drawable from the user's agent category before
                // it is shown.
                LevelIconUtils.setNewUserLeftDrawable(newUserText,HnUserControl.getInstance().getUserAgentCategory());
                newUserText.setVisibility(View.VISIBLE);
            }else{
                newUserText.setVisibility(View.GONE);
            }
            // 控制靓号变化
            if(HnUserControl.getInstance().isNicknameValid(HnUserControl.getInstance().getUserNumber(),"")){
                goodNumberImage.setVisibility(View.VISIBLE);
            }else{
                goodNumberImage.setVisibility(View.GONE);
            }
        }else{
            // 控制等级变化
            LevelIconUtils.setLevelIconsWithBadge(charmLevelImage,"1",richLevelImage,"1",
                    medalImage,null);
            // 控制昵称变化
            nickText.setLeftDrawable(0);
            //控制靓号变化
            goodNumberImage.setVisibility(View.GONE);
            // 控制新人变化
            newUserText.setVisibility(View.GONE);
        }
        // The nickname comes from HnUserControl even when user info was null above; ChatTextParser
        // gets the target view along with the raw content.
        nickText.setText(HnUserControl.getInstance().getUserNickname());
        contentText.setText(com.calnotix.chatui.util.ChatTextParser.parse(itemView.getContext(),contentText,message.getContent()));
        // 用户头像为空的时候添加默认头像
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(avatarImage, HnUserControl.getInstance().getUserAvatar());

        // 发送状态 4 发送失败 5 发送完成 其他 发送中
        if (4 == message.getSendState()) {
            // Both indicators are set in every branch: 4 failed, 5 done, any other value shows
            // only the spinner.
            failedImage.setVisibility(View.VISIBLE);
            sendingProgress.setVisibility(View.GONE);
        } else if (5 == message.getSendState()) {
            failedImage.setVisibility(View.GONE);
            sendingProgress.setVisibility(View.GONE);
        } else {
            failedImage.setVisibility(View.GONE);
            sendingProgress.setVisibility(View.VISIBLE);
        }

        // User info is read once here and reused for the bubble, while the badge and frame code
        // calls loadUserInfo for each access.
        HnLoginModel.DBean dBean = HnUserControl.getInstance().loadUserInfo();
        // 加载聊天气泡
        if (dBean!=null && dBean.getUser_bubble_info()!=null) {
            //加载气泡
            if (!TextUtils.isEmpty(dBean.getUser_bubble_info().getUser_bubble_9patch())) {
                // Glide decodes the 9-patch URL as a Bitmap, keeps the decoded resource on disk
                // through DiskCacheStrategy.RESOURCE, and calls onResourceReady later on the main
                // thread, so the background is set then and not during bind.
                Glide.with(itemView.getContext())
                        .asBitmap()
                        .load(dBean.getUser_bubble_info().getUser_bubble_9patch())
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .into(new SimpleTarget<Bitmap>() {
                                  @Override
                                  public void onResourceReady(@NonNull Bitmap resource,
                                                              @Nullable Transition<? super Bitmap> transition) {
                                      // A bitmap that carries its own nine-patch chunk stretches
                                      // by that chunk; otherwise NinePatchUtils.createChunk builds
                                      // one from the bitmap's width and height. The empty Rect
                                      // gives zero padding in both cases, and the view is reached
                                      // through getContentText on the enclosing holder.
                                      if (NinePatch.isNinePatchChunk(resource.getNinePatchChunk())) { // 检测是否是.9图片
                                          NinePatchDrawable ninePatchDrawable = new NinePatchDrawable(resource,
                                                  resource.getNinePatchChunk(),
                                                  new Rect(), null);
                                          if (getContentText(SendTextHolder.this) != null){
                                              getContentText(SendTextHolder.this).setBackground(ninePatchDrawable);
                                          }
                                      } else {
                                          NinePatchDrawable ninePatchDrawable = new NinePatchDrawable(resource,
                                                  NinePatchUtils.createChunk(resource.getWidth(),
                                                          resource.getHeight()), //自动生成一个.9图
                                                  new Rect(), null);
                                          if (getContentText(SendTextHolder.this) != null)
                                              getContentText(SendTextHolder.this).setBackground(ninePatchDrawable);
                                      }
                                  }
                              }
                        );
            } else {
                // An empty 9-patch URL uses the default right-side bubble shape; the gif list from
                // the bubble info still drives the six corner images after this.
                contentText.setBackgroundResource(R.drawable.shape_public_chat_right_normal_bg);
            }
            //加载简约贴
            DensityUtil.loadBubbleGifs(dBean.getUser_bubble_info().getUser_bubble_gif_list(),leftTopImage,leftBottomImage,rightTopImage,rightBottomImage,bigLeftBottomImage,bigRightBottomImage);
        } else {
            // Missing user info or bubble info gives the default shape, and passing null to
            // loadBubbleGifs is the no-decoration case for the corner images.
            contentText.setBackgroundResource(R.drawable.shape_public_chat_right_normal_bg);
            DensityUtil.loadBubbleGifs(null,leftTopImage,leftBottomImage,rightTopImage,rightBottomImage,bigLeftBottomImage,bigRightBottomImage);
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
