/*
 * Shows one row, inflated from adapter_my_discount, for each string in the list, with load-more
 * support from LoadMoreModule. convert sets no view, so each row looks exactly as the layout
 * defines it.
 */
package com.bellenor.live.ui.account.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellenor.live.R;

import java.util.List;

public class MyDiscountAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {


    public MyDiscountAdapter(@Nullable List<String> data) {
        super(R.layout.adapter_my_discount, data);
    }

    @Override
    public void convert(final BaseViewHolder helper, final String bean) {


    }


}
