/*
 * Binds per-day room reward entries to two-column rows, with stat_date as the key text and
 * stat_coin as the value text, both shown unformatted.
 */
package com.bellenor.live.ui.guild.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldarel.model.HnGuildRoomModel
import com.bellenor.live.R

class GuildRoomRewardAdapter : BaseQuickAdapter<HnGuildRoomModel.DBean.RoomDaysCoinListBean, BaseViewHolder>(R.layout.adapter_guild_room_reward){
    override fun convert(helper: BaseViewHolder, item: HnGuildRoomModel.DBean.RoomDaysCoinListBean) {
        item.run {
            helper.setText(R.id.tvKey, stat_date)
            helper.setText(R.id.tvValue, stat_coin)
        }
    }

}
