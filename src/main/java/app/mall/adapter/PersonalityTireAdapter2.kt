/*
 * Binds mall shop cards in a paged list. A card is highlighted when its adapter position equals
 * selectedPosition. Its price line is built from the purchase currency, the sale amount and the
 * validity. Its image box and image are sized by ornament_category: host_seat and entrance_effects
 * stretch across, title gets a 24dp-tall image, and other categories use a 92dp box.
 * selectedPosition is read only during binding, so changing it restyles only the cards bound
 * afterwards.
 */
package app.mall.adapter

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dudubj.gmy.R
import com.hn.library.ext.getDrawableCompat
import com.hn.library.ext.setInvisible
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadBigImage
import com.hn.library.utils.NetworkUtils
import com.hn.library.view.edit.HnSkinTextView
import com.seldarel.model.HnMallListModel

class PersonalityTireAdapter2 : BaseQuickAdapter<HnMallListModel.DBean.ListBean, BaseViewHolder>(R.layout.adapter_mall_personality_tire_score),
    LoadMoreModule {
    /**
     * The default 0 highlights the first card until it is changed.
     */
    var selectedPosition = 0
    var clickedPosition = 0
    override fun convert(holder: BaseViewHolder, item: HnMallListModel.DBean.ListBean) {
        holder.getView<RelativeLayout>(R.id.hrlRootView).apply {
            background =
                context.getDrawableCompat(if (holder.adapterPosition == selectedPosition) R.drawable.shape_mall_item_bg_select else R.drawable.shape_mall_item_bg)
        }
        holder.getView<HnSkinTextView>(R.id.mTvPrice).apply {
            // The price depends on ornament_buy_category: "coin" uses ornament_sale_coin, "score"
            // uses ornament_sale_score, "-1" shows only the forever label, and any other value
            // leaves the text empty. For either currency, an ornament_effective_day of "-1" picks
            // the permanent format with just the price. Otherwise both numbers fill the with-days
            // string, e.g. 100 and "7".
            var pricePrefix: String = when (item.ornament_buy_category) {
                "coin" -> {
                    setLeftDrawable(R.drawable.icon_coin_48)
                    if ("-1" == item.ornament_effective_day) {
                        context.getString(R.string.mall_price_permanent, item.ornament_sale_coin)
                    } else {
                        context.getString(R.string.mall_price_with_days, item.ornament_sale_coin, item.ornament_effective_day)
                    }
                }
                "score" -> {
                    setLeftDrawable(R.drawable.icon_integral_small)
                    if ("-1" == item.ornament_effective_day) {
                        context.getString(R.string.mall_price_permanent, item.ornament_sale_score)
                    } else {
                        context.getString(R.string.mall_price_with_days, item.ornament_sale_score, item.ornament_effective_day)
                    }
                }
                "-1" -> {
                    // Every branch calls setLeftDrawable, so the icon is chosen anew for each
                    // bound item; 0 is passed where no currency icon applies.
                    setLeftDrawable(0)
                    context.getString(R.string.mall_forever)
                }
                else -> {
                    setLeftDrawable(0)
                    ""
                }
            }

            text = pricePrefix
        }
        holder.getView<RelativeLayout>(R.id.hrlIv).apply {
            // The box is always 92dp tall. host_seat and entrance_effects make it fill the width
            // with 4dp side margins; title keeps a 92dp width with 6dp margins; other categories
            // get 92dp with no margins. All fields are set on each bind so a recycled card drops
            // the previous category's sizes.
            val layoutParams = layoutParams as RelativeLayout.LayoutParams
            layoutParams.width = if ("entrance_effects" == item.ornament_category || "host_seat" == item.ornament_category) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                NetworkUtils.dp2px(context, 92f)
            }
            layoutParams.height = NetworkUtils.dp2px(context, 92f)
            layoutParams.leftMargin = when (item.ornament_category) {
                "host_seat" -> NetworkUtils.dp2px(context, 4f)
                "entrance_effects" -> NetworkUtils.dp2px(context, 4f)
                "title" -> NetworkUtils.dp2px(context, 6f)
                else -> 0
            }
            layoutParams.rightMargin = when (item.ornament_category) {
                "host_seat" -> NetworkUtils.dp2px(context, 4f)
                "entrance_effects" -> NetworkUtils.dp2px(context, 4f)
                "title" -> NetworkUtils.dp2px(context, 6f)
                else -> 0
            }
            this.layoutParams = layoutParams
        }

        holder.getView<FrescoImageView>(R.id.mIvImage).apply {
            val layoutParams = layoutParams as RelativeLayout.LayoutParams
            // The image fills the width for host_seat, entrance_effects and title, and is 92dp
            // wide otherwise. Only title gets a fixed 24dp height; the others use WRAP_CONTENT.
            // The margins repeat the box's 4dp and 6dp values.
            layoutParams.width = if ("entrance_effects" == item.ornament_category || "host_seat" == item.ornament_category || "title" == item.ornament_category) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                NetworkUtils.dp2px(context, 92f)
            }
            layoutParams.height = if ("title" == item.ornament_category) {
                NetworkUtils.dp2px(context, 24f)
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
            layoutParams.leftMargin = when (item.ornament_category) {
                "host_seat" -> NetworkUtils.dp2px(context, 4f)
                "entrance_effects" -> NetworkUtils.dp2px(context, 4f)
                "title" -> NetworkUtils.dp2px(context, 6f)
                else -> 0
            }
            layoutParams.rightMargin = when (item.ornament_category) {
                "host_seat" -> NetworkUtils.dp2px(context, 4f)
                "entrance_effects" -> NetworkUtils.dp2px(context, 4f)
                "title" -> NetworkUtils.dp2px(context, 6f)
                else -> 0
            }
            this.layoutParams = layoutParams
            // The ratio is set with those sizes: 2.477 for host_seat and entrance_effects, 0 for
            // title, whose height is fixed above, and 1 for every other category.
            aspectRatio = when (item.ornament_category) {
                "host_seat" -> 2.477f
                "entrance_effects" -> 2.477f
                "title" -> 0f
                else -> 1f
            }
            this.loadBigImage(item.ornament_static_img)
        }
        holder.setText(R.id.tvName, item.ornament_name)
        holder.getView<TextView>(R.id.tvTag).apply {
            // TextUtils.isEmpty treats null and "" alike, so both call setInvisible(false) and
            // leave the text as it was. A non-empty buy_category calls setInvisible(true) and
            // writes the value into the tag.
            if (TextUtils.isEmpty(item.buy_category)) {
                setInvisible(false)
            } else {
                setInvisible(true)
                text = item.buy_category
            }
        }
    }

    /**
     * Stores the (position, item) callback in mListener, which is lateinit, so reading it before
     * this is called throws.
     */
    fun setOnSelectPositionListener(listener: (Int, HnMallListModel.DBean.ListBean) -> Unit) {
        mListener = listener
    }

    lateinit var mListener: (Int, HnMallListModel.DBean.ListBean) -> Unit
}
