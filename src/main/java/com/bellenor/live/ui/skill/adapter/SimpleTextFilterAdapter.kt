/*
 * Shows filter options as text labels and copies each item's isSelected onto the TextView's
 * selected state. The owner must update the items and refresh the list for a new choice to show.
 */
package com.bellenor.live.ui.skill.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellenor.live.R
import filter.GoldFilterItem

class SimpleTextFilterAdapter :
    BaseQuickAdapter<GoldFilterItem, BaseViewHolder>(R.layout.adapter_skill_simple_text_filter_item) {
    override fun convert(holder: BaseViewHolder, item: GoldFilterItem) {
        holder.getView<TextView>(R.id.tvName).apply {
            isSelected=item.isSelected
            text=item.name
        }
    }


}
