/*
 * Binds PK room weekly ranking rows into adapter_rank_party_or_live2. Each row shows a rank number
 * in a bundled DIN font, the room name, a cover loaded at size 120, the score, and an animated
 * badge while the room's PK flag is "Y". Numbering starts at 4, as in the other ranking lists
 * here. Only the cover image is registered for child clicks.
 */
package app.rank.pk;

import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.seldarel.model.HnRankPkWeekModel;

import java.util.List;

/**
 * PK房间周排行榜
 */
public class PkWeekRankAdapter extends BaseQuickAdapter<HnRankPkWeekModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public PkWeekRankAdapter(@Nullable List<HnRankPkWeekModel.DBean.ListBean> data) {
        super(R.layout.adapter_rank_party_or_live2, data);
        addChildClickViewIds(R.id.mIvImage);
    }

    @Override
    public void convert(BaseViewHolder helper, HnRankPkWeekModel.DBean.ListBean datasBean) {
        // Index 0 shows "4", index 2 shows "6".
        helper.setText(R.id.mTvRank, getData().indexOf(datasBean) + 4 + "");
        TextView textViews = helper.getView(R.id.mTvRank);
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/DIN_Alternate_Bold.ttf");
        textViews.setTypeface(typeface);
        helper.setText(R.id.mTvName, datasBean.getRoom_name());
        FrescoImageView mIvImage = helper.getView(R.id.mIvImage);
        FrescoImageUtilsKt.loadUrlMidStaticSized(mIvImage, datasBean.getRoom_cover(), 120.0F);
        helper.setText(R.id.mTvNum, datasBean.getScore() + "");

        // Only the exact string "Y" shows the badge. Both branches set visibility so a recycled
        // holder doesn't keep the previous row's badge.
        if ("Y".equals(datasBean.getIn_pk_flg())) {
            helper.setGone(R.id.mIvGIF, false);
            ImageView mIvGIF = helper.getView(R.id.mIvGIF);
            FrescoImageUtilsKt.loadResource(mIvGIF, R.drawable.icon_gif_host_head);
        } else
            helper.setGone(R.id.mIvGIF, true);

    }
}
