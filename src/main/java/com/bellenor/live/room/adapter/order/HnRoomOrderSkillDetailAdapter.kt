/*
 * Fills each row of the skill detail list with the title and the content of one boss-order model;
 * the adapter keeps no state of its own.
 */
package com.bellenor.live.room.adapter.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldarel.model.HnRoomOrderBossModel
import com.bellenor.live.R

class HnRoomOrderSkillDetailAdapter : BaseQuickAdapter<HnRoomOrderBossModel, BaseViewHolder>(R.layout.adapter_room_skill_boss_list) {


    override fun convert(holder: BaseViewHolder, item: HnRoomOrderBossModel) {
        holder.setText(com.dudubj.gmy.R.id.tvTitle,item.title)
        holder.setText(R.id.tvCOntent,item.content)
    }
}
