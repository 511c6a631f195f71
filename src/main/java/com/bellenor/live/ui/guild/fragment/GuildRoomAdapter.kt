/*
 * Binds each guild room entry to a row showing its cover, loaded through Fresco with a
 * placeholder, its name, and its number prefixed with "ID:". The lock view is shown only when
 * room_auth_flg is exactly "Y".
 */
package com.bellenor.live.ui.guild.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidWithPlaceholder
import com.seldarel.model.HnGuildDetailModel
import com.bellenor.live.R

class GuildRoomAdapter : BaseQuickAdapter<HnGuildDetailModel.DBean.OrganizationRoomListBean, BaseViewHolder>(R.layout.adapter_guild_room){
    override fun convert(helper: BaseViewHolder, item: HnGuildDetailModel.DBean.OrganizationRoomListBean) {
        item.run {
            helper.getView<FrescoImageView>(R.id.mIvHead).loadUrlMidWithPlaceholder(room_cover)
            helper.setText(R.id.tvname,room_name)
            helper.setText(R.id.tvId,"ID:${room_number}")
            // Any value other than "Y", including null, hides mRlSuo.
            helper.setGone(R.id.mRlSuo,"Y" != item.room_auth_flg)
        }
    }
}
