/*
 * Shows a list of accounts with avatar, nickname and formatted account number. The one row whose
 * layout position equals selectPos is highlighted: its check icon and root layout are selected and
 * its name uses the darker color, while every other row uses the alternate color.
 */
package com.bellenor.live.ui.account.adapter

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.ext.getColorCompat
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlSized
import com.seldarel.model.HnLoginModel
import com.bellenor.live.R

class MultiAccountAdapter :
    BaseQuickAdapter<HnLoginModel.DBean.AccountListBean, BaseViewHolder>(R.layout.adapter_muitl_account) {
    /**
     * Zero-based position of the highlighted row, starting at the first row. Changing it only
     * affects rows bound later, so callers must notify the adapter before visible rows redraw.
     */
    var selectPos = 0
    override fun convert(holder: BaseViewHolder, item: HnLoginModel.DBean.AccountListBean) {
        val mIvHead = holder.getView<FrescoImageView>(R.id.mIvHead)
        mIvHead.loadUrlSized(item.user_avatar)
        val ivCheck = holder.getView<ImageView>(R.id.ivCheck)
        ivCheck.isSelected = selectPos == holder.layoutPosition
        val tvName = holder.getView<TextView>(com.dudubj.gmy.R.id.tvName)
        tvName.text = item.user_nickname
        if (selectPos == holder.layoutPosition) {
            tvName.setTextColor(tvName.context.getColorCompat(R.color.comm_text_color_black))
        } else {
            tvName.setTextColor(tvName.context.getColorCompat(R.color.comm_text_color_black_hs))
        }
        holder.getView<TextView>(R.id.tvId).text = context.getString(R.string.multi_account_id_format, item.user_number)
        holder.getView<ImageView>(R.id.ivCheck).isSelected =
            selectPos == holder.layoutPosition
        holder.getView<RelativeLayout>(R.id.rlRoot).isSelected =
            selectPos == holder.layoutPosition
    }
}
