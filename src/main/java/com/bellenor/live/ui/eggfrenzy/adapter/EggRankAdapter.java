/*
 * Binds egg ranking rows from fourth place downward, showing each row's rank, avatar, nickname and
 * its coin gap to the row above. The first row's gap is measured against a top coin value set from
 * outside through setTopCoin.
 */
package com.bellenor.live.ui.eggfrenzy.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.seldarel.model.HnEggRankModel;
import com.bellenor.live.R;

import java.util.List;

public class EggRankAdapter extends BaseQuickAdapter<HnEggRankModel.DBean.RankBean, BaseViewHolder> implements LoadMoreModule {

    private int topCoin;
    public EggRankAdapter(@Nullable List<HnEggRankModel.DBean.RankBean> data) {
        super(R.layout.adapter_egg_rank, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HnEggRankModel.DBean.RankBean item) {
        helper.setGone(R.id.mTvRankNum, false);
        // Position 0 shows rank 4, so ranks 1 to 3 are expected to be shown elsewhere; index 2
        // shows "6".
        helper.setText(R.id.mTvRankNum, (getData().indexOf(item) +4) + "");

        FrescoImageUtilsKt.loadAvatar(helper.getView(R.id.mIvImg), item.getUser_avatar());
        helper.setText(R.id.mTvName, item.getUser_nickname());

        // The first row has no row above in this list, so its gap is taken from topCoin, which
        // stays 0 until setTopCoin is called. For example, topCoin 500 and a total of 420 show 80.
        if (getData().indexOf(item) == 0) {
            helper.setText(R.id.mTvCoin, (topCoin - item.getTotal_coin_int()) + "");
        } else {
            // For later rows the gap is the previous row's total minus this one's. For example,
            // totals 420 then 300 show 120 on the second row.
            helper.setText(R.id.mTvCoin, (getData().get(getData().indexOf(item) - 1).getTotal_coin_int() - item.getTotal_coin_int()) + "");
        }
    }

    public void setTopCoin(int topCoin) {
        this.topCoin = topCoin;
    }
}
