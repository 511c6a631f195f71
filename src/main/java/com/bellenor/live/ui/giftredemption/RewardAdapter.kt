/*
 * Binds each reward to a grid cell that shows its image, its type and either a count or the type
 * again. The list given to the constructor is set once at init.
 */
package com.bellenor.live.ui.giftredemption

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidWithPlaceholder
import com.bellenor.live.R

class RewardAdapter(
    data: List<GiftRedemptionRewardUiModel> = emptyList(),
) : BaseQuickAdapter<GiftRedemptionRewardUiModel, BaseViewHolder>(R.layout.item_gift_redemption_reward) {
    init {
        setList(data)
    }

    override fun convert(holder: BaseViewHolder, item: GiftRedemptionRewardUiModel) {
        holder.getView<FrescoImageView>(R.id.mIvImg)
            .loadUrlMidWithPlaceholder(item.url)
        holder.setText(R.id.mTvType, item.type.ifBlank { "gift" })
        // A number of " 3 " shows as "x3". A blank number shows the raw type instead, without the
        // "gift" fallback.
        item.number.trim().takeIf { it.isNotEmpty() }?.let { loadType ->
            holder.setText(R.id.mTvName, "x$loadType")
        } ?: holder.setText(R.id.mTvName, item.type)
    }
}
