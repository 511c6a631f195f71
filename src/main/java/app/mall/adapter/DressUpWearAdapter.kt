/*
 * Binds dress-up ornament rows in a paged list. Each row shows the ornament image, expiry text,
 * name and validity label, plus a use button styled by whether the item is expired or is the one
 * whose ornament_id matches selectedOrnamentId. The constructor's mType only affects the image
 * height. Each use button gets a WearClickListener that drops clicks within 1000 ms of the last
 * accepted one and then passes the row's item to the callback stored by bindUseListener, so
 * bindUseListener must run before the first click.
 */
package app.mall.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dudubj.gmy.R
import com.hn.library.ext.getColorCompat
import com.hn.library.ext.getDrawableCompat
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.setLastClickTime
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadBigImage
import com.hn.library.utils.NetworkUtils
import com.seldarel.model.HnMallListModel

class DressUpWearAdapter(private val mType:String) : BaseQuickAdapter<HnMallListModel.DBean.ListBean, BaseViewHolder>(R.layout.adapter_my_dress_up_wear_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: HnMallListModel.DBean.ListBean) {
        holder.getView<FrescoImageView>(R.id.mIvImage).apply {
        // The cast assumes the image's parent is a RelativeLayout. With mType "title" the height
        // is a fixed 22dp; otherwise it fills the parent. Assigning layoutParams back applies the
        // change.
        val layoutParams = layoutParams as RelativeLayout.LayoutParams
            layoutParams.height = if (mType=="title") {
                NetworkUtils.dp2px(context, 22f)
            } else {
                ViewGroup.LayoutParams.MATCH_PARENT
            }
            this.layoutParams = layoutParams

            this.loadBigImage(item.ornament_static_img)
        }
        holder.setText(R.id.tvOutDate, item.show_time)
        holder.setText(R.id.tvName, item.ornament_name)
        // An ornament_effective_day of "-1" means no end and shows the forever label; any other
        // value, such as "30", is inserted into the effective-days string.
        holder.setText(R.id.tvDay, if ("-1" == item.ornament_effective_day) context.getString(R.string.mall_forever) else context.getString(R.string.mall_effective_days, item.ornament_effective_day))
        // Both branches set every style on tvDay and tvUsage because row views are recycled and
        // would otherwise keep the previous item's look. An expired item always shows the plain
        // use label, even when it is the selected one.
        if ("Y" == item.expire_flg) {
            holder.getView<TextView>(R.id.tvDay).apply {
                background = context.getDrawableCompat(R.drawable.shape_my_dress_up_out_date)
                setTextColor(context.getColorCompat(R.color.white))
            }
            holder.getView<TextView>(R.id.tvUsage).apply {
                text = context.getString(R.string.mall_use)
                setTextColor(context.getColorCompat(R.color.white))
                background = context.getDrawableCompat(R.drawable.shape_my_dress_up_out_date)
            }
        } else {
            holder.getView<TextView>(R.id.tvDay).apply {
                background = context.getDrawableCompat(R.drawable.shape_my_dress_up_indate_date_bg)
                setTextColor(context.getColorCompat(R.color.home_party_pk_week_2))
            }
            holder.getView<TextView>(R.id.tvUsage).apply {
                text = if (item.ornament_id == selectedOrnamentId) context.getString(R.string.mall_in_use) else context.getString(R.string.mall_use)
                background = if (item.ornament_id == selectedOrnamentId) null else context.getDrawableCompat(R.drawable.shape_main_max)
                setTextColor(context.getColorCompat(if (item.ornament_id == selectedOrnamentId) R.color.home_party_pk_week_2 else R.color.comm_text_color_white))
            }
        }
        // A new listener is attached on every bind, so a recycled button always reports the item
        // it currently shows. Expired items get one too.
        holder.getView<View>(R.id.tvUsage).setOnClickListener(WearClickListener(holder.getView(R.id.tvUsage), 1000, this, item))
    }

    /**
     * Read only while a row binds, so changing it restyles only rows that are bound again
     * afterwards.
     */
    var selectedOrnamentId = ""
    fun bindUseListener(listener: (HnMallListModel.DBean.ListBean) -> Unit) {
        this.mUseListener = listener
    }

    /**
     * lateinit: if onClick reads it before bindUseListener has set it, it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mUseListener: (HnMallListModel.DBean.ListBean) -> Unit

    // Ignores repeated clicks within [delay] ms unless the view is Checkable.
    class WearClickListener(
        private val clickedView: View,
        private val delay: Long,
        private val adapter: DressUpWearAdapter,
        private val bean: HnMallListModel.DBean.ListBean
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val currTime = System.currentTimeMillis()
            // A rejected click does not update the stored time. With a 1000 ms delay, clicks at
            // 5000, 5600 and 6100 ms pass, drop (600 ms apart) and pass (1100 ms since 5000).
            if (currTime - clickedView.getLastClickTime() > delay || clickedView is Checkable) {
                clickedView.setLastClickTime(currTime)
                val tvUsage = clickedView as TextView

                adapter.mUseListener.invoke(bean)
            }
        }
    }
}
