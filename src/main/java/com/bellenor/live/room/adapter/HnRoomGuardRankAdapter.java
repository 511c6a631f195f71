/*
 * Binds a guard ranking row with a rank marker, avatar, nickname, guard-tier icons and a
 * remaining-time line. The rank comes from the item's index in the adapter data, not from a field
 * on the bean. Taps on the avatar are reported as child clicks.
 */
package com.bellenor.live.room.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.view.edit.HnSkinTextView;
import com.seldarel.model.HnGuardRankModel;
import com.bellenor.live.R;

import java.util.List;

public class HnRoomGuardRankAdapter extends BaseQuickAdapter<HnGuardRankModel.DBean.RankBean, BaseViewHolder> implements LoadMoreModule {

    public HnRoomGuardRankAdapter(@Nullable List<HnGuardRankModel.DBean.RankBean> data) {
        super(R.layout.adapter_room_guard_rank, data);
        addChildClickViewIds(R.id.mIvHead);
    }

    @Override
    public void convert(BaseViewHolder holder, HnGuardRankModel.DBean.RankBean item) {
        // Rows are recycled, so the rank text is cleared before one of the branches below sets
        // either a medal drawable or a number.
        HnSkinTextView tvPositions = holder.getView(R.id.mTvNum);
        tvPositions.setText("");
        //设置排名
        if (getData().indexOf(item) == 0) {
            tvPositions.setLeftDrawable(R.drawable.icon_guard_rank_1);
        } else if (1 == getData().indexOf(item)) {
            tvPositions.setLeftDrawable(R.drawable.icon_guard_rank_2);
        } else if (2 == getData().indexOf(item)) {
            tvPositions.setLeftDrawable(R.drawable.icon_guard_rank_3);
        } else {
            // Passing 0 removes a medal drawable that a recycled row may still hold from an
            // earlier top-three item.
            tvPositions.setLeftDrawable(0);
            tvPositions.setText((getData().indexOf(item)+1) + "");
        }
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(holder.getView(R.id.mIvHead),item.getUser_avatar());
        holder.setText(R.id.mTvHostName,item.getUser_nickname());
        // The three tier checks run in the order bronze, silver, gold, and each shown tier
        // rewrites mTvGuardNum. When several flags are "Y", the last matching tier's prefix is the
        // one left on screen.
        if ("Y".equals(item.getBronze_flg())){
            holder.setGone(R.id.mIvLv1,false);
            holder.setText(R.id.mTvGuardNum,"青铜守护剩余："+item.getShow_time());
        }else {
            holder.setGone(R.id.mIvLv1,true);
        }
        if ("Y".equals(item.getSilver_flg())){
            holder.setGone(R.id.mIvLv2,false);
            holder.setText(R.id.mTvGuardNum,"白银守护剩余："+item.getShow_time());
        }else {
            holder.setGone(R.id.mIvLv2,true);
        }
        if ("Y".equals(item.getGold_flg())){
            holder.setGone(R.id.mIvLv3,false);
            holder.setText(R.id.mTvGuardNum,"黄金守护剩余："+item.getShow_time());
        }else {
            holder.setGone(R.id.mIvLv3,true);
        }
    }
}
