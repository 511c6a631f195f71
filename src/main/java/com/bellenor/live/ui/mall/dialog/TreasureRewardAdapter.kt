/*
 * Binds each gift of the reward list to a grid cell, loading its logo and showing its name
 * followed by an x and its count. For example, name Rose with number 2 reads Rosex2. convert runs
 * once for each item as the list binds it.
 */
package com.bellenor.live.ui.mall.dialog

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadBigImage
import com.bellenor.live.R
import com.bellenor.live.ui.gift.HnSendGiftModel

class TreasureRewardAdapter : BaseQuickAdapter<
        HnSendGiftModel.DBean.GiftListBean,
        BaseViewHolder>(
    R.layout.adapter_mall_treasure_reward
) {
    override fun convert(holder: BaseViewHolder, item: HnSendGiftModel.DBean.GiftListBean) {
        val fivGift = holder.getView<FrescoImageView>(R.id.fivGift)
        fivGift.loadBigImage(item.gift_logo)
        val tvGiftName = holder.getView<TextView>(R.id.tvGiftName)
        tvGiftName.text = "${item.gift_name}x${item.gift_number}"
    }
}
