/*
 * Lists the upgrade task conditions with a name, a description and progress split across two
 * views, so a score of 3 out of 10 reads "3/" followed by "10".
 */
package com.bellenor.live.ui.skill.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldarel.model.HnSkillLevelSuperData
import com.bellenor.live.R

/**
 * 技能升级,任务达成
 */
class TaskConditionAdapter : BaseQuickAdapter<HnSkillLevelSuperData.DBean.UpgradeTaskListBean,BaseViewHolder>(R.layout.adapter_skill_task_condition_item,null){
    override fun convert(
        holder: BaseViewHolder,
        item: HnSkillLevelSuperData.DBean.UpgradeTaskListBean
    ) {
        holder.setText(R.id.tvName,item.name)
            .setText(R.id.tvDesc,item.desc)
            .setText(R.id.tvCurrent,"${item.my_score}/")
            .setText(R.id.tvTotal,item.level_score)
    }
}
