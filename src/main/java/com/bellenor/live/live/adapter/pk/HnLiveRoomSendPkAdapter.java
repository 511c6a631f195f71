/*
 * Binds candidate rooms for sending a PK invite, each row showing a cover, a name, a mark and an
 * invite button. It uses the same row model as the PK search adapter but a different layout. The
 * invited state is shown by fading the button to half opacity rather than by swapping its
 * background. Load-more paging comes from LoadMoreModule, and the invite button is registered for
 * child clicks.
 */
package com.bellenor.live.live.adapter.pk;

import android.widget.TextView;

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
 * 直播间PK发起搜索
 */
public class HnLiveRoomSendPkAdapter extends BaseQuickAdapter<HnRoomPkModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public HnLiveRoomSendPkAdapter(@Nullable List<HnRoomPkModel.DBean.ListBean> data) {
        super(R.layout.adapter_item_room_send_pk, data);
        addChildClickViewIds(R.id.tvInvite);
    }

    @Override
    public void convert(BaseViewHolder helper, HnRoomPkModel.DBean.ListBean bean) {
        FrescoImageUtilsKt.loadUrlMidStaticSized(((FrescoImageView) helper.getView(R.id.mIvImg)),bean.getRoom_cover(),120f);
        helper.setText(com.dudubj.gmy.R.id.tvTitle,bean.getRoom_name());
        helper.setText(R.id.tvStatuss,bean.getMark());
        TextView tvInvite = helper.getView(R.id.tvInvite);
        // As in the search adapter, only "N" means not invited. Alpha is set in both branches
        // because a recycled row view keeps whatever alpha an earlier item left on it.
        if ("N".equals(bean.getIn_invite_flg())){
            tvInvite.setText("邀请PK");
            tvInvite.setAlpha(1f);
            tvInvite.setPadding(NetworkUtils.dp2px(getContext(),12f),NetworkUtils.dp2px(getContext(),4f),NetworkUtils.dp2px(getContext(),12f),NetworkUtils.dp2px(getContext(),4f));
        }else {
            tvInvite.setText("已邀请");
            tvInvite.setAlpha(.5f);
            tvInvite.setPadding(NetworkUtils.dp2px(getContext(),14f),NetworkUtils.dp2px(getContext(),4f),NetworkUtils.dp2px(getContext(),14f),NetworkUtils.dp2px(getContext(),4f));
        }
    }
}
