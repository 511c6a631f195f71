/*
 * Displays room earnings records, showing the coin total with the configured coin name, the gift
 * name and the creation time to the second; supports load-more.
 */
package com.bellenor.live.room.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.utils.DateFormatUtils;
import com.seldarel.model.HnRoomEarningsSearchModel;
import com.bellenor.live.R;

import java.util.List;

public class HnRoomEaringsDayAdapter extends BaseQuickAdapter<HnRoomEarningsSearchModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public HnRoomEaringsDayAdapter(@Nullable List<HnRoomEarningsSearchModel.DBean.ListBean> data) {
        super(R.layout.adapter_exchange_coin_log, data);
    }

    @Override
    public int getDefItemCount() {
        return super.getDefItemCount();
    }

    @Override
    public void convert(BaseViewHolder helper, HnRoomEarningsSearchModel.DBean.ListBean item) {

        // The coin name comes from the app config or its default and is appended with no space;
        // for example, total_coin 100 with coin name X gives "100X".
        helper.setText(R.id.mTvPrice, item.getTotal_coin()+ HnAppConfigUtil.getConfigOrDefault().getCoin_name());
        helper.setText(R.id.mTvContent,item.getGift_name());
        // create_time is passed to DateFormatUtils.formatDate with a pattern down to seconds.
        helper.setText(R.id.mTvTime,DateFormatUtils.formatDate(item.getCreate_time(),"yyyy-MM-dd HH:mm:ss"));
    }
}
