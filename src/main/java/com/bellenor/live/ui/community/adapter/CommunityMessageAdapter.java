/*
 * Binds one community notification per row of a recycled list, in two parts. The upper header
 * shows what the notice refers to. It shows a deleted-post notice when there is no post id. Reply
 * types show the quoted target text and time, and love-wall types show a label-prefixed text. Any
 * other type shows the target author's avatar, name, text and time. The lower part shows the
 * sender's name, gender icon, level icons, avatar and time, plus a content line chosen by message
 * type. Taps on the registered child views are forwarded by the base adapter to the owning
 * screen's item-child click listener.
 */
package com.bellenor.live.ui.community.adapter;

import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.seldarel.model.HnCommunityMessageModel;
import com.bellenor.live.R;

import java.util.List;

public class CommunityMessageAdapter extends BaseQuickAdapter<HnCommunityMessageModel.DBean.ItemsBean, BaseViewHolder>
        implements LoadMoreModule {

    /**
     * Registers five view ids as child-click targets, so the base adapter forwards taps on them to
     * the item-child click listener set by the owning screen; other views in the row, such as
     * mTvName or mTvUserDelete, raise no such callback.
     */
    public CommunityMessageAdapter(@Nullable List<HnCommunityMessageModel.DBean.ItemsBean> data) {
        super(R.layout.bbs_adapter_community_msg, data);
        addChildClickViewIds(R.id.mIvImag, R.id.mIvUserHead, R.id.mLlContent, R.id.mTvReply, R.id.mRlClick);

    }

    /**
     * Rows are recycled, so the header views, the look-detail label, the sex/age view and the
     * reply action are each set explicitly to shown or hidden on every bind, and no state carries
     * over from the item previously held by this holder.
     */
    @Override
    public void convert(BaseViewHolder helper, HnCommunityMessageModel.DBean.ItemsBean item) {

        // An empty or "0" post id is taken as the target post no longer existing: the whole header
        // collapses to the single deleted-post notice, whatever the message type.
        if (TextUtils.isEmpty(item.getShort_posts_id()) || "0".equals(item.getShort_posts_id())) {

            helper.setGone(R.id.mIvUserHead, true);
            helper.setGone(R.id.mTvUserName, true);
            helper.setGone(R.id.mTvUserTitle, true);
            helper.setGone(R.id.mTvUserTime, true);
            helper.setGone(R.id.mTvUserDelete, false);
            helper.setText(R.id.mTvUserDelete, R.string.now_no_community_delete);

        } else {

            // Reply notices hide the author and quote the target text; a missing target extra
            // throws inside each try separately, so the time falls back to the just-now string
            // independently of the quote.
            if ("reply".equals(item.getMessage_type()) || "reply_delete".equals(item.getMessage_type())) {

                helper.setGone(R.id.mIvUserHead, true);
                helper.setGone(R.id.mTvUserName, true);
                helper.setGone(R.id.mTvUserTitle, false);
                helper.setGone(R.id.mTvUserTime, false);
                helper.setGone(R.id.mTvUserDelete, true);
                try {
                    helper.setText(R.id.mTvUserTime, TimeUtils.formatTimestamp(item.getMessage_target_extra().getExtra_time()));
                } catch (Exception e) {
                    helper.setText(R.id.mTvUserTime, R.string.just_now);
                }
                try {
                    EmojiUtils.setEmojiText((TextView) helper.getView(R.id.mTvUserTitle), "\"" + item.getMessage_target_extra().getExtra_content() + "\"", getContext(), false);
                } catch (Exception e) {
                    // This fallback reads the target extra again and shows empty quotes when the
                    // target extra is null.
                    helper.setText(R.id.mTvUserTitle, "\"" + (item.getMessage_target_extra() == null ? "" : item.getMessage_target_extra().getExtra_content()) + "\"");
                }

            } else if ("love_wall_reply".equals(item.getMessage_type()) || "love_wall_comment".equals(item.getMessage_type()) || "love_wall_like".equals(item.getMessage_type())) {

                // Love-wall notices also hide the author; the title is the confession-wall label
                // followed by the target text.
                helper.setGone(R.id.mIvUserHead, true);
                helper.setGone(R.id.mTvUserName, true);
                helper.setGone(R.id.mTvUserTitle, false);
                helper.setGone(R.id.mTvUserTime, false);
                helper.setGone(R.id.mTvUserDelete, true);
                try {
                    helper.setText(R.id.mTvUserTime, TimeUtils.formatTimestamp(item.getMessage_target_extra().getExtra_time()));
                } catch (Exception e) {
                    helper.setText(R.id.mTvUserTime, R.string.just_now);
                }
                try {
                    // Only the target text after the label gets the black span: with a 4-character
                    // label and content "abc", the 7-character string is colored from index 4 up
                    // to 7, leaving the label in the view's default color.
                    String temp = getContext().getString(R.string.confession_wall_colon);
                    String content = temp + item.getMessage_target_extra().getExtra_content();
                    SpannableStringBuilder stringBuilder = EmojiUtils.buildEmojiText((TextView) helper.getView(R.id.mTvUserTitle), "", content, getContext());
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(ViewUtils.getAppResources().getColor(R.color.comm_text_color_black));
                    stringBuilder.setSpan(colorSpan, temp.length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    helper.setText(R.id.mTvUserTitle, stringBuilder);
                } catch (Exception e) {
                    // Plain fallback without emoji or color span; a null target extra leaves just
                    // the label.
                    helper.setText(R.id.mTvUserTitle, getContext().getString(R.string.confession_wall_colon) + (item.getMessage_target_extra() == null ? "" : item.getMessage_target_extra().getExtra_content()));
                }
            } else {
                // Other types show the target author's avatar and nickname; these two reads sit
                // outside any try, so this branch needs a non-null target extra.
                helper.setGone(R.id.mIvUserHead, false);
                helper.setGone(R.id.mTvUserName, false);
                helper.setGone(R.id.mTvUserTitle, false);
                helper.setGone(R.id.mTvUserTime, false);
                helper.setGone(R.id.mTvUserDelete, true);
                FrescoImageView imageViewHead = helper.getView(R.id.mIvUserHead);
                FrescoImageUtilsKt.loadUrlMidWithPlaceholder(imageViewHead, item.getMessage_target_extra().getUser_avatar());
                helper.setText(R.id.mTvUserName, item.getMessage_target_extra().getUser_nickname());
                try {
                    EmojiUtils.setEmojiText((TextView) helper.getView(R.id.mTvUserTitle), item.getMessage_target_extra().getExtra_content(), getContext(), false);
                } catch (Exception e) {
                    helper.setText(R.id.mTvUserTitle, item.getMessage_target_extra().getExtra_content());
                }
                try {
                    helper.setText(R.id.mTvUserTime, TimeUtils.formatTimestamp(item.getMessage_target_extra().getExtra_time()));
                } catch (Exception e) {
                    helper.setText(R.id.mTvUserTime, R.string.just_now);
                }
            }
        }

        // Only gift notices show the look-detail label; for every other type it is gone and takes
        // no space.
        if ("gift".equals(item.getMessage_type())) {
            helper.setGone(R.id.mTvLookDetail, false);
        } else {
            helper.setGone(R.id.mTvLookDetail, true);
        }

        // The sender nickname set here is overwritten by the system-message title for deletion
        // notices further down, so this line must run before that chain.
        HnSkinTextView mTvName = helper.getView(R.id.mTvName);
        mTvName.setText(item.getSend_user_nickname());

        // Reset to invisible on every bind; only deletion notices turn it back on. Invisible still
        // keeps the view's space.
        helper.setVisible(R.id.mTvSexAge, false);

        // Deletion notices clear the gender drawable with id 0. Every other type gets the boy icon
        // only for exactly "male", so null or any other value shows the girl icon.
        if ("posts_delete".equals(item.getMessage_type()) || "reply_delete".equals(item.getMessage_type())) {

            helper.setVisible(R.id.mTvSexAge, true);
            mTvName.setRightDrawable(0);

        } else {
            if ("male".equals(item.getSend_user_gender())) {

                mTvName.setRightDrawable(R.drawable.icon_boy_single);
            } else {
                mTvName.setRightDrawable(R.drawable.icon_gril_single);
            }
        }

        ImageView mIvCharmLv = helper.getView(R.id.mIvCharmLv);
        ImageView mIvRichLv = helper.getView(R.id.mIvRichLv);

        LevelIconUtils.setLevelIcons(mIvCharmLv, item.getSend_charm_level(), mIvRichLv, item.getSend_rich_level());

        FrescoImageView imageViewHead = helper.getView(R.id.mIvImag);
        // Sender avatar; deletion notices replace this image further down.
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(imageViewHead, item.getSend_user_avatar());

        try {
            // Any exception from formatting the creation time falls back to the just-now string
            // instead of failing the bind.
            helper.setText(R.id.mTvTime, TimeUtils.formatTimestamp(item.getCreate_time()));
        } catch (Exception e) {
            helper.setText(R.id.mTvTime, R.string.just_now);
        }

        // The reply action appears only for reply and comment notices; other types keep it
        // invisible but still occupying space.
        if ("reply".equals(item.getMessage_type()) || "comment".equals(item.getMessage_type())) {
            helper.setVisible(R.id.mTvReply, true);
        } else {
            helper.setVisible(R.id.mTvReply, false);
        }

        // Picks the content line by message type, and the first matching branch wins. So
        // reply_delete is handled by its own branch and never reaches the plain reply branch.
        if ("love_wall_reply".equals(item.getMessage_type())) {

            try {
                EmojiUtils.setEmojiText((TextView) helper.getView(R.id.mTvContent), item.getMessage_content(), getContext(), false);
            } catch (Exception e) {
                helper.setText(R.id.mTvContent, item.getMessage_content());
            }

        } else if ("love_wall_comment".equals(item.getMessage_type())) {

            try {
                EmojiUtils.setEmojiText((TextView) helper.getView(R.id.mTvContent), item.getMessage_content(), getContext(), false);
            } catch (Exception e) {
                helper.setText(R.id.mTvContent, item.getMessage_content());
            }

        } else if ("love_wall_like".equals(item.getMessage_type())) {

            // Likes carry no text of their own, so a fixed liked-message string is shown.
            helper.setText(R.id.mTvContent, R.string.community_msg_love_wall_liked);
        } else if ("posts_delete".equals(item.getMessage_type())) {

            FrescoImageView frescoImageView = (FrescoImageView) helper.getView(R.id.mIvImag);
            frescoImageView.setImageURI(Uri.parse("res://" + getContext().getPackageName() + "/2131230827"));

            // Overrides the sender nickname set earlier with the system-message title.
            helper.setText(R.id.mTvName, R.string.system_message);

            try {
                EmojiUtils.setEmojiText((TextView) helper.getView(R.id.mTvContent), item.getMessage_content(), getContext(), false);
            } catch (Exception e) {
                helper.setText(R.id.mTvContent, item.getMessage_content());
            }

        } else if ("reply_delete".equals(item.getMessage_type())) {

            FrescoImageView frescoImageView = (FrescoImageView) helper.getView(R.id.mIvImag);
            // Same system-sender image and title as posts_delete.
            frescoImageView.setImageURI(Uri.parse("res://" + getContext().getPackageName() + "/2131230827"));

            helper.setText(R.id.mTvName, R.string.system_message);

            try {
                EmojiUtils.setEmojiText((TextView) helper.getView(R.id.mTvContent), item.getMessage_content(), getContext(), false);
            } catch (Exception e) {
                helper.setText(R.id.mTvContent, item.getMessage_content());
            }

        } else if ("reply".equals(item.getMessage_type())) {

            // The raw content is inserted as the format argument of the reply-you string before
            // emoji parsing, so emoji in the reply still render.
            String value = getContext().getString(R.string.community_msg_reply_you, item.getMessage_content());
            try {
                EmojiUtils.setEmojiText((TextView) helper.getView(R.id.mTvContent), value, getContext(), false);
            } catch (Exception e) {
                helper.setText(R.id.mTvContent, value);
            }
        } else if ("gift".equals(item.getMessage_type())) {

            // Gift notices use the gift name from the target extra as the format argument, with no
            // emoji handling and no fallback.
            helper.setText(R.id.mTvContent, getContext().getString(R.string.community_msg_gift_tip, item.getMessage_target_extra().getGift_name()));

        } else {

            try {
                // All remaining types, comment included, show the raw message content with emoji.
                EmojiUtils.setEmojiText((TextView) helper.getView(R.id.mTvContent), item.getMessage_content(), getContext(), false);
            } catch (Exception e) {
                helper.setText(R.id.mTvContent, item.getMessage_content());
            }
        }
    }
}
