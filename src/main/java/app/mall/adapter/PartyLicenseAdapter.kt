/*
 * Binds party room license items. Each row shows the license icon and name, plus a price made of
 * the coin amount followed by the app's default coin name. Its background marks whether it is the
 * selected row. selectedPosition is public state that callers change, and rows only pick up a new
 * value when they are rebound.
 */
package app.mall.adapter

import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dudubj.gmy.R
import com.hn.library.control.HnAppConfigUtil
import com.hn.library.ext.getDrawableCompat
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadBigImage
import com.hn.library.view.edit.HnSkinTextView
import com.seldarel.model.HnMallPartyRoomLicenseModel

class PartyLicenseAdapter : BaseQuickAdapter<HnMallPartyRoomLicenseModel.DBean.ListBean, BaseViewHolder>(R.layout.adapter_mall_party_license), LoadMoreModule {
    var selectedPosition = 0
    var previousPosition = 0
    override fun convert(holder: BaseViewHolder, item: HnMallPartyRoomLicenseModel.DBean.ListBean) {
        val llRoot: RelativeLayout =  holder.getView(R.id.hrlRootView)
        // The background is chosen by comparing the holder's adapter position with
        // selectedPosition. With selectedPosition 2, only the third row gets the select shape; a
        // row drawn earlier keeps its old shape until it is rebound.
        llRoot.background = llRoot.context.getDrawableCompat(if (holder.adapterPosition == selectedPosition) R.drawable.shape_mall_item_bg_select else R.drawable.shape_mall_item_bg)

        //设置价格
        val mTvPrice:HnSkinTextView = holder.getView(R.id.mTvPrice)
        // Plain concatenation puts the coin name straight after the amount, so an amount of "100"
        // yields "100" followed directly by the coin name.
        mTvPrice.text = item.party_license_coin + HnAppConfigUtil.getDefCoinName()

        //设置头像
        holder.getView<FrescoImageView>(R.id.mIvImage).loadBigImage(item.party_license_icon)
        holder.setText(R.id.tvName, item.party_license_name)
    }

}
