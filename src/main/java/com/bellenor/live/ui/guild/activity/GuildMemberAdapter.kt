/*
 * Binds one guild member row per list item. It decides whether the remove and set-admin buttons
 * appear, switches the admin label and badge, loads the avatar, and shows the nickname with a
 * gender icon and the ID. manageMode is read only while a row is bound, so rows already on screen
 * change only after the list is refreshed.
 */
package com.bellenor.live.ui.guild.activity

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidSized
import com.seldarel.model.HnGuildDetailModel
import com.bellenor.live.R

class GuildMemberAdapter :
    BaseQuickAdapter<HnGuildDetailModel.DBean.OrganizationUserListBean, BaseViewHolder>(
        R.layout.adapter_guild_member,
        null
    ) {

    var manageMode: Boolean = false

    init {
        // Taps on these views are registered as child clicks, so the hosting screen handles
        // remove, set-admin and avatar taps.
        addChildClickViewIds(R.id.tvRemove, R.id.mTvSetAdmin,R.id.mIvHead)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: HnGuildDetailModel.DBean.OrganizationUserListBean
    ) {
        // A member whose is_leader is "Y" never gets the remove or set-admin buttons, even in
        // manage mode. Every other member gets them only while manageMode is true.
        if ("Y" != item.is_leader) {
            holder.setGone(R.id.tvRemove, !manageMode)
            holder.setGone(R.id.mTvSetAdmin, !manageMode)
        } else {
            //  户长
            holder.setGone(R.id.tvRemove, true)
            holder.setGone(R.id.mTvSetAdmin, true)
        }
        // isAdmin drives three things: the button text toggles between cancel and set, the admin
        // badge shows, and the button's selected state is set further down.
        if (item.isAdmin) {
            holder.setText(R.id.mTvSetAdmin, R.string.cancel_admin)
            holder.setGone(R.id.mTvAdmin, false)
        } else {
            holder.setText(R.id.mTvSetAdmin, R.string.set_admin)
            holder.setGone(R.id.mTvAdmin, true)
        }
        val  headImage :FrescoImageView  = holder.getView(R.id.mIvHead)

        headImage.loadUrlMidSized(
        item.user_avatar)
        (holder.getView(R.id.mTvSetAdmin) as TextView).isSelected = item.isAdmin
        val tvName = holder.getView<TextView>(R.id.tvname)
        tvName.text = item.user_nickname
        // Only the exact value "male" gets the boy icon. Any other gender value, including null,
        // gets the girl icon, which is drawn at the end of the name.
        tvName.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if ("male" == item.user_gender) R.drawable.icon_boy_single_community else R.drawable.icon_gril_single_cummunity,
            0
        )
        // The leader badge is hidden unless is_leader equals "Y".
        holder.setGone(R.id.tvGuildLeader, "Y" !=item.is_leader)
        holder.setText(R.id.tvid, "ID:${item.user_number}")
    }

    public override fun getDefItemCount(): Int {
        return super.getDefItemCount()
    }
}
