/*
 * Binds recommended rooms to rows showing a cover, an animated category icon, the host nickname, a
 * category label and the room title. Each row is filled only from its own bean and two shared
 * resources.
 */
package com.bellenor.live.live.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;
import com.bellenor.live.live.bean.HnEndLiveCommondModel;
import com.bellenor.live.room.TtRoomConstans;

import java.util.List;

public class LiveRoomCommondAdapter extends BaseQuickAdapter<HnEndLiveCommondModel.Dataean.RecommendRoomListBean,BaseViewHolder> {

    public LiveRoomCommondAdapter(@Nullable List<HnEndLiveCommondModel.Dataean.RecommendRoomListBean> data) {
        super(R.layout.adapter_live_room_commond, data);
    }

    @Override
    public void convert(BaseViewHolder holder, HnEndLiveCommondModel.Dataean.RecommendRoomListBean bean) {
        FrescoImageView ivCover = holder.getView(R.id.mIvImg);
        // The cover loads with a placeholder until the image arrives.
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(ivCover, bean.getCover());

        FrescoImageView ivGif = holder.getView(R.id.mIvGIF);
        // Every row loads the same bundled animation resource.
        FrescoImageUtilsKt.loadResourceSquare(ivGif,R.drawable.gif_icon_room_cate,30.0F);

        holder.setText(R.id.mTvUserName, bean.getUser_nickname());
        // The label text comes from mapping category_show through TtRoomConstans.getRoomTipName.
        holder.setText(R.id.mTvType, TtRoomConstans.getRoomTipName(bean.getCategory_show()));
        holder.setText(R.id.mTvName,bean.getTitle());
    }

}
