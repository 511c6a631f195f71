/*
 * Binds one recommended room per row with its cover, room name and the owner's nickname followed
 * by a gender icon.
 */
package com.bellenor.live.ui.home.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;
import com.bellenor.live.R;
import com.bellenor.live.room.entity.HnRoomRecommendDailyBean;

import java.util.List;

public class RoomRecommendDailyAdapter extends BaseQuickAdapter<HnRoomRecommendDailyBean.DBean.ListBean, BaseViewHolder> {
    public RoomRecommendDailyAdapter(@Nullable List<HnRoomRecommendDailyBean.DBean.ListBean> data) {
        super(R.layout.adapter_room_recommond_daily_item,data);
    }

    @Override
    public void convert(BaseViewHolder helper, HnRoomRecommendDailyBean.DBean.ListBean item) {
        FrescoImageUtilsKt.loadUrlMidSized(((FrescoImageView) helper.getView(R.id.mIvImg)), item.getRoom_cover(), 120.0F);

        helper.setText(R.id.mTvRoomName,item.getRoom_name());
        HnSkinTextView tvUsername = helper.getView(R.id.tvUsername);
        tvUsername.setText(item.getUser_nickname());

        // Only the exact string "male" selects the boy icon; any other value, null included,
        // selects the girl icon. The icon is set on every bind, so a reused row gets the icon for
        // its current owner.
        if ("male".equals(item.getUser_gender())) {
            tvUsername.setRightDrawable(R.drawable.icon_boy_single);
        } else {
            tvUsername.setRightDrawable(R.drawable.icon_gril_single);
        }
    }
}
