/*
 * Shows the hot-ranking rules as title and content pairs, one rule per row.
 */
package com.bellenor.live.live.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldarel.model.HnLiveRoomHotRankModel
import com.bellenor.live.R

/**
 *@Description 热度规则数据
 */
class HnLiveRoomHotRuleAdapter:BaseQuickAdapter<HnLiveRoomHotRankModel.DBean.RuleBean,BaseViewHolder>(R.layout.adapter_live_room_hot_rule) {
    override fun convert(holder: BaseViewHolder, item: HnLiveRoomHotRankModel.DBean.RuleBean) {
        // The title id comes from a different R class than the content id, and both views must
        // exist in this row layout.
        holder.setText(com.dudubj.gmy.R.id.tvTitle,item.title)
        holder.setText(R.id.tvAnswer,item.content)
    }
}
