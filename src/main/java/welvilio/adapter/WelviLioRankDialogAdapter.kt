/*
 * Binds rows of a fans-group ranking: a rank marker, avatar, nickname, group name, fans level and
 * fans_value. The rank comes from the row's adapter position, not from the item, so the order of
 * the list is the ranking shown. More rows are paged in through LoadMoreModule.
 */
package welvilio.adapter

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dudubj.gmy.R
import com.hn.library.ext.setVisible
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidStaticSized
import com.hn.library.utils.LevelIconUtils
import com.seldarel.model.HnWelviLioRankModel

class WelviLioRankDialogAdapter : BaseQuickAdapter<HnWelviLioRankModel.DBean.ListBean, BaseViewHolder>(R.layout.adapter_fans_group_rank_dialog_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: HnWelviLioRankModel.DBean.ListBean) {
        // Positions 0 to 2 get a medal image and hide the number text, and every later row hides
        // the image and shows the number. Each branch sets both views because holders are recycled
        // and would otherwise keep the state of the row they showed before.
        when (holder.adapterPosition) {
            0 -> {
                holder.getView<ImageView>(R.id.ivRankNum).run {
                    setVisible(true)
                    setImageResource(R.drawable.icon_fans_group_rank_1)
                }
                holder.setGone(R.id.tvRankNum, true)
            }
            1 -> {
                holder.getView<ImageView>(R.id.ivRankNum).run {
                    setVisible(true)
                    setImageResource(R.drawable.icon_fans_group_rank_2)
                }
                holder.setGone(R.id.tvRankNum, true)
            }
            2 -> {
                holder.getView<ImageView>(R.id.ivRankNum).run {
                    setVisible(true)
                    setImageResource(R.drawable.icon_fans_group_rank_3)
                }
                holder.setGone(R.id.tvRankNum, true)

            }
            else -> {
                holder.setGone(R.id.ivRankNum, true)
                holder.setGone(R.id.tvRankNum, false)
                // The rank counts from one, so position 3 shows "4".
                holder.setText(R.id.tvRankNum, "${holder.adapterPosition+1}")
            }
        }

        holder.getView<FrescoImageView>(R.id.ivRankHead).loadUrlMidStaticSized(item.user_avatar)
        LevelIconUtils.bindFansLevel(holder.getView<RelativeLayout>(R.id.rlFans), holder.getView<TextView>(R.id.tvFansLevel), item.user_group_level)
        // setText returns the holder, so the other fields are chained here. The level is
        // interpolated so the string-resource overload is not used.
        holder.setText(R.id.tvFansName, item.group_name)
                .setText(R.id.tvFansLevel, "${item.user_group_level}")
                .setText(R.id.tvRankName, item.user_nickname)
                .setText(R.id.tvRankHeart, item.fans_value)
        // Applies the DIN bold font from assets to the level text.
        holder.getView<TextView>(R.id.tvFansLevel)?.typeface = Typeface.createFromAsset(context.assets, "fonts/DIN_Alternate_Bold.ttf")
    }
}
