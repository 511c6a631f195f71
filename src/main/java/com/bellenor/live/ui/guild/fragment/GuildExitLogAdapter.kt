/*
 * Binds rows of the guild exit log from join-log items into the exit row layout. The avatar is a
 * child click target, and paging is supported through LoadMoreModule.
 */
package com.bellenor.live.ui.guild.fragment

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidStaticSized
import com.seldarel.model.HnGuildJoinLogModel
import com.bellenor.live.R

/**
 * 退会记录：头像、昵称、ID，以及已退出的标记。
 */
class GuildExitLogAdapter :
    BaseQuickAdapter<HnGuildJoinLogModel.DBean.ListBean, BaseViewHolder>(R.layout.adapter_guild_message_exit), LoadMoreModule {

    init {
        // The owner opens the user's page from a tap on the avatar.
        addChildClickViewIds(R.id.mIvHead)
    }

    override fun convert(holder: BaseViewHolder, item: HnGuildJoinLogModel.DBean.ListBean) {
        holder.getView<FrescoImageView>(R.id.mIvHead).loadUrlMidStaticSized(item.user_avatar)
        holder.getView<TextView>(R.id.tvname).apply {
            text = item.user_nickname
            // Any gender value other than "male", null included, gets the girl icon at the end of
            // the name.
            setCompoundDrawablesWithIntrinsicBounds(0, 0, if ("male" == item.user_gender) R.drawable.icon_boy_single_community else R.drawable.icon_gril_single_cummunity, 0)
        }
        holder.setText(R.id.tvId, "ID:" + item.user_number)
        // The status text is the same fixed string for every row and reads no field of the item.
        holder.setText(R.id.tvPass, R.string.guild_member_exit_success)
    }
}
