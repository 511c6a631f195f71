/*
 * Binds the list of users who liked a post, supporting paged loading. Each row shows the avatar
 * and nickname, and LevelIconUtils sets the charm and rich level icons plus a nobility badge.
 */
package com.bellenor.live.ui.community.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.utils.LevelIconUtils;
import com.seldarel.model.HnCommunityZanPeopleModel;
import com.bellenor.live.R;

import java.util.List;

public class CommunityZanPeopleAdapter extends BaseQuickAdapter<HnCommunityZanPeopleModel.DBean.ItemsBean, BaseViewHolder> implements LoadMoreModule {

    public CommunityZanPeopleAdapter(@Nullable List<HnCommunityZanPeopleModel.DBean.ItemsBean> data) {
        super(R.layout.bbs_adapter_community_zan_people, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HnCommunityZanPeopleModel.DBean.ItemsBean items) {

        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(helper.getView(R.id.mIvImage), items.getUser_avatar());

        helper.setText(R.id.mTvName, items.getUser_nickname());

        // Passes the three image views paired with their values in a single call, leaving the
        // helper to decide how each icon is shown.
        LevelIconUtils.setLevelIconsWithBadge(helper.getView(R.id.mIvCharmLv), items.getUser_charm_level(),
                helper.getView(R.id.mIvRichLv), items.getUser_rich_level(),
                helper.getView(R.id.mIvMedal), items.getUser_nobility_source());
    }
}
