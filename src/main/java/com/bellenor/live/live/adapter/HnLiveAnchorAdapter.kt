/*
 * Shows anchor score-ranking rows in which the first two adapter positions get trophy images and
 * the rest get a number. The number is the adapter position plus two, so the list starts at second
 * place. Each row also loads the avatar, sets the nickname with a gender icon, and sets the total
 * score.
 */
package com.bellenor.live.live.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.ext.getDrawableCompat
import com.hn.library.ext.setVisible
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidSizedDefault
import com.hn.library.utils.NetworkUtils
import com.seldarel.model.HnLiveAnchorRankModel
import com.bellenor.live.R

/**
 *@Description  主播积分排行榜adapter
 */
class HnLiveAnchorAdapter : BaseQuickAdapter<HnLiveAnchorRankModel.DBean.ListBean, BaseViewHolder>(R.layout.adapter_live_anchor_item) {

    /**
     * Every branch sets both the rank text's and the image's visibility, because recycled holders
     * keep whatever state an earlier row left behind.
     */
    override fun convert(holder: BaseViewHolder, item: HnLiveAnchorRankModel.DBean.ListBean) {
        val ivRank = holder.getView<ImageView>(R.id.ivRank)
        when(holder.adapterPosition){
            0-> {
                holder.getView<TextView>(R.id.tvRank).setVisible(false)
                ivRank.setVisible(true)
                // Position 0 uses the no2 drawable, which matches the +2 offset used for numbered
                // rows below.
                ivRank.setImageDrawable(ivRank.context.getDrawableCompat(R.drawable.icon_anchor_rank_no2))
            }
            1-> {
                holder.getView<TextView>(R.id.tvRank).setVisible(false)
                ivRank.setVisible(true)
                ivRank.setImageDrawable(ivRank.context.getDrawableCompat(R.drawable.icon_anchor_rank_no3))
            }
            else->{
                holder.getView<TextView>(R.id.tvRank).setVisible(true)
                ivRank.setVisible(false)
                // Numbering continues from 4: position 2 shows "4", and position 8 shows "10".
                val tvRank = holder.getView<TextView>(R.id.tvRank)
                val layoutParams = tvRank.layoutParams as ConstraintLayout.LayoutParams
                // Single-digit ranks get a 24dp left margin and two-digit ranks get 20dp. For
                // example, position 7 shows 9 with 24dp, and position 8 shows 10 with 20dp. The
                // margin is set in both cases so a recycled row never keeps the other width.
                layoutParams.leftMargin = if((holder.adapterPosition+2)<10) NetworkUtils.dp2px(tvRank.context,24f) else NetworkUtils.dp2px(tvRank.context,20f)
                tvRank.layoutParams = layoutParams
                tvRank.text = "${holder.adapterPosition + 2}"
            }
        }
        holder.getView<FrescoImageView>(com.dudubj.gmy.R.id.ivHeader).loadUrlMidSizedDefault(item.user_avatar)
        val tvName = holder.getView<TextView>(com.dudubj.gmy.R.id.tvName)
        tvName.text = item.user_nickname
        // Only the exact string "female" picks the girl icon. Null, an empty value or any other
        // value gets the boy icon.
        if ("female" == item.user_gender){
            tvName.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.icon_gril_single_cummunity,0)
        }else{
            tvName.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.icon_boy_single_community,0)
        }
        holder.setText(R.id.tvNum,item.total_score)
    }
}
