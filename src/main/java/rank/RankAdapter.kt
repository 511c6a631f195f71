/*
 * Binds one row of the super rich ranking per ListBean: rank number, nickname, score and an
 * 80-size Fresco avatar. The hint text is hidden on every row. The avatar is registered as a child
 * click view, so the adapter's child click listener gets taps on it.
 */
package rank

import com.bellenor.live.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidStaticSized
import com.seldarel.model.HnSuperRichRankModel

/**
 * 超级富豪榜第四名起的名次行；头像可点（进主页）
 */
class RankAdapter : BaseQuickAdapter<HnSuperRichRankModel.DBean.ListBean, BaseViewHolder>(R.layout.adpater_super_rich_rank_child) {

    init {
        addChildClickViewIds(R.id.mIvHead)
    }

    override fun convert(holder: BaseViewHolder, item: HnSuperRichRankModel.DBean.ListBean) {
        // 前三名在头部，列表从第 4 名开始
        holder.setText(R.id.tvRankNum, (getItemPosition(item) + 4).toString())
        holder.setText(R.id.tvRankName, item.user_nickname)
        holder.setText(R.id.tvRankScore, item.score)
        holder.setGone(R.id.tvRankHint, true)
        holder.getView<FrescoImageView>(R.id.mIvHead).loadUrlMidStaticSized(item.user_avatar.orEmpty(), 80f)
    }
}
