/*
 * Binds each skill of the room order list to a cell showing the skill's icon and name. It also
 * sets the cell's margins on each bind: a 16dp left inset on the first item only, and 16dp on the
 * right of every item.
 */
package com.bellenor.live.room.adapter.order

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlWithFailureIcon
import com.hn.library.utils.NetworkUtils
import com.seldarel.model.HnRoomSkillModel
import com.bellenor.live.R

class HnRoomOrderSkillAdapter :BaseQuickAdapter<HnRoomSkillModel.DBean.ListBean, BaseViewHolder>(R.layout.adapter_room_order_skill) {

    override fun convert(holder: BaseViewHolder, item: HnRoomSkillModel.DBean.ListBean) {
        val llRoot = holder.getView<LinearLayout>(R.id.llRoot)
        val params = llRoot.layoutParams as RecyclerView.LayoutParams
        // The margins are recomputed on every bind because holders are recycled: a holder first
        // bound at position 0 and later reused at position 3 would otherwise keep its 16dp left
        // margin.
        params.leftMargin = if (holder.layoutPosition == 0) NetworkUtils.dpToPx(llRoot.context, 16f) else 0
        params.rightMargin = NetworkUtils.dpToPx(llRoot.context, 16f)
        // The changed params object is assigned back to the view so that the new margins take
        // effect.
        llRoot.layoutParams = params

        val mIvImg = holder.getView<FrescoImageView>(R.id.mIvImg)
        mIvImg.loadUrlWithFailureIcon(item.skill_icon,120f)
        holder.setText(R.id.tvSkillName,item.skill_name)
    }
}
