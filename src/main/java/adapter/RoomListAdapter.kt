/*
 * Fills each room row with its cover, formatted room number, a good-number badge, name, open and
 * lock icons, and an optional category tag. Swipe-to-delete is enabled on every row or on none,
 * depending on canManage. Taps on the row area and on the delete view reach the screen as child
 * clicks, so the adapter itself never changes the list.
 */
package adapter

import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.bellenor.live.room.TtRoomConstans
import com.bellenor.live.widget.SwipeMenuLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dudubj.gmy.R
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadResourceSquare
import com.hn.library.fresco.loadUrlMidSized
import com.hn.library.view.edit.HnSkinTextView
import com.seldarel.model.HnHomeCateRoomModel

/**
 * 房间列表（收藏的房间）：封面、房间号、名称、开播与上锁状态、房间类型。
 * canManage 为 true 时可左滑出删除键；点击行（mRlClick）与删除（mTvDelete）交给页面处理。
 * 列表对象就是页面自己的列表，页面改动后 notify 即可。
 */
class RoomListAdapter(private val canManage: Boolean, data: MutableList<HnHomeCateRoomModel.DBean.ListBean>) :
    BaseQuickAdapter<HnHomeCateRoomModel.DBean.ListBean, BaseViewHolder>(R.layout.adapter_user_home_room, data), LoadMoreModule {

    init {
        // Registering these IDs makes BaseQuickAdapter pass taps on them to the child click
        // listener; without this, neither the row nor the delete button would report clicks.
        addChildClickViewIds(R.id.mRlClick, R.id.mTvDelete)
    }

    override fun convert(holder: BaseViewHolder, item: HnHomeCateRoomModel.DBean.ListBean) {
        holder.getView<FrescoImageView>(R.id.mIvHead).loadUrlMidSized(item.room_cover, 120f)
        holder.setText(R.id.mTvRoomId, context.getString(R.string.room_id_prefix_fmt, item.room_number))
        holder.setText(R.id.mTvRoomName, item.room_name.orEmpty())
        holder.getView<HnSkinTextView>(R.id.mTvRoomId).setLeftDrawable(
            if (TtRoomConstans.isGoodRoomNumber(item.room_number, "")) R.drawable.icon_goodnumber_type else 0
        )
        holder.setGone(R.id.mIvAdmin, true)
        // canManage is fixed for the adapter's lifetime, so each bound row gets the same swipe
        // setting.
        holder.getView<SwipeMenuLayout>(R.id.mSwipeLayout).setSwipeEnable(canManage)

        // 开播中显示选中图标，上锁仅在开播且 room_auth_flg 为 "Y" 时显示
        val open = "Y" == item.room_open_flg
        holder.setImageResource(
            R.id.mIvState,
            if (open) R.drawable.icon_userhome_room_select else R.drawable.icon_userhome_room_unselect
        )
        holder.setGone(R.id.mIvLock, !(open && "Y" == item.room_auth_flg))

        val llType = holder.getView<LinearLayout>(R.id.llUserHomeRoomType)
        val category = item.room_category
        // A null or empty category hides the whole tag. Any other value that is not exactly "live"
        // gets the normal background and the party label.
        if (category.isNullOrEmpty()) {
            llType.visibility = View.GONE
        } else {
            val live = "live" == category
            llType.visibility = View.VISIBLE
            llType.background = ContextCompat.getDrawable(
                context,
                if (live) R.drawable.shape_gradient_live_room_tab else R.drawable.shape_gradient_normal_room_tab
            )
            holder.getView<FrescoImageView>(R.id.mIvGIF).loadResourceSquare(R.drawable.gif_icon_room_cate, 30f)
            holder.setText(R.id.tvRoomTypeName, if (live) R.string.room_type_live_label else R.string.room_type_party_label)
        }
    }
}
