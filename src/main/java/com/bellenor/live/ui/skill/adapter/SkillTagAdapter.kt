/*
 * Shows each skill tag string in its own row by writing it into the tag label of the item layout.
 */
package com.bellenor.live.ui.skill.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellenor.live.R

/**
 * 技能管理标签
 */
class SkillTagAdapter : BaseQuickAdapter<String, BaseViewHolder>(
                        R.layout.adapter_skill_manager_tag_item) {
    public override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvSkillTag, item)
    }

}
