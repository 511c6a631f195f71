/*
 * Page indicator adapter with one dot per string item. A dot is drawn solid white when its item
 * equals the selected value and half-transparent otherwise.
 */
package com.bellenor.live.ui.gift.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellenor.live.R;

import java.util.List;

public class HnRecyclerIndicatorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Matched against item text, not row position, so the row whose string is "1" starts selected.
     */
    private String mSelectItem = "1";

    public HnRecyclerIndicatorAdapter(@Nullable List<String> data) {
        super(R.layout.tx_adapter_recycler_indicator, data);
    }

    @Override
    public int getDefItemCount() {
        return super.getDefItemCount();
    }

    /**
     * Stores the position as text, so 2 becomes "2", then redraws every dot.
     */
    public void setSelectItem(int position) {
        mSelectItem = String.valueOf(position);
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        if (mSelectItem.equals(item)) {
            helper.setBackgroundResource(R.id.mIvIndicator, R.drawable.shape_white_6);
        } else {
            helper.setBackgroundResource(R.id.mIvIndicator, R.drawable.shape_white_t50_6);
        }
    }
}
