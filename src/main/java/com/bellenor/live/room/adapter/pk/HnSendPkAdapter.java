/*
 * Lists rooms that can be challenged to PK, showing cover, name, a mark line and an invite button
 * styled by whether an invitation is already outstanding. LoadMoreModule gives the base adapter
 * paged loading. The invite button is registered as a child click view, so the host handles
 * invitations through the adapter's child click listener.
 */
package com.bellenor.live.room.adapter.pk;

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

public class HnSendPkAdapter extends BaseQuickAdapter<HnRoomPkModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public HnSendPkAdapter(@Nullable List<HnRoomPkModel.DBean.ListBean> data) {
        super(R.layout.adapter_item_room_send_pk, data);
        addChildClickViewIds(R.id.tvInvite);
    }

    @Override
    public void convert(BaseViewHolder helper, HnRoomPkModel.DBean.ListBean item) {
        FrescoImageUtilsKt.loadUrlMidSized((FrescoImageView) helper.getView(R.id.mIvImg), item.getRoom_cover(), 120.0F);
        helper.setText(com.dudubj.gmy.R.id.tvTitle, item.getRoom_name());
        helper.setText(R.id.tvStatuss, item.getMark());
        TextView tvInvite = helper.getView(R.id.tvInvite);
        // Only an exact "N" means not yet invited; null or any other flag shows the invited label.
        if ("N".equals(item.getIn_invite_flg())) {
            tvInvite.setText("邀请PK");
            tvInvite.setAlpha(1.0f);
            // The longer "邀请PK" label gets narrower 12dp side padding than the 14dp used for the
            // invited label.
            tvInvite.setPadding(NetworkUtils.dp2px(getContext(), 12.0F), NetworkUtils.dp2px(getContext(), 4.0F),
                    NetworkUtils.dp2px(getContext(), 12.0F), NetworkUtils.dp2px(getContext(), 4.0F));
        } else {
            tvInvite.setText("已邀请");
            // Half opacity marks an invitation already sent; the background is left unchanged
            // here.
            tvInvite.setAlpha(0.5f);
            tvInvite.setPadding(NetworkUtils.dp2px(getContext(), 14.0F), NetworkUtils.dp2px(getContext(), 4.0F),
                    NetworkUtils.dp2px(getContext(), 14.0F), NetworkUtils.dp2px(getContext(), 4.0F));
        }
    }
}
