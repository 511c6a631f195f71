/*
 * Binds ranking rows whose numbering starts at three. Each row shows a number taken from its
 * position, plus avatar, nickname, group name, fans level and fans_value. More rows are paged in
 * through LoadMoreModule.
 */
package welvilio.adapter

import android.graphics.Typeface
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dudubj.gmy.R
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidStaticSized
import com.hn.library.utils.LevelIconUtils
import com.seldarel.model.HnWelviLioRankModel

class WelviLioRankFragmentAdapter : BaseQuickAdapter<HnWelviLioRankModel.DBean.ListBean, BaseViewHolder>(R.layout.adapter_fans_group_rank_fragment_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: HnWelviLioRankModel.DBean.ListBean) {
        // The number view is made visible on every bind and set to the position plus three, so the
        // first row reads "3" and the fifth reads "7".
        holder.setGone(R.id.tvRankNum,false)
                .setText(R.id.tvRankNum,"${holder.adapterPosition+3}")

        holder.getView<FrescoImageView>(R.id.ivRankHead).loadUrlMidStaticSized(item.user_avatar)
        LevelIconUtils.bindFansLevel(holder.getView<RelativeLayout>(R.id.rlFans), holder.getView<TextView>(R.id.tvFansLevel), item.user_group_level)
        // The level is interpolated to a string so the Int overload for resource ids is not
        // chosen.
        holder.setText(R.id.tvFansName, item.group_name)
                .setText(R.id.tvFansLevel, "${item.user_group_level}")
                .setText(R.id.tvRankName, item.user_nickname)
                .setText(R.id.tvRankHeart, item.fans_value)
        // The level digits get the DIN bold font loaded from assets.
        holder.getView<TextView>(R.id.tvFansLevel)?.typeface = Typeface.createFromAsset(context.assets, "fonts/DIN_Alternate_Bold.ttf")
    }
}
