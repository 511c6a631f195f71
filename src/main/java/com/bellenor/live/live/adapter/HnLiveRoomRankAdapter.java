/*
 * Binds rank entries to list rows that each show a place marker, avatar, nickname and score with a
 * coin icon. The first three adapter positions get a medal drawable in place of text, and every
 * later row shows a number taken from the item's place in the data list. Rows are recycled, so
 * every branch of the switch sets both the text and the compound drawable. That way a reused row
 * never keeps another row's marker.
 */
package com.bellenor.live.live.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;
import com.seldarel.model.HnRankModel;
import com.bellenor.live.R;

import java.util.List;

public class HnLiveRoomRankAdapter extends BaseQuickAdapter<HnRankModel.DBean.RankBean, BaseViewHolder> {

    public HnLiveRoomRankAdapter(@Nullable List<HnRankModel.DBean.RankBean> list) {
        super(R.layout.adapter_live_room_rank, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, HnRankModel.DBean.RankBean item) {
        // Each bind sets visibility again because the holder may come from a row whose state
        // differs. The number, avatar, name and end area are shown and the loading view is hidden.
        baseViewHolder.setGone(R.id.mTvNumber, false);
        baseViewHolder.setGone(R.id.mIvOther, false);
        baseViewHolder.setGone(R.id.mTvName, false);
        baseViewHolder.setGone(R.id.llEnd, false);
        baseViewHolder.setGone(com.dudubj.gmy.R.id.mLoading, true);

        TextView view = baseViewHolder.getView(R.id.mTvNumber);
        // The medal is chosen by the holder's adapter position, while the number in the default
        // branch comes from indexOf in getData().
        int position = baseViewHolder.getAdapterPosition();
        switch (position) {
            case 0:
                // The text is cleared so that a number left on a recycled row does not appear
                // beside the medal.
                view.setText("");
                Drawable drawableFirst = getContext().getResources().getDrawable(R.drawable.icon_compain_1);
                // 这一步必须要做,否则不会显示.
                drawableFirst.setBounds(0, 0, drawableFirst.getMinimumWidth(), drawableFirst.getMinimumHeight());
                // The drawable goes to the left side and uses the bounds set just above.
                view.setCompoundDrawables(drawableFirst, null, null, null);
                break;
            case 1:
                view.setText("");
                Drawable drawableTwo= getContext().getResources().getDrawable(R.drawable.icon_compain_2);
                // 这一步必须要做,否则不会显示.
                drawableTwo.setBounds(0, 0, drawableTwo.getMinimumWidth(), drawableTwo.getMinimumHeight());
                view.setCompoundDrawables(drawableTwo, null, null, null);
                break;
            case 2:
                view.setText("");
                Drawable drawableThere = getContext().getResources().getDrawable(R.drawable.icon_compain_3);
                // 这一步必须要做,否则不会显示.
                drawableThere.setBounds(0, 0, drawableThere.getMinimumWidth(), drawableThere.getMinimumHeight());
                view.setCompoundDrawables(drawableThere, null, null, null);
                break;
            default:
                // The number is the item's first index in getData() plus one, so an item at index
                // 3 shows "4".
                baseViewHolder.setText(R.id.mTvNumber, "" + (getData().indexOf(item) + 1));
                // A holder reused from one of the top three rows would still carry its medal
                // without this reset.
                view.setCompoundDrawables(null, null, null, null);
                break;
        }


        FrescoImageView headImageView = baseViewHolder.getView(R.id.mIvOther);
        // The avatar loads with a placeholder shown until the image arrives.
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(headImageView, item.getUser_avatar());

        baseViewHolder.setText(R.id.mTvName, item.getUser_nickname());

        HnSkinTextView hnSkinTextView = baseViewHolder.getView(R.id.mTvPay);
        hnSkinTextView.setVisibility(View.VISIBLE);
        // The score is appended to an empty string so that setText receives text.
        hnSkinTextView.setText(item.getRank_score() + "");

        // The hint is hidden and the coin icon goes to the left of the score.
        baseViewHolder.setGone(R.id.mTvHint, true);
        hnSkinTextView.setLeftDrawable(R.drawable.icon_coin_36);
    }
}
