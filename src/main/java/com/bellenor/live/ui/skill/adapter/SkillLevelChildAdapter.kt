/*
 * Binds level cards that show an icon, a title, and an optional percentage value drawn in a bold
 * font loaded from the app's assets.
 */
package com.bellenor.live.ui.skill.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrl
import com.seldarel.model.HnSkillLevelSuperData
import com.bellenor.live.R

class SkillLevelChildAdapter:BaseQuickAdapter<HnSkillLevelSuperData.DBean.ListBean,BaseViewHolder>(R.layout.adapter_skill_level_child_item) {
    override fun convert(helper: BaseViewHolder, item: HnSkillLevelSuperData.DBean.ListBean) {
        helper.getView<FrescoImageView>(R.id.ivBgIcon).loadUrl(item.icon)
        // An empty value hides tvValue. Otherwise the value gets a percent sign, so "35" shows as
        // "35%". The typeface is loaded from assets on every bind.
        if (item.value==""){
            helper.setGone(R.id.tvValue,true)
        }else{
            val tvValue=helper.getView<TextView>(R.id.tvValue)
            var typeface= Typeface.createFromAsset(context.assets, "fonts/DIN_Alternate_Bold.ttf")
            tvValue.typeface=typeface
            helper.setGone(R.id.tvValue,false)
            helper.setText(R.id.tvValue,item.value+"%")
        }
        helper.setText(R.id.tvLevelName,item.title)
    }
}
