/*
 * Shows one row per seat config, pairing the displayed charm level with the displayed number of
 * seats that can be opened, and alternates row backgrounds.
 */
package com.bellenor.live.live.adapter;

import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellenor.live.R;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;

import java.util.List;

public class LiveRoomRuleAdapter extends BaseQuickAdapter<TtEnterRoomMessageModel.DBean.SeatConfig, BaseViewHolder> {
    public LiveRoomRuleAdapter(@Nullable List<TtEnterRoomMessageModel.DBean.SeatConfig> data) {
        super(R.layout.adapter_item_live_room_rule, data);
    }

    @Override
    public void convert(BaseViewHolder holder, TtEnterRoomMessageModel.DBean.SeatConfig item) {
        holder.setText(R.id.tvCharmLevel,item.getCharm_level_show());
        holder.setText(R.id.tvMicNum,item.getCan_open_seat_number_show());
        LinearLayout mTvText = (LinearLayout) holder.getView(R.id.llLiveRoomRuleItem);
        // Odd adapter positions use the "single" background and even ones the "double" background,
        // e.g. position 0 gets double and position 1 gets single.
        if (holder.getAdapterPosition() % 2 != 0) {
            mTvText.setBackground (ContextCompat.getDrawable(getContext(), R.drawable.bg_live_room_rule_dialog_single));
        } else {
            mTvText.setBackground (ContextCompat.getDrawable(getContext(), R.drawable.bg_live_room_rule_dialog_double));
        }
    }
}
