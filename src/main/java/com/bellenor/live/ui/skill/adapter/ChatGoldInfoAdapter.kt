/*
 * Binds chat-page visit stats as rows, each showing a formatted time and a description; the
 * adapter starts with no data, so rows appear only after a list is set on it.
 */
package com.bellenor.live.ui.skill.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.utils.DateUtils
import com.seldarel.model.HnChatSkillModel
import com.bellenor.live.R

/**
 * 聊天页，金币信息
 */
class ChatGoldInfoAdapter : BaseQuickAdapter<HnChatSkillModel.DBean.VisitStatBean, BaseViewHolder>(R.layout.adapter_skill_chat_gold_info_item,null){
    override fun convert(holder: BaseViewHolder, item: HnChatSkillModel.DBean.VisitStatBean) {
        // The time string is parsed to a Long before being handed to the date formatter, and the
        // description is converted to text with toString.
        holder.setText(R.id.tvTime,DateUtils.formatTime(item.time.toLong()).toString())
            .setText(R.id.tvInfo,item.desc.toString())
    }
}
