/*
 * Draws daily sign-in cells, each showing its gift count and a title that depends on how the
 * cell's day compares with currentSignDay. Days count from one: a cell's day is its adapter
 * position plus one, so currentSignDay must be set before the list is bound or refreshed. Past
 * days, the current day and future days each take their own branch, and only the current day with
 * a flag other than "Y" gets a spinning gift background.
 */
package welvilio.adapter

import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dudubj.gmy.R
import com.hn.library.ext.empty
import com.hn.library.ext.getDrawableCompat
import com.hn.library.ext.yes
import com.seldarel.model.HnWelviLioInfoModel

class WelviLioSignInAdapter : BaseMultiItemQuickAdapter<HnWelviLioInfoModel.DBean.SignInInfoBean.ListBean, BaseViewHolder>() {

    /**
     * Item type 1 uses the normal day layout and type 2 the end-day layout. The multi-item adapter
     * reads the type from each item.
     */
    init {
        addItemType(1, R.layout.adapter_fans_group_sign_day_nomal)
        addItemType(2, R.layout.adapter_fans_group_sign_day_end)
    }

    /**
     * The day counts from one. At the default of 0, every cell falls into the future-day branch,
     * because position plus one is at least 1.
     */
    var currentSignDay:Int = 0

    override fun convert(holder: BaseViewHolder, item: HnWelviLioInfoModel.DBean.SignInInfoBean.ListBean) {

        holder.setText(R.id.tvGiftNum, "礼物*${item.gift_number}")

        // With currentSignDay 3, positions 0 and 1 (days 1 and 2) are past, position 2 is the
        // current day, and position 3 onward are future days.
        if (holder.adapterPosition + 1 < currentSignDay) {
            ("Y" == item.sign_in_flg).yes {
                holder.setGone(R.id.ivBlack, true)
                        .setGone(R.id.tvSignText, true)
                        .getView<TextView>(R.id.tvSignTitle).apply {
                            text = "已签到"
                            background = context.getDrawableCompat(R.drawable.shape_fans_group_sign_title_border)
                        }
            }.empty {
                // In the empty block, a past day shows ivBlack and tvSignText with the plain 第N天
                // title.
                holder.setGone(R.id.ivBlack, false)
                        .setGone(R.id.tvSignText, false)
                        .getView<TextView>(R.id.tvSignTitle).run {
                            text = "第${holder.adapterPosition + 1}天"
                            background = context.getDrawableCompat(R.drawable.shape_fans_group_sign_title_2)
                        }
            }

            // Clearing the animation stops any spin a recycled view kept from showing the
            // current-day cell.
            holder.getView<ImageView>(R.id.ivGiftBg).clearAnimation()

        } else if (holder.adapterPosition + 1 == currentSignDay) {
            holder.setGone(R.id.tvSignText, true)
                    .setGone(R.id.ivBlack, true)

            ("Y" == item.sign_in_flg).yes {
                holder.getView<TextView>(R.id.tvSignTitle).run {
                    text = "已签到"
                    background = context.getDrawableCompat(R.drawable.shape_fans_group_sign_title_border)
                }
                holder.getView<ImageView>(R.id.ivGiftBg).clearAnimation()

            }.empty {
                holder.getView<ImageView>(R.id.ivGiftBg).run {
                    val anim = AnimationUtils.loadAnimation(context, R.anim.anim_rotate_from_self)
                    val lin = LinearInterpolator() // 匀速
                    anim.interpolator = lin
                    // A repeat count of -1 is Animation.INFINITE, so the gift background keeps
                    // rotating at constant speed, each cycle lasting 3000 ms, until clearAnimation
                    // runs when the cell is bound again.
                    anim.repeatCount = -1
                    anim.duration = 3000
                    startAnimation(anim)
                }
                holder.getView<TextView>(R.id.tvSignTitle).run {
                    text = "第${holder.adapterPosition + 1}天"
                    background = context.getDrawableCompat(R.drawable.shape_fans_group_sign_title_2)
                }

            }

        } else if (holder.adapterPosition + 1 > currentSignDay) {
            holder.setGone(R.id.ivBlack, true)
                    .setGone(R.id.tvSignText, true)
                    .getView<TextView>(R.id.tvSignTitle).run {
                        text = "第${holder.adapterPosition + 1}天"
                        background = context.getDrawableCompat(R.drawable.shape_fans_group_sign_title_2)
                    }
            holder.getView<ImageView>(R.id.ivGiftBg).clearAnimation()

        }





        when (holder.itemViewType) {
            1 -> {

            }
            2 -> {

            }
        }
    }
}
