/*
 * Binds each skill level list item to a row: the icon loads through Fresco, the title fills the
 * name label and the value shows as a percentage.
 */
package com.bellenor.live.ui.skill.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrl
import com.seldarel.model.HnSkillLevelSuperData
import com.bellenor.live.R

/**
 * 技能等级
 */
class SkillLevelAdapter : BaseQuickAdapter<HnSkillLevelSuperData.DBean.ListBean, BaseViewHolder>(
                         R.layout.adapter_skill_level_item) {
    public override fun convert(holder: BaseViewHolder, item: HnSkillLevelSuperData.DBean.ListBean) {
        holder.getView<FrescoImageView>(R.id.ivLogo).loadUrl(item.icon)
        holder.setText(com.dudubj.gmy.R.id.tvName, item.title)
        holder.setText(R.id.tvSubName, item.value + "%")
        // TextUtils.isEmpty is true for a null or empty value, and then the percent label is
        // hidden; a value of "80" shows as "80%".
        holder.setGone(R.id.tvSubName, TextUtils.isEmpty(item.value))
    }

}
