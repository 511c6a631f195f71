/*
 * Binds recommended rooms into cells with a static cover, an optional animated cover, a formatted
 * hot value, a category tag image and the room name. The tag image comes from mTabBgMap, which the
 * caller supplies and which maps room_party_category_id to an image URL. The adapter keeps no
 * other state, so each cell depends only on its item and that map.
 */
package com.bellenor.live.ui.home.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.ImageLoader
import com.hn.library.fresco.loadResourceSized
import com.hn.library.fresco.loadUrlMidWithPlaceholder
import com.hn.library.utils.NetworkUtils
import com.seldarel.model.HnHomeCateRoomModel
import com.bellenor.live.R
import java.util.Locale

class RecommendRoomAdapter(private val mTabBgMap: Map<String, String>) :
    BaseQuickAdapter<HnHomeCateRoomModel.DBean.ListBean, BaseViewHolder>(R.layout.adapter_home_recommend_item) {
    override fun convert(holder: BaseViewHolder, item: HnHomeCateRoomModel.DBean.ListBean) {
        holder.getView<FrescoImageView>(R.id.mIvImgLive).loadUrlMidWithPlaceholder(item.room_cover)
        // The animated cover shows only when room_cover_gif is non-empty and starts with "http" in
        // any letter case; otherwise the view is hidden, so a reused cell does not keep an older
        // gif visible.
        if (!TextUtils.isEmpty(item.room_cover_gif)) {
            if (item.room_cover_gif.lowercase(Locale.getDefault()).startsWith("http")) {
                ImageLoader.loadMidImage(context, holder.getView<ImageView>(R.id.mIvImgGifLive), item.room_cover_gif)
                holder.setGone(R.id.mIvImgGifLive, false)
            } else {
                holder.setGone(R.id.mIvImgGifLive, true)
            }
        } else {
            holder.setGone(R.id.mIvImgGifLive, true)
        }
        val ivTagType = holder.getView<FrescoImageView>(R.id.ivTagType)
        val hotValue = holder.getView<TextView>(R.id.tvHotValue)

        // NetworkUtils.formatCount turns the raw hot value into the short display text.
        hotValue.text = NetworkUtils.formatCount(item.room_hot_value)

        // A category missing from the map falls back to the bundled default tag icon.
        if(mTabBgMap.containsKey(item.room_party_category_id)){
            ivTagType.loadUrlMidWithPlaceholder(mTabBgMap[item.room_party_category_id])
        }else{
            ivTagType.loadResourceSized(R.drawable.icon_home_room_type_def)
        }

        holder.setText(R.id.mTvNameLive, item.room_name)
    }

    /**
     * Makes getDefItemCount public so callers outside the adapter can read the item count; the
     * result is unchanged.
     */
    public override fun getDefItemCount(): Int {
        return super.getDefItemCount()
    }
}
