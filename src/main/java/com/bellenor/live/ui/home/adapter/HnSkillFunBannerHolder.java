/*
 * Banner page for room covers: the page's item view is itself the image view, and each update
 * loads the room's cover into it.
 */
package com.bellenor.live.ui.home.adapter;

import android.view.View;

import com.hn.library.banner.convenientbanner.holder.Holder;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.seldarel.model.HnHomeSkillFunModel;

/**
 * 首页快捷入口里语聊房轮播的一页（banner_layout_home_fun）：显示房间封面
 */
public class HnSkillFunBannerHolder extends Holder<HnHomeSkillFunModel.DBean.ListBean.RoomListBean> {

    private FrescoImageView mIvCover;

    public HnSkillFunBannerHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        // The cast requires the page layout's root to be a FrescoImageView.
        mIvCover = (FrescoImageView) itemView;
    }

    @Override
    public void updateUI(HnHomeSkillFunModel.DBean.ListBean.RoomListBean data) {
        // Null data leaves whatever cover the reused view showed before.
        if (data != null) {
            FrescoImageUtilsKt.loadUrl(mIvCover, data.getRoom_cover());
        }
    }
}
