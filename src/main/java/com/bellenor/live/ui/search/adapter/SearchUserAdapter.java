/*
 * Binds search-result rows for users: avatar, ID label, a gender icon beside the nickname, and the
 * nickname with the search keyword tinted. It also sets an ID badge and charm and rich level
 * icons. The keyword set through setKeyword applies to every row bound afterwards, and an empty
 * keyword leaves names untinted.
 */
package com.bellenor.live.ui.search.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.control.HnUserControl;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.utils.LevelIconUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.seldarel.model.HnUserListModel;
import com.bellenor.live.R;

import java.util.List;

public class SearchUserAdapter extends BaseQuickAdapter<HnUserListModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    private String keyword = "";

    public void setKeyword(String word) {
        keyword = word;
    }

    @Override
    public void convert(BaseViewHolder helper, HnUserListModel.DBean.ListBean item) {

        FrescoImageUtilsKt.setImageUrl(helper.getView(R.id.mIvHead), item.getUser_avatar());
        helper.setText(R.id.mTvId, "ID: " + item.getUser_number());
        HnSkinTextView mTvName = helper.getView(R.id.mTvName);
        // Any gender value other than exactly "male", null included, gets the second icon.
        if ("male".equals(item.getUser_gender())) {
            mTvName.setRightDrawable(R.drawable.icon_boy_single);
        } else {
            mTvName.setRightDrawable(R.drawable.icon_gril_single);
        }
        if (!TextUtils.isEmpty(item.getUser_nickname())) {
            // Example: nickname "Orlando" with keyword "la" gives start 2 and end 4, tinting
            // characters 2 and 3; an empty nickname leaves the name view's earlier text in place.
            int start = item.getUser_nickname().indexOf(keyword);
            int end = start + keyword.length();
            if (start > -1 && end > -1) {
                SpannableString spannableString = new SpannableString(item.getUser_nickname());
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF6B64"));
                spannableString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvName.setText(spannableString);
            } else {
                mTvName.setText(item.getUser_nickname());
            }
        }
        // When isNicknameValid accepts the user number with an empty second argument, the ID label
        // gets a badge icon; otherwise 0 removes any icon left on a recycled row.
        if (HnUserControl.getInstance().isNicknameValid(item.getUser_number(), "")) {
            HnSkinTextView mTvId = helper.getView(R.id.mTvId);
            mTvId.setLeftDrawable(R.drawable.icon_goodnumber_type);
        } else {
            HnSkinTextView mTvId = helper.getView(R.id.mTvId);
            mTvId.setLeftDrawable(0);
        }

        // Charm and rich levels are passed together with their own icon views in one call.
        LevelIconUtils.setLevelIcons(helper.getView(R.id.mIvCharmLv), item.getUser_charm_level(),
                helper.getView(R.id.mIvRichLv), item.getUser_rich_level());
    }

    public SearchUserAdapter(@Nullable List<HnUserListModel.DBean.ListBean> data) {
        super(R.layout.adapter_search_user, data);

    }

}
