/*
 * Binds one row per microphone seat, showing the occupant's avatar, a seat label, the user's heart
 * value, the seat's accumulated value and the time since stat counting started. The row uses
 * LoadMoreModule for paging, and avatar taps are reported as child clicks.
 */
package com.bellenor.live.room.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.utils.DateFormatUtils;
import com.seldarel.model.HnRoomMicCoinModel;
import com.bellenor.live.R;

import java.util.List;

public class HnRoomMicCoinAdapter extends BaseQuickAdapter<HnRoomMicCoinModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public HnRoomMicCoinAdapter(@Nullable List<HnRoomMicCoinModel.DBean.ListBean> data) {
        super(R.layout.adapter_room_mic_coin, data);
        addChildClickViewIds(R.id.mIvImg);
    }

    @Override
    public void convert(BaseViewHolder holder, HnRoomMicCoinModel.DBean.ListBean item) {
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(holder.getView(R.id.mIvImg),item.getUser_avatar());
        // Seat number "0" is labelled "主持麦". Any other value gets "号麦" appended, so seat "3" shows
        // "3号麦".
        if("0".equals(item.getRoom_seat_number())){
            holder.setText(R.id.mTvMic,"主持麦");
        }else {
            holder.setText(R.id.mTvMic,item.getRoom_seat_number()+"号麦");
        }
        holder.setText(R.id.mTvUserCoin,""+item.getUser_heart_value());
        holder.setText(R.id.mTvAllCoin,"累计"+item.getRoom_seat_heart_value());
        // The stat start time is formatted with the pattern MM-dd HH:mm:ss, and "  至今" is appended
        // after it.
        holder.setText(R.id.mTvTime,DateFormatUtils.formatDate(item.getRoom_seat_heart_stat_start(),"MM-dd HH:mm:ss")+"  至今");

    }
}
