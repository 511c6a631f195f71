/*
 * Binds broadcast list entries into one of two row layouts, chosen by the type each item reports.
 * Type 0 uses the coin layout and type 1 the default one. Every row shows the sender's avatar,
 * nickname and content, and only type-0 rows also get coin text. Load-more paging comes from the
 * LoadMoreModule interface.
 */
package com.bellenor.live.ui.chat.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidWithPlaceholder
import com.seldarel.model.HnBroadCastListModel
import com.bellenor.live.R

class BroadcastServerAdapter: BaseMultiItemQuickAdapter<HnBroadCastListModel.DBean.ListBean, BaseViewHolder>(), LoadMoreModule {

    companion object {
        const val TYPE_WITH_COIN = 0
        /**
         * Derived as 0 + 1 = 1, so the two view types can never collide.
         */
        const val TYPE_DEFAULT = TYPE_WITH_COIN + 1
    }

    init {
        addItemType(TYPE_WITH_COIN, R.layout.adapter_all_broadcast_server_item_0)
        addItemType(TYPE_DEFAULT, R.layout.adapter_all_broadcast_server_item)
    }

    override fun convert(holder: BaseViewHolder, item: HnBroadCastListModel.DBean.ListBean) {
        // header
        holder.getView<FrescoImageView>(com.dudubj.gmy.R.id.ivHeader).loadUrlMidWithPlaceholder(item.user_avatar)
        // name
        holder.setText(com.dudubj.gmy.R.id.tvName, item.user_nickname)
        //content
        holder.setText(R.id.tvHint, item.content)
        // coin
        if (holder.itemViewType == TYPE_WITH_COIN) {
            // Default rows skip this step, so only the coin layout has its coin field filled.
            holder.setText(R.id.tvCoin, item.coin)
        }
    }
}
