/*
 * Binds gift cards with a name, a coin price and a logo, and keeps selection on the items' own
 * check flags rather than in the adapter. updateSelected and clearSelected flip the flag of the
 * first item with a given gift id and redraw just that row. convert then starts or stops a scale
 * animation and swaps the row background.
 */
package app.mall.adapter;

import android.content.Context;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.seldarel.model.HnGiftListModel;

import java.util.List;

public class TreasureAdapter extends BaseQuickAdapter<HnGiftListModel.DBean.GiftBean.ItemsBean, BaseViewHolder> {
    /**
     * Loaded once, on the first checked bind, and shared by every checked row.
     */
    private ScaleAnimation scaleAnimation;

    public TreasureAdapter(@Nullable List<HnGiftListModel.DBean.GiftBean.ItemsBean> data) {
        super(R.layout.adapter_mall_treasure, data);
    }

    private void initAnimation(Context context) {
        scaleAnimation = (ScaleAnimation) AnimationUtils.loadAnimation(context, R.anim.gift_anim);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HnGiftListModel.DBean.GiftBean.ItemsBean item) {
        helper.setText(R.id.mTvGiftName, item.getGift_name());
        helper.setText(R.id.mTvGiftCoin, item.getGift_coin());
        FrescoImageUtilsKt.loadBigImage((FrescoImageView) helper.getView(R.id.mIvGift), item.getGift_logo());
        TextView mTvGiftCoin = helper.getView(R.id.mTvGiftCoin);
        // Set on each bind so the coin icon sits to the left of the price.
        mTvGiftCoin.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_coin_36, 0, 0, 0);
        if (item.isCheck()) {
            if (scaleAnimation == null) {
                initAnimation(getContext());
            }
            helper.getView(R.id.mIvGift).startAnimation(scaleAnimation);
            helper.getView(R.id.mLlClick).setBackgroundResource(R.drawable.shape_mall_item_bg_select);
        } else {
            // Clearing is needed because a recycled holder may still be running the animation from
            // a previously checked item.
            helper.getView(R.id.mIvGift).clearAnimation();
            helper.getView(R.id.mLlClick).setBackgroundResource(R.drawable.shape_mall_item_bg);
        }
    }

    /**
     * id must be non-null, since equals is called on it. An id with no match leaves the data
     * unchanged and triggers no redraw.
     */
    public void clearSelected(String id) {
        int position = -1;
        for (HnGiftListModel.DBean.GiftBean.ItemsBean datum : getData()) {
            if (id.equals(datum.getGift_id())) {
                datum.setCheck(false);
                position = getData().indexOf(datum);
                break;
            }
        }
        if (position >= 0 && position < getDefItemCount()) {
            notifyItemChanged(position);
        }
    }

    @Override
    public int getDefItemCount() {
        return super.getDefItemCount();
    }

    /**
     * Only the matched item is checked. Items checked earlier keep their flag, so several rows can
     * show as selected until clearSelected is called for them.
     */
    public void updateSelected(String id) {
        int position = -1;
        for (HnGiftListModel.DBean.GiftBean.ItemsBean datum : getData()) {
            if (id.equals(datum.getGift_id())) {
                datum.setCheck(true);
                position = getData().indexOf(datum);
                break;
            }
        }
        if (position >= 0 && position < getDefItemCount()) {
            notifyItemChanged(position);
        }
    }
}
