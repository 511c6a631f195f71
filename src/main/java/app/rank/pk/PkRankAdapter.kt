/*
 * Binds weekly PK ranking entries into rows showing a rank number in a bundled DIN font, the room
 * cover, the score followed by 分, the room name, and the host avatar and nickname, with load-more
 * paging from LoadMoreModule.
 */
package app.rank.pk

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dudubj.gmy.R
import com.hn.library.fresco.ImageLoader
import com.seldarel.model.HnRankPkWeekModel

class PkRankAdapter :
    BaseQuickAdapter<HnRankPkWeekModel.DBean.ListBean, BaseViewHolder>(R.layout.adapter_party_room_pk),
    LoadMoreModule {
    init {
        // Clicks on the whole row and on the host avatar reach the adapter's child-click listener,
        // where they can be told apart by view id.
        addChildClickViewIds(R.id.rlRootView, R.id.ivHostHead)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: HnRankPkWeekModel.DBean.ListBean
    ) {
        val mNum = holder.getView<TextView>(R.id.tvNum)
        mNum.typeface = Typeface.createFromAsset(mNum.context.assets, "fonts/DIN_Alternate_Bold.ttf")
        mNum.text = holder.adapterPosition.toString()
        // The room cover is loaded with a corner radius of 6.
        ImageLoader.loadRoundedThumbnail(
            context,
            holder.getView<ImageView>(R.id.ivImage),
            item.room_cover,
            6
        )
        holder.setText(R.id.tvGrade, "${item.score}分")
        holder.setText(R.id.tvName, item.room_name)
        ImageLoader.loadHeadImage(
            context,
            holder.getView<ImageView>(R.id.ivHostHead),
            item.user_avatar
        )
        holder.setText(R.id.tvHostName, item.user_nickname)
    }
}
