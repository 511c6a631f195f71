/*
 * Binds online followed users into a paged list with an avatar thumbnail, nickname and status
 * label; LoadMoreModule lets the adapter show a load-more footer for further pages.
 */
package com.bellenor.live.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.fresco.ImageLoader
import com.seldarel.model.HnHomeFollowOnlineModel
import com.bellenor.live.R

class FollowOnlineAdapter(mList: ArrayList<HnHomeFollowOnlineModel.DBean.ListBean>) :
    BaseQuickAdapter<HnHomeFollowOnlineModel.DBean.ListBean, BaseViewHolder>(R.layout.adapter_item_home_attention,mList),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: HnHomeFollowOnlineModel.DBean.ListBean) {
        ImageLoader.loadThumbnail(context, holder.getView(com.dudubj.gmy.R.id.ivHeader),item.user_avatar)
        holder.setText(R.id.tvUserName,item.user_nickname)

        // Maps user_category to a label: "live" shows streaming, "user" shows online and "party"
        // shows in a party, while any other value leaves the status empty.
        val roomStr = when (item.user_category) {
            "live" -> "直播中"
            "user" -> "在线"
            "party" -> "派对中"
            else -> ""
        }

        holder.setText(R.id.tvStatus,roomStr)
    }
}
