/*
 * Binds rows of a user list, with avatar, nickname, a gender icon, and wealth and charm level
 * icons. Taps on the avatar and the remove view reach the hosting screen through the adapter's
 * child-click listener. LoadMoreModule lets the host append further pages.
 */
package com.bellenor.live.ui.user.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.utils.LevelIconUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.seldarel.model.HnUserListModel;
import com.bellenor.live.R;

import java.util.List;

public class BlackListAdapter extends BaseQuickAdapter<HnUserListModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule{
    public BlackListAdapter(@Nullable List<HnUserListModel.DBean.ListBean> data) {
        super(R.layout.adapter_black_list, data);
        // Registering these ids sends their taps, with the row position, to the child-click
        // listener the host sets on the adapter. No handling happens in this class.
        addChildClickViewIds(R.id.mIvImg, R.id.mTvRemove);
    }

    @Override
    public void convert(BaseViewHolder helper, HnUserListModel.DBean.ListBean item) {
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(helper.getView(R.id.mIvImg),item.getUser_avatar());
        helper.setText(R.id.mTvName,item.getUser_nickname());
        HnSkinTextView mTvName=helper.getView(R.id.mTvName);
        // A null gender fails both equals checks and lands in the last branch.
        if ("male".equals(item.getUser_gender())){
            mTvName.setRightDrawable(R.drawable.icon_boy_single);
        }else if ("female".equals(item.getUser_gender())){
            mTvName.setRightDrawable(R.drawable.icon_gril_single);
        }else {
            // Every other gender value takes 0 here, so a reused row is given a new value rather
            // than keeping the previous user's icon.
            mTvName.setRightDrawable(0);
        }
        LevelIconUtils.setWealthLevelIcon(helper.getView(R.id.mIvRichLv),item.getUser_rich_level());
        LevelIconUtils.setCharmLevelIcon(helper.getView(R.id.mIvCharmLv),item.getUser_charm_level());
    }
}
