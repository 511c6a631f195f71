/*
 * Lists one user's skills with an icon, name and price text, and reports an order tap through
 * mDownOrderListener with the skill's technician id, icon, name, accompany, unit and coin values.
 */
package com.bellenor.live.ui.newuser.adapter

import android.view.View
import android.widget.Checkable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.control.HnAppConfigUtil
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.setLastClickTime
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidSized
import com.seldarel.model.HnNewMarketUserModel
import com.bellenor.live.R

class SkillOrderAdapter : BaseQuickAdapter<HnNewMarketUserModel.DBean.ListBean.SkillListBean, BaseViewHolder>(
    R.layout.adapter_new_user_market_item_child
) {
    /**
     * Must be assigned before any order tap; HnNewUserMarketAdapter sets it on each bind, and an
     * unset listener throws on click.
     */
    lateinit var mDownOrderListener: (
        technicianId: String,
        skillIcon: String,
        skillName: String,
        skillMarketAccompany: String,
        skillMarketUnit: String,
        skillMarketCoin: String
    ) -> Unit

    override fun convert(holder: BaseViewHolder, item: HnNewMarketUserModel.DBean.ListBean.SkillListBean) {
        val icon = holder.getView<FrescoImageView>(R.id.mIvHead)
        icon.loadUrlMidSized(item.skill_icon_v2)
        holder.setText(R.id.tvSkillName, item.skill_name)
        // The price text is built as coin + coin name + "/" + unit, so "30", a coin name C and
        // "min" give "30C/min".
        holder.setText(
            R.id.tvTimeAndPrice,
            item.skill_market_coin + HnAppConfigUtil.getCoinName() + "/" + item.skill_market_unit
        )

        // 1000ms 内的重复点击被忽略（Checkable 视图除外）
        val orderView = holder.getView<View>(R.id.tvOrder)
        orderView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Example: if the last accepted tap was at 2000 ms, a tap at 2800 is dropped, while a
            // tap at 3100 is forwarded and becomes the new last time.
            if (currentTimeMillis - orderView.getLastClickTime() > 1000L || orderView is Checkable) {
                orderView.setLastClickTime(currentTimeMillis)
                mDownOrderListener(
                    item.technician_id,
                    item.skill_icon_v2,
                    item.skill_name,
                    item.skill_market_accompany,
                    item.skill_market_unit,
                    item.skill_market_coin
                )
            }
        }
    }
}
