/*
 * Binds each room-game entry to a row with a title, detail text, a visibility switch and a select
 * icon, and forwards taps to one registered OnClickOrSelectListener. The switch reflects the
 * item's selected flag, and the select icon's visibility depends on the entry type and delete
 * mode. Its image follows isChecked. Switch and icon callbacks report the holder's position at tap
 * time, while a row tap passes the bound item itself. Each callback does nothing while no listener
 * is set.
 */
package com.bellenor.live.room.adapter.game;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.view.SwitchButton;
import com.bellenor.live.R;
import com.bellenor.live.room.model.HnRoomAddGameListModel;

import java.util.List;

public class HnRoomGameAddListAdapter extends BaseQuickAdapter<HnRoomAddGameListModel.DBean.ListBean, BaseViewHolder> {
    public static final String DELETE_USER = "user";
    public static final String DELETE_CONFIG = "config";
    /**
     * Set through setListener; while null, every tap and switch change is dropped.
     */
    private OnClickOrSelectListener listener;

    public HnRoomGameAddListAdapter(@Nullable List<HnRoomAddGameListModel.DBean.ListBean> data) {
        super(R.layout.adapter_item_room_game_add_ist, data);
    }

    public void setListener(OnClickOrSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, HnRoomAddGameListModel.DBean.ListBean item) {
        helper.setText(com.dudubj.gmy.R.id.tvTitle, item.getRoom_game_name());
        // A TextView with marquee ellipsizing only scrolls while selected, so this keeps a long
        // game name moving.
        helper.getView(com.dudubj.gmy.R.id.tvTitle).setSelected(true);
        helper.setText(R.id.tvContent, item.getRoom_game_detail());
        helper.getView(R.id.llRoot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onRootClick(item);
            }
        });
        SwitchButton sbGameItem = helper.getView(R.id.sbGameItem);
        // Only an exact "Y" turns the switch on; null or any other value leaves it off.
        sbGameItem.setChecked("Y".equals(item.getSelected()));
        sbGameItem.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // The position is read when the switch changes, not when the row was bound, so it
                // follows later inserts or removals.
                if (listener != null) listener.onCheckedChanged(helper.getAdapterPosition(), isChecked);
            }
        });
        // Config entries never show the select icon, whatever isDelete says; other types show it
        // only in delete mode, e.g. type "user" with isDelete true.
        if (DELETE_CONFIG.equals(item.getType())) {
            helper.setGone(R.id.ivSelect, true);
        } else {
            helper.setGone(R.id.ivSelect, !item.isDelete());
        }
        ImageView ivSelect = helper.getView(R.id.ivSelect);
        ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the position is passed, so the listener must look the item up in the
                // adapter's data itself.
                if (listener != null) listener.onClick(helper.getAdapterPosition());
            }
        });
        // Both branches set an image because holders are recycled and would otherwise keep the
        // previous row's icon.
        if (item.isChecked()) {
            ivSelect.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_main_color_select));
        } else {
            ivSelect.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_main_color_unselect));
        }
    }

    /**
     * 点击回调
     */
    public interface OnClickOrSelectListener {
        /**
         * 设置游戏是否显示
         */
        void onCheckedChanged(int pos, boolean isSelect);

        /**
         * 设置是否删除
         */
        void onClick(int pos);

        /**
         * Receives the bound item rather than a position, so it works even if the position has
         * changed.
         */
        void onRootClick(HnRoomAddGameListModel.DBean.ListBean data);
    }
}
