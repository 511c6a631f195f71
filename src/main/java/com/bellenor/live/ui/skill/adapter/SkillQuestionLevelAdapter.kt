/*
 * Lists upgrade tasks as simple text rows, each showing only the task's desc field in tvAnswer.
 */
package com.bellenor.live.ui.skill.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldarel.model.HnSkillLevelSuperData
import com.bellenor.live.R

class SkillQuestionLevelAdapter:BaseQuickAdapter<HnSkillLevelSuperData.DBean.UpgradeTaskListBean,BaseViewHolder>(R.layout.adapter_skill_question_level_item) {
    override fun convert(
        helper: BaseViewHolder,
        item: HnSkillLevelSuperData.DBean.UpgradeTaskListBean
    ) {
        helper.setText(R.id.tvAnswer,item.desc)
    }
}
