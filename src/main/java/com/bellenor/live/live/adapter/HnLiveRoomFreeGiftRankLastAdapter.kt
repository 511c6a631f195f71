/*
 * Binds the other places of the room hot ranking. It follows the same flow as the free-gift rank
 * adapter, but builds the labels from hardcoded text. It also shows tvEndHint only in past mode,
 * next to the nickname.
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
 *@Description  免费送星券热度榜的其他名次
 */
class HnLiveRoomFreeGiftRankLastAdapter(private val mRoomId:String,var nowRank:Boolean = true) : BaseQuickAdapter<HnLiveRoomHotRankModel.DBean.ListBean, BaseViewHolder>(R.layout.adapter_live_room_free_gift_rank_last),LoadMoreModule{


    override fun convert(holder: BaseViewHolder, item: HnLiveRoomHotRankModel.DBean.ListBean) {
        // The rank is the adapter position plus one, so position 0 shows "1" within this adapter's
        // own list.
        holder.setText(R.id.mTvRank,(holder.adapterPosition+1).toString())
        holder.setText(R.id.mTvRoomName,item.roomNameMaxLength)
        holder.getView<FrescoImageView>(R.id.mIvImg).loadUrlMidWithPlaceholder(item.room_user_avatar)

        // The hint is hidden in current mode and shown in past mode. Both branches set it so
        // recycled rows are correct. Changing nowRank takes effect only on rows bound after the
        // change.
        if(nowRank){
            holder.setText(R.id.mTvRoomHot,"在线人数："+item.room_online_count)
            holder.setGone(R.id.tvEndHint,true)
            holder.setText(R.id.tvEnd,"当前热度："+NetworkUtils.formatNumber(item.room_hot_value))
        }else{
            holder.setText(R.id.mTvRoomHot,"热度："+NetworkUtils.formatNumber(item.room_hot_value))
            holder.setGone(R.id.tvEndHint,false)
            holder.setText(R.id.tvEnd,item.user_nickname)
        }

        // Highlighting needs a non-empty mRoomId equal to the row's room_id. Position 0 gets the
        // first-place background.
        if (!TextUtils.isEmpty(mRoomId) && (mRoomId == item.room_id)){
            if (holder.adapterPosition == 0){
                holder.getView<RelativeLayout>(R.id.mRlP).background = ContextCompat.getDrawable(context, R.drawable.shape_bg_live_hot_my_1)
            }else{
                holder.getView<RelativeLayout>(R.id.mRlP).background = ContextCompat.getDrawable(context, R.drawable.shape_bg_live_hot_my_other)
            }
        }else{
            // The background is reset here so a recycled highlighted row does not stay
            // highlighted.
            holder.getView<RelativeLayout>(R.id.mRlP).background = null
        }

    }
}
