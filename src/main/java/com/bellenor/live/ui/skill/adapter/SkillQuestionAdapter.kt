/*
 * Shows skill question-and-answer rules, one title and one answer text per row. The adapter starts
 * empty, so rows appear only once the owner sets a list.
 */
package com.bellenor.live.ui.skill.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldarel.model.HnSkillLevelSuperData
import com.bellenor.live.R

/**
 * 技能问答
 */
class SkillQuestionAdapter : BaseQuickAdapter<HnSkillLevelSuperData.DBean.RuleBean, BaseViewHolder>(R.layout.adapter_skill_question_item,null){
    override fun convert(
        holder: BaseViewHolder,
        item: HnSkillLevelSuperData.DBean.RuleBean
    ) {
        holder.setText(R.id.tvTitle,item.title)
        holder.setText(R.id.tvAnswer,item.text)
    }
}
