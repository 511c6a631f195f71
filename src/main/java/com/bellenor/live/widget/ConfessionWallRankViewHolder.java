/*
 * Shows one confession-wall rank entry in a banner. initView finds the two avatar views and the
 * rank badge. updateUI loads user_avatar on the left and gu_user_avatar on the right, then picks a
 * badge image by rank.
 */
package com.bellenor.live.widget;

import android.view.View;
import android.widget.ImageView;

import com.hn.library.banner.convenientbanner.holder.Holder;
import com.hn.library.fresco.FrescoImageView;
import com.seldarel.model.HnConfessionWallRankModel;
import com.bellenor.live.R;

/**
 * 表白墙榜单轮播的一页：表白的两个人和名次
 */
public class ConfessionWallRankViewHolder extends Holder<HnConfessionWallRankModel.DBean.ListBean> {
    private FrescoImageView mIvLeft;
    private FrescoImageView mIvRight;
    private ImageView mTvRank;

    public ConfessionWallRankViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        mIvLeft = itemView.findViewById(R.id.mIvLeft);
        mIvRight = itemView.findViewById(R.id.mIvRight);
        mTvRank = itemView.findViewById(R.id.mTvRank);
    }

    @Override
    public void updateUI(HnConfessionWallRankModel.DBean.ListBean data) {
        mIvLeft.setImageURI(data.getUser_avatar());
        mIvRight.setImageURI(data.getGu_user_avatar());
        // Ranks 1 and 2 get their own badges; any other value, including 0 or anything above 3,
        // shows the third-place badge.
        if (data.getRank() == 1) {
            mTvRank.setImageResource(R.drawable.icon_wall_rank_1_bg);
        } else if (data.getRank() == 2) {
            mTvRank.setImageResource(R.drawable.icon_wall_rank_2_bg);
        } else {
            mTvRank.setImageResource(R.drawable.icon_wall_rank_3_bg);
        }
    }
}
