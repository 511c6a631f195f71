/*
 * Binds public-chat barrage rows. Each bind picks a random name color, loads the sender's avatar
 * with Glide into the row's circle image, shows "name : content", and reports the bound item's
 * position to an optional listener. The color palette and the random generator are static, so all
 * adapter instances share them.
 */
package com.bellenor.live.ui.chat.adapter;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.config.NetConstant;
import com.hn.library.view.image.CircleImageView;
import com.bellenor.live.R;
import com.bellenor.live.ui.chat.model.HnPublicChatHistoryModel;

import java.util.Random;

/**
 * 公聊弹幕适配器
 */
public class PublicChatBarrageAdapter extends BaseQuickAdapter<HnPublicChatHistoryModel.DBean.ListBean, BaseViewHolder> {
    private static Integer[] colors = {0xFFCC96FF, 0xFF3EC6FF, 0xFFFFB440, 0xFF999999, 0xFFFF71B4};
    private static Random random;
    private OnScrollListener onScrollListener;

    public PublicChatBarrageAdapter() {
        super(R.layout.home_public_chat_barrage);
        // Random is created on the first construction and reused by every later adapter.
        if (random == null) {
            random = new Random();
        }
    }

    @Override
    public void convert(BaseViewHolder helper, HnPublicChatHistoryModel.DBean.ListBean item) {
        // A new color is drawn on every bind and stored on the item, so a row rebound after
        // scrolling may change color; nextInt(5) picks a palette index from 0 to 4.
        item.setColor(colors[random.nextInt(colors.length)]);
        // The callback captures the holder. The row is tagged with the requested url, so a load that
        // finishes after the row is recycled does not land on the row's new item.
        final Uri avatarUrl = NetConstant.setImageUriMin(item.getUser_avatar());
        helper.getView(R.id.mIvImg).setTag(R.id.mIvImg, avatarUrl);
        // Avatars are cached on disk in every form and decoded at 50x50 pixels, center-cropped.
        Glide.with(getContext()).load(avatarUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop().override(50, 50).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (getContext() != null && helper.getView(R.id.mIvImg) != null
                        && avatarUrl.equals(helper.getView(R.id.mIvImg).getTag(R.id.mIvImg)))
                    ((CircleImageView) helper.getView(R.id.mIvImg)).setImageDrawable(resource);
            }
        });

        helper.setTextColor(R.id.mTvItemUserName, item.getColor());
        helper.setText(R.id.mTvItemUserName, item.getUserNameMaxLength() + " : " + item.getPublic_chat_content());
        // Fires on every bind, not only the first display; indexOf gives the first equal item's
        // position, or -1 if the item is absent.
        if (onScrollListener != null) onScrollListener.onScrolled(getData().indexOf(item));
    }

    /**
     * 当一个item显示出来后的回调
     */
    public interface OnScrollListener {
        void onScrolled(int position);
    }

    public void setOnScorllListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }
}
