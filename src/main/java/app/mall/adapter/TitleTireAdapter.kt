/*
 * Binds mall ornament items to the title-style card layout. The background marks the selected row.
 * The price text is built inline from the buy category and validity days. The image, name and
 * category tag come straight from the item. It uses the same item model as MallListAdapter but
 * leaves the image's size and scaling to the layout, and only toggles the preview hint's
 * visibility.
 */
package app.mall.adapter

import android.text.TextUtils
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dudubj.gmy.R
import com.hn.library.ext.getDrawableCompat
import com.hn.library.ext.setShown
import com.hn.library.ext.setVisible
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadBigImage
import com.hn.library.view.edit.HnSkinTextView
import com.seldarel.model.HnMallListModel

class TitleTireAdapter(
        private val showPreview: Boolean,
        private val fullWidth: Boolean,
        private val enabledFlag: Boolean, private val mType: String
) : BaseQuickAdapter<HnMallListModel.DBean.ListBean, BaseViewHolder>(R.layout.adapter_mall_personality_tire_new_title), LoadMoreModule {

    var selectedPosition: kotlin.Int = 0
    var previousPosition: kotlin.Int = 0

    override fun convert(holder: BaseViewHolder, item: HnMallListModel.DBean.ListBean) {
        val llRoot: RelativeLayout = holder.getView(R.id.hrlRootView)
        // A row gets the select shape only when its adapter position equals selectedPosition.
        // Other rows change only when they are rebound after selectedPosition changes.
        llRoot.background = llRoot.context.getDrawableCompat(
                if (holder.adapterPosition == selectedPosition) R.drawable.shape_mall_item_bg_select else R.drawable.shape_mall_item_bg
        )
        val tvPreview = holder.getView<TextView>(R.id.tvPreview)
        tvPreview.setVisible(showPreview)


        val mTvPrice: HnSkinTextView = holder.getView(R.id.mTvPrice)
        // The price string is built from literals rather than resources. A "score" item with sale
        // score 50 and days "7" shows "50/7天". With days "-1" it shows "50/永久". "coin" items do
        // the same with the sale coin amount.
        val priceString = when (item.getOrnament_buy_category()) {
            "score" -> {
                mTvPrice.setLeftDrawable(R.drawable.icon_integral_small)
                if (item.getOrnament_effective_day() == "-1") {
                    "${item.getOrnament_sale_score()}/永久"
                } else {
                    "${item.getOrnament_sale_score()}/${item.getOrnament_effective_day()}天"
                }
            }

            "coin" -> {
                mTvPrice.setLeftDrawable(R.drawable.icon_coin_48)
                if (item.getOrnament_effective_day() == "-1") {
                    "${item.getOrnament_sale_coin()}/永久"
                } else {
                    "${item.getOrnament_sale_coin()}/${item.getOrnament_effective_day()}天"
                }
            }
            "-1" -> {
                // A "-1" category shows only the fixed label and clears the icon.
                mTvPrice.setLeftDrawable(0)
                "永久"
            }
            else -> {
                // Unknown categories still clear the icon, because a recycled view may hold a
                // previous row's icon.
                mTvPrice.setLeftDrawable(0)
                ""
            }
        }
        mTvPrice.text = priceString

        val mIvImage = holder.getView<FrescoImageView>(R.id.mIvImage)
        mIvImage.loadBigImage(item.getOrnament_static_img())
        holder.setText(R.id.tvName, item.getOrnament_name())
        val tvTag: TextView = holder.getView(R.id.tvTag)
        // The tag is hidden when the buy category is null or empty, and shown with that text
        // otherwise.
        if (TextUtils.isEmpty(item.getBuy_category())) {
            tvTag.setShown(false)
        } else {
            tvTag.setShown(true)
            tvTag.text = item.getBuy_category()
        }
    }

    /**
     * 点击事件
     */
    lateinit var mListener: (Int, HnMallListModel.DBean.ListBean) -> Unit
    /**
     * Stores the row callback. Until this runs, reading the lateinit mListener throws
     * UninitializedPropertyAccessException.
     */
    fun bindListener(listener: (Int, HnMallListModel.DBean.ListBean) -> Unit) {
        this.mListener = listener
    }


}
