/*
 * Shows a ranking list in which each row has a rank marker, avatar, nickname and total amount with
 * a 元 suffix. The top three positions show rank images and later positions show a number. Both
 * come from the bound position, not from any rank field on the item.
 */
package com.bellenor.live.ui.skill.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.ext.setVisible
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidStaticSized
import com.seldarel.model.HnSkillDotRankModel
import com.bellenor.live.R

class TaskRankChildAdapter constructor(mutableList: ArrayList<HnSkillDotRankModel.DBean.ListBean>) :
    BaseQuickAdapter<HnSkillDotRankModel.DBean.ListBean, BaseViewHolder>(R.layout.adapter_skill_task_rank_child_item, mutableList) {
    override fun convert(holder: BaseViewHolder, item: HnSkillDotRankModel.DBean.ListBean) {
        // The number view is hidden first and only the default branch shows it again, so a
        // recycled row moving into the top three drops its old number.
        holder.setGone(R.id.tvRank, true)
        // Positions 0 to 2 each set their own image and make it visible again, which undoes the
        // hide a recycled lower row may carry.
        when (holder.adapterPosition) {
            0 ->
                holder.getView<ImageView>(R.id.ivRank).apply {
                    setVisible(true)
                    setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_skill_task_rank_1))
                }
            1 ->
                holder.getView<ImageView>(R.id.ivRank).apply {
                    setVisible(true)
                    setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_skill_task_rank_2))
                }
            2 ->
                holder.getView<ImageView>(R.id.ivRank).apply {
                    setVisible(true)
                    setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_skill_task_rank_3))
                }
            else -> {
                // From position 3 on, the image is hidden and the number is the position plus one,
                // so the fourth row reads "4".
                holder.setGone(R.id.tvRank, false)
                holder.setGone(R.id.ivRank, true)
                holder.setText(R.id.tvRank, (holder.adapterPosition + 1).toString())
            }
        }
        // total_dot is shown as it stands with the 元 suffix, so "12.5" reads "12.5元".
        holder.getView<FrescoImageView>(R.id.ivHeader).loadUrlMidStaticSized(item.user_avatar)
        holder.setText(R.id.tvName,  item.user_nickname)
            .setText(R.id.tvMoney,"${item.total_dot}元")
    }
}
