/*
 * Binds tag rows: the tag text between # marks, a post count filled into a string-resource
 * pattern, and a background image loaded at a fixed size.
 */
package com.bellenor.live.ui.community.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.seldarel.model.HnCommunityTagsModel;
import com.bellenor.live.R;

import java.util.List;

/**
 * description ： 标签
 */

public class CommunityTagsAdapter extends BaseQuickAdapter<HnCommunityTagsModel.DBean.ListBean, BaseViewHolder> {

    public CommunityTagsAdapter(@Nullable List<HnCommunityTagsModel.DBean.ListBean> data) {

        super(R.layout.adapter_community_tip, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HnCommunityTagsModel.DBean.ListBean item) {

        // %1s only sets a minimum width of one, so a tag "music" becomes "#music#", an empty tag
        // is padded to "# #", and a null tag prints as "#null#".
        helper.setText(R.id.mTvTip, String.format("#%1s#", item.getShort_posts_tag_text()));
        // The resource string is used as a format pattern with the post count as its argument.
        helper.setText(R.id.mTvCommunityNum, String.format(getContext().getString(R.string.tip_num_content_only), item.getShort_posts_num()));
        FrescoImageView frescoImageView = helper.getView(R.id.mIvImg);
        // The background image is requested at a size of 120.
        FrescoImageUtilsKt.loadUrlMidSized(frescoImageView, item.getShort_posts_tag_bg_image(), 120.0F);

    }

    /**
     * Returns the base count unchanged, so the list shows exactly the items in the data list.
     */
    @Override
    public int getDefItemCount() {
        return super.getDefItemCount();
    }

}
