/*
 * Binds each top-level wall comment row: avatar, nickname, comment text, level badges, gender icon
 * and time. Swipe-to-reveal is enabled only on rows the logged-in user wrote. A comment aimed at
 * another user is prefixed with a coloured "@nickname". Every formatting step that can throw falls
 * back to plain text.
 */
package app.valnenix;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dudubj.gmy.R;
import com.hn.library.control.HnUserControl;
import com.hn.library.emoji.EmojiUtils;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.utils.LevelIconUtils;
import com.hn.library.utils.TimeUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.edit.HnSkinCenterTextView;
import com.seldarel.model.HnConfessionWallCommentModel;
import com.bellenor.live.widget.SwipeMenuLayout;

import java.util.List;

/**
 * 赠心愿墙主评论适配器
 **/
public class CommentHeadAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<HnConfessionWallCommentModel.DBean.ListBean, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    /**
     * The avatar, the delete view and the row's click area are registered as child-click targets.
     * The hosting screen handles those taps through the adapter's child-click listener.
     */
    public CommentHeadAdapter(@Nullable List<HnConfessionWallCommentModel.DBean.ListBean> data) {
        super(R.layout.bbs_adapter_community_comment_head, data);
        addChildClickViewIds(R.id.mIvImag, R.id.mTvDelete, R.id.mRlClick);
    }

    @Override
    public void convert(BaseViewHolder helper, HnConfessionWallCommentModel.DBean.ListBean item) {

        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(helper.getView(R.id.mIvImag), item.getUser_avatar());
        helper.setText(R.id.mTvName, item.getUser_nickname());

        // Each bind sets swipe explicitly in both branches, so a recycled view never keeps the
        // previous row's setting. A row whose user id differs from the stored user's id cannot be
        // swiped.
        if (HnUserControl.getInstance().loadUserInfo().getUser_id().equals(item.getUser_id())) {
            ((SwipeMenuLayout) helper.getView(R.id.mSwipeLayout)).setSwipeEnable(true);
        } else {
            ((SwipeMenuLayout) helper.getView(R.id.mSwipeLayout)).setSwipeEnable(false);
        }
        // An empty at_user_id or the value "0" means there is no target user, and the
        // plain-content branch is used.
        if (!TextUtils.isEmpty(item.getAt_user_id())&&!"0".equals(item.getAt_user_id())) {
            try {
                // The text is "@" + nickname + two spaces + content. The emoji spannable is built
                // from that whole string before the colour span is added.
                SpannableStringBuilder spannableString = EmojiUtils.buildEmojiSpannable(helper.getView(R.id.mTvReply), "", "@" + item.getAt_user_nickname() + "  " + item.getLove_wal_reply_content(), getContext());
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ViewUtils.getAppResources().getColor(R.color.comm_text_color_main));//可以改变字体颜色
                // Only the "@nickname" prefix is coloured. For nickname "Ann" the span covers 0..4
                // ("@Ann"), and the spaces and content keep the default colour.
                spannableString.setSpan(foregroundColorSpan, 0, ("@" + item.getAt_user_nickname()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                helper.setText(R.id.mTvContent, spannableString);
            } catch (Exception e) {
                // If building the spannable fails, plain text is shown, with a full-width colon in
                // place of the two spaces.
                helper.setText(R.id.mTvContent, "@" + item.getAt_user_nickname() + "：" + item.getLove_wal_reply_content());
            }
        } else {
            try {
                EmojiUtils.setEmojiText(helper.getView(R.id.mTvContent), item.getLove_wal_reply_content(), getContext(), false);
            } catch (Exception e) {
                helper.setText(R.id.mTvContent, item.getLove_wal_reply_content());
            }
        }

        // 展示等级徽章（魅力等级/财富等级）
        LevelIconUtils.setLevelIconsWithBadge(
                helper.getView(R.id.mIvCharmLv),
                item.getUser_charm_level(),
                helper.getView(R.id.mIvRichLv),
                item.getUser_rich_level(),
                helper.getView(R.id.mIvMedal),
                item.getUser_nobility_source()
        );
        // Any gender other than exactly "male", including null or empty, gets the girl icon.
        HnSkinCenterTextView mTvSexAge = helper.getView(R.id.mTvSexAge);

        //男孩
        if ("male".equals(item.getUser_gender())) {
            mTvSexAge.setLeftDrawable(R.drawable.icon_boy_single);
        }
        //女孩
        else {
            mTvSexAge.setLeftDrawable(R.drawable.icon_gril_single);
        }

        try {
            // If the reply timestamp cannot be formatted, the fixed "刚刚" label is shown.
            helper.setText(R.id.mTvAddressAndTime, TimeUtils.formatTimestamp(item.getLove_wall_reply_create_time()));
        } catch (Exception e) {
            helper.setText(R.id.mTvAddressAndTime, "刚刚");
        }
    }
}
