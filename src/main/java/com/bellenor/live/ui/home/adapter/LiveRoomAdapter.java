/*
 * Binds live rooms to the live child item layout: cover, category name, title, nickname and
 * formatted hot value. The PK icon and the anchor marker are visible only when their flags are
 * exactly "Y". LoadMoreModule lets the list load more rooms as it scrolls.
 */
package com.bellenor.live.ui.home.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.NetworkUtils;
import com.seldarel.model.HnLiveRoomModel;
import com.bellenor.live.R;

import java.util.List;

public class LiveRoomAdapter extends BaseQuickAdapter<HnLiveRoomModel.DBean.ListBean, BaseViewHolder> implements
        LoadMoreModule {
    public LiveRoomAdapter(@Nullable List<HnLiveRoomModel.DBean.ListBean> data) {
        super(R.layout.adapter_home_live_child_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, HnLiveRoomModel.DBean.ListBean obj) {
        FrescoImageUtilsKt.loadImage((FrescoImageView) holder.getView(R.id.mIvImgLive), obj.getRoom_cover());

        holder.setText(R.id.tvCategory, obj.getLive_room_category_name());
        holder.setVisible(R.id.mIvPk, "Y".equals(obj.getIn_pk_flg()));
        holder.setVisible(R.id.mTvAnchor, "Y".equals(obj.getAuthenticate_user()));
        holder.setText(R.id.mTvNameLive, obj.getLive_room_title());
        holder.setText(R.id.mTvUserNameLive, obj.getUser_nickname());
        // The nickname view is selected only when user_gender is "male"; any other value,
        // including null, leaves it unselected.
        holder.getView(R.id.mTvUserNameLive).setSelected("male".equals(obj.getUser_gender()));
        ((TextView) holder.getView(R.id.mTvNum)).setText(NetworkUtils.formatNumber(obj.getRoom_hot_value()));
    }

}
