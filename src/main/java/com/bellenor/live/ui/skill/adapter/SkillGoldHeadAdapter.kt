/*
 * Shows a list of image URLs, one per row, each loaded into a Fresco image view.
 */
package com.bellenor.live.ui.skill.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrl
import com.bellenor.live.R

class SkillGoldHeadAdapter:BaseQuickAdapter<String,BaseViewHolder>(R.layout.adapter_skill_gold_head_item) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.getView<FrescoImageView>(R.id.ivHead).loadUrl(item)
    }
}
