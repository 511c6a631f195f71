/*
 * Binds a guild search result from the same ListBean model as the ranking list. It fills only the
 * cover, name, level text and level icon, with no rank or badge handling.
 */
package app.guild.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dudubj.gmy.R
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidWithPlaceholder
import com.seldarel.model.HnGuildRankModel

class GuildSearchAdapter :
    BaseQuickAdapter<HnGuildRankModel.DBean.ListBean, BaseViewHolder>(R.layout.adpater_guild_search) {

    override fun convert(holder: BaseViewHolder, item: HnGuildRankModel.DBean.ListBean) {
        holder.getView<FrescoImageView>(R.id.mIvHead).loadUrlMidWithPlaceholder(item.organization_cover)
        holder.setText(R.id.tvName,item.organization_name)
        holder.setText(R.id.tvNameLogo,item.organization_level)
        holder.getView<FrescoImageView>(R.id.ivLogo).loadUrlMidWithPlaceholder(item.organization_level_icon)

    }

    /**
     * Widened to public so that code outside the adapter can read the base data count. The value
     * is unchanged.
     */
    public override fun getDefItemCount(): Int {
        return super.getDefItemCount()
    }
}
