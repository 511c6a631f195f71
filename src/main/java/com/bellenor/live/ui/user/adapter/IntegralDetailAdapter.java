/*
 * Binds point-history rows showing the amount with a points suffix, a remark and a creation time.
 * The time is shown as "today" plus a clock time when it falls on the current day, and as a full
 * date-time otherwise. LoadMoreModule lets the host append pages.
 */
package com.bellenor.live.ui.user.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.utils.DateFormatUtils;
import com.hn.library.utils.TimeUtils;
import com.seldarel.model.HnIntegralDetailModel;
import com.bellenor.live.R;

import java.util.List;

public class IntegralDetailAdapter extends BaseQuickAdapter<HnIntegralDetailModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule{
    public IntegralDetailAdapter(@Nullable List<HnIntegralDetailModel.DBean.ListBean> data) {
        super(R.layout.adapter_integral_detail, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HnIntegralDetailModel.DBean.ListBean item) {
        helper.setText(R.id.mTvIntegral,item.getScore()+"积分");
        helper.setText(R.id.mTvContent,item.getRemark());
        // This default is the only time text when create_time is empty. The branch below
        // overwrites it when a value exists.
        helper.setText(R.id.mTvTime, DateFormatUtils.formatTime(item.getCreate_time(),"yyyy-MM-dd HH:mm:ss"));
        if (!TextUtils.isEmpty(item.getCreate_time())){
            // create_time is parsed as a long for the day check, so it must hold digits only. The
            // same string is then handed to formatTime.
            if (TimeUtils.isToday(Long.parseLong(item.getCreate_time()))){
                helper.setText(R.id.mTvTime,"今天  "+DateFormatUtils.formatTime(item.getCreate_time(),"HH:mm:ss"));
            }else {
                helper.setText(R.id.mTvTime,DateFormatUtils.formatTime(item.getCreate_time(),"yyyy-MM-dd HH:mm:ss"));
            }
        }
    }
}
