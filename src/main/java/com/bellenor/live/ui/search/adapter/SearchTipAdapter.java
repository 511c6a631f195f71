/*
 * Binds search-result rows for post tags. Each row shows the tag image, or, when the tag has none,
 * a default background chosen by position with the tag's first character over it. The tag name is
 * shown with the search keyword tinted, followed by a text snippet and a post count. The keyword
 * set through setKeyword applies to every row bound afterwards.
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
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.seldarel.model.HnSearchModel;
import com.bellenor.live.R;

import java.util.List;

public class SearchTipAdapter extends BaseQuickAdapter<HnSearchModel.DBean.PostsBean, BaseViewHolder> implements LoadMoreModule {
    private String keyword = "";

    @Override
    public void convert(BaseViewHolder helper, HnSearchModel.DBean.PostsBean item) {

        if (TextUtils.isEmpty(item.getShort_posts_tag_img())) {
            // setGone with false makes the first-character label visible, since it is only shown
            // over a default background.
            helper.setGone(R.id.mTvTipFirst, false);
            // Shows the first character of the tag text over the default background; an empty or
            // null tag text shows nothing.
            helper.setText(R.id.mTvTipFirst, TextUtils.isEmpty(item.getShort_posts_tag_text()) ? "" : item.getShort_posts_tag_text().substring(0, 1));

            // Without a tag image, cycle through four default backgrounds by position
            switch (getData().indexOf(item) % 4) {
                // The position is the index of the first element equal to item in the data list;
                // the fifth row (index 4) gives 4 % 4 = 0 and reuses the first background.
                case 0:
                    FrescoImageUtilsKt.setImageRes(helper.getView(R.id.mIvImg), R.drawable.icon_community_tip_def1);
                    break;
                case 1:
                    FrescoImageUtilsKt.setImageRes(helper.getView(R.id.mIvImg), R.drawable.icon_community_tip_def2);
                    break;
                case 2:
                    FrescoImageUtilsKt.setImageRes(helper.getView(R.id.mIvImg), R.drawable.icon_community_tip_def3);
                    break;
                case 3:
                    FrescoImageUtilsKt.setImageRes(helper.getView(R.id.mIvImg), R.drawable.icon_community_tip_def4);
                    break;
            }
        } else {
            // With a tag image the label is hidden and the URL is loaded into the same image view
            // that otherwise holds the default background.
            helper.setGone(R.id.mTvTipFirst, true);
            FrescoImageUtilsKt.setImageUrl(helper.getView(R.id.mIvImg), item.getShort_posts_tag_img());
        }

        // Example: tag "travel" with keyword "av" gives start 2, tinting characters 2 and 3; an
        // empty tag text leaves mTvName as it was.
        if(!TextUtils.isEmpty(item.getShort_posts_tag_text())){
            int start = item.getShort_posts_tag_text().indexOf(keyword);
            if(start > -1){
                SpannableString spannableString = new SpannableString(item.getShort_posts_tag_text());
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF6B64"));
                spannableString.setSpan(span, start, start + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.mTvName, spannableString);
            }else{
                helper.setText(R.id.mTvName, item.getShort_posts_tag_text());
            }
        }
        helper.setText(R.id.mTvContent, item.getShort_posts_word());
        // The post count is followed by a fixed text suffix.
        helper.setText(R.id.mTvNum, item.getPosts_count() + "条动态内容");
    }

    public SearchTipAdapter(@Nullable List<HnSearchModel.DBean.PostsBean> data) {
        super(R.layout.adapter_search_tip, data);
    }

    public void setKeyword(String word) {
        keyword = word;
    }
}
