/*
 * Binds each today's-call user to a small header cell: the root layout gets a border chosen by
 * gender, and the avatar is loaded as a static mid-size image. The adapter keeps no state, so
 * every bind rebuilds the cell from the item alone.
 */
package com.bellenor.live.ui.home.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.ext.getDrawableCompat
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidStatic
import com.seldarel.model.HnNowCallEarUserGetModel
import com.bellenor.live.R

/**
 * @Description: 今日通话头部数据展示
 * 首页--今日通话---用户列表
 */

class CallEarHeadAdapter() : BaseQuickAdapter<HnNowCallEarUserGetModel, BaseViewHolder>(R.layout.adapter_home_now_call_ear_head_item) {

    override fun convert(holder: BaseViewHolder, item: HnNowCallEarUserGetModel) {
        val root = holder.getView<ConstraintLayout>(R.id.ctRoot)
        root.background = context.getDrawableCompat(
            when {
                // Only the exact string "female" selects the girl border; any other value,
                // including null or empty, falls back to the boy border.
                item.user_gender == "female" -> R.drawable.shape_bg_girl_border_1
                else -> R.drawable.shape_bg_boy_border_1
            }
        )
        val mIvHeader = holder.getView<FrescoImageView>(com.dudubj.gmy.R.id.ivHeader)
        mIvHeader.loadUrlMidStatic(item.user_avatar)

    }

}
