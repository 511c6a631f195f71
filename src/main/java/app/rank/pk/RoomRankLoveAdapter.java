/*
 * Binds in-room gift log rows into adapter_room_rank_love. The sender's level badges, avatar and
 * nickname sit on the left, then the gift logo, then the receiver's avatar and nickname on the
 * right, with the gift's formatted creation time as the hint. Unlike the ranking lists, it shows
 * no rank number. Both avatars are child-click targets, and getUser and getGet_user must be
 * non-null for every row.
 */
package app.rank.pk;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.utils.LevelIconUtils;
import com.hn.library.utils.TimeUtils;
import com.seldarel.model.HnRoomRankLoveModel;

import java.util.List;

/**
 * 房间内榜单
 */
public class RoomRankLoveAdapter extends BaseQuickAdapter<HnRoomRankLoveModel.DBean.RowsBean, BaseViewHolder> {
    public RoomRankLoveAdapter(@Nullable List<HnRoomRankLoveModel.DBean.RowsBean> data) {
        super(R.layout.adapter_room_rank_love, data);
        addChildClickViewIds(R.id.mIvHeadLeft, R.id.mIvHeadRight);
    }

    @Override
    public void convert(BaseViewHolder helper, HnRoomRankLoveModel.DBean.RowsBean datasBean) {
        // Only the sender's rich level and nobility source feed the badges. The charm slot gets
        // null and the head title an empty string.
        LevelIconUtils.setLevelIconsWithTwoBadges(helper.getView(R.id.mIvCharmLv), null, helper.getView(R.id.mIvRichLv), datasBean.getUser().getUser_rich_level(), helper.getView(R.id.mIvMedal), datasBean.getUser().getUser_nobility_source(), helper.getView(R.id.mIvHeadTitle), "");
        FrescoImageUtilsKt.loadUrlMidStatic(helper.getView(R.id.mIvHeadLeft), datasBean.getUser().getUser_avatar());
        FrescoImageUtilsKt.loadBigImage(helper.getView(R.id.mIvGift), datasBean.getGift_log_gift_logo());
        FrescoImageUtilsKt.loadUrlMidStatic(helper.getView(R.id.mIvHeadRight), datasBean.getGet_user().getUser_avatar());

        helper.setText(R.id.mTvName, datasBean.getUser().getUser_nickname());
        helper.setText(R.id.mTvOtherName, datasBean.getGet_user().getUser_nickname());
        // The hint holds the time the gift log was created, not a score.
        helper.setText(R.id.mTvHint, TimeUtils.formatTimestamp(datasBean.getGift_log_create_time()));
    }

    /**
     * Returns the count BaseQuickAdapter computes, unchanged.
     */
    @Override
    public int getDefItemCount() {
        return super.getDefItemCount();
    }
}
