/*
 * Lists lucky-bag log entries, each with a date, a user, the open count, and a nested four-column
 * grid of that entry's gifts. In the nested grid, divider items span the full row. The isHost flag
 * switches the wording between the received and opened phrasing.
 */
package com.bellenor.live.live.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidStaticSized
import com.hn.library.utils.DateFormatUtils
import com.hn.library.utils.DensityUtils
import com.seldarel.model.HnLiveRoomLuckyBagLogModel
import com.bellenor.live.R

/**
 * isHost only changes the two text labels set in convert.
 */
class HnLiveRoomLuckyBagLogAdapter(val isHost: Boolean) : BaseQuickAdapter<HnLiveRoomLuckyBagLogModel.ListDTO, BaseViewHolder>(R.layout.adapter_live_room_lucky_bag_log) {
    init {
        // Taps on the avatar reach the child-click listener that the owner registers.
        addChildClickViewIds(R.id.fiv_user_head)
    }

    override fun convert(holder: BaseViewHolder, item: HnLiveRoomLuckyBagLogModel.ListDTO) {
        val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // Only the first row gets a 10dp top margin. The else branch resets it to 0 for recycled
        // holders.
        if (holder.adapterPosition == 0) {
            params.topMargin = DensityUtils.dp2px(context, 10f)
        } else {
            params.topMargin = DensityUtils.dp2px(context, 0f)
        }
        holder.setText(R.id.tv_date, DateFormatUtils.formatDate(item.user_jungle_star_log_create_time, "yyyy-MM-dd HH:mm"))
        holder.setText(R.id.tv_user_name, item.user_nickname)
        //文字
        if (isHost) {
            holder.setText(R.id.tv_wei, "来自")
            holder.setText(R.id.tv_open_count, "赠送丛林福袋*" + item.user_jungle_star_log_times)
        } else {
            holder.setText(R.id.tv_wei, "为")
            holder.setText(R.id.tv_open_count, "开启丛林福袋*" + item.user_jungle_star_log_times)
        }
        //头像
        holder.getView<FrescoImageView>(R.id.fiv_user_head).loadUrlMidStaticSized(item.user_avatar, 120f)
        val rvGift = holder.getView<RecyclerView>(R.id.rv_gift)
        val giftAdapter = HnLiveRoomLuckyBagLogGiftAdapter()
        rvGift.adapter = giftAdapter
        val gm = GridLayoutManager(context, 4)
        // Divider items span all 4 columns and gift items take 1 column each. For example, 5 gifts
        // fill one full row plus one cell. The lookup reads view types from this same giftAdapter,
        // so it must stay tied to the adapter set on rvGift.
        gm.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (giftAdapter.getItemViewType(position) == HnLiveRoomLuckyBagLogGiftAdapter.ITEM_DIVIDER) 4 else 1
            }
        })
        rvGift.layoutManager = gm
        // The list is set after the adapter and layout manager are attached, so the span lookup
        // sees the new items.
        giftAdapter.setList(item.user_jungle_star_log_detail)
    }

}
