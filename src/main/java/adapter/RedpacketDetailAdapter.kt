/*
 * Fills each red packet claim row with the claimer's avatar, nickname, claim time and claimed
 * amount, all taken from the model as given.
 */
package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.redpacketlibrary.R
import com.example.redpacketlibrary.bean.LyRedpacketDetailModel
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidWithPlaceholder

/**
 * 红包领取明细列表：头像、昵称、领取时间和领取数量。
 */
class RedpacketDetailAdapter(data: MutableList<LyRedpacketDetailModel.Detail.Item>) :
    BaseQuickAdapter<LyRedpacketDetailModel.Detail.Item, BaseViewHolder>(R.layout.item_redpacket_detail, data) {

    override fun convert(holder: BaseViewHolder, item: LyRedpacketDetailModel.Detail.Item) {
        holder.getView<FrescoImageView>(R.id.mIvHead).loadUrlMidWithPlaceholder(item.user_avatar)
        holder.setText(R.id.mTvName, item.user_nickname.orEmpty())
        // time and coin are already strings and are shown unformatted; orEmpty turns a null into a
        // blank field instead of "null".
        holder.setText(R.id.mTvTime, item.time.orEmpty())
        holder.setText(R.id.mTvCoin, item.coin.orEmpty())
    }
}
