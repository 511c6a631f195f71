/*
 * Binds each wall comment row in a list: avatar, nickname, emoji content, level badges, gender
 * icon and time. The like count and VIP icon are always hidden. Swipe is enabled only for the
 * logged-in user's own comments. When a comment has a latest reply, a preview block shows
 * "nickname：reply" in two colours, plus a formatted reply count. Otherwise that block is removed
 * from layout.
 */
package app.valnenix;

import android.text.SpannableStringBuilder;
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
 * 赠心愿墙评论列表适配器
 **/
public class CommentListAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<HnConfessionWallCommentModel.DBean.ListBean, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    /**
     * The avatar, the delete view and the item area are child-click targets, and the owning
     * screen's listener handles their taps.
     */
    public CommentListAdapter(@Nullable List<HnConfessionWallCommentModel.DBean.ListBean> data) {
        super(R.layout.bbs_adapter_community_commentlist, data);
        addChildClickViewIds(R.id.mIvImag, R.id.mTvDelete, R.id.mRlItem);
    }

    @Override
    public void convert(BaseViewHolder helper, HnConfessionWallCommentModel.DBean.ListBean item) {

        // The like count is hidden on every bind, so no row in this list ever shows it.
        helper.setVisible(R.id.mTvZanNum, false);
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(helper.getView(R.id.mIvImag), item.getUser_avatar());
        helper.setText(R.id.mTvName, item.getUser_nickname());
        // Swipe is set in both branches so recycled rows don't inherit another row's state. Only
        // rows whose user id equals the stored user's id can be swiped.
        if (HnUserControl.getInstance().loadUserInfo().getUser_id().equals(item.getUser_id())) {
            ((SwipeMenuLayout) helper.getView(R.id.mSwipeLayout)).setSwipeEnable(true);
        } else {
            ((SwipeMenuLayout) helper.getView(R.id.mSwipeLayout)).setSwipeEnable(false);
        }

        // If emoji rendering throws, the raw content is set as plain text.
        try {
            EmojiUtils.setEmojiText(helper.getView(R.id.mTvContent), item.getLove_wal_reply_content(), getContext(), false);
        } catch (Exception e) {
            helper.setText(R.id.mTvContent, item.getLove_wal_reply_content());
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
        HnSkinCenterTextView mTvSexAge = helper.getView(R.id.mTvSexAge);

        //男孩
        if ("male".equals(item.getUser_gender())) {
            mTvSexAge.setLeftDrawable(R.drawable.icon_boy_single);
        }
        //女孩
        else {
            mTvSexAge.setLeftDrawable(R.drawable.icon_gril_single);
        }
        // The VIP icon is hidden unconditionally here.
        helper.setVisible(R.id.mIvVip, false);
        try {
            // Formatting failures fall back to the fixed "刚刚" label instead of leaving the
            // previous row's time.
            helper.setText(R.id.mTvAddressAndTime, TimeUtils.formatTimestamp(item.getLove_wall_reply_create_time()));
        } catch (Exception e) {
            helper.setText(R.id.mTvAddressAndTime, "刚刚");
        }
        // An empty last_user_id or "0" means the comment has no reply to preview.
        if (!TextUtils.isEmpty(item.getLast_user_id()) && !"0".equals(item.getLast_user_id())) {
            // The block is made visible explicitly because a recycled view may have been set gone
            // by an earlier row.
            helper.setVisible(R.id.mRlReply, true);
            String repName = item.getLast_user_nickname() + "：" + item.getLove_wall_last_reply_content();
            try {
                SpannableStringBuilder spannableString = EmojiUtils.buildEmojiSpannable(helper.getView(R.id.mTvReply), "", repName, getContext());
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ViewUtils.getAppResources().getColor(R.color.comm_text_color_black_s));//可以改变字体颜色
                ForegroundColorSpan fcs2 = new ForegroundColorSpan(ViewUtils.getAppResources().getColor(R.color.comm_text_color_black));//可以改变字体颜色
                // The two spans split the preview at the end of "nickname：". For nickname "Bo" and
                // reply "hi", repName is "Bo：hi". The first span covers 0..3 and the second covers
                // 3..5.
                spannableString.setSpan(foregroundColorSpan, 0, (item.getLast_user_nickname() + "：").length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(fcs2, (item.getLast_user_nickname() + "：").length(), repName.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                helper.setText(R.id.mTvReply, spannableString);
            } catch (Exception e) {
                // If the spannable fails, the same text is shown without colours.
                helper.setText(R.id.mTvReply, repName);
            }
            // The reply count is substituted into the bbs_comment_reply_num format string.
            helper.setText(R.id.mTvReplyNum, String.format(ViewUtils.getStringById(R.string.bbs_comment_reply_num), item.getLove_wall_reply_number()));
        } else {
            // Gone rather than invisible, so the row collapses when there is no reply.
            helper.setGone(R.id.mRlReply, true);
        }
    }
}
