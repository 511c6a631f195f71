/*
 * Lays out upgrade tasks as fixed-width cards. Each card has a circular progress view filled from
 * the task's score toward its required score, with the full score and task name drawn in a bold
 * asset font. The center number follows the progress view's change callback, not the raw score.
 */
package com.bellenor.live.ui.skill.adapter

import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.utils.LogUtil
import com.hn.library.view.CircleProgressView
import com.seldarel.model.HnSkillLevelSuperData
import com.bellenor.live.R

class SkillLevelServiceAdapter(private val itemWidth: Int) : BaseQuickAdapter<HnSkillLevelSuperData.DBean.UpgradeTaskListBean, BaseViewHolder>(
    R.layout.adapter_skill_level_service_item) {

    init {
        LogUtil.debug("", "itemWidth:$itemWidth")
    }
    /**
     * Truncates rather than rounds, so a progress of 42.7 shows "42".
     */
    private fun updateProgressText(helper: BaseViewHolder,progress:Float){
        helper.setText(R.id.tvCurrentText, progress.toInt().toString())
    }
    override fun convert(
        helper: BaseViewHolder,
        item: HnSkillLevelSuperData.DBean.UpgradeTaskListBean
    ) {
        helper.getView<LinearLayout>(R.id.llServiceRoot)
            .let {
                // The cast assumes llServiceRoot is the item's root inside the RecyclerView; any
                // other parent's params would throw here.
                val layoutParams = it.layoutParams as RecyclerView.LayoutParams
                layoutParams.width = itemWidth
                it.layoutParams = layoutParams
            }
        helper.getView<CircleProgressView>(R.id.cpView)
            .apply{
                setProgress(item.my_score.toFloat(),item.level_score.toFloat(),true)
                // Each bind replaces the listener, so a recycled holder updates the number for its
                // current item rather than the previous one.
                setOnProgressChangedListener {
                    updateProgressText(helper,it)
                }
            }
        helper.getView<TextView>(R.id.tvFullText)
            .apply {
                text=item.level_score
                // The font is read from assets again on every bind, once for each of the two text
                // views.
                var typeface= Typeface.createFromAsset(context.assets, "fonts/DIN_Alternate_Bold.ttf")
                setTypeface(typeface)
            }
        helper.getView<TextView>(com.dudubj.gmy.R.id.tvName)
            .apply {
                text=item.name
                var typeface= Typeface.createFromAsset(context.assets, "fonts/DIN_Alternate_Bold.ttf")
                setTypeface(typeface)
            }
    }
}
