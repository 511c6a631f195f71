/*
 * Binds room ranking rows into adapter_room_rank. Each row shows a number, a rounded avatar, the
 * nickname, and in mTvPay the score gap to the entry ranked just above. The host must call
 * setBaseScore with the score of the entry that precedes the list before rows bind, because the
 * first row's gap is measured against it. Numbering starts at 4.
 */
package app.rank.pk;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;
import com.seldarel.model.HnRankModel;

import java.util.List;

/**
 * 房间排行榜Adapter
 */
public class RoomRankAdapter extends BaseQuickAdapter<HnRankModel.DBean.RankBean, BaseViewHolder> {
    /**
     * 列表首项之前那一名的分数
     */
    private long baseScore;
    private boolean highlightTop = false;
    private boolean showPay = false;
    private String label;

    /**
     * Score of the entry ranked just before the list's first item. Without this call it stays 0.
     */
    public void setBaseScore(long baseScore) {
        this.baseScore = baseScore;
    }

    public RoomRankAdapter(boolean mode, @Nullable List<HnRankModel.DBean.RankBean> data, String label, boolean showPay) {
        super(R.layout.adapter_room_rank, data);
        highlightTop = mode;
        this.showPay = showPay;
        this.label = label;
    }

    @Override
    public void convert(BaseViewHolder helper, HnRankModel.DBean.RankBean dataBean) {
        // Index 0 shows "4", index 5 shows "9".
        helper.setText(R.id.mTvNumber, getData().indexOf(dataBean) + 4 + "");
        FrescoImageView imageView = helper.getView(R.id.mIvOther);
        FrescoImageUtilsKt.loadRoundedUrl(imageView, dataBean.getUser_avatar());
        helper.setText(R.id.mTvName, dataBean.getUser_nickname());
        ((HnSkinTextView) helper.getView(R.id.mTvPay)).setVisibility(View.VISIBLE);
        helper.setGone(R.id.mTvHint, false);
        // Example: a baseScore of 500 and a first rank_score of 420 show "80". A second item
        // scoring 390 shows 420 − 390 = "30". With baseScore left at 0, the first gap is negative.
        if (getData().indexOf(dataBean) == 0)
            helper.setText(R.id.mTvPay, "" + (this.baseScore - dataBean.getRank_score()));
        else
            helper.setText(R.id.mTvPay, (getData().get(getData().indexOf(dataBean) - 1).getRank_score() - dataBean.getRank_score()) + "");
    }
}
