/*
 * Binds party or live ranking rows into adapter_rank_party_or_live and picks the fields by the
 * mode given at construction. In party mode a row shows the room name and cover, and as its number
 * the gap to the entry ranked just above it. In live mode it shows the user's nickname, avatar and
 * live price. The first item's gap needs the value of the entry before the list, which the host
 * supplies through setBasePrice before rows bind. Both the go button and the image are child-click
 * targets.
 */
package app.rank.pk;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.fresco.ImageLoader;
import com.seldarel.model.HnRankPartyOrLiveModel;

import java.util.List;

/**
 * 派对/直播排行榜
 */
public class PartyOrLiveRankAdapter extends BaseQuickAdapter<HnRankPartyOrLiveModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * 列表首项之前那一名的值
     */
    private long basePrice;
    /**
     * true:Party,false:Live
     */
    private boolean partyMode;

    /**
     * Set this before the first party-mode row binds. Left at 0, the first row's gap comes out
     * negative.
     */
    public void setBasePrice(long basePrice) {
        this.basePrice = basePrice;
    }

    public PartyOrLiveRankAdapter(boolean mode, @Nullable List<HnRankPartyOrLiveModel.DBean.ListBean> data) {
        super(R.layout.adapter_rank_party_or_live, data);
        partyMode = mode;
        addChildClickViewIds(R.id.mTvGo, R.id.mIvImage);
    }

    @Override
    public void convert(BaseViewHolder helper, HnRankPartyOrLiveModel.DBean.ListBean datasBean) {
        // Index 0 shows "4", index 3 shows "7".
        helper.setText(R.id.mTvRank, getData().indexOf(datasBean) + 4 + "");
        if (partyMode) {
            helper.setText(R.id.mTvGo, R.string.go_to_room);
            helper.setText(R.id.mTvName, datasBean.getRoom_name());
            ImageLoader.loadRoundedThumbnail(getContext(), helper.getView(R.id.mIvImage), datasBean.getRoom_cover(), 6);
            // Gap example: basePrice 1000 and a first party_price of "850" give "距前1名150". If the
            // second item's price is "800", its gap is 850 − 800 = 50. Every party_price must
            // parse as a long, or Long.parseLong throws NumberFormatException.
            if (getData().indexOf(datasBean) == 0)
                helper.setText(R.id.mTvNum, "距前1名" + (this.basePrice - Long.parseLong(datasBean.getParty_price())));
            else
                helper.setText(R.id.mTvNum, "距前1名" + (Long.parseLong(getData().get(getData().indexOf(datasBean) - 1).getParty_price()) - Long.parseLong(datasBean.getParty_price())));

            // In party mode the live state comes from live_status. Only "Y" shows the in-room
            // icon.
            if ("Y".equals(datasBean.getLive_status())) {
                helper.setGone(R.id.mIvGIF, false);
                FrescoImageView mIvGIF = helper.getView(R.id.mIvGIF);
                //fresco显示
                FrescoImageUtilsKt.loadResourceSized(mIvGIF, R.drawable.gif_icon_home_user_inroom);
            } else
                helper.setGone(R.id.mIvGIF, true);
        } else {
            helper.setText(R.id.mTvName, datasBean.getUser_nickname());
            helper.setText(R.id.mTvNum, datasBean.getLive_price() + "");
            ImageLoader.loadRoundedThumbnail(getContext(), helper.getView(R.id.mIvImage), datasBean.getUser_avatar(), 6);

            // Live mode reads user_live_flg instead. Only "Y" shows the icon and the living label;
            // any other value hides the icon and shows the not-in-room text, so recycled holders
            // are reset either way.
            if ("Y".equals(datasBean.getUser_live_flg())) {
                helper.setText(R.id.mTvGo, R.string.living_in_room);
                helper.setGone(R.id.mIvGIF, false);
                FrescoImageView mIvGIF = helper.getView(R.id.mIvGIF);
                //fresco显示
                FrescoImageUtilsKt.loadResourceSized(mIvGIF, R.drawable.gif_icon_home_user_inroom);
            } else {
                helper.setGone(R.id.mIvGIF, true);
                helper.setText(R.id.mTvGo, R.string.living_not_in_room);
            }
        }
    }
}
