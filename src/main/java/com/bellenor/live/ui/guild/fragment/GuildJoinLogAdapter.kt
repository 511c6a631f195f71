/*
 * Binds each join-request record to a list row showing the avatar, the nickname with a gender icon
 * and an "ID:" number, plus an action area that depends on the status. The status string sets the
 * text, background and colour of tvPass, and decides whether tvRefruse is shown. Only the
 * "checking" status leaves both buttons visible. Taps on the two buttons and the avatar are passed
 * on as child clicks to whatever listener the owner registers. LoadMoreModule lets the owner
 * attach paging to the adapter.
 */
package com.bellenor.live.ui.guild.fragment

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.ext.getColorCompat
import com.hn.library.ext.getDrawableCompat
import com.hn.library.ext.setVisible
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidStaticSized
import com.seldarel.model.HnGuildJoinLogModel
import com.bellenor.live.R

class GuildJoinLogAdapter :
    BaseQuickAdapter<HnGuildJoinLogModel.DBean.ListBean, BaseViewHolder>(R.layout.adapter_guild_message_join), LoadMoreModule {

    init {
        // Only ids registered here are reported through the item-child click listener. Taps on
        // other views in the row produce no child click.
        addChildClickViewIds(R.id.tvPass,R.id.tvRefruse,R.id.mIvHead)
    }

    override fun convert(holder: BaseViewHolder, item: HnGuildJoinLogModel.DBean.ListBean) {
        val mIvHead: FrescoImageView = holder.getView(R.id.mIvHead)
        mIvHead.loadUrlMidStaticSized(item.user_avatar)
        val tvPass: TextView = holder.getView(R.id.tvPass)
        // Rows are recycled, and the else branch may have hidden this view for an earlier item, so
        // it is made visible again on every bind.
        tvPass.setVisible(true)
        when (item.status) {
            "pass" -> {
                //关闭按钮,显示已通过
                tvPass.text = (tvPass.context.getString(R.string.guild_message_join_approved))
                tvPass.background = (tvPass.context.getDrawableCompat(R.drawable.shape_comm_card_bg))
                tvPass.setTextColor(tvPass.context.getColorCompat(R.color.white))
                // Finished requests (approved, rejected or expired) show only the status label,
                // with the reject button gone.
                holder.setGone(R.id.tvRefruse,true)
            }
            "not_pass" -> {
                //灰色显示已拒绝
                tvPass.text = (tvPass.context.getString(R.string.guild_message_join_rejected))
                tvPass.background = (tvPass.context.getDrawableCompat(R.drawable.shape_gray_max))
                tvPass.setTextColor(tvPass.context.getColorCompat(R.color.tab_color_unselect))
                holder.setGone(R.id.tvRefruse,true)
            }
            "invalid" -> {
                //无效,显示已无效
                tvPass.text = (tvPass.context.getString(R.string.guild_message_join_expired))
                tvPass.background = (tvPass.context.getDrawableCompat(R.drawable.shape_gray_max))
                tvPass.setTextColor(tvPass.context.getColorCompat(R.color.tab_color_unselect))
                holder.setGone(R.id.tvRefruse,true)
            }
            "checking" -> {
                //显示按钮审核
                tvPass.text = (tvPass.context.getString(R.string.guild_message_join_approve))
                tvPass.background = (tvPass.context.getDrawableCompat(R.drawable.shape_main_max))
                tvPass.setTextColor(tvPass.context.getColorCompat(R.color.white))
                // A pending request is the only case where the reject button stays visible.
                holder.setGone(R.id.tvRefruse,false)
            }
            else -> {
                //未知隐藏
                tvPass.setVisible(false)
                holder.setGone(R.id.tvRefruse,true)
            }

        }
        holder.getView<TextView>(R.id.tvnae).apply {
            text = item.user_nickname
            // The gender icon is drawn on the right. Only the exact string "male" gives the boy
            // icon; any other value, such as an empty string, gives the girl icon.
            setCompoundDrawablesWithIntrinsicBounds(0,0,if("male" == item.user_gender) R.drawable.icon_boy_single_community else R.drawable.icon_gril_single_cummunity,0)
        }
        // For example, a user_number of 1024 is shown as "ID:1024".
        holder.setText(R.id.tvID,"ID:"+item.user_number)
    }
}
