/*
 * Binds a winnings log whose rows show how many smashes produced the win, a formatted time, and a
 * nested two-column grid of the gifts won. Each bind builds a fresh inner adapter over that row's
 * gift list.
 */
package com.bellenor.live.ui.eggfrenzy.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.utils.DateFormatUtils;
import com.seldarel.model.HnEggWinningsLogModel;
import com.bellenor.live.R;

import java.util.List;

public class EggWinningsLogAdapter extends BaseQuickAdapter<HnEggWinningsLogModel.DBean.ListBean, BaseViewHolder> {
    public EggWinningsLogAdapter(@Nullable List<HnEggWinningsLogModel.DBean.ListBean> data) {
        super(R.layout.adapter_egg_winning_logs, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HnEggWinningsLogModel.DBean.ListBean item) {
        helper.setText(R.id.mTvTitle, "连砸" + item.getNumber() + "次抽中");
        // The create time is formatted as month-day hour:minute, without a year.
        helper.setText(R.id.mTvTime, DateFormatUtils.formatTime(item.getCreate_time(), "MM-dd HH:mm"));

        HnMeaRecyclerView mRecyclerItem = helper.getView(R.id.mRecyclerItem);
        mRecyclerItem.setHasFixedSize(true);
        // A new layout manager and adapter are set on every bind, so a recycled row never keeps
        // the previous item's grid.
        mRecyclerItem.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The inner adapter reads the captured item directly, so its count and contents always
        // follow that item's gift list.
        BaseRecyclerAdapter itemAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return item.getGift_list().size();
            }

            @Override
            public void onBindView(BaseViewHolder2 viewHolder, int position) {

                FrescoImageUtilsKt.loadImage(viewHolder.getView(R.id.mIvImgItem), item.getGift_list().get(position).getGift_logo());

                // Names longer than 6 characters are cut to 5 plus "...", and the result is
                // written back into the model. A 7-character name becomes 8 characters, so later
                // binds cut it again to the same 5 characters plus "...", and the text stays
                // stable.
                if (item.getGift_list().get(position).getGift_name().length() > 6) {
                    item.getGift_list().get(position).setGift_name(item.getGift_list().get(position).getGift_name().substring(0, 5) + "...");
                }

                viewHolder.setText(R.id.mTvNameAndNum, item.getGift_list().get(position).getGift_name() + " x" + item.getGift_list().get(position).getGift_number());
            }

            @Override
            public int getLayoutID(int i) {
                return R.layout.adapter_egg_winning_logs_item;
            }
        };
        mRecyclerItem.setAdapter(itemAdapter);

    }
}
