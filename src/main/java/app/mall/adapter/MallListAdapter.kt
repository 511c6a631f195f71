/*
 * Binds each mall ornament item to a card row. The row's price text and currency icon come from
 * the item's buy category and validity days. The image is sized and scaled from the constructor
 * flags, and the preview hint and category tag are shown or hidden. convert reads showPreview,
 * fullWidth and mType on every bind, so the same rules apply to each row. Paging comes from the
 * LoadMoreModule marker, and the click callback is held in a lateinit property.
 */
package app.mall.adapter

import android.text.TextUtils
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dudubj.gmy.R
import com.facebook.drawee.drawable.ScalingUtils
import com.hn.library.ext.getDrawableCompat
import com.hn.library.ext.setShown
import com.hn.library.ext.setVisible
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadBigImage
import com.hn.library.utils.NetworkUtils
import com.hn.library.view.edit.HnSkinTextView
import com.seldarel.model.HnMallListModel

/**
 * showPreview toggles the preview hint. fullWidth switches the image between a wide banner and a
 * 92 dp square. An mType of "title" changes how the image is scaled.
 */
class MallListAdapter(
        private val showPreview: Boolean, private val fullWidth: Boolean,
        private val enabledFlag: Boolean, private val mType: String) : BaseQuickAdapter<HnMallListModel.DBean.ListBean, BaseViewHolder>(R.layout.adapter_mall_personality_tire_new), LoadMoreModule {
    var selectedPosition = 0
    var previousPosition = 0
    override fun convert(holder: BaseViewHolder, item: HnMallListModel.DBean.ListBean) {
        val llRoot: RelativeLayout =  holder.getView(R.id.hrlRootView)
        holder.adapterPosition
        // Every row gets the same card background, so nothing in convert depends on the row's
        // position.
        llRoot.background = llRoot.context.getDrawableCompat(R.drawable.shape_comm_card_bg)
        val tvPreview: TextView =  holder.getView(R.id.tvPreview)
        tvPreview.setVisible(showPreview)
        if (showPreview) {
            // The hint text is only assigned when the hint is visible.
            tvPreview.setText(R.string.mall_tap_to_preview)
        }

        //设置价格
        val mTvPrice: HnSkinTextView = holder.getView(R.id.mTvPrice)
        // The buy category picks the price form. "score" and "coin" format their own sale amount
        // with the icon for that category. An effective day of "-1" uses mall_price_permanent with
        // the amount alone; any other day value uses mall_price_with_days, e.g. coin 100 with days
        // "30" passes 100 and "30". "-1" as the category shows a fixed label, and any other
        // category shows empty text.
        val priceString = when (item.getOrnament_buy_category()) {
            "score" -> {
                mTvPrice.setLeftDrawable(R.drawable.icon_integral_small)
                if (item.getOrnament_effective_day() == "-1") {
                    mTvPrice.context.getString(R.string.mall_price_permanent, item.getOrnament_sale_score())
                }else{
                    mTvPrice.context.getString(R.string.mall_price_with_days, item.getOrnament_sale_score(), item.getOrnament_effective_day())
                }
            }
            "coin" -> {
                mTvPrice.setLeftDrawable(R.drawable.icon_coin_48)
                if (item.getOrnament_effective_day() == "-1") {
                    mTvPrice.context.getString(R.string.mall_price_permanent, item.getOrnament_sale_coin())
                }else{
                    mTvPrice.context.getString(R.string.mall_price_with_days, item.getOrnament_sale_coin(), item.getOrnament_effective_day())
                }
            }
            "-1" -> {
                // Every branch sets the left drawable, 0 here, so a recycled view does not keep
                // the icon of the row it showed before.
                mTvPrice.setLeftDrawable(0)
                mTvPrice.context.getString(R.string.mall_forever)
            }
            else -> {
                mTvPrice.setLeftDrawable(0)
                ""
            }
        }
        mTvPrice.text = priceString
        val mIvImage = holder.getView<FrescoImageView>(R.id.mIvImage)
        val hierarchy = mIvImage.hierarchy
        // The hierarchy is null-safe. Title items use CENTER_INSIDE so the whole image fits; all
        // others use CENTER_CROP to fill the view.
        hierarchy?.actualImageScaleType = if ("title" == mType) ScalingUtils.ScaleType.CENTER_INSIDE else ScalingUtils.ScaleType.CENTER_CROP
        // The cast requires the image's parent in the layout to be a RelativeLayout; otherwise it
        // throws ClassCastException.
        val lp: RelativeLayout.LayoutParams =mIvImage.layoutParams as RelativeLayout.LayoutParams
        // Full width means MATCH_PARENT with 4 dp margins on both sides. Otherwise the image is 92
        // dp, converted to pixels, with no margins.
        lp.width = if (fullWidth) RelativeLayout.LayoutParams.MATCH_PARENT else NetworkUtils.dp2px(mIvImage.context, 92.0f)
        lp.height = RelativeLayout.LayoutParams.WRAP_CONTENT
        lp.leftMargin = if (fullWidth) NetworkUtils.dp2px(mIvImage.context, 4.0f) else 0
        lp.rightMargin = if (fullWidth) NetworkUtils.dp2px(mIvImage.context, 4.0f) else 0
        mIvImage.layoutParams = lp
        // With the height set to WRAP_CONTENT, this width-to-height ratio sets the height: the 92
        // dp image stays square, and a 991 px wide banner becomes about 400 px tall.
        mIvImage.aspectRatio = if (fullWidth) 2.477f else 1.0f
        mIvImage.loadBigImage(item.getOrnament_static_img())
        holder.setText(R.id.tvName, item.getOrnament_name())
        val tvTag: TextView = holder.getView(R.id.tvTag)
        // TextUtils.isEmpty is true for both null and "", and in either case the tag is hidden.
        if (TextUtils.isEmpty(item.getBuy_category())) {
            tvTag.setShown(false)
        } else {
            tvTag.setShown(true)
            tvTag.setText(item.getBuy_category())
        }
    }

    /**
     * 点击事件
     */
    lateinit var mListener: (Int, HnMallListModel.DBean.ListBean) -> Unit
    /**
     * Stores the row callback. mListener is lateinit, so reading it before this call throws
     * UninitializedPropertyAccessException.
     */
    fun bindListener(listener: (Int, HnMallListModel.DBean.ListBean) -> Unit) {
        this.mListener = listener
    }

}
