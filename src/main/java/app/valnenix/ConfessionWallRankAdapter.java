/*
 * Binds ranking rows for the gift wall. Each row's background and displayed rank come from the
 * item's position in the adapter data, plus both avatars, the joined pair of names and the total
 * coin value. Taps on the left and right avatars go to the adapter's child-click listener.
 */
package app.valnenix;

import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.seldarel.model.HnConfessionWallRankModel;

import java.util.List;

public class ConfessionWallRankAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<HnConfessionWallRankModel.DBean.ListBean, BaseViewHolder> {
    public ConfessionWallRankAdapter(@Nullable List<HnConfessionWallRankModel.DBean.ListBean> data) {
        super(R.layout.adapter_confession_wall_rank, data);
        addChildClickViewIds(R.id.mIvLeft, R.id.mIvRight);
    }

    @Override
    public void convert(BaseViewHolder helper, HnConfessionWallRankModel.DBean.ListBean item) {

        RelativeLayout mFlMainItem = helper.getView(R.id.mLlBg);
        // indexOf is a linear search using equals, so two equal items both get the first match's
        // position. Index 0 gets the first background, other even indexes the second, and odd
        // indexes the third.
        if (getData().indexOf(item) == 0) {
            mFlMainItem.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_wall_rank_1_bg));
        } else if (getData().indexOf(item) % 2 == 0) {
            mFlMainItem.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_wall_rank_2_bg));
        } else {
            mFlMainItem.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_wall_rank_3_bg));
        }
        // The displayed rank is the index plus 4, so the first row in this list shows "4" and the
        // second shows "5".
        helper.setText(R.id.mTvRank, "" + (getData().indexOf(item) + 4));
        FrescoImageUtilsKt.loadUrlMidStatic(helper.getView(R.id.mIvLeft), item.getUser_avatar());
        FrescoImageUtilsKt.loadUrlMidStatic(helper.getView(R.id.mIvRight), item.getGu_user_avatar());
        // The two shortened names are joined with "&".
        helper.setText(R.id.mTvName, item.getUserNameMaxLength() + "&" + item.getGuUserNameMaxLength());
        helper.setText(R.id.mTvLoveNum, item.getTotal_coin());
    }

}
