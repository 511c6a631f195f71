/*
 * Fills each row of a comment's reply list from one reply item: the avatar, name, content, level
 * and medal icons, gender icon and a relative time. If the reply names a target user, the content
 * gets a colored "@nickname" prefix. Swipe actions are enabled only on the logged-in user's own
 * replies. Taps on the avatar, delete button and row are passed to the host as child clicks.
 */
package com.bellenor.live.ui.community.adapter;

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
import com.hn.library.control.HnUserControl;
import com.hn.library.emoji.EmojiUtils;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.LevelIconUtils;
import com.hn.library.utils.TimeUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.edit.HnSkinCenterTextView;
import com.seldarel.model.HnCommunityCommentReplyModel;
import com.bellenor.live.R;
import com.bellenor.live.widget.SwipeMenuLayout;

import java.util.List;

public class CommentReplyAdapter extends BaseQuickAdapter<HnCommunityCommentReplyModel.DBean.ReplyBean.ItemsBean, BaseViewHolder> implements LoadMoreModule {


	public CommentReplyAdapter(@Nullable List<HnCommunityCommentReplyModel.DBean.ReplyBean.ItemsBean> data) {
		super(R.layout.bbs_adapter_community_comment_head, data);
		// These ids are registered so that BaseQuickAdapter sends taps on them to the adapter's
		// child-click listener.
		addChildClickViewIds(R.id.mIvImag,R.id.mTvDelete,R.id.mRlClick);
	}

	@Override
	public void convert(BaseViewHolder helper, HnCommunityCommentReplyModel.DBean.ReplyBean.ItemsBean itemsBean) {
		FrescoImageUtilsKt.loadUrlMidWithPlaceholder((FrescoImageView) helper.getView(R.id.mIvImag), itemsBean.getUser_avatar());
		helper.setText(R.id.mTvName, itemsBean.getUser_nickname());

		// Both branches set the swipe flag so that a recycled row does not keep the previous
		// item's setting.
		if (HnUserControl.getInstance().loadUserInfo().getUser_id().equals(itemsBean.getUser_id())) {
			((SwipeMenuLayout) helper.getView(R.id.mSwipeLayout)).setSwipeEnable(true);
		}else {
			((SwipeMenuLayout) helper.getView(R.id.mSwipeLayout)).setSwipeEnable(false);
		}
		// An empty or "0" at-user id means the reply addresses no one, so only the reply content
		// is rendered, with emoji support.
		if (TextUtils.isEmpty(itemsBean.getAt_user_id())||"0".equals(itemsBean.getAt_user_id())){
			try {
				EmojiUtils.setEmojiText((TextView) helper.getView(R.id.mTvContent), itemsBean.getReply_content(), getContext(), false);
			} catch (Exception e) {
				helper.setText(R.id.mTvContent,itemsBean.getReply_content());
			}
		}else {
			try {
				// The text is "@", the nickname, two spaces, then the content. For a nickname "Bo"
				// the colored span covers "@Bo", which is offsets 0 to 3.
				SpannableStringBuilder builder = EmojiUtils.buildEmojiSpan((TextView) helper.getView(R.id.mTvReply),"", "@" + itemsBean.getAt_user_nickname() + "  " + itemsBean.getReply_content(), getContext());
				ForegroundColorSpan span = new ForegroundColorSpan(ViewUtils.getAppResources().getColor(R.color.comm_text_color_main));
				builder.setSpan(span,0,("@"+itemsBean.getAt_user_nickname()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				helper.setText(R.id.mTvContent, builder);
			} catch (Exception e) {
				// If building the span throws, plain text is shown with a full-width colon as the
				// separator instead of the two spaces.
				helper.setText(R.id.mTvContent,"@" + itemsBean.getAt_user_nickname()+"："+itemsBean.getReply_content());
			}

		}

		LevelIconUtils.setLevelIconsWithBadge((ImageView) helper.getView(R.id.mIvCharmLv),itemsBean.getUser_charm_level(),(ImageView) helper.getView(R.id.mIvRichLv),itemsBean.getUser_rich_level(),(FrescoImageView) helper.getView(R.id.mIvMedal),itemsBean.getUser_nobility_source());

		HnSkinCenterTextView mTvSexAge = helper.getView(R.id.mTvSexAge);
		if ("male".equals(itemsBean.getUser_gender())) {
			mTvSexAge.setLeftDrawable(R.drawable.icon_boy_single);
		} else {
			mTvSexAge.setLeftDrawable(R.drawable.icon_gril_single);
		}
		try {
			// If formatting the timestamp throws, the fixed fallback text is shown.
			helper.setText(R.id.mTvAddressAndTime, TimeUtils.formatTimestamp(itemsBean.getCreate_time()));
		} catch (Exception e) {
			helper.setText(R.id.mTvAddressAndTime, "刚刚");
		}
	}

}
