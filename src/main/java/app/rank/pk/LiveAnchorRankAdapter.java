/*
 * Binds one anchor ranking row per list item into the adapter_rank_live_new layout: rank number in
 * a bundled DIN font, nickname with a gender icon, total score, avatar, and a live indicator.
 * BaseQuickAdapter calls convert for each row it shows. The constructor registers the avatar as a
 * child-click target, so the host's child-click listener receives avatar taps. LoadMoreModule lets
 * the host attach paging to the list.
 */
package app.rank.pk;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.seldarel.model.HnLiveAnchorRankModel;

import java.util.List;

/**
 * 直播排行榜
 */
public class LiveAnchorRankAdapter extends BaseQuickAdapter<HnLiveAnchorRankModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public LiveAnchorRankAdapter(boolean mode, @Nullable List<HnLiveAnchorRankModel.DBean.ListBean> data) {
        super(R.layout.adapter_rank_live_new, data);
        addChildClickViewIds(R.id.mIvImage);
    }

    @Override
    public void convert(BaseViewHolder helper, HnLiveAnchorRankModel.DBean.ListBean datasBean) {
        // The rank is the item's index in the data list plus 4, so index 0 shows "4" and index 6
        // shows "10".
        helper.setText(R.id.mTvRank, getData().indexOf(datasBean) + 4 + "");
        TextView textViews = helper.getView(R.id.mTvRank);
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/DIN_Alternate_Bold.ttf");
        textViews.setTypeface(typeface);
        helper.setText(R.id.mTvName, datasBean.getUser_nickname());
        TextView name = helper.getView(R.id.mTvName);
        // Any gender other than the exact string "male", null included, gets the girl icon, drawn
        // to the right of the name.
        if ("male".equals(datasBean.getUser_gender()))
            name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_boy_single_community, 0);
        else
            name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_gril_single_cummunity, 0);
        helper.setText(R.id.mTvNum, datasBean.getTotal_score() + "");

        //fresco显示
        FrescoImageView frescoImageView = helper.getView(R.id.mIvImage);
        FrescoImageUtilsKt.loadUrlMidStatic(frescoImageView, datasBean.getUser_avatar());

        // Any room id other than the string "0", null included, shows the living label and the
        // animated in-room icon. "0" hides both. Both branches set both views because a recycled
        // holder otherwise keeps the previous row's visibility.
        if (!"0".equals(datasBean.getRoom_id())) {
            helper.setGone(R.id.tvLiving, false);
            helper.setGone(R.id.mIvGIF, false);
            FrescoImageView mIvGIF = helper.getView(R.id.mIvGIF);
            //fresco显示
            FrescoImageUtilsKt.loadResourceSquare(mIvGIF, R.drawable.gif_icon_home_user_inroom, 30.0F);
        } else {
            helper.setGone(R.id.mIvGIF, true);
            helper.setGone(R.id.tvLiving, true);
        }
    }
}
