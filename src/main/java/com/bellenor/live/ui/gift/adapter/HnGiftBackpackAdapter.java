/*
 * Grid adapter for the gift backpack. Each row shows a gift's image, remaining count, coin or
 * score price and name, and a checked row gets a scaling animation and a highlighted background.
 * Tapping a row changes no selection here. Instead it posts a gift event and a gift-wall event on
 * the default EventBus. The owner then calls updateSelected and clearSelected with a gift id to
 * flip that row's check flag, or the two-argument updateSelected to change its count.
 */
package com.bellenor.live.ui.gift.adapter;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.ViewUtils;
import com.seldarel.event.HnGiftEvent;
import com.seldarel.model.HnGiftBackpackModel;
import com.bellenor.live.R;
import com.bellenor.live.ui.gift.HnGiftWallEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HnGiftBackpackAdapter extends BaseQuickAdapter<HnGiftBackpackModel.DBean.ListBean, BaseViewHolder> {


    /**
     * Time of the last accepted tap, shared by all rows, so a second tap anywhere in the grid
     * within 300 ms is dropped.
     */
    private long mClickTime = 0;

    public HnGiftBackpackAdapter(@Nullable List<HnGiftBackpackModel.DBean.ListBean> data) {
        super(R.layout.adapter_item_gift, data);
    }

    /**
     * Loaded the first time a checked row is bound, then reused for every checked row.
     */
    private ScaleAnimation animation;

    private void initAnimation(Context context) {
        this.animation = (ScaleAnimation) AnimationUtils.loadAnimation(context, R.anim.gift_anim);
    }

    /**
     * Unchecks the first non-null item whose gift id matches, and giftId must not be null. If no
     * item matches, the whole list is redrawn, whereas updateSelected then does nothing.
     */
    public void clearSelected(String giftId) {
        int position = -1;
        for (HnGiftBackpackModel.DBean.ListBean bean : getData()) {
            if (bean == null) {
                continue;
            }
            if (!giftId.equals(bean.getGift_id())) {
                continue;
            }
            bean.setCheck(false);
            position = getData().indexOf(bean);
            break;
        }
        if (position >= 0 && position < getDefItemCount()) {
            notifyItemChanged(position);
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getDefItemCount() {
        return super.getDefItemCount();
    }

    /**
     * Checks the first matching item and redraws only that row. Other items keep their flags, so
     * unchecking a previous selection is left to clearSelected.
     */
    public void updateSelected(String giftId) {
        int position = -1;
        for (HnGiftBackpackModel.DBean.ListBean bean : getData()) {
            if (bean == null) {
                continue;
            }
            if (!giftId.equals(bean.getGift_id())) {
                continue;
            }
            bean.setCheck(true);
            position = getData().indexOf(bean);
            break;
        }
        if (position >= 0 && position < getDefItemCount()) {
            notifyItemChanged(position);
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HnGiftBackpackModel.DBean.ListBean item) {
        helper.getView(R.id.mLlClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounce example: with mClickTime at 1000, a tap at 1200 returns here, while a
                // tap at 1350 is accepted and stores 1350.
                if ((System.currentTimeMillis() - mClickTime) < 300) {
                    return;
                }
                mClickTime = System.currentTimeMillis();
                // The flag after the knapsack category is true only for buy category "get", and
                // the last flag is true for every goods category except "treasure".
                EventBus.getDefault().post(
                        new HnGiftEvent(
                                item.getGift_id(),
                                item.getGift_name(),
                                item.getGift_coin(),
                                item.getGift_logo(),
                                item.getGift_source(),
                                item.getKnapsack_item_id(),
                                item.getGift_number(),
                                true,
                                "get".equals(item.getGift_buy_category()),
                                item.getGoods_category(),
                                item.getKnapsack_category(),
                                !"treasure".equals(item.getGoods_category())));
                // A treasure item takes precedence over a titled item, and any other item posts a
                // reset event with a null type, "0" and false.
                if ("treasure".equals(item.getGoods_category())) {
                    EventBus.getDefault().post(new HnGiftWallEvent("treasure", item.getTitle_show(), true, item.getTitle_rule_url(), item.getTitle_gift_logo()));
                } else if ("Y".equals(item.getUser_title_flg())) {
                    EventBus.getDefault().post(new HnGiftWallEvent("title", item.getTitle_show(), true, null, item.getTitle_gift_logo()));
                } else {
                    EventBus.getDefault().post(new HnGiftWallEvent(null, "0", false, null, null));
                }
            }
        });
        FrescoImageUtilsKt.loadBigImage(((FrescoImageView) helper.getView(R.id.mIvGift)), item.getGift_logo());

        // This only turns the count visible when it is hidden; nothing in this adapter hides it
        // again.
        if (helper.getView(R.id.mTvNum).getVisibility() != View.VISIBLE) {
            helper.setVisible(R.id.mTvNum, true);
        }
        helper.setText(R.id.mTvNum, String.valueOf(item.getGift_number()));

        // A score-priced item shows gift_score followed by the integral string and a grey integral
        // icon. Every other buy category falls back to the coin icon and gift_coin.
        if ("score".equals(item.getGift_buy_category())) {
            helper.setText(R.id.mTvGiftCoin, item.getGift_score() + ViewUtils.getStringById(R.string.integral));
            ((TextView) helper.getView(R.id.mTvGiftCoin)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_tt_integral_gray, 0, 0, 0);
        } else {
            ((TextView) helper.getView(R.id.mTvGiftCoin)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_coin_36, 0, 0, 0);
            helper.setText(R.id.mTvGiftCoin, item.getGift_coin());
        }

        helper.setText(R.id.mTvGiftName, item.getGift_name());

        // Both branches set every selection-dependent property, so a recycled view never keeps
        // another item's highlight or running animation.
        if (item.isCheck()) {
            if (animation == null) {
                initAnimation(getContext());
            }
            helper.getView(R.id.mIvGift).startAnimation(animation);
            helper.getView(R.id.mTvGiftName).setSelected(true);
            helper.setBackgroundResource(R.id.mLlClick, R.drawable.shape_bg_gift_select);
        } else {
            helper.getView(R.id.mIvGift).clearAnimation();
            helper.getView(R.id.mTvGiftName).setSelected(false);
            helper.setBackgroundResource(R.id.mLlClick, 0);
        }
    }

    /**
     * Stores giftNum as the count of the first matching gift and redraws that row. The check flag
     * is left untouched, and an unknown id changes nothing.
     */
    public void updateSelected(String giftId, String giftNum) {
        int position = -1;
        for (HnGiftBackpackModel.DBean.ListBean bean : getData()) {
            if (bean == null) {
                continue;
            }
            if (!giftId.equals(bean.getGift_id())) {
                continue;
            }
            bean.setGift_number(giftNum);
            position = getData().indexOf(bean);
            break;
        }
        if (position >= 0 && position < getDefItemCount()) {
            notifyItemChanged(position);
        }
    }
}
