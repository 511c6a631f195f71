/*
 * Binds activity entries to rows of a list that can load more pages. Each row shows a large image
 * and a start-to-end date range as month and day. It also shows an ended cover and label. A tap on
 * the row opens a web screen for the item's target info. Taps that come within a second of the
 * last accepted one are ignored.
 */
package app.activitycenter

import android.view.View
import android.widget.Checkable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dudubj.gmy.R
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.setLastClickTime
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadBigImage
import com.hn.library.utils.DateFormatUtils
import com.bellenor.live.model.HnMyActivityCenterModel.DBean.ListBean
import com.bellenor.live.ui.web.HnWebActivity

class ActivityCenterAdapter : BaseQuickAdapter<ListBean, BaseViewHolder>(R.layout.adapter_item_my_activity_center, null),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ListBean) {
        val imgView = holder.getView<FrescoImageView>(R.id.mIvImg)
        imgView.loadBigImage(item.activity_in_list_img)

        holder.setText(
            R.id.mTvTitle,
            "${DateFormatUtils.formatDate(item.activity_start_time, "MM月dd日")}-${
                DateFormatUtils.formatDate(
                    item.activity_end_time,
                    "MM月dd日"
                )
            }"
        )
        // setGone hides the view when passed true, so the cover shows only when activity_end_flg
        // equals "Y"; putting the literal first makes a null flag count as not ended.
        holder.setGone(R.id.ivActivityEndCover, !("Y" == item.activity_end_flg) )
        holder.setGone(R.id.tvActivityEnd, !("Y" == item.activity_end_flg))
        val itemView = holder.itemView

        itemView.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                val currentClickTime = System.currentTimeMillis()
                // Ignore repeated clicks within one second
                if (currentClickTime - itemView.getLastClickTime() > 1000 || itemView is Checkable) {
                    // The time is stored before launching, so a second tap 600 ms later gives 600,
                    // which is not above 1000, and is dropped.
                    itemView.setLastClickTime(currentClickTime)
                    // The adapter's own context is used because the listener object's this refers
                    // to the OnClickListener, not the adapter.
                    HnWebActivity.luncher(
                        this@ActivityCenterAdapter.context, "",
                        item.activity_target_info, "Other"
                    )
                }
            }

        })
    }
}
