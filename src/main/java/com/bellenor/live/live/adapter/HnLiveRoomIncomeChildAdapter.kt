/*
 * Shows one income entry per row as a month-day date and the amount.
 */
package com.bellenor.live.live.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.utils.TimeUtils
import com.seldarel.model.HnLiveRoomIncomeModel
import com.bellenor.live.R

/*
 *@描述 每月收益明细
 */
class HnLiveRoomIncomeChildAdapter : BaseQuickAdapter<HnLiveRoomIncomeModel.DBean.MonthListBean, BaseViewHolder>(R.layout.adapter_live_room_income_child_item) {
    override fun convert(holder: BaseViewHolder, item: HnLiveRoomIncomeModel.DBean.MonthListBean) {
        // date_timestamp is scaled from seconds to milliseconds, so a value of 1 becomes 1000. The
        // Long literal makes the product a Long.
        holder.setText(R.id.tvDate, TimeUtils.formatMonthDay(item.date_timestamp * 1000L))
        holder.setText(R.id.tvIncome, "${item.dot}")
    }
}
