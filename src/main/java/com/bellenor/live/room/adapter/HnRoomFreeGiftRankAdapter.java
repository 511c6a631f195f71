/*
 * Renders rows of the free gift room ranking in one of two modes chosen by setNowRank. The live
 * mode shows the online count, the heat and an up, flat or down arrow. The other mode shows the
 * heat and the top contributor's name. The row whose room id matches the id given at construction
 * is highlighted. setNowRank does not refresh, so callers must notify the adapter after changing
 * it.
 */
package com.bellenor.live.room.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.view.edit.HnSkinTextView;
import com.seldarel.model.HnRoomFreeGiftRankModel;
import com.bellenor.live.R;

import java.util.List;

public class HnRoomFreeGiftRankAdapter extends BaseQuickAdapter<HnRoomFreeGiftRankModel.DBean.ListBean, BaseViewHolder> {
    /**
     * False by default, so rows use the heat-and-contributor mode until setNowRank(true) is
     * called.
     */
    private boolean mNowRank;

    public HnRoomFreeGiftRankAdapter(@Nullable List<HnRoomFreeGiftRankModel.DBean.ListBean> data, String roomId) {
        super(R.layout.adapter_room_free_gift_rank, data);
        this.mRoomId = roomId;
    }

    private String mRoomId;

    /**
     * Rows already drawn keep their old mode until they are bound again.
     */
    public void setNowRank(boolean nowRank) {
        mNowRank = nowRank;
    }

    @Override
    public void convert(BaseViewHolder helper, HnRoomFreeGiftRankModel.DBean.ListBean item) {
        // indexOf adds 2, so index 0 shows "2"; it scans with equals, so two equal items would
        // both show the first one's rank.
        helper.setText(R.id.mTvRank, (getData().indexOf(item) + 2) + "");
        helper.setText(R.id.mTvRoomName, item.getRoomNameMaxLength());
        FrescoImageUtilsKt.loadUrlMidSized(helper.getView(R.id.mIvImg), item.getRoom_cover(), 120f);
        if (mNowRank) {
            helper.setText(R.id.mTvRoomHot, "实时人数：" + item.getRoom_online_count() + "    当前热度：" + item.getRoom_hot_rank_total_value());
            HnSkinTextView rankStateView = helper.getView(R.id.mTvRankState);
            // Visibility of the name and the state view is set in both modes because recycled
            // holders keep the last mode's state.
            helper.getView(R.id.mTvUserName).setVisibility(View.GONE);
            helper.getView(R.id.mTvRankState).setVisibility(View.VISIBLE);
            // The sign of change_number picks the colour and arrow: positive uses red with an up
            // arrow, zero uses the theme black with a flat mark, negative uses green with a down
            // arrow.
            if (item.getChange_number() > 0) {
                rankStateView.setTextColor(0xFFFF6B64);
                rankStateView.setRightDrawable(R.drawable.icon_free_gift_rank_up);
            } else if (item.getChange_number() == 0) {
                rankStateView.setTextColor(ContextCompat.getColor(getContext(),R.color.comm_text_color_black_s));
                rankStateView.setRightDrawable(R.drawable.icon_free_gift_rank_balance);
            } else if (item.getChange_number() < 0) {
                rankStateView.setTextColor(0xFF29EB80);
                rankStateView.setRightDrawable(R.drawable.icon_free_gift_rank_down);
            }
        } else {
            helper.setText(R.id.mTvRoomHot, "热度：" + item.getRoom_hot_rank_total_value());
            helper.setText(R.id.mTvUserName, "热度贡献榜首 " + item.getUserNameMaxLength());
            helper.getView(R.id.mTvUserName).setVisibility(View.VISIBLE);
            helper.getView(R.id.mTvRankState).setVisibility(View.GONE);
        }

        // Highlight the row of the current room
        TextView mTvRank = helper.getView(R.id.mTvRank);
        RelativeLayout mRlP = helper.getView(R.id.mRlP);
        // An empty room id highlights nothing; the else branch clears both backgrounds because a
        // recycled row may still carry the highlight.
        if(!TextUtils.isEmpty(mRoomId) && mRoomId.equals(item.getRoom_id())){
            mTvRank.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_gradient_free_gift_rank_in));
            mRlP.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_room_free_gift_rank_bgin));
            helper.setTextColor(R.id.mTvRank, ContextCompat.getColor(getContext(), R.color.comm_text_color_white));
        }else {
            helper.setTextColor(R.id.mTvRank, ContextCompat.getColor(getContext(), R.color.comm_text_color_black));
            mTvRank.setBackground(null);
            mRlP.setBackground(null);
        }
    }
}
