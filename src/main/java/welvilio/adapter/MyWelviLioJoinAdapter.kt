/*
 * Binds one fans-group member row per item, with avatar, nickname, group name, fans level and
 * fans_value, and pages in more rows through LoadMoreModule. convert sets every field on each
 * call, so a recycled holder never keeps values from the row it showed before.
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
import com.seldarel.model.HnWelviLioInfoModel

/**
 * Members list for the user's own fans group. It matches WelviLioJoinAdapter but also shows
 * fans_value.
 */
class MyWelviLioJoinAdapter : BaseQuickAdapter<HnWelviLioInfoModel.DBean.ListBeanX, BaseViewHolder>(R.layout.adapter_my_fans_group_join), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: HnWelviLioInfoModel.DBean.ListBeanX) {
        holder.getView<FrescoImageView>(R.id.ivHeader).loadUrlMidStaticSized(item.user_avatar)

        holder.setText(R.id.tvFansUserName,item.user_nickname)
        LevelIconUtils.bindFansLevel(holder.getView<RelativeLayout>(R.id.rlFans), holder.getView<TextView>(R.id.tvFansLevel), item.user_group_level)
        // The level is turned into a string first, because BaseViewHolder's setText with an Int
        // would treat the number as a string resource id.
        holder.setText(R.id.tvFansLevel, "${item.user_group_level}")

        holder.setText(R.id.tvFansName, item.group_name)
        holder.setText(R.id.tvHeartNum, item.fans_value)
        // Gives the level digits the DIN bold font, loaded from the app's assets on every bind.
        holder.getView<TextView>(R.id.tvFansLevel)?.typeface = Typeface.createFromAsset(context.assets, "fonts/DIN_Alternate_Bold.ttf")
    }

}
