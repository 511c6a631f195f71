/*
 * Binds each game-method entry to a row showing its name as the title and its detail as the
 * content. The adapter adds no click views or listeners of its own, so it only displays the list.
 */
package com.bellenor.live.room.adapter.game;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellenor.live.R;
import com.bellenor.live.room.model.HnRoomGameMethodModel;

import java.util.List;

public class HnRoomGameListAdapter extends BaseQuickAdapter<HnRoomGameMethodModel.DBean.ListBean, BaseViewHolder> {
    public HnRoomGameListAdapter(@Nullable List<HnRoomGameMethodModel.DBean.ListBean> data) {
        super(R.layout.adapter_item_room_game_list, data);

    }

    @Override
    public void convert(BaseViewHolder helper, HnRoomGameMethodModel.DBean.ListBean item) {
        helper.setText(R.id.tvContent, item.getRoom_game_detail());
        // The title id is taken from the com.dudubj.gmy R class, unlike the content id.
        helper.setText(com.dudubj.gmy.R.id.tvTitle, item.getRoom_game_name());
    }
}
