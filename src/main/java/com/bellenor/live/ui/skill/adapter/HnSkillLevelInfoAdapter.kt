/*
 * Lays out a row of skill-level cards. Each card gets a level icon, a background chosen from its
 * level, a fixed width and an inner five-column grid of child items. The width comes from the
 * constructor, so every card is the same width. Margins depend on whether a card is first, last or
 * in between. Each bind creates a fresh grid layout manager and child adapter for the nested list.
 */
package com.bellenor.live.ui.skill.adapter

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.control.HnUserControl
import com.hn.library.ext.getDrawableCompat
import com.hn.library.utils.LevelIconUtils
import com.hn.library.utils.ScreenUtils
import com.seldarel.model.HnSkillLevelDataModel
import com.bellenor.live.R

/**
 * 技能升级
 */
class HnSkillLevelInfoAdapter constructor(
    private val itemWidth: Int
) : BaseQuickAdapter<HnSkillLevelDataModel, BaseViewHolder>(R.layout.adapter_skill_level_info_item, null) {

    override fun convert(holder: BaseViewHolder, item: HnSkillLevelDataModel) {
        // The level icon is chosen from the bound position plus one, not from item.level, together
        // with the current user's gender, so position 0 asks for icon "1".
        holder.getView<TextView>(R.id.tvLevel).setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            LevelIconUtils.getSkillIconRes(
                HnUserControl.getInstance().userGender,
                (holder.adapterPosition + 1).toString()
            ),
            0
        )
        val llCardRoot = holder.getView<LinearLayout>(R.id.llCardRoot)
        // Levels 1 to 4 each have their own background, and 5 and any other value, including 0 or
        // negative numbers, fall to the level-5 shape.
        llCardRoot.background = when (item.level) {
            1 -> llCardRoot.context.getDrawableCompat(R.drawable.shape_bg_card_skill_level_1)
            2 -> llCardRoot.context.getDrawableCompat(R.drawable.shape_bg_card_skill_level_2)
            3 -> llCardRoot.context.getDrawableCompat(R.drawable.shape_bg_card_skill_level_3)
            4 -> llCardRoot.context.getDrawableCompat(R.drawable.shape_bg_card_skill_level_4)
            else -> llCardRoot.context.getDrawableCompat(R.drawable.shape_bg_card_skill_level_5)
        }

        // The card root's params are treated as RecyclerView params, changed in place and then
        // reassigned so the new width and margins take effect.
        val layoutParams = llCardRoot.layoutParams as RecyclerView.LayoutParams
        layoutParams.width = itemWidth
        // The first card gets 16dp on the left and 6dp on the right, the last gets 6dp and 16dp,
        // and the rest get 6dp on both sides, so neighbours sit 12dp apart. With one item,
        // position 0 matches the first branch before itemCount - 1 is checked.
        when (holder.adapterPosition) {
            0 -> {
                layoutParams.leftMargin = ScreenUtils.dp2px(llCardRoot.context, 16F)
                layoutParams.rightMargin = ScreenUtils.dp2px(llCardRoot.context, 6F)
            }
            itemCount - 1 -> {
                layoutParams.leftMargin = ScreenUtils.dp2px(llCardRoot.context, 6F)
                layoutParams.rightMargin = ScreenUtils.dp2px(llCardRoot.context, 16F)
            }
            else -> {
                layoutParams.leftMargin = ScreenUtils.dp2px(llCardRoot.context, 6F)
                layoutParams.rightMargin = ScreenUtils.dp2px(llCardRoot.context, 6F)
            }
        }
        llCardRoot.layoutParams = layoutParams


        val rvLevel = holder.getView<RecyclerView>(R.id.rvChildLevel)
        // Both scroll directions are turned off so the nested grid is laid out in full inside the
        // card and does not scroll on its own.
        rvLevel.layoutManager =
            object : GridLayoutManager(rvLevel.context, 5) {
                override fun canScrollVertically(): Boolean {
                    return false
                }

                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
        // A new child adapter for every bind means a recycled card never keeps the child list of
        // the item it showed before.
        val adapter = SkillLevelChildAdapter()
        adapter.setList(item.list)
        rvLevel.adapter = adapter

    }
}
