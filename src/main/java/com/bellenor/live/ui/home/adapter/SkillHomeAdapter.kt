/*
 * Binds home-page skill cards with a sized avatar and one text line whose content depends on
 * showCoinUnit.
 */
package com.bellenor.live.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.control.HnAppConfigUtil
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidStaticSized
import com.seldarel.model.HnHomeSkillPageModel
import com.bellenor.live.R

/**
 * @Description:首页技能
 */
class SkillHomeAdapter : BaseQuickAdapter<HnHomeSkillPageModel.DBean.ListBean, BaseViewHolder>(R.layout.item_skill_home) {
    /**
     * When true, each card shows the price as coin amount, coin name and unit; for example,
     * skill_coin 20, coin name X and unit "hour" give "20X/hour". When false, the card shows the
     * nickname. Refresh the list after changing it.
     */
    var showCoinUnit = false

    override fun convert(holder: BaseViewHolder, item: HnHomeSkillPageModel.DBean.ListBean) {
        holder.getView<FrescoImageView>(R.id.mIvHead).loadUrlMidStaticSized(item.user_avatar,120f)

        if (showCoinUnit) {
            holder.setText(R.id.tvCoin, "${item.skill_coin}${HnAppConfigUtil.getCoinName()}/${item.skill_unit}")
        } else {
            holder.setText(R.id.tvCoin, "${item.user_nickname}")
        }
    }
}
