/*
 * Lists "my boss" entries with avatar, nickname and gender icon, order count and total coin, and
 * pages through LoadMoreModule. The chat button and the avatar are registered as child click
 * views, so taps on them reach the child click listener the owner sets on the adapter.
 */
package com.bellenor.live.ui.skill.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.control.HnAppConfigUtil
import com.hn.library.ext.setVisible
import com.hn.library.fresco.loadUrlMidStaticSized
import com.hn.library.fresco.FrescoImageView
import com.seldarel.model.HnSkillMyBossModel
import com.bellenor.live.R

/**
 * 我的老板
 */
class MyBossAdapter : BaseQuickAdapter<HnSkillMyBossModel.DBean.ListBean, BaseViewHolder>(
    R.layout.adapter_skill_my_boss_item, null), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.tvChat,R.id.mIvImg)
    }
    override fun convert(holder: BaseViewHolder, item: HnSkillMyBossModel.DBean.ListBean) {
        holder.getView<FrescoImageView>(R.id.mIvImg).loadUrlMidStaticSized(item.user_avatar)
        holder.getView<TextView>(R.id.tvName).apply {
            text = item.user_nickname
            // A "male" value picks the boy icon, and any other value, including null, picks the
            // girl icon.
            val drawable = if ("male" == item.user_gender) R.drawable.icon_boy_single_community
            else R.drawable.icon_gril_single_cummunity

            setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)
        }
        holder.getView<TextView>(R.id.tvOrderNum).apply {
            // The count gets the 单 suffix, so "3" shows "3单". The view is visible only when the
            // string is not empty and parses to a value above zero, so "0" or an empty value hides
            // it.
            text = "${item.order_num}单"
            setVisible(if (!TextUtils.isEmpty(item.order_num)) item.order_num.toInt() > 0 else false)
        }
        holder.getView<TextView>(R.id.tvOrderCoin).apply {
            text = "${item.total_coin}${HnAppConfigUtil.getCoinName()}"
            // Total coin follows the same rule: "120" shows 120 followed by the coin name, while
            // an empty value or "0" hides the view.
            setVisible(if (!TextUtils.isEmpty(item.total_coin)) item.total_coin.toInt() > 0 else false)
        }
    }
}
