/*
 * Shows hourly room statistics: revenue, room entries, the time range, and paying new and
 * returning users with their spending; supports load-more.
 */
package com.bellenor.live.room.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.utils.DateFormatUtils;
import com.bellenor.live.R;
import com.bellenor.live.room.model.HnRoomEarningHourModel;

import java.util.List;

public class HnRoomEaringsHourAdapter extends BaseQuickAdapter<HnRoomEarningHourModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public HnRoomEaringsHourAdapter(@Nullable List<HnRoomEarningHourModel.DBean.ListBean> data) {
        super(R.layout.adapter_room_earings_hour, data);
    }

    @Override
    public int getDefItemCount() {
        return super.getDefItemCount();
    }

    @Override
    public void convert(BaseViewHolder helper, HnRoomEarningHourModel.DBean.ListBean item) {
        // %1s is a field width of 1, not an argument index; non-empty values print unchanged, and
        // only an empty string is padded to a single space.
        helper.setText(R.id.mTvPrice,String.format("本小时流水：%1s", item.getRoom_stat_consume_coin()));
        helper.setText(R.id.mTvContent,String.format("进房人次：%1s", item.getRoom_stat_enter_user_count()));
        // The range is the stat time, a dash, and the value DateFormatUtils.offsetTime returns for
        // that time with offset 60.
        helper.setText(R.id.mTvTime,item.getRoom_stat_time()+"-"+ DateFormatUtils.offsetTime(item.getRoom_stat_time(),60));

        // New and returning users each get a count line and a spending line, using the same %1s
        // formatting as above.
        helper.setText(R.id.mTvHourPayNew,String.format("付费新用户：%1s", item.getRoom_stat_new_user_count()));
        helper.setText(R.id.mTvHourPayNewCoin,String.format("新用户消费：%1s", item.getRoom_stat_new_consume_coin()));

        helper.setText(R.id.mTvHourPayOld,String.format("付费老用户：%1s", item.getRoom_stat_old_user_count()));
        helper.setText(R.id.mTvHourPayOldCoin,String.format("老用户消费：%1s", item.getRoom_stat_old_consume_coin()));
    }
}
