/*
 * Binds one row of the user's own comments. The upper block shows the commented post: the author's
 * avatar and nickname, the post text and the post time. If there is no post id, that block
 * collapses to a deleted-post notice. The lower part shows the commenter's avatar, name, time and
 * comment text. Next to them sit the level, gender and member badges, read from the user fields.
 */
package com.bellenor.live.ui.community.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.emoji.EmojiUtils;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.LevelIconUtils;
import com.hn.library.utils.TimeUtils;
import com.hn.library.view.edit.HnSkinCenterTextView;
import com.seldarel.model.HnCommunityMyCommentModel;
import com.bellenor.live.R;

import java.util.List;

/**
 * description ： 我的评论
 */

public class CommunityMyCommentAdapter extends BaseQuickAdapter<HnCommunityMyCommentModel.DBean.ItemsBean, BaseViewHolder>
        implements LoadMoreModule {

    public CommunityMyCommentAdapter(@Nullable List<HnCommunityMyCommentModel.DBean.ItemsBean> data) {
        super(R.layout.bbs_adapter_community_mycomment, data);
        // Registers four view ids, the comment text among them, as child-click targets forwarded
        // to the owning screen's item-child click listener.
        addChildClickViewIds(R.id.mIvImag, R.id.mIvUserHead, R.id.mTvContent, R.id.mRlClick);

    }

    @Override
    public void convert(BaseViewHolder helper, HnCommunityMyCommentModel.DBean.ItemsBean item) {

        // An empty or "0" post id means the post no longer exists, so only the deleted-post notice
        // is shown in the upper block.
        if (TextUtils.isEmpty(item.getShort_posts_id()) || "0".equals(item.getShort_posts_id())) {

            helper.setGone(R.id.mIvUserHead, true);
            helper.setGone(R.id.mTvUserName, true);
            helper.setGone(R.id.mTvUserTitle, true);
            helper.setGone(R.id.mTvUserTime, true);
            helper.setGone(R.id.mTvUserDelete, false);
            helper.setText(R.id.mTvUserDelete, R.string.now_no_community_delete);

        } else {

            helper.setGone(R.id.mIvUserHead, false);
            helper.setGone(R.id.mTvUserName, false);
            helper.setGone(R.id.mTvUserTitle, false);
            helper.setGone(R.id.mTvUserTime, false);
            helper.setGone(R.id.mTvUserDelete, true);
            // The post block reads user avatar, nickname, post text and create_time; the post text
            // falls back to plain text if emoji parsing throws.
            FrescoImageView imageViewHead = helper.getView(R.id.mIvUserHead);
            FrescoImageUtilsKt.loadUrlMidWithPlaceholder(imageViewHead, item.getUser_avatar());
            helper.setText(R.id.mTvUserName, item.getUser_nickname());
            try {
                EmojiUtils.setEmojiText((TextView) helper.getView(R.id.mTvUserTitle), item.getShort_posts_word(), getContext(), false);
            } catch (Exception e) {
                helper.setText(R.id.mTvUserTitle, item.getShort_posts_word());
            }
            try {
                helper.setText(R.id.mTvUserTime, TimeUtils.formatTimestamp(item.getCreate_time()));
            } catch (Exception e) {
                // The time fallback here is a fixed Chinese literal rather than a string resource.
                helper.setText(R.id.mTvUserTime, "刚刚");
            }
        }

        // The wealth, gender and member badges read the same user_* fields as the post block
        // above, while the avatar, name, time and text below read the comment_user_* and comment_*
        // fields.
        ImageView mButLv = helper.getView(R.id.mButLv);
        LevelIconUtils.setWealthLevelIcon(mButLv, item.getUser_rich_level());

        HnSkinCenterTextView mTvSexAge = helper.getView(R.id.mTvSexAge);
        // Only exactly "male" gives the boy icon; null or any other value gives the girl icon.
        if ("male".equals(item.getUser_gender())) {

            mTvSexAge.setLeftDrawable(R.drawable.icon_boy_single);
        } else {

            mTvSexAge.setLeftDrawable(R.drawable.icon_gril_single);
        }
        // Only the exact value "Y" shows the VIP icon; anything else, null included, leaves it
        // invisible.
        if ("Y".equals(item.getUser_is_member())) {

            helper.setVisible(R.id.mIvVip, true);
        } else {
            helper.setVisible(R.id.mIvVip, false);
        }

        FrescoImageView imageViewHead = helper.getView(R.id.mIvImag);
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(imageViewHead, item.getComment_user_avatar());

        helper.setText(R.id.mTvName, item.getComment_user_nickname());

        try {
            helper.setText(R.id.mTvTime, TimeUtils.formatTimestamp(item.getComment_create_time()));
        } catch (Exception e) {
            helper.setText(R.id.mTvTime, "刚刚");
        }

        // The comment text falls back to plain text if emoji parsing throws.
        try {
            EmojiUtils.setEmojiText((TextView) helper.getView(R.id.mTvContent), item.getComment_content(), getContext(), false);
        } catch (Exception e) {
            helper.setText(R.id.mTvContent, item.getComment_content());
        }

    }
}
