/*
 * Draws one page-indicator dot per Boolean in the data list: true gets the selected drawable and
 * false the unselected one.
 */
package com.bellenor.live.ui.home.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellenor.live.R;

import java.util.List;

public class IndicatorAdapter extends BaseQuickAdapter<Boolean, BaseViewHolder> {
    public IndicatorAdapter(@Nullable List<Boolean> data) {
        super(R.layout.adapter_item_indicator,data);
    }

    @Override
    public void convert(BaseViewHolder helper, Boolean bean) {
        ImageView ivIndicator = helper.getView(R.id.ivIndicator);
        // The Boolean is unboxed here, so a null entry throws NullPointerException. The background
        // is set in both branches so a reused dot never keeps its old state.
        if (bean) {
            ivIndicator.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_indicator_select));
        }else {
            ivIndicator.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_indicator_unselect));
        }
    }
}
