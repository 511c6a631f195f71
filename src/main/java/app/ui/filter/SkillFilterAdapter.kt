/*
 * Binds each filter model to a row that shows its name and whether it is selected.
 */
package app.ui.filter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dudubj.gmy.R

class SkillFilterAdapter : BaseQuickAdapter<MarketFilterModel, BaseViewHolder>(R.layout.adapter_skill_single_filter, null) {

    override fun convert(holder: BaseViewHolder, item: MarketFilterModel) {
        val textView = holder.getView<TextView>(R.id.mTvPrice)
        textView.text = item.name

        // Set on every bind because recycled rows would otherwise keep an earlier item's
        // selection.
        textView.isSelected = item.selected
    }
}
