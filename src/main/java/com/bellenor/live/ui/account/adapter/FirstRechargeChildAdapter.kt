/*
 * Binds each FirstRechargeItem to a row with its title and a local icon resource, then forces the
 * icon view into a square of imageSize pixels chosen by whoever creates the adapter.
 */
package com.bellenor.live.ui.account.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadResourceSized
import com.bellenor.live.R
import model.FirstRechargeItem

class FirstRechargeChildAdapter(
    private val imageSize: Int,
    modelList: MutableList<FirstRechargeItem>
) : BaseQuickAdapter<FirstRechargeItem, BaseViewHolder>(
    R.layout.adapter_first_recharge_child_item,
    modelList
) {
    override fun convert(holder: BaseViewHolder, item: FirstRechargeItem) {
        holder.setText(R.id.tv, item.title)
        holder.getView<FrescoImageView>(R.id.ivIcon).loadResourceSized(item.iconRes)
        val icon = holder.getView<android.widget.ImageView>(R.id.ivIcon)
        // Reassigning the layout params, not just changing their fields, makes the view request a
        // new layout so the new size takes effect.
        val lp = icon.layoutParams
        lp.width = imageSize
        lp.height = imageSize
        icon.layoutParams = lp
    }
}
