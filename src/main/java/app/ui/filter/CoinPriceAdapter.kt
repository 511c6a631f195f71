/*
 * Shows each price range option as one selectable label, highlighted while its isCheck flag is
 * set.
 */
package app.ui.filter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dudubj.gmy.R
import com.seldarel.model.HnSkillFilterModel

/**
 * Price range options ("min-max", or "min以上" when there is no upper bound).
 */
class CoinPriceAdapter(data: MutableList<HnSkillFilterModel.DBean.PriceBean>) :
    BaseQuickAdapter<HnSkillFilterModel.DBean.PriceBean, BaseViewHolder>(R.layout.adapter_skill_single_filter, data) {

    override fun convert(holder: BaseViewHolder, item: HnSkillFilterModel.DBean.PriceBean) {
        val textView = holder.getView<TextView>(R.id.mTvPrice)
        // A max of 0 means no upper bound: min 100 with max 0 shows "100-以上", while min 100 with
        // max 500 shows "100-500".
        textView.text = item.min.toString() + "-" + (if (item.max == 0) "以上" else item.max.toString())
        textView.isSelected = item.isCheck
    }
}
