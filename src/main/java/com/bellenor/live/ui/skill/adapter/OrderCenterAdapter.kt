/*
 * Binds order-center rows with the user's avatar, name, skill and price. It then chooses the
 * countdown text, the wish text and the grab button from room_id, order_category and
 * accept_status. Rows with no room are open orders and can show a countdown and the grab button,
 * while rows with a room always hide the button. tvGetOrder is registered as a child click view,
 * and paging comes from LoadMoreModule.
 */
package com.bellenor.live.ui.skill.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.ext.getColorCompat
import com.hn.library.ext.setVisible
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidWithPlaceholder
import com.hn.library.utils.DateUtils
import com.seldarel.model.HnSkillOrderCenterModel
import com.bellenor.live.R

/**
 * 订单中心
 */
class OrderCenterAdapter :
    BaseQuickAdapter<HnSkillOrderCenterModel.DBean.ListBean, BaseViewHolder>(R.layout.adapter_order_message_new),
    LoadMoreModule {
    init {
        addChildClickViewIds(R.id.tvGetOrder)
    }

    override fun convert(holder: BaseViewHolder, item: HnSkillOrderCenterModel.DBean.ListBean) {
        holder.getView<FrescoImageView>(R.id.ivHeader).loadUrlMidWithPlaceholder(item.user_avatar)
        holder.setText(R.id.tvName, item.user_nickname)
        holder.setText(R.id.tvSkillProject, item.skill_name)
        holder.setText(R.id.tvSkillPrice, item.order_coin)

        // An empty room_id and "0" both count as having no room.
        if (TextUtils.isEmpty(item.room_id) || "0" == item.room_id) {
            // For heartbeat orders the wish lines are hidden. The countdown view shows the fixed
            // expired text only when accept_status is exactly "unacceptable", and any other status
            // hides it.
            if ("heartbeat_order" == item.order_category) {
                holder.setGone(R.id.tvSkillExpectHint, true)
                holder.setGone(R.id.tvSkillExpect, true)
                holder.setGone(R.id.tvCountDown, "unacceptable" != item.accept_status)
                holder.setText(R.id.tvCountDown, "已过期")
            } else {
                holder.setGone(R.id.tvSkillExpectHint, false)
                holder.setGone(R.id.tvSkillExpect, false)
                holder.setGone(R.id.tvCountDown, false)
                // With no wish text, the fixed placeholder is shown so the wish line is never
                // blank.
                holder.setText(
                    R.id.tvSkillExpect,
                    if (TextUtils.isEmpty(item.wish_desc)) "无" else item.wish_desc
                )
                val tvCountDown = holder.getView<TextView>(R.id.tvCountDown)
                // countdown is an end time in epoch seconds, so the current millis are divided by
                // 1000 first. An end 90 seconds away gives remaining 90, which is formatted after
                // the status.
                val remaining = item.countdown - System.currentTimeMillis() / 1000
                // At or past the end, only the status shows, in the muted colour. The remaining
                // time is worked out only at bind time, so the text changes only when the row is
                // bound again.
                if (remaining <= 0) {
                    tvCountDown.setTextColor(
                        tvCountDown.context.getColorCompat(R.color.comm_text_color_black_s)
                    )
                    tvCountDown.text = item.status
                } else {
                    tvCountDown.setTextColor(
                        tvCountDown.context.getColorCompat(R.color.comm_text_color_black)
                    )
                    tvCountDown.text =
                        item.status + DateUtils.formatCountdown(remaining)
                }
            }
            val tvGetOrder = holder.getView<TextView>(R.id.tvGetOrder)
            if ("heartbeat_order" != item.order_category)
            tvGetOrder.setVisible(item.countdown > 0)
            else {
                tvGetOrder.setVisible(true)
            }

            val acceptStatus=item.accept_status
            // "acceptable" shows the selected grab label, and "accepted" shows the unselected
            // already-grabbed label. Any other status, null included, hides the button.
            if ("acceptable" == acceptStatus) {
                tvGetOrder.text="抢单"
                tvGetOrder.isSelected = true
                tvGetOrder.setVisible(true)
            }
            else if ("accepted" == acceptStatus) {
                tvGetOrder.text="已抢单"
                tvGetOrder.isSelected = false
                tvGetOrder.setVisible(true)
            }else{
                tvGetOrder.setVisible(false)
            }
        } else {
            // For room orders the wish lines appear only when wish_desc is not empty, with no
            // placeholder.
            if (TextUtils.isEmpty(item.wish_desc)) {
                holder.setGone(R.id.tvSkillExpectHint, true)
                holder.setGone(R.id.tvSkillExpect, true)
            } else {
                holder.setGone(R.id.tvSkillExpectHint, false)
                holder.setGone(R.id.tvSkillExpect, false)
                holder.setText(R.id.tvSkillExpect, item.wish_desc.toString())
            }
            // Heartbeat rows follow the same expired-text rule as above, and other rows show the
            // plain status in the muted colour with no countdown.
            if ("heartbeat_order" == item.order_category) {
                holder.setGone(R.id.tvCountDown, "unacceptable" != item.accept_status)
                holder.setText(R.id.tvCountDown, "已过期")
            } else {
                holder.setGone(R.id.tvCountDown, false)
                holder.getView<TextView>(R.id.tvCountDown)
                    .setTextColor(context.getColorCompat(R.color.comm_text_color_black_s))
                holder.getView<TextView>(R.id.tvCountDown).text = item.status
            }
            // The grab button is hidden for every order that has a room.
            holder.getView<View>(R.id.tvGetOrder).setVisible(false)
        }
    }

}
