/*
 * Lists the rooms recommended after leaving a room, binding each item's cover and room name into
 * adapter_exit_room_recommond_item.
 */
package com.bellenor.live.ui.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.seldarel.model.HnLoginTargetModel;
import com.bellenor.live.R;

import java.util.List;

/**
 * 退出房间后的推荐房间（横向翻页）：封面与房名
 */
public class ExitRoomRecommendAdapter extends BaseQuickAdapter<HnLoginTargetModel.DBean.TargetInfoBean.ListBean, BaseViewHolder> {

    public ExitRoomRecommendAdapter(@Nullable List<HnLoginTargetModel.DBean.TargetInfoBean.ListBean> data) {
        super(R.layout.adapter_exit_room_recommond_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HnLoginTargetModel.DBean.TargetInfoBean.ListBean item) {
        // The cover goes through loadSizedImage with a size argument of 120, the same value
        // HomePartyAdapter passes for its room covers.
        FrescoImageUtilsKt.loadSizedImage((FrescoImageView) holder.getView(R.id.mIvImg), item.getRoom_cover(), 120);
        holder.setText(R.id.mTvRoomName, item.getRoom_name());
    }
}
