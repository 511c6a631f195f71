/*
 * Binds room hot-rank rows for a ranking that can show either the current period or a past one,
 * and highlights the row whose room id matches the room passed in. The nowRank flag picks which
 * text goes into the two value slots. The labels come from string resources.
 */
package com.bellenor.live.live.adapter

import android.text.TextUtils
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidWithPlaceholder
import com.hn.library.utils.NetworkUtils
import com.seldarel.model.HnLiveRoomHotRankModel
import com.bellenor.live.R

/**
 *@Description  免费送星券的热度榜
 */
class HnLiveRoomFreeGiftRankAdapter(private val mRoomId:String,var nowRank:Boolean = true) : BaseQuickAdapter<HnLiveRoomHotRankModel.DBean.ListBean, BaseViewHolder>(R.layout.adapter_live_room_free_gift_rank),LoadMoreModule{


    /**
     * The rank shown is the adapter position plus one. tvEndHint is always hidden here, whichever
     * mode is active.
     */
    override fun convert(holder: BaseViewHolder, item: HnLiveRoomHotRankModel.DBean.ListBean) {
        holder.setText(R.id.mTvRank,(holder.adapterPosition+1).toString())
        holder.setText(R.id.mTvRoomName,item.roomNameMaxLength)
        holder.getView<FrescoImageView>(R.id.mIvImg).loadUrlMidWithPlaceholder(item.room_user_avatar)
        holder.setGone(R.id.tvEndHint,true)
        // Current mode shows the online count and the current heat. Past mode shows the heat and
        // the nickname. nowRank is a var, but rows already on screen only change after they are
        // rebound.
        if(nowRank){
            holder.setText(R.id.mTvRoomHot,context.getString(R.string.newcore_hot_rank_online_count,item.room_online_count))
            holder.setText(R.id.tvEnd,context.getString(R.string.newcore_hot_rank_current_heat,NetworkUtils.formatNumber(item.room_hot_value)))
        }else{
            holder.setText(R.id.mTvRoomHot,context.getString(R.string.newcore_hot_rank_heat,NetworkUtils.formatNumber(item.room_hot_value)))
            holder.setText(R.id.tvEnd,item.user_nickname)
        }

        // An empty mRoomId disables highlighting entirely. A matching row at position 0 gets the
        // first-place background, and a matching row anywhere else gets the other one.
        if (!TextUtils.isEmpty(mRoomId) && (mRoomId == item.room_id)){
            if (holder.adapterPosition == 0){
                holder.getView<RelativeLayout>(R.id.mRlP).background = ContextCompat.getDrawable(context, R.drawable.shape_bg_live_hot_my_1)
            }else{
                holder.getView<RelativeLayout>(R.id.mRlP).background = ContextCompat.getDrawable(context, R.drawable.shape_bg_live_hot_my_other)
            }
        }else{
            // Clearing the background is needed because a recycled holder could otherwise keep a
            // highlight from an earlier row.
            holder.getView<RelativeLayout>(R.id.mRlP).background = null
        }

    }
}
