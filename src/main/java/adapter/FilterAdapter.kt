package adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dudubj.gmy.R
import filter.SexItem

/**
 * Single-choice filter list (level, gender or other options); the checked row is highlighted.
 */
class FilterAdapter(data: MutableList<SexItem>) :
    BaseQuickAdapter<SexItem, BaseViewHolder>(R.layout.adapter_skill_single_filter, data) {

    /** Which option list is shown (level / gender / other). */
    private var currentType: String = ""

    fun setCurrentType(type: String) {
        currentType = type
    }

    override fun convert(holder: BaseViewHolder, item: SexItem) {
        val textView = holder.getView<TextView>(R.id.mTvPrice)
        textView.text = item.name
        textView.isSelected = item.checked
    }
}
