/*
 * Binds guard ranking rows into adapter_room_rank_guard. Each row pairs a giving user (left
 * avatar, name, rich level, nobility medal) with a receiving user (right avatar, name) and the
 * formatted rank score. How the rank is shown depends on the holder's layout position: the first
 * three rows get medal images, later rows get a number. Both avatars are child-click targets, so
 * the host can tell which user was tapped. Every row needs non-null getUser and getGet_user
 * results, since convert dereferences both.
 */
package app.rank.pk;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.utils.LevelIconUtils;
import com.hn.library.utils.NetworkUtils;
import com.seldarel.model.HnRoomRankGuardModel;

import java.util.List;

/**
 * 守护榜
 */
public class RoomRankGuardAdapter extends BaseQuickAdapter<HnRoomRankGuardModel.DBean.RowsBean, BaseViewHolder> {
    public RoomRankGuardAdapter(@Nullable List<HnRoomRankGuardModel.DBean.RowsBean> data) {
        super(R.layout.adapter_room_rank_guard, data);
        addChildClickViewIds(R.id.mIvHeadLeft, R.id.mIvHeadRight);
    }

    @Override
    public void convert(BaseViewHolder helper, HnRoomRankGuardModel.DBean.RowsBean datasBean) {
        // The rank comes from the holder's layout position, not from indexOf on the data as in the
        // other ranking adapters.
        int pos = helper.getLayoutPosition();
        switch (pos) {
            case 0:
                helper.setVisible(R.id.mIvNum, true);
                helper.setVisible(R.id.mTvNum, false);
                helper.setImageResource(R.id.mIvNum, R.drawable.tx_icon_rank_guard_1);
                break;
            case 1:
                helper.setVisible(R.id.mIvNum, true);
                helper.setVisible(R.id.mTvNum, false);
                helper.setImageResource(R.id.mIvNum, R.drawable.tx_icon_rank_guard_2);
                break;
            case 2:
                helper.setVisible(R.id.mIvNum, true);
                helper.setVisible(R.id.mTvNum, false);
                helper.setImageResource(R.id.mIvNum, R.drawable.tx_icon_rank_guard_3);
                break;
            // Positions from 3 on show pos + 1 as text: position 3 shows "4", position 9 shows
            // "10". Every branch sets both views' visibility, so a recycled holder doesn't keep
            // the medal or number of its previous row.
            default:
                helper.setVisible(R.id.mIvNum, false);
                helper.setVisible(R.id.mTvNum, true);
                helper.setText(R.id.mTvNum, String.valueOf(pos + 1));
                break;
        }
        // Only the giving user's rich level and nobility source feed the badges. The charm slot
        // gets null and the head title an empty string.
        LevelIconUtils.setLevelIconsWithTwoBadges(helper.getView(R.id.mIvCharmLv), null, helper.getView(R.id.mIvRichLv), datasBean.getUser().getUser_rich_level(), helper.getView(R.id.mIvMedal), datasBean.getUser().getUser_nobility_source(), helper.getView(R.id.mIvHeadTitle), "");
        FrescoImageUtilsKt.loadUrlMidStatic(helper.getView(R.id.mIvHeadLeft), datasBean.getUser().getUser_avatar());
        FrescoImageUtilsKt.loadUrlMidStatic(helper.getView(R.id.mIvHeadRight), datasBean.getGet_user().getUser_avatar());

        helper.setText(R.id.mTvName, datasBean.getUser().getUser_nickname());
        helper.setText(R.id.mTvOtherName, datasBean.getGet_user().getUser_nickname());
        helper.setText(R.id.mTvHint, NetworkUtils.formatNumber(datasBean.getRank_score(), false));
    }

    /**
     * Returns the count BaseQuickAdapter computes, unchanged.
     */
    @Override
    public int getDefItemCount() {
        return super.getDefItemCount();
    }

}
