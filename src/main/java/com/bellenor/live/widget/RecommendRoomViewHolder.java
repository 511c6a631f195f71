/*
 * Binds one recommended-room carousel page by showing the room's cover and name; it adds no click
 * handling of its own.
 */
package com.bellenor.live.widget;

import android.view.View;
import android.widget.TextView;

import com.hn.library.banner.convenientbanner.holder.Holder;
import com.hn.library.fresco.FrescoImageView;
import com.seldarel.model.HnRecommendRoomModel;
import com.bellenor.live.R;

/**
 * 推荐房间轮播的一页：房间封面、房间名和“前往”
 */
public class RecommendRoomViewHolder extends Holder<HnRecommendRoomModel.DBean.ListBean> {
    private FrescoImageView mIvRoomImg;
    private TextView mTvRoomName;

    public RecommendRoomViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        mIvRoomImg = itemView.findViewById(R.id.mIvRoomImg);
        mTvRoomName = itemView.findViewById(R.id.mTvRoomName);
    }

    @Override
    public void updateUI(HnRecommendRoomModel.DBean.ListBean data) {
        // Uses the fields found in initView directly, so initView must already have run on this
        // item view.
        mIvRoomImg.setImageURI(data.getRoom_cover());
        mTvRoomName.setText(data.getRoom_name());
    }
}
