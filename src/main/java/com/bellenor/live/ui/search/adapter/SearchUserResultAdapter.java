/*
 * Binds user search results into rows with the avatar, the formatted user number, a gender icon
 * beside the nickname, and the nickname with the search keyword coloured. A badge beside the
 * number is chosen by HnUserControl's isNicknameValid check on the user number.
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
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;
import com.seldarel.model.HnSearchResultUserModel;
import com.bellenor.live.R;

import java.util.List;

public class SearchUserResultAdapter extends BaseQuickAdapter<HnSearchResultUserModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Set through setKeyword and read on every bind; setting it does not trigger a refresh.
     */
    private String keyword = "";

    public SearchUserResultAdapter(@Nullable List<HnSearchResultUserModel.DBean.ListBean> data) {
        super(R.layout.adapter_search_result_user, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HnSearchResultUserModel.DBean.ListBean item) {
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder((FrescoImageView) helper.getView(R.id.mIvHead), item.getUser_avatar());
        helper.setText(R.id.mTvId, getContext().getString(R.string.label_id_format, item.getUser_number()));

        HnSkinTextView tvName = (HnSkinTextView) helper.getView(R.id.mTvName);

        // Only the exact value "male" gets the boy icon; any other value, null included, gets the
        // girl icon.
        if ("male".equals(item.getUser_gender())) {
            tvName.setRightDrawable(R.drawable.icon_boy_single_community);
        } else {
            tvName.setRightDrawable(R.drawable.icon_gril_single_cummunity);
        }
        if (!TextUtils.isEmpty(item.getUser_nickname())) {
            // The nickname "Lily" with keyword "il" gives index 1 and end 3, which colours
            // characters 1 and 2; with no match the plain nickname is shown.
            int index = item.getUser_nickname().indexOf(keyword);
            int end = index + keyword.length();
            if (index > -1 && end > -1) {
                SpannableString desstring = new SpannableString(item.getUser_nickname());
                desstring.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6B64")), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvName.setText(desstring);
            } else {
                tvName.setText(item.getUser_nickname());
            }
        }
        // Drawable 0 clears any badge a recycled row may still carry.
        if (HnUserControl.getInstance().isNicknameValid(item.getUser_number(), "")) {
            ((HnSkinTextView) helper.getView(R.id.mTvId)).setLeftDrawable(R.drawable.icon_goodnumber_type);
        } else {
            ((HnSkinTextView) helper.getView(R.id.mTvId)).setLeftDrawable(0);
        }

    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
