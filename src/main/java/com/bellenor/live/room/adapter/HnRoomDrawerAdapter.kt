/*
 * Binds each room-settings entry to one cell of the room drawer menu, putting the entry's image on
 * top of a skinned text view and its name as that view's text.
 */
package com.bellenor.live.room.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.view.edit.HnSkinTextView
import com.seldarel.bean.HnRoomSetBean
import com.bellenor.live.R

/**
 * 房间侧边栏adapter
 */
class HnRoomDrawerAdapter : BaseQuickAdapter<HnRoomSetBean, BaseViewHolder>(R.layout.adapter_room_drawer_menu) {

    override fun convert(holder: BaseViewHolder, item: HnRoomSetBean) {
        val mTvName = holder.getView<HnSkinTextView>(R.id.mTvName)
        mTvName.setTopDrawable(item.getImageBg())
        mTvName.text = item.name
    }
}
