/*
 * Binds list items to the single-text row layout, showing technician_level_name and mirroring
 * isCheck as the TextView's selected state, but only for LevelBean items.
 */
package adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dudubj.gmy.R
import com.seldarel.model.HnSkillReadyReleaseOrderModel

class SkillLevelAdapter<T> :
    BaseQuickAdapter<T, BaseViewHolder>(R.layout.adapter_skill_now_call_more_item) {


    override fun convert(holder: BaseViewHolder, item: T) {
        item?.let {
            // Null items and other item types are skipped, so a recycled row keeps whatever text
            // and selection it showed before.
            if (item is HnSkillReadyReleaseOrderModel.DBean.LevelBean) {
                val tvContent: TextView = holder.getView(R.id.mTvContent)
                tvContent.text = item.technician_level_name
                // Selection follows isCheck, so a checked item is shown selected.
                tvContent.isSelected = item.isCheck
            }

        }
    }


}
