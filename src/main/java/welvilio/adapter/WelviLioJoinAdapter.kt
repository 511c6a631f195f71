/*
 * Binds one row of a fans-group join list: avatar, nickname, group name and fans level from each
 * item, with more rows paged in through LoadMoreModule. It follows the same steps as the members
 * list, but this row shows no fans_value.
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
import com.seldarel.model.HnWelviLioUserJoinModel

class WelviLioJoinAdapter : BaseQuickAdapter<HnWelviLioUserJoinModel.DBean.ListBean, BaseViewHolder>(R.layout.adapter_fans_group_join), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: HnWelviLioUserJoinModel.DBean.ListBean) {
        holder.getView<FrescoImageView>(R.id.ivHeader).loadUrlMidStaticSized(item.user_avatar)
        holder.setText(R.id.tvFansUserName, item.user_nickname)
        LevelIconUtils.bindFansLevel(holder.getView<RelativeLayout>(R.id.rlFans), holder.getView<TextView>(R.id.tvFansLevel), item.user_group_level)
        // The level is passed as a string so setText does not take the Int as a string resource
        // id.
        holder.setText(R.id.tvFansLevel, "${item.user_group_level}")

        holder.setText(R.id.tvFansName, item.group_name)
        // Switches the level digits to the DIN bold font from assets on each bind.
        holder.getView<TextView>(R.id.tvFansLevel)?.typeface = Typeface.createFromAsset(context.assets, "fonts/DIN_Alternate_Bold.ttf")


    }

}
