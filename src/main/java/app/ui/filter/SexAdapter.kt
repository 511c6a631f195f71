/*
 * Shows each gender option's name in the shared single-filter row, selected while checked. A
 * changed choice appears only after the items are updated and the adapter is notified.
 */
package app.ui.filter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dudubj.gmy.R
import filter.SexItem

/**
 * Gender filter options; the checked option is highlighted.
 */
class SexAdapter(data: MutableList<SexItem>) : BaseQuickAdapter<SexItem, BaseViewHolder>(R.layout.adapter_skill_single_filter, data) {

    override fun convert(holder: BaseViewHolder, item: SexItem) {
        val textView = holder.getView<TextView>(R.id.mTvPrice)
        textView.text = item.name
        textView.isSelected = item.checked
    }
}
