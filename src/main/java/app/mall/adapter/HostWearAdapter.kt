/*
 * Binds the host's worn-ornament rows in a paged list: image, expiry text, name, validity label
 * and a use button styled by expiry state and by whether ornament_id equals selectedOrnamentId.
 * The image size is left as the layout defines it. Each bind attaches a UseClickListener that
 * drops clicks within 1000 ms of the last accepted one. It then passes the row's item to the
 * callback given to bindUseListener, which has to be registered before any click.
 */
package app.mall.adapter

import android.view.View
import android.widget.Checkable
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
import com.seldarel.model.HnMallListModel

class HostWearAdapter : BaseQuickAdapter<HnMallListModel.DBean.ListBean, BaseViewHolder>(R.layout.adapter_my_dress_up_host_wear_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: HnMallListModel.DBean.ListBean) {
        (holder.getView(R.id.mIvImage) as FrescoImageView).loadBigImage(item.ornament_static_img)
        holder.setText(R.id.tvOutDate, item.show_time)
        holder.setText(R.id.tvName, item.ornament_name)
        // A value of "-1" in ornament_effective_day selects the forever label; any other value,
        // e.g. "7", fills the effective-days string.
        holder.setText(R.id.tvDay, if ("-1" == item.ornament_effective_day) context.getString(R.string.mall_forever) else context.getString(R.string.mall_effective_days, item.ornament_effective_day))
        // Each branch sets text colour and background on both views so recycled rows lose the
        // previous item's styling. Expired items show the plain use label whatever
        // selectedOrnamentId holds.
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
        // The listener is replaced on every bind so it always carries the item now shown in this
        // row.
        holder.getView<View>(R.id.tvUsage).setOnClickListener(UseClickListener(holder.getView(R.id.tvUsage), 1000, this, item))
    }

    /**
     * Compared with ornament_id only during binding; after changing it, rows show the new state
     * once they are rebound.
     */
    var selectedOrnamentId = ""
    fun bindUseListener(listener: (HnMallListModel.DBean.ListBean) -> Unit) {
        this.mUseListener = listener
    }

    /**
     * lateinit: a click that reaches it before bindUseListener has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mUseListener: (HnMallListModel.DBean.ListBean) -> Unit

    // Ignores repeated clicks within [delay] ms unless the view is Checkable.
    class UseClickListener(
        private val clickedView: View,
        private val delay: Long,
        private val adapter: HostWearAdapter,
        private val bean: HnMallListModel.DBean.ListBean
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val currTime = System.currentTimeMillis()
            // The time is recorded only for accepted clicks. With delay 1000, taps at 2000, 2500
            // and 3100 ms give pass, drop and pass.
            if (currTime - clickedView.getLastClickTime() > delay || clickedView is Checkable) {
                clickedView.setLastClickTime(currTime)
                val tvUsage = clickedView as TextView
                adapter.mUseListener.invoke(bean)
            }
        }
    }
}
