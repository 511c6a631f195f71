/*
 * Binds ornament cards, such as entry effects, each with an image, a name, a duration and a price
 * line, and highlights the card whose ornament id matches a stored id. The constructor's showTime
 * flag fixes, for the adapter's life, whether the price line shows each item's time text or its
 * sale price. The selected id is set either with a full refresh or quietly. PersonalityTireAdapter
 * uses the quiet form on a new adapter before calling setAdapter.
 */
package app.mall.adapter;

import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.group.HnRelativeLayout;
import com.seldarel.model.HnMallListModel;

import java.util.List;

public class MallEnterRoomEffectAdapter extends BaseQuickAdapter<HnMallListModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * The default "-1" selects nothing unless some ornament id equals it. It must stay non-null,
     * because convert calls equals on it.
     */
    private String selectedOrnamentId = "-1";
    private boolean showTime = false;

    public MallEnterRoomEffectAdapter(@Nullable List<HnMallListModel.DBean.ListBean> data, boolean showTime) {
        super(R.layout.adapter_mall_enter_room_effect, data);
        this.showTime = showTime;
    }

    @Override
    public void convert(BaseViewHolder helper, HnMallListModel.DBean.ListBean item) {
        RelativeLayout mLlSelect = (HnRelativeLayout) helper.getView(R.id.mLlSelect);
        if (selectedOrnamentId.equals(item.getOrnament_id())) {
            helper.setGone(R.id.mIvSelect, false);
            mLlSelect.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_mall_img_bg_top));
        } else {
            helper.setGone(R.id.mIvSelect, true);
            mLlSelect.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_mall_img_bg_f5_top));
        }

        FrescoImageUtilsKt.loadBigImage((FrescoImageView) helper.getView(R.id.mIvImage), item.getOrnament_static_img());
        // A day value of "-1" shows the permanent label; any other value, such as "30", shows as
        // "30" followed by the day suffix.
        helper.setText(R.id.mTvDay, "-1".equals(item.getOrnament_effective_day()) ? "永久" : item.getOrnament_effective_day() + "天");
        helper.setText(R.id.mTvName, item.getOrnament_name());
        HnSkinTextView mTvPrice = helper.getView(R.id.mTvPrice);
        // Time mode shows no icon, and the colour depends only on whether the expire flag is
        // exactly "Y".
        if (showTime) {
            mTvPrice.setText(item.getShow_time());
            mTvPrice.setLeftDrawable(0);
            if ("Y".equals(item.getExpire_flg())) {
                mTvPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.comm_text_color_black_s));
            } else {
                mTvPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.comm_text_color_main));
            }
        } else {
            // Price mode shows the score or coin amount with its icon, chosen by buy category. Any
            // other category, including null, falls back to the subtitle with no icon.
            if ("score".equals(item.getOrnament_buy_category())) {
                mTvPrice.setText(item.getOrnament_sale_score());
                mTvPrice.setLeftDrawable(R.drawable.icon_integral_small);
                mTvPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.comm_text_color_black_hs));
            } else if ("coin".equals(item.getOrnament_buy_category())) {
                mTvPrice.setText(item.getOrnament_sale_coin());
                mTvPrice.setLeftDrawable(R.drawable.icon_coin_48);
                mTvPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.comm_text_color_black_hs));
            } else {
                mTvPrice.setText(item.getOrnament_subtitle());
                mTvPrice.setLeftDrawable(0);
                mTvPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.comm_text_color_black_hs));
            }
        }
        // The play icon is made visible on every card.
        helper.setGone(R.id.mIvPlay, false);
    }

    public void setSelectedOrnamentId(String ornamentId) {
        this.selectedOrnamentId = ornamentId;
        notifyDataSetChanged();
    }

    // Sets the selection without refreshing the list
    public void setSelectedOrnamentIdQuietly(String ornamentId) {
        this.selectedOrnamentId = ornamentId;
    }
}
