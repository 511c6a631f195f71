/*
 * Lists rooms found by a PK search, with cover, name, a mark line and an invite button whose
 * label, opacity and padding depend on whether an invitation is already outstanding. Implementing
 * LoadMoreModule lets the base adapter supply paged loading for longer result lists. The invite
 * button is a child click view, so the host reacts to it through the adapter's child click
 * listener and can refresh the row's flag afterwards.
 */
package com.bellenor.live.room.adapter.pk;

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

public class HnRoomPkSearchAdapter extends BaseQuickAdapter<HnRoomPkModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public HnRoomPkSearchAdapter(@Nullable List<HnRoomPkModel.DBean.ListBean> data) {
        super(R.layout.adapter_item_room_pk_search, data);
        // Registers the invite button so its taps reach the adapter's child click listener.
        addChildClickViewIds(R.id.tvInvite);
    }

    @Override
    public void convert(BaseViewHolder helper, HnRoomPkModel.DBean.ListBean item) {
        FrescoImageUtilsKt.loadUrlMidSized((FrescoImageView) helper.getView(R.id.mIvImg), item.getRoom_cover(), 120.0F);
        helper.setText(com.dudubj.gmy.R.id.tvTitle, item.getRoom_name());
        helper.setText(R.id.tvStatuss, item.getMark());
        TextView tvInvite = helper.getView(R.id.tvInvite);
        // Only an exact "N" counts as not yet invited; null or any other flag renders the invited
        // state.
        if ("N".equals(item.getIn_invite_flg())) {
            tvInvite.setText("邀请");
            tvInvite.setAlpha(1.0f);
            // Padding is converted from dp on every bind; the un-invited button gets 20dp sides
            // against 14dp when invited, balancing the different label widths.
            tvInvite.setPadding(NetworkUtils.dp2px(getContext(), 20.0F), NetworkUtils.dp2px(getContext(), 4.0F),
                    NetworkUtils.dp2px(getContext(), 20.0F), NetworkUtils.dp2px(getContext(), 4.0F));
        } else {
            tvInvite.setText("已邀请");
            // Invited rows are dimmed to half opacity and given the unselected button background
            // so they read as inactive.
            tvInvite.setAlpha(0.5f);
            tvInvite.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.live_btn_start_bg_unselect));
            tvInvite.setPadding(NetworkUtils.dp2px(getContext(), 14.0F), NetworkUtils.dp2px(getContext(), 4.0F),
                    NetworkUtils.dp2px(getContext(), 14.0F), NetworkUtils.dp2px(getContext(), 4.0F));
        }
    }
}
