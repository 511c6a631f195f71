/*
 * Lists users for the room naming feature, each with an avatar, a nickname and a toggle button,
 * and supports load-more. Taps on the avatar and the button are registered as child clicks, so the
 * host handles them by view id. naming_status "Y" marks the current namer and offers cancelling.
 * Any other status shows today's gift score with a coin icon and offers setting.
 */
package com.bellenor.live.room.adapter;

import androidx.core.content.ContextCompat;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.seldarel.model.HnRoomCamptionModel;
import com.bellenor.live.R;

import java.util.List;

public class HnRoomCamptionAdapter extends BaseQuickAdapter<HnRoomCamptionModel.DBean.RowBean, BaseViewHolder> implements LoadMoreModule {
    public HnRoomCamptionAdapter(@Nullable List<HnRoomCamptionModel.DBean.RowBean> data) {
        super(R.layout.adapter_item_room_camption, data);
        // The host tells the two tapped views apart by id in its child click listener; views not
        // listed here raise no child click.
        addChildClickViewIds(R.id.mIvUserImg,R.id.mTvFun);
    }

    @Override
    public void convert(BaseViewHolder helper, HnRoomCamptionModel.DBean.RowBean item) {
       FrescoImageUtilsKt.loadUrlMidWithPlaceholder(helper.getView(R.id.mIvUserImg),item.getUser_avatar());
        helper.setText(R.id.mTvName,item.getUser_nickname());
        SuperTextView tvFun=helper.getView(R.id.mTvFun);
       // Both branches set the type text, coin visibility, button text, colour and background, so
       // recycled rows never keep the other state; for example, rank_score 520 shows "今天赠 520"
       // next to the coin.
       if ("Y".equals(item.getNaming_status())){
            helper.setText(R.id.mTvType,"当前");
           helper.setGone(R.id.ivCoin,true);
            tvFun.setText("取消冠名");
            tvFun.setTextColor(ContextCompat.getColor(getContext(),R.color.main_color_theme));
            tvFun.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.shape_cancel_camption_bg));
        }else {
            helper.setText(R.id.mTvType,"今天赠 "+item.getRank_score());
           helper.setGone(R.id.ivCoin,false);
            tvFun.setText("设置冠名");
            tvFun.setTextColor(ContextCompat.getColor(getContext(),R.color.comm_text_color_white));
            tvFun.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.shape_camption_bg));
        }
    }

}
