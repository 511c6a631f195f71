/*
 * Binds halo ornament cards, each with an image, a name, a duration and a price line. At most one
 * card is marked selected, by its index in the data list. The selection is set by position through
 * setSelectItem, which redraws the whole list.
 */
package app.mall.adapter;

import androidx.core.content.ContextCompat;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;
import com.seldarel.model.HnMallListModel;

import java.util.List;

public class SpeakHaloAdapter extends BaseQuickAdapter<HnMallListModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * -1 means nothing is selected. The value is compared against indexOf(item), which returns the
     * index of the first equal element.
     */
    private int selectedPosition = -1;
    private boolean showTime = false;

    public SpeakHaloAdapter(@Nullable List<HnMallListModel.DBean.ListBean> data, boolean showTime) {
        super(R.layout.adapter_mall_speak_halo, data);
        this.showTime = showTime;
    }

    @Override
    public void convert(BaseViewHolder helper, HnMallListModel.DBean.ListBean item) {
        if (selectedPosition == getData().indexOf(item)) {
            helper.setGone(R.id.mIvSelect, false);
        } else {
            helper.setGone(R.id.mIvSelect, true);
        }

        FrescoImageUtilsKt.loadBigImage((FrescoImageView) helper.getView(R.id.mIvImage), item.getOrnament_static_img());
        // A day value of "-1" shows the permanent label; for example, "15" shows as "15" with the
        // day suffix.
        helper.setText(R.id.mTvDay, "-1".equals(item.getOrnament_effective_day()) ? "永久" : item.getOrnament_effective_day() + "天");
        helper.setText(R.id.mTvName, item.getOrnament_name());
        HnSkinTextView mTvPrice = helper.getView(R.id.mTvPrice);
        // Fixed per adapter: time mode shows the item's time text and colours it by whether the
        // expire flag is "Y".
        if (showTime) {
            mTvPrice.setText(item.getShow_time());
            mTvPrice.setLeftDrawable(0);
            if ("Y".equals(item.getExpire_flg())) {
                mTvPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.comm_text_color_black_s));
            } else {
                mTvPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.comm_text_color_main));
            }
        } else {
            // Unlike the other ornament adapters, any category other than "score" shows the coin
            // amount with the coin icon, never the subtitle.
            if ("score".equals(item.getOrnament_buy_category())) {
                mTvPrice.setText(item.getOrnament_sale_score());
                mTvPrice.setLeftDrawable(R.drawable.icon_integral_small);
                mTvPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.comm_text_color_black_hs));
            } else {
                mTvPrice.setText(item.getOrnament_sale_coin());
                mTvPrice.setLeftDrawable(R.drawable.icon_coin_48);
                mTvPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.comm_text_color_black_hs));
            }
        }
        // The play icon is made visible on every card.
        helper.setGone(R.id.mIvPlay, false);
    }

    public void setSelectItem(int position) {
        this.selectedPosition = position;
        // Rebinds every card so the old mark is hidden while the new one is shown.
        notifyDataSetChanged();
    }
}
