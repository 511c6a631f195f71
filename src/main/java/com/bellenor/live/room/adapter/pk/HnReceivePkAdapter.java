/*
 * Shows received PK invitations, each with the room cover, room name and the time the invitation
 * was created. The refuse and start buttons are registered as child click views. Taps on them go
 * to whatever child click listener the caller sets on the base adapter.
 */
package com.bellenor.live.room.adapter.pk;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.DateUtils;
import com.bellenor.live.R;
import com.bellenor.live.room.model.pk.HnRoomPkReceiveModel;

import java.util.List;

public class HnReceivePkAdapter extends BaseQuickAdapter<HnRoomPkReceiveModel.DBean.ListBean, BaseViewHolder> {

    public HnReceivePkAdapter(@Nullable List<HnRoomPkReceiveModel.DBean.ListBean> data) {
        super(R.layout.adapter_item_room_receive_pk, data);
        // Without this registration the base adapter would not dispatch clicks on these two
        // buttons to its child click listener.
        addChildClickViewIds(R.id.tvRefruse, R.id.tvStart);
    }

    @Override
    public void convert(BaseViewHolder helper, HnRoomPkReceiveModel.DBean.ListBean item) {
        FrescoImageUtilsKt.loadUrlMidSized((FrescoImageView) helper.getView(R.id.mIvImg), item.getRoom_cover(), 120.0F);
        helper.setText(com.dudubj.gmy.R.id.tvTitle, item.getRoom_name());
        // The creation time arrives as a string; a null or non-numeric value makes parsing throw.
        try {
            helper.setText(R.id.tvStatus, DateUtils.formatTime(Long.parseLong(item.getRoom_pk_invite_create_time())));
        } catch (Exception e) {
            // Blanking on failure keeps a recycled row from showing the previous invitation's
            // time.
            helper.setText(R.id.tvStatus, "");
            e.printStackTrace();
        }
    }
}
