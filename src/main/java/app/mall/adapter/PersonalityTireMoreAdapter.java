/*
 * Binds ornament cards for the grid sections of PersonalityTireAdapter, each with an image, a
 * name, a duration and a price line. It shows a select mark on the card whose ornament id matches
 * a stored id. Unlike MallEnterRoomEffectAdapter, selection changes only the mark and not the card
 * background, and the id comparison accepts null on either side.
 */
package app.mall.adapter;

import android.text.TextUtils;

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

public class PersonalityTireMoreAdapter extends BaseQuickAdapter<HnMallListModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    private String selectedOrnamentId = "-1";
    /**
     * Fixed at construction: true shows each item's time text instead of a price.
     */
    private boolean showTime = false;

    public PersonalityTireMoreAdapter(@Nullable List<HnMallListModel.DBean.ListBean> data, boolean showTime) {
        super(R.layout.adapter_mall_personality_tire_more, data);
        this.showTime = showTime;
    }

    @Override
    public void convert(BaseViewHolder helper, HnMallListModel.DBean.ListBean item) {
        // TextUtils.equals treats two nulls as equal, so a null selection would mark any item
        // whose id is also null.
        if (TextUtils.equals(selectedOrnamentId, item.getOrnament_id())) {
            helper.setGone(R.id.mIvSelect, false);
        } else {
            helper.setGone(R.id.mIvSelect, true);
        }

        FrescoImageUtilsKt.loadBigImage((FrescoImageView) helper.getView(R.id.mIvImage), item.getOrnament_static_img());
        // For example, "7" shows as "7" plus the day suffix, while "-1" shows as the permanent
        // label.
        helper.setText(R.id.mTvDay, "-1".equals(item.getOrnament_effective_day()) ? "永久" : item.getOrnament_effective_day() + "天");
        helper.setText(R.id.mTvName, item.getOrnament_name());
        HnSkinTextView mTvPrice = helper.getView(R.id.mTvPrice);
        if (showTime) {
            mTvPrice.setText(item.getShow_time());
            mTvPrice.setLeftDrawable(0);
            // Only an exact "Y" expire flag takes the black_s colour; null or any other value uses
            // the main colour.
            if ("Y".equals(item.getExpire_flg())) {
                mTvPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.comm_text_color_black_s));
            } else {
                mTvPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.comm_text_color_main));
            }
        } else {
            // Score and coin categories get their amount and icon; every other category shows the
            // subtitle with no icon.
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
        helper.setGone(R.id.mIvPlay, false);
    }

    public void setSelectedOrnamentId(String ornamentId) {
        this.selectedOrnamentId = ornamentId;
        // Full rebind, since both the previously matched card and the newly matched card change.
        notifyDataSetChanged();
    }

    // Sets the selection without refreshing the list
    public void setSelectedOrnamentIdQuietly(String ornamentId) {
        this.selectedOrnamentId = ornamentId;
    }
}
