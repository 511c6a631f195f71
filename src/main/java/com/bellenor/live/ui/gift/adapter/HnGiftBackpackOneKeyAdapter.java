/*
 * Grid adapter for the one-key backpack list. Rows show the same image, count, price and name as
 * the backpack grid, but a checked row is marked with a select icon and a highlighted background
 * instead of an animation. updateSelected drops the first row whose gift id matches, so the list
 * shrinks as gifts are handled. The adapter sets no click listeners of its own.
 */
package com.bellenor.live.ui.gift.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.ViewUtils;
import com.seldarel.model.HnGiftBackpackModel;
import com.bellenor.live.R;

import java.util.List;

public class HnGiftBackpackOneKeyAdapter extends BaseQuickAdapter<HnGiftBackpackModel.DBean.ListBean, BaseViewHolder> {

    public HnGiftBackpackOneKeyAdapter(@Nullable List<HnGiftBackpackModel.DBean.ListBean> data) {
        super(R.layout.adapter_item_gift, data);
    }


    @Override
    public int getDefItemCount() {
        return super.getDefItemCount();
    }

    /**
     * Removes, rather than checks, the first non-null item with this gift id, using the base
     * adapter's remove. giftId must be non-null, and an unknown id changes nothing.
     */
    public void updateSelected(String giftId) {
        for (HnGiftBackpackModel.DBean.ListBean bean : getData()) {
            if (bean == null) {
                continue;
            }
            if (!giftId.equals(bean.getGift_id())) {
                continue;
            }
            remove(bean);
            break;
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HnGiftBackpackModel.DBean.ListBean item) {
        FrescoImageUtilsKt.loadBigImage(((FrescoImageView) helper.getView(R.id.mIvGift)), item.getGift_logo());

        if (helper.getView(R.id.mTvNum).getVisibility() != View.VISIBLE) {
            helper.setVisible(R.id.mTvNum, true);
        }
        helper.setText(R.id.mTvNum, String.valueOf(item.getGift_number()));

        // Same pricing rule as the backpack grid: "score" shows the score with the integral label
        // and icon, and anything else shows the coin icon and coin value.
        if ("score".equals(item.getGift_buy_category())) {
            helper.setText(R.id.mTvGiftCoin, item.getGift_score() + ViewUtils.getStringById(R.string.integral));
            ((TextView) helper.getView(R.id.mTvGiftCoin)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_tt_integral_gray, 0, 0, 0);
        } else {
            ((TextView) helper.getView(R.id.mTvGiftCoin)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_coin_36, 0, 0, 0);
            helper.setText(R.id.mTvGiftCoin, item.getGift_coin());
        }

        helper.setText(R.id.mTvGiftName, item.getGift_name());

        // Each branch sets the select icon, name state and background, so a recycled row does not
        // keep a previous item's selection.
        if (item.isCheck()) {
            helper.getView(R.id.mTvGiftName).setSelected(true);
            helper.setVisible(R.id.mIvSelect, true);
            helper.setBackgroundResource(R.id.mLlClick, R.drawable.shape_bg_gift_select);
        } else {
            helper.setVisible(R.id.mIvSelect, false);
            helper.getView(R.id.mTvGiftName).setSelected(false);
            helper.setBackgroundResource(R.id.mLlClick, 0);
        }
    }
}
