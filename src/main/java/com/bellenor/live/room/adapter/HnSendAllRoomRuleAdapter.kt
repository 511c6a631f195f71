/*
 * Fills each row of the broadcast-speech rule list from one description entry of the broadcast
 * config model, copying its title and its content into two text views without any formatting.
 */
package com.bellenor.live.room.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldarel.model.HnBroadCastConfigModel
import com.bellenor.live.R

/**
 * 全频发言列表适配器
 */
class HnSendAllRoomRuleAdapter : BaseQuickAdapter<HnBroadCastConfigModel.DBean.DescBean, BaseViewHolder>(R.layout.adapter_send_all_room_rule_item) {

    override fun convert(holder: BaseViewHolder, item: HnBroadCastConfigModel.DBean.DescBean) {
        holder.setText(com.dudubj.gmy.R.id.tvTitle,item.title)
        holder.setText(R.id.tvContent,item.content)
    }
}
