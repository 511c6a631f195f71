/*
 * Shows one card per month with a "year年month月" heading and the monthly total. Each card holds a
 * nested vertical list of that month's entries.
 */
package com.bellenor.live.live.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.recycler.HnLinearLayoutManager
import com.seldarel.model.HnLiveRoomIncomeRvModel
import com.bellenor.live.R

/**
 * 主播我的收益adapter
 */
class HnLiveRoomIncomeAdapter : BaseQuickAdapter<HnLiveRoomIncomeRvModel, BaseViewHolder>(R.layout.adapter_live_room_income_item) {

    init {
        // Taps on these two arrow views go to the adapter's child-click listener, which is set by
        // the owner of the adapter.
        addChildClickViewIds(com.dudubj.gmy.R.id.ivToLeft, com.dudubj.gmy.R.id.ivToRight)
    }

    override fun convert(holder: BaseViewHolder, item: HnLiveRoomIncomeRvModel) {
        holder.setText(com.dudubj.gmy.R.id.tvDateTitle, "${item.year}年${item.month}月")
        holder.setText(com.dudubj.gmy.R.id.tvTotalIncome,item.month_total_dot)
        val rvIncomeInfo = holder.getView<RecyclerView>(com.dudubj.gmy.R.id.rvIncomeInfo)
        // A new layout manager and a new child adapter are created on every bind. The nested list
        // therefore always shows this item's month_list, even when the holder is recycled.
        rvIncomeInfo.layoutManager = HnLinearLayoutManager(rvIncomeInfo.context, RecyclerView.VERTICAL, false)
        val childAdapter = HnLiveRoomIncomeChildAdapter()
        childAdapter.setList(item.month_list)
        rvIncomeInfo.adapter = childAdapter
    }
}
