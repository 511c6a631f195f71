/*
 * Binds received PK invitations into list rows, showing each inviting room's cover, its name and
 * the time the invite was created. The refuse and start buttons are registered for child clicks,
 * so the host screen handles accepting or declining. Unlike the two search adapters, this one has
 * no load-more module.
 */
package com.bellenor.live.live.adapter.pk;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.DateUtils;
import com.bellenor.live.R;
import com.bellenor.live.room.model.pk.HnRoomPkReceiveModel;

import java.util.List;

/**
 * 直播间收到的PK邀请列表
 */
public class HnLiveRoomReceivePkAdapter extends BaseQuickAdapter<HnRoomPkReceiveModel.DBean.ListBean, BaseViewHolder> {
    public HnLiveRoomReceivePkAdapter(@Nullable List<HnRoomPkReceiveModel.DBean.ListBean> data) {
        super(R.layout.adapter_item_room_receive_pk, data);
        addChildClickViewIds(R.id.tvRefruse,R.id.tvStart);
    }

    @Override
    public void convert(BaseViewHolder helper, HnRoomPkReceiveModel.DBean.ListBean bean) {
        FrescoImageUtilsKt.loadUrlMidStaticSized(((FrescoImageView) helper.getView(R.id.mIvImg)),bean.getRoom_cover(),120f);
        helper.setText(com.dudubj.gmy.R.id.tvTitle,bean.getRoom_name());
        try {
            // The creation time arrives as a string; a null, empty or non-numeric value makes
            // Long.parseLong throw, and the catch then shows an empty status instead of failing
            // the bind.
            helper.setText(R.id.tvStatus, DateUtils.formatTime(Long.parseLong(bean.getRoom_pk_invite_create_time())));
        } catch (Exception exception) {
            helper.setText(R.id.tvStatus, "");
            exception.printStackTrace();
        }
    }
}
