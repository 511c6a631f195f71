/*
 * Draws a horizontal track of technician levels as fixed-width cells. Each cell shows a "V" label
 * and has left and right connector views. The constructor's level is compared with each item's
 * level to pick one of three styles: current, completed (lower than level) or not reached. The
 * position in the list picks which connectors show and how the text is padded. All styling is
 * reapplied on every bind, since recycled cells keep the previous item's settings.
 */
package com.bellenor.live.ui.skill.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.control.HnUserControl
import com.hn.library.ext.getDrawableCompat
import com.hn.library.utils.NetworkUtils
import com.seldarel.model.HnSkillLevelModel
import com.bellenor.live.R

class SkillLevelNameAdapter(
    private val itemWidth: Int,
    private val level: Int
):BaseQuickAdapter<HnSkillLevelModel.DBean.ListBean,BaseViewHolder>(R.layout.adapter_skill_level_name_item) {

    override fun convert(helper: BaseViewHolder, item: HnSkillLevelModel.DBean.ListBean) {
        helper.itemView.apply {
            // Forces every cell to the caller-supplied width, whatever the layout file declares.
            val params=layoutParams
            params.width=itemWidth
            layoutParams=params
        }
        // A name containing "/" is split by the user's gender: male users get the part before the
        // slash, all others the part after. For level 3 named "A/B", a male user sees "V3A" and
        // others see "V3B"; a name without a slash is used whole.
        helper.setText(R.id.tvLevelName,"V${
            item.technician_level_level}${
            item.technician_level_name.let {
                if (it.contains("/")){
                    if ("male" == HnUserControl.getInstance().userGender) {
                        it.substring(0, it.indexOf("/"))
                    } else {
                        it.substring(it.indexOf("/") + 1, it.length)
                    }
                }else{
                    it
                }}
        }")


        // The marker icon shows only on the cell whose level equals the current level.
        helper.setVisible(R.id.ivV,level==item.technician_level_level.toInt())


        // The first cell hides its left connector and the last hides its right one; with a single
        // item, both are hidden.
        helper.setVisible(R.id.viewLevelLeft,helper.adapterPosition!=0)
        helper.setVisible(R.id.viewLevelRight,helper.adapterPosition!=itemCount-1)
        // Position 0 is tested first, so a single-item list gets the first-cell padding. Middle
        // cells reset padding to zero, undoing padding left on a recycled first or last cell.
        when{
            helper.adapterPosition==0->{
                helper.getView<TextView>(R.id.tvLevelName).setPadding(NetworkUtils.dp2px(context,14f),0,0,0)
            }
            helper.adapterPosition==itemCount-1->{
                helper.getView<TextView>(R.id.tvLevelName).setPadding(0,0,NetworkUtils.dp2px(context,10f),0)
            }
            else->{
                helper.getView<TextView>(R.id.tvLevelName).setPadding(0,0,0,0)
            }
        }
        // In each branch, the first cell sets only its right connector and the last cell sets only
        // its left one, since the other side is hidden above. Middle cells set both.
        if (level==item.technician_level_level.toInt()){//当前等级
            when{
                helper.adapterPosition==0->{
                    helper.getView<View>(R.id.viewLevelRight).background=context.getDrawableCompat(R.drawable.shape_main_left_transparent)
                }
                helper.adapterPosition+1==itemCount->{
                    helper.getView<View>(R.id.viewLevelLeft).background=context.getDrawableCompat(R.drawable.shape_main_right_radius_4)
                }
                else->{
                    helper.getView<View>(R.id.viewLevelLeft).background=context.getDrawableCompat(R.drawable.shape_main_left)
                    helper.getView<View>(R.id.viewLevelRight).background=context.getDrawableCompat(R.drawable.shape_main_right_transparent)
                }
            }
            helper.setTextColor(R.id.tvLevelName,ContextCompat.getColor(context,R.color.comm_text_color_main))
        }else if (level>item.technician_level_level.toInt()){//已完成
            when{
                helper.adapterPosition==0->{
                    helper.getView<View>(R.id.viewLevelRight).background=context.getDrawableCompat(R.drawable.shape_main_left_radius_4)
                }
                helper.adapterPosition+1==itemCount->{
                    helper.getView<View>(R.id.viewLevelLeft).background=context.getDrawableCompat(R.drawable.shape_main_right_radius_4)
                }
                else->{
                    helper.getView<View>(R.id.viewLevelLeft).background=context.getDrawableCompat(R.drawable.shape_main_left)
                    helper.getView<View>(R.id.viewLevelRight).background=context.getDrawableCompat(R.drawable.shape_main_left)
                }
            }
            helper.setTextColor(R.id.tvLevelName,ContextCompat.getColor(context,R.color.comm_text_color_main))
        }else{//未完成
            when{
                helper.adapterPosition==0->{
                    helper.getView<View>(R.id.viewLevelRight).background=context.getDrawableCompat(R.drawable.shape_main_left_radius_4_transparent)
                }
                helper.adapterPosition+1==itemCount->{
                    helper.getView<View>(R.id.viewLevelLeft).background=context.getDrawableCompat(R.drawable.shape_main_right_radius_4_transparent)
                }
                else->{
                    helper.getView<View>(R.id.viewLevelLeft).background=context.getDrawableCompat(R.drawable.shape_main_left_transparent)
                    helper.getView<View>(R.id.viewLevelRight).background=context.getDrawableCompat(R.drawable.shape_main_right_transparent)
                }
            }
            helper.setTextColor(R.id.tvLevelName,ContextCompat.getColor(context,R.color.comm_text_color_black_s))
        }
    }
}
