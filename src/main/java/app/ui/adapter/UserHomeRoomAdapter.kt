/*
 * Renders room cards in a RecyclerView, filling cover, name, category badge, lock, reward rank,
 * role badge and room number from each list bean. Card width depends on the adapter's total item
 * count: a single room stretches across the parent, while several rooms each get a fixed 280dp
 * card. The exit-manager button is registered for child clicks and shown only when the adapter was
 * built with canManage and the row's role flag passes the admin check.
 */
package app.ui.adapter

import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dudubj.gmy.R
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidWithPlaceholder
import com.hn.library.utils.ScreenUtils
import com.hn.library.utils.ViewUtils
import com.hn.library.view.edit.HnSkinTextView
import com.seldarel.model.HnHomeCateRoomModel
import com.bellenor.live.room.TtRoomConstans

/**
 * 内容：用户主页-栏目
 */
class UserHomeRoomAdapter(private val canManage: Boolean) :
    BaseQuickAdapter<HnHomeCateRoomModel.DBean.ListBean, BaseViewHolder>(R.layout.adapter_userhome_room_item) {

    init {
        addChildClickViewIds(R.id.tvExitManager)
    }

    override fun convert(holder: BaseViewHolder, item: HnHomeCateRoomModel.DBean.ListBean) {
        val rlRoomRoot = holder.getView<RelativeLayout>(R.id.rlRoomRoot)
        val rlLayoutParams = rlRoomRoot.layoutParams as RecyclerView.LayoutParams
        // With itemCount 1 the card uses MATCH_PARENT; with 2 or more it is dp2px(280), about
        // 840px on a 3x-density screen.
        rlLayoutParams.width =
            if (itemCount == 1) ViewGroup.LayoutParams.MATCH_PARENT else ScreenUtils.dp2px(rlRoomRoot.context, 280f)
        rlLayoutParams.rightMargin = ScreenUtils.dp2px(rlRoomRoot.context, 8f)
        rlRoomRoot.layoutParams = rlLayoutParams
        // The lock overlay shows only for the exact flag "Y"; null or any other value hides it.
        holder.setGone(R.id.mRlSuo, !("Y" == item.room_auth_flg))
        // Only the ranks "1" to "3" show a reward badge. Every other value, including null, hides
        // the view, which also resets recycled rows.
        when (item.room_hot_reward_number) {
            "1" -> {
                holder.setGone(R.id.ivTopPartyRoom, false)
                holder.setImageResource(R.id.ivTopPartyRoom, R.drawable.icon_party_reward_1)
            }
            "2" -> {
                holder.setGone(R.id.ivTopPartyRoom, false)
                holder.setImageResource(R.id.ivTopPartyRoom, R.drawable.icon_party_reward_2)
            }
            "3" -> {
                holder.setGone(R.id.ivTopPartyRoom, false)
                holder.setImageResource(R.id.ivTopPartyRoom, R.drawable.icon_party_reward_3)
            }
            else -> {
                holder.setGone(R.id.ivTopPartyRoom, true)
            }
        }
        holder.getView<FrescoImageView>(R.id.mIvHead).loadUrlMidWithPlaceholder(item.room_cover)

        val mTvRoomName = holder.getView<TextView>(R.id.mTvRoomName)
        mTvRoomName.text = item.room_name
        mTvRoomName.isSelected = true
        //房间类型
        holder.setText(
            R.id.tvRoomType,
            if ("live" == item.room_category) ViewUtils.getStringById(R.string.room_category_badge_live) else
                TtRoomConstans.getRoomTipName(item.room_category)
        )

        // The admin check runs first, so a flag accepted by both helpers shows the admin badge
        // rather than the host badge.
        if (TtRoomConstans.userIsAdmin(item.user_role_flg)) {
            holder.setGone(R.id.tvRoomRealType, false)
            holder.setText(R.id.tvRoomRealType, ViewUtils.getStringById(R.string.room_admin))
        } else if (TtRoomConstans.userIsOwner(item.user_role_flg)) {
            holder.setGone(R.id.tvRoomRealType, false)
            holder.setText(R.id.tvRoomRealType, ViewUtils.getStringById(R.string.room_host))
        } else {
            holder.setGone(R.id.tvRoomRealType, true)
        }


        val mTvRoomId = holder.getView<HnSkinTextView>(R.id.mTvRoomId)
        mTvRoomId.text = holder.itemView.context.getString(R.string.label_id_format, item.room_number)
        // The room number is checked with an empty second argument. A match puts the good-number
        // icon on the left; otherwise the left drawable is cleared for recycled rows.
        if (TtRoomConstans.isGoodRoomNumber(item.room_number, "")) {
            mTvRoomId.setLeftDrawable(R.drawable.icon_goodnumber_type)
        } else {
            mTvRoomId.setLeftDrawable(0)
        }

        var isGone = true
        if (canManage && TtRoomConstans.userIsAdmin(item.user_role_flg)) {
            isGone = false
        }
        holder.setGone(R.id.tvExitManager, isGone)
    }

    /**
     * Overrides only to make the item count public; it returns the superclass value unchanged.
     */
    public override fun getDefItemCount(): Int {
        return super.getDefItemCount()
    }

}
