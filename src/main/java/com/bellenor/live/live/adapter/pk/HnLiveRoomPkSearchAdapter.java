/*
 * Binds PK search results into list rows, each showing the room cover, room name and mark, plus an
 * invite button whose label, background and padding depend on the row's invite flag.
 * LoadMoreModule gives the adapter load-more paging. The invite button is registered for child
 * clicks, so the hosting screen handles the invite action. The button only changes state when the
 * bean's flag changes and the row is bound again.
 */
package com.bellenor.live.live.adapter.pk;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.NetworkUtils;
import com.bellenor.live.R;
import com.bellenor.live.room.model.pk.HnRoomPkModel;

import java.util.List;

/**
 * 直播间PK搜索
 */
public class HnLiveRoomPkSearchAdapter extends BaseQuickAdapter<HnRoomPkModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public HnLiveRoomPkSearchAdapter(@Nullable List<HnRoomPkModel.DBean.ListBean> data) {
        super(R.layout.adapter_item_room_pk_search, data);
        // Registering tvInvite here makes the base adapter forward taps on that view to its
        // child-click listener.
        addChildClickViewIds(R.id.tvInvite);
    }

    @Override
    public void convert(BaseViewHolder helper, HnRoomPkModel.DBean.ListBean bean) {
        FrescoImageUtilsKt.loadUrlMidStaticSized(((FrescoImageView) helper.getView(R.id.mIvImg)),bean.getRoom_cover(),120f);
        // tvTitle is resolved through the com.dudubj.gmy R class, unlike the other ids in this
        // row.
        helper.setText(com.dudubj.gmy.R.id.tvTitle,bean.getRoom_name());
        helper.setText(R.id.tvStatuss,bean.getMark());
        TextView tvInvite = helper.getView(R.id.tvInvite);
        // Only the exact string "N" counts as not yet invited; null or any other value shows the
        // invited state.
        if ("N".equals(bean.getIn_invite_flg())){
            tvInvite.setText("邀请");
            tvInvite.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.live_btn_start_bg));
            // Padding is set after setBackground because a drawable background can apply its own
            // padding and replace what was there; here it is 20dp horizontal, against 14dp for the
            // invited label.
            tvInvite.setPadding(NetworkUtils.dp2px(getContext(),20f),NetworkUtils.dp2px(getContext(),4f),NetworkUtils.dp2px(getContext(),20f),NetworkUtils.dp2px(getContext(),4f));
        }else {
            tvInvite.setText("已邀请");
            tvInvite.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.live_btn_start_bg_unselect));
            tvInvite.setPadding(NetworkUtils.dp2px(getContext(),14f),NetworkUtils.dp2px(getContext(),4f),NetworkUtils.dp2px(getContext(),14f),NetworkUtils.dp2px(getContext(),4f));
        }
    }
}
