/*
 * Shows the duration options for a skill. Each row has its unit name, its price followed by the
 * app's coin name, and a check icon on the chosen option; the caller passes the list in.
 */
package com.bellenor.live.ui.skill.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.control.HnAppConfigUtil
import com.seldarel.model.HnSkillTypeConfigModel
import com.bellenor.live.R

/**
 * 选择时长，价格
 */
class ChooseTimeAdapter constructor(beans:MutableList<HnSkillTypeConfigModel.DBean.ListBean.AccompanyDurationBean>) :
    BaseQuickAdapter<HnSkillTypeConfigModel.DBean.ListBean.AccompanyDurationBean, BaseViewHolder>(R.layout.adapter_skill_choose_time,beans){
    override fun convert(
        holder: BaseViewHolder,
        item: HnSkillTypeConfigModel.DBean.ListBean.AccompanyDurationBean
    ) {
        holder.setText(R.id.tvTime,item.skill_unit_name)
            .setText(R.id.tvCoin,"${item.skill_price}${HnAppConfigUtil.getCoinName()}")

        // Only the exact string "Y" shows the check icon, and any other value, null included,
        // hides it. A caller that changes the choice must update selected and refresh the rows for
        // the icon to move.
        holder.setGone(R.id.ivChoose,"Y"!=item.selected)
    }
}
