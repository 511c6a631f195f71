/*
 * Fills the user home page's guard ranking rows with a place number, avatar, nickname and score,
 * numbering each row by its position in the list.
 */
package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dudubj.gmy.R
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidWithPlaceholder
import com.seldarel.model.HnRankModel

/**
 * 用户主页守护榜：名次（排在头部前三之后，从 4 开始）、头像、昵称和守护值。
 */
class GuardRankAdapter(data: MutableList<HnRankModel.DBean.RankBean>) :
    BaseQuickAdapter<HnRankModel.DBean.RankBean, BaseViewHolder>(R.layout.adapter_user_home_guard, data) {

    override fun convert(holder: BaseViewHolder, item: HnRankModel.DBean.RankBean) {
        // The first data row has a layoutPosition equal to headerLayoutCount, so it shows 4. For
        // example, with one header the first item is at position 1, giving 1 - 1 + 4 = 4, and the
        // next item shows 5.
        holder.setText(R.id.mTvMyRankNum, (holder.layoutPosition - headerLayoutCount + 4).toString())
        holder.getView<FrescoImageView>(R.id.mIvMyHead).loadUrlMidWithPlaceholder(item.user_avatar)
        holder.setText(R.id.mTvMyName, item.user_nickname.orEmpty())
        holder.setText(R.id.mTvCoin, item.rank_score.toString())
    }
}
