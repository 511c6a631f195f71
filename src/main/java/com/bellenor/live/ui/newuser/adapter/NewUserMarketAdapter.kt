/*
 * Binds each market list entry to one row of the edit layout. It loads the entry's icon, shows its
 * name, builds a price line from the coin amount, the app's coin name and the unit, and sets the
 * check mark's selected state from the entry's flag.
 */
package com.bellenor.live.ui.newuser.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.control.HnAppConfigUtil
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlSized
import com.seldarel.model.HnNewMarketInfoModel
import com.bellenor.live.R

class NewUserMarketAdapter : BaseQuickAdapter<HnNewMarketInfoModel.DBean.ListBean, BaseViewHolder>(
    R.layout.adapter_new_user_market_edit
) {

    override fun convert(holder: BaseViewHolder, item: HnNewMarketInfoModel.DBean.ListBean) {
        val img: FrescoImageView = holder.getView(R.id.mIvHead)
        val avatar: String = item.skill_icon_v2
        img.loadUrlSized(avatar)
        holder.setText(R.id.tvSkillName, "${item.skill_name}")
        // Pieces are joined with no spaces: an amount of 50, a coin name of Coins and a unit of
        // hour give 50Coins/hour.
        holder.setText(
            R.id.tvPrice,
            "${item.skill_market_coin}${HnAppConfigUtil.getCoinName()}/${item.skill_market_unit}"
        )
        val ivCheck = holder.getView<ImageView>(R.id.ivCheck)
        // "Y" marks an item the user has selected
        ivCheck.isSelected = "Y" == item.selected
    }
}
