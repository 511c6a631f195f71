/*
 * Shows each price sort option's name in the shared single-filter row. Nothing here changes
 * checked, so a new choice appears only after the items are updated and the adapter is notified.
 */
package app.ui.filter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dudubj.gmy.R
import filteritem.PriceItem

/**
 * Price sort options; the checked option is highlighted.
 */
class PriceAdapter(data: MutableList<PriceItem>) : BaseQuickAdapter<PriceItem, BaseViewHolder>(R.layout.adapter_skill_single_filter, data) {

    override fun convert(holder: BaseViewHolder, item: PriceItem) {
        val textView = holder.getView<TextView>(R.id.mTvPrice)
        textView.text = item.name
        textView.isSelected = item.checked
    }
}
