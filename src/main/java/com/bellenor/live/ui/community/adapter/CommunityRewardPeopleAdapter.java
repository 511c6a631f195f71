/*
 * Binds one row of a gift ranking, showing the position number, a medal for the top three places
 * and the giver's avatar and nickname. It also shows a gift logo and a boost value. Tapping the
 * avatar opens that user's home page. The tap goes through a listener set on every bind, not
 * through the adapter's child-click mechanism.
 */
package com.bellenor.live.ui.community.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.seldarel.model.HnCommunityRewardPeopleModel;
import com.bellenor.live.R;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;

import java.util.List;

public class CommunityRewardPeopleAdapter extends BaseQuickAdapter<HnCommunityRewardPeopleModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {


    public CommunityRewardPeopleAdapter(@Nullable List<HnCommunityRewardPeopleModel.DBean.ListBean> data) {
        super(R.layout.bbs_adapter_community_reward_people, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HnCommunityRewardPeopleModel.DBean.ListBean item) {
        // The rank string is both the displayed number and the switch key; a string switch cannot
        // take null, so rank must be non-null.
        helper.setText(R.id.mTvNumber, item.getRank());

        // Ranks "1" to "3" show their medal image; any other value, such as "4" or "10", hides the
        // medal as gone.
        switch (item.getRank()) {

            case "1":
                helper.setGone(R.id.mIvRank, false);
                helper.setImageResource(R.id.mIvRank, R.drawable.icon_community_gift_rank1);
                break;
            case "2":
                helper.setGone(R.id.mIvRank, false);
                helper.setImageResource(R.id.mIvRank, R.drawable.icon_community_gift_rank2);
                break;
            case "3":
                helper.setGone(R.id.mIvRank, false);
                helper.setImageResource(R.id.mIvRank, R.drawable.icon_community_gift_rank3);
                break;
            default:
                helper.setGone(R.id.mIvRank, true);
        }

        FrescoImageView frescoImageView = helper.getView(R.id.mIvHead);
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(frescoImageView, item.getUser_avatar());

        helper.setText(R.id.mTvName, item.getUser_nickname());


        FrescoImageView mIvImage = helper.getView(R.id.mIvImage);
        // The gift logo uses the big-image loader rather than the mid-size one used for the
        // avatar.
        FrescoImageUtilsKt.loadBigImage(mIvImage, item.getGift_logo());
        // The coin value follows a fixed label, so a coin of "50" reads 助力值：50.
        helper.setText(R.id.mTvGiftName, "助力值：" + item.getCoin());

        // A fresh listener on each bind replaces the one left on the recycled view and captures
        // this row's item, so a tap always opens the user shown in that row.
        helper.getView(R.id.mIvHead).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                HnUserHomeActivity.launch(getContext(),item.getUser_id());
            }
        });

    }
}
