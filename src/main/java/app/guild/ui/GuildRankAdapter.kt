/*
 * Binds one guild ranking row from a HnGuildRankModel.DBean.ListBean. The rank comes from the
 * holder's layout position plus one, not from the item. The first three rows show a rank image and
 * a head frame and hide the numeric label. Later rows show the rank as text. Each bind then sets
 * the cover, name, level text and level icon, and shows or hides two badges from the item's
 * subscript.
 */
package app.guild.ui

import android.graphics.Typeface
import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dudubj.gmy.R
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidSized
import com.hn.library.fresco.loadUrlMidWithPlaceholder
import com.seldarel.model.HnGuildRankModel

class GuildRankAdapter : BaseQuickAdapter<HnGuildRankModel.DBean.ListBean, BaseViewHolder>(R.layout.adpater_guild_rank) {

    override fun convert(holder: BaseViewHolder, item: HnGuildRankModel.DBean.ListBean) {
        // Positions 0 to 2 are ranks 1 to 3, so layoutPosition 4 goes to the else branch and shows
        // "5". Rows are recycled, so each view that one branch toggles is reset in the other.
        if(holder.layoutPosition+1<=3){
            holder.setGone(R.id.ivRankNum,false)
            holder.setGone(R.id.mIvRankHead,false)
            when(holder.layoutPosition+1){
                1->{
                    holder.setImageResource(R.id.ivRankNum,R.drawable.icon_guild_home_rank_1)
                    holder.setImageResource(R.id.mIvRankHead,R.drawable.icon_guild_home_rank_head_1)
                }
                2->{
                    holder.setImageResource(R.id.ivRankNum,R.drawable.icon_guild_home_rank_2)
                    holder.setImageResource(R.id.mIvRankHead,R.drawable.icon_guild_home_rank_head_2)
                }
                3->{
                    holder.setImageResource(R.id.ivRankNum,R.drawable.icon_guild_home_rank_3)
                    holder.setImageResource(R.id.mIvRankHead,R.drawable.icon_guild_home_rank_head_3)
                }
            }
            // The numeric label is hidden and cleared so that a recycled row does not keep an old
            // number.
            holder.setGone(R.id.tvRankNum,true)
            holder.setText(R.id.tvRankNum,"")

        }else{
            // The images are cleared as well as hidden so that a recycled top-three row drops its
            // rank images.
            holder.setImageDrawable(R.id.ivRankNum,null)
            holder.setImageDrawable(R.id.mIvRankHead,null)
            holder.setGone(R.id.ivRankNum,true)
            holder.setGone(R.id.mIvRankHead,true)
            holder.setGone(R.id.tvRankNum,false)
            holder.setText(R.id.tvRankNum,(holder.layoutPosition+1).toString())
        }
        // The font is loaded from assets on every bind, in both branches.
        holder.getView<TextView>(R.id.tvRankNum).typeface=Typeface.createFromAsset(context.assets,"fonts/DIN_Alternate_Bold.ttf")
        holder.getView<FrescoImageView>(R.id.mIvHead).loadUrlMidWithPlaceholder(item.organization_cover)
        holder.setText(R.id.tvName,item.organization_name)
        holder.setText(R.id.tvNameLogo,item.organization_level)
        holder.getView<FrescoImageView>(R.id.ivLogo).loadUrlMidWithPlaceholder(item.organization_level_icon)
        // A null subscript hides both badges. Otherwise each badge shows only when its own string
        // is non-empty: live_image drives mIvRankLab2 and party_image drives mIvRankLab1.
        if (item.subscript==null){
            holder.setGone(R.id.mIvRankLab1,true)
            holder.setGone(R.id.mIvRankLab2,true)
        }else{
            if (TextUtils.isEmpty(item.subscript.live_image)){
                holder.setGone(R.id.mIvRankLab2, true)
            }else{
                holder.getView<FrescoImageView>(R.id.mIvRankLab2).loadUrlMidSized(item.subscript.live_image,120f)
                holder.setGone(R.id.mIvRankLab2, false)
            }
            if (TextUtils.isEmpty(item.subscript.party_image)){
                holder.setGone(R.id.mIvRankLab1, true)
            }else{
                holder.getView<FrescoImageView>(R.id.mIvRankLab1).loadUrlMidSized(item.subscript.party_image,120f)
                holder.setGone(R.id.mIvRankLab1, false)
            }
        }
    }

    /**
     * Only returns the base count.
     */
    override fun getDefItemCount(): Int {
        return super.getDefItemCount()
    }
}
