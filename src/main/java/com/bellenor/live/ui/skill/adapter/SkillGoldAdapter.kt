/*
 * Binds user rows with avatar, name, age, gender state, online label, greet button and signature,
 * and pages through LoadMoreModule. The greet button is a child click view. Two decisions pass
 * through ValueHolder and Empty: a ValueHolder carries the chosen result, and Empty marks the
 * fallback that is handled afterwards.
 */
package com.bellenor.live.ui.skill.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.ext.Empty
import com.hn.library.ext.ValueHolder
import com.hn.library.ext.getColorCompat
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidWithPlaceholder
import com.hn.library.utils.DateUtils
import com.seldarel.model.HnSkillGoldModel
import com.bellenor.live.R

class SkillGoldAdapter :
    BaseQuickAdapter<HnSkillGoldModel.DBean.ListBean, BaseViewHolder>(R.layout.adapter_home_gold_item), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.tvSayHello)
    }

    override fun convert(holder: BaseViewHolder, item: HnSkillGoldModel.DBean.ListBean) {

        holder.getView<FrescoImageView>(R.id.mIvHead).loadUrlMidWithPlaceholder(item.user_avatar)
        holder.setText(R.id.tvName, item.user_nickname)
        holder.getView<TextView>(R.id.tvSex).apply {
            text = DateUtils.getAge(item.user_birth).toString()
            // isSelected is true for any gender other than "male", null included.
            isSelected = "male" != item.user_gender
        }
        // Any user_online_flg other than "N", null included, counts as online. The green online
        // label is set inside this branch, and the ValueHolder only wraps what the setter returns.
        val onlineResult = if ("N" != item.user_online_flg) {
            holder.setText(R.id.tvOnlineFlg, "在线")
            ValueHolder(holder.setTextColor(R.id.tvOnlineFlg, context.getColorCompat(R.color.room_text_color_green)))
        } else {
            Empty.INSTANCE
        }
        // Only the Empty case does any work here, giving offline rows the offline label and
        // colour; the ValueHolder branch just reads its value.
        when (onlineResult) {
            is Empty -> {
                holder.setText(R.id.tvOnlineFlg, "离线")
                holder.setTextColor(R.id.tvOnlineFlg, context.getColorCompat(R.color.comm_color_offline_bg))
            }

            is ValueHolder<*> -> onlineResult.value
        }
        // The greet button is hidden only when say_hi_can_flg is exactly "N".
        holder.setGone(R.id.tvSayHello, "N" == item.say_hi_can_flg)

        // An empty or null intro yields a ValueHolder holding the default signature text, while
        // any other intro gives Empty and is shown unchanged below.
        val signResult = if (TextUtils.isEmpty(item.user_intro)) ValueHolder("这个人很懒，没有签名哦～") else Empty.INSTANCE
        holder.setText(R.id.tvSign, when (signResult) {
            is ValueHolder<*> -> signResult.value as String?
            else -> item.user_intro
        })
    }
}
