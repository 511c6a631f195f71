/*
 * Binds each gift of the PK room reward list to a cell showing the gift's name, its price followed
 * by the app's default coin name, and its logo loaded through the big-image loader.
 */
package com.bellenor.live.room.adapter.pk

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.control.HnAppConfigUtil
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadBigImage
import com.bellenor.live.R
import com.bellenor.live.room.model.pk.HnRoomPkRewardModel

/**
 * 房间奖励列表
 */
class HnPkRoomRewardAdapter : BaseQuickAdapter<HnRoomPkRewardModel.DataBean.GiftListBean, BaseViewHolder>(R.layout.adapter_pk_room_reward) {


    override fun convert(holder: BaseViewHolder, item: HnRoomPkRewardModel.DataBean.GiftListBean) {
        holder.setText(R.id.tvGiftName, item.gift_name)
        // The price is followed directly by the coin name with no space between them.
        holder.setText(R.id.tvGiftCoin, item.gift_coin + HnAppConfigUtil.getDefCoinName())
        val ivGiftLogo = holder.getView<FrescoImageView>(R.id.ivGiftLogo)
        ivGiftLogo.loadBigImage(item.gift_logo)
    }
}
