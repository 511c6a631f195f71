/*
 * Binds the gift items of a lucky-bag log entry as either a gift cell or a divider. The row type
 * comes from each model's item type, and the parent's span lookup uses ITEM_DIVIDER to widen
 * dividers.
 */
package com.bellenor.live.live.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidWithPlaceholder
import com.seldarel.model.HnLiveRoomLuckyBagLogModel
import com.bellenor.live.R

class HnLiveRoomLuckyBagLogGiftAdapter : BaseMultiItemQuickAdapter<HnLiveRoomLuckyBagLogModel.UserJungleStarLogDetailDTO, BaseViewHolder>() {

    companion object {
        /**
         * These values must match the item types that the model reports, because each row's layout
         * is chosen by addItemType.
         */
        const val ITEM_GIFT = 0
        const val ITEM_DIVIDER = 1
    }

    init {
        addItemType(ITEM_GIFT, R.layout.adapter_live_room_lucky_bag_log_gift)
        addItemType(ITEM_DIVIDER, R.layout.adapter_live_room_lucky_bag_log_gift_divider)
    }

    override fun convert(holder: BaseViewHolder, item: HnLiveRoomLuckyBagLogModel.UserJungleStarLogDetailDTO) {
        // Divider rows need no data and are left as inflated. Gift rows show the logo and "name
        // xcount", for example "Rose x3".
        if (holder.itemViewType == ITEM_GIFT) {
            holder.getView<FrescoImageView>(R.id.fiv_gift).loadUrlMidWithPlaceholder(item.gift_logo)
            holder.setText(R.id.tv_gift_count, item.gift_name + " x" + item.gift_number)
        }
    }
}
