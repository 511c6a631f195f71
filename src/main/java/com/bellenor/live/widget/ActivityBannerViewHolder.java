/*
 * Shows one activity image in a banner. initView takes the item view itself as the
 * FrescoImageView, and updateUI loads the model's activity_img into it.
 */
package com.bellenor.live.widget;

import android.view.View;

import com.hn.library.banner.convenientbanner.holder.Holder;
import com.hn.library.fresco.FrescoImageView;
import com.seldarel.model.HnRoomActivityBannerModel;

/**
 * 房间活动轮播的一页：活动图片
 */
public class ActivityBannerViewHolder extends Holder<HnRoomActivityBannerModel.DBean.ListBean> {
    private FrescoImageView mIvBanner;

    public ActivityBannerViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        // The cast requires the root view of the page to be a FrescoImageView.
        mIvBanner = (FrescoImageView) itemView;
    }

    @Override
    public void updateUI(HnRoomActivityBannerModel.DBean.ListBean data) {
        mIvBanner.setImageURI(data.getActivity_img());
    }
}
