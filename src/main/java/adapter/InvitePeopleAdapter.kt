/*
 * Fills each invited friend's row with avatar, nickname, an "ID:" label and the formatted invite
 * time. LoadMoreModule lets later pages be appended to the same data list.
 */
package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dudubj.gmy.R
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidWithPlaceholder
import com.hn.library.utils.TimeUtils
import com.seldarel.model.HnInvitePeopleModel

/**
 * 邀请的好友列表：头像、昵称、ID 和邀请时间。
 */
class InvitePeopleAdapter(data: MutableList<HnInvitePeopleModel.DBean.ListBean>) :
    BaseQuickAdapter<HnInvitePeopleModel.DBean.ListBean, BaseViewHolder>(R.layout.adapter_invite_people, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: HnInvitePeopleModel.DBean.ListBean) {
        holder.getView<FrescoImageView>(R.id.mIvImg).loadUrlMidWithPlaceholder(item.user_avatar)
        holder.setText(R.id.mTvName, item.user_nickname.orEmpty())
        // orEmpty keeps a null user_id from printing as "null", so the row then reads just "ID:".
        holder.setText(R.id.mTvId, "ID:" + item.user_id.orEmpty())
        holder.setText(R.id.mTvTime, TimeUtils.formatTimestamp(item.create_time))
    }
}
