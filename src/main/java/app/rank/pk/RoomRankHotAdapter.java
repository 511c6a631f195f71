/*
 * Binds room popularity ranking rows into the same adapter_rank_party_or_live layout the
 * party/live adapter uses, always in its room form: go-to-room text, room name, rounded cover, and
 * total hot value. Numbering starts at 4, and an animated icon shows while the room is live. The
 * go button and the image are child-click targets.
 */
package app.rank.pk;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.ImageLoader;
import com.seldarel.model.HnRankHotModel;

import java.util.List;

/**
 * 房间热度排行榜
 */
public class RoomRankHotAdapter extends BaseQuickAdapter<HnRankHotModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public RoomRankHotAdapter(@Nullable List<HnRankHotModel.DBean.ListBean> data) {
        super(R.layout.adapter_rank_party_or_live, data);
        addChildClickViewIds(R.id.mTvGo, R.id.mIvImage);
    }

    @Override
    public void convert(BaseViewHolder helper, HnRankHotModel.DBean.ListBean datasBean) {
        // Index 0 shows "4", index 1 shows "5".
        helper.setText(R.id.mTvRank, getData().indexOf(datasBean) + 4 + "");
        helper.setText(R.id.mTvGo, R.string.go_to_room);
        helper.setText(R.id.mTvName, datasBean.getRoom_name());
        ImageLoader.loadRoundedThumbnail(getContext(), helper.getView(R.id.mIvImage), datasBean.getRoom_cover(), 6);
        helper.setText(R.id.mTvNum, datasBean.getRoom_hot_rank_total_value() + "");

        // Only a live_status of "Y" shows the animated icon. Any other value, null included, hides
        // it, which also resets recycled holders.
        if ("Y".equals(datasBean.getLive_status())) {
            helper.setGone(R.id.mIvGIF, false);
            FrescoImageView mIvGIF = helper.getView(R.id.mIvGIF);
            //fresco显示
            FrescoImageUtilsKt.loadResourceSized(mIvGIF, R.drawable.gif_icon_home_user_inroom);
        } else
            helper.setGone(R.id.mIvGIF, true);
    }
}
