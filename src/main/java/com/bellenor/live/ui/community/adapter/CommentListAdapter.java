/*
 * Fills each row of a community comment list from one comment item. The row shows the avatar,
 * name, level and medal icons, gender, VIP mark, like count and state, a relative time, and a
 * preview of one reply when the item names a reply user. Swipe actions on a row are enabled only
 * when the comment belongs to the logged-in user. Taps on the like count, avatar, delete button
 * and row are passed to the host as child clicks.
 */
package com.bellenor.live.ui.community.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.control.HnUserControl;
import com.hn.library.emoji.EmojiUtils;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.LevelIconUtils;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.TimeUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.edit.HnSkinCenterTextView;
import com.seldarel.model.HnCommunityCommentModle;
import com.bellenor.live.R;
import com.bellenor.live.widget.SwipeMenuLayout;

import java.util.List;

public class CommentListAdapter extends BaseQuickAdapter<HnCommunityCommentModle.DBean.ItemsBean, BaseViewHolder> implements LoadMoreModule {

	public CommentListAdapter(@Nullable List<HnCommunityCommentModle.DBean.ItemsBean> data) {
		super(R.layout.bbs_adapter_community_commentlist, data);
		// These ids are registered so that BaseQuickAdapter sends taps on them to the adapter's
		// child-click listener instead of treating them as plain item clicks.
		addChildClickViewIds(R.id.mTvZanNum,R.id.mIvImag,R.id.mTvDelete,R.id.mRlItem);
	}

	@Override
	public void convert(BaseViewHolder helper, HnCommunityCommentModle.DBean.ItemsBean itemsBean) {
		FrescoImageUtilsKt.loadUrlMidWithPlaceholder((FrescoImageView) helper.getView(R.id.mIvImag), itemsBean.getUser_avatar() );

		helper.setText(R.id.mTvName, itemsBean.getUser_nickname());


		// Both branches set the swipe flag because rows are recycled; otherwise a row reused from
		// the current user's comment would stay swipeable.
		if(HnUserControl.getInstance().loadUserInfo().getUser_id().equals(itemsBean.getUser_id())){
			((SwipeMenuLayout)helper.getView(R.id.mSwipeLayout)).setSwipeEnable(true);
		}else {
			((SwipeMenuLayout)helper.getView(R.id.mSwipeLayout)).setSwipeEnable(false);
		}
		try {
			// If emoji rendering throws, the raw comment text is shown instead.
			EmojiUtils.setEmojiText((TextView) helper.getView(R.id.mTvContent), itemsBean.getComment_content(), getContext(), false);
		} catch (Exception e) {
			helper.setText(R.id.mTvContent,itemsBean.getComment_content());
		}

		LevelIconUtils.setLevelIconsWithBadge((ImageView) helper.getView(R.id.mIvCharmLv),itemsBean.getUser_charm_level(),(ImageView) helper.getView(R.id.mIvRichLv),itemsBean.getUser_rich_level(),(FrescoImageView) helper.getView(R.id.mIvMedal),itemsBean.getUser_nobility_source());

		HnSkinCenterTextView mTvSexAge = helper.getView(R.id.mTvSexAge);
		if ("male".equals(itemsBean.getUser_gender())) {
			mTvSexAge.setLeftDrawable(R.drawable.icon_boy_single_community);
		} else {
			mTvSexAge.setLeftDrawable(R.drawable.icon_gril_single_cummunity);
		}
		if("Y".equals(itemsBean.getUser_is_member())){
			helper.setVisible(R.id.mIvVip,true);
		}else {
			helper.setVisible(R.id.mIvVip,false);
		}
		// Concatenating with "" turns the numeric like count into a string before
		// NetworkUtils.formatNumber formats it.
		helper.setText(R.id.mTvZanNum, NetworkUtils.formatNumber(""+itemsBean.getComment_like_num()));
		// An empty or "0" like id means the user has not liked the comment, so the count is
		// unselected and takes the plain text color. Any other value marks it as liked.
		if(TextUtils.isEmpty(itemsBean.getComment_like_id())||"0".equals(itemsBean.getComment_like_id())){
			helper.getView(R.id.mTvZanNum).setSelected(false);
			helper.setTextColor(R.id.mTvZanNum,ContextCompat.getColor(getContext(), R.color.comm_text_color_black_s));
		}else {
			helper.getView(R.id.mTvZanNum).setSelected(true);
			helper.setTextColor(R.id.mTvZanNum,ContextCompat.getColor(getContext(), R.color.community_zan_select_color));
		}

		try {
			// If formatting the timestamp throws, the fixed fallback text is shown.
			helper.setText(R.id.mTvAddressAndTime, TimeUtils.formatTimestamp(itemsBean.getCreate_time()));
		} catch (Exception e) {
			helper.setText(R.id.mTvAddressAndTime, "刚刚");
		}

		// An empty or "0" reply user id hides the whole reply block.
		if(TextUtils.isEmpty(itemsBean.getShow_reply_user_id())||"0".equals(itemsBean.getShow_reply_user_id())){
			helper.setGone(R.id.mRlReply,true);
		}else {
			helper.setVisible(R.id.mRlReply,true);
			// The reply is shown as nickname, a full-width colon, then the content. For a nickname
			// "Ann" the prefix "Ann：" has length 4, so the name color spans 0 to 4 and the content
			// color spans 4 to the end.
			String assContent=itemsBean.getShow_reply_user_nickname()+"："+itemsBean.getShow_reply_content();
			try {
				SpannableStringBuilder builder = EmojiUtils.buildEmojiSpan((TextView) helper.getView(R.id.mTvReply),"", assContent, getContext());
				ForegroundColorSpan spanName = new ForegroundColorSpan(ViewUtils.getAppResources().getColor(R.color.comm_text_color_black_s));
				ForegroundColorSpan spanContent = new ForegroundColorSpan(ViewUtils.getAppResources().getColor(R.color.comm_text_color_black));
				builder.setSpan(spanName,0,(itemsBean.getShow_reply_user_nickname()+"：").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				builder.setSpan(spanContent,(itemsBean.getShow_reply_user_nickname()+"：").length(),assContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				helper.setText(R.id.mTvReply, builder);
			} catch (Exception e) {
				helper.setText(R.id.mTvReply, assContent);
			}
			// The reply count is filled into a string resource template, and this happens only
			// when a reply preview is shown.
			helper.setText(R.id.mTvReplyNum, String.format(ViewUtils.getStringById(R.string.bbs_comment_reply_num), itemsBean.getReply_num()));
		}
	}

}
