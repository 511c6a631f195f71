/*
 * Binds each skill bean's icon and name into a row, and registers clicks on the orders view and
 * the row root as child clicks. clearChatData is a separate call that stops and then releases
 * AudioPlayer.
 */
package app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dudubj.gmy.R
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidWithPlaceholder
import com.calnotix.chatui.util.AudioPlayer
import com.seldarel.model.HnSkillUserListModel

/**
 * 内容：用户主页，技能列表
 */
class UserHomeSkillAdapter(private val clickable: Boolean) :
    BaseQuickAdapter<HnSkillUserListModel.DBean.ListBean, BaseViewHolder>(R.layout.adapter_userhome_skill_item) {

    init {
        addChildClickViewIds(R.id.mTvOrders, R.id.mRlRoot)
    }

    override fun convert(holder: BaseViewHolder, item: HnSkillUserListModel.DBean.ListBean) {
        holder.getView<FrescoImageView>(R.id.mIvImg).loadUrlMidWithPlaceholder(item.skill_icon)

        holder.setText(R.id.mTvSkillName, item.skill_name)

    }

    // 清除播放语音
    fun clearChatData() {
        // Stop is called before release, so playback ends before the player's resources are freed.
        AudioPlayer.stop()
        AudioPlayer.release()
    }

}
