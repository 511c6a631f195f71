package com.bellenor.live.ui.chat.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellenor.live.R;
import com.bellenor.live.ui.chat.model.HnMostRichModel;

import java.util.List;

public class RuleAdapter extends BaseQuickAdapter<HnMostRichModel.DBean.RuleBean, BaseViewHolder> {


    public RuleAdapter(@Nullable List<HnMostRichModel.DBean.RuleBean> data) {
        super(R.layout.adapter_item_rule_pop, data);
    }

    @Override
    public void convert(BaseViewHolder holder, HnMostRichModel.DBean.RuleBean item) {
        if (item != null) {
            if (!TextUtils.isEmpty(item.getTitle())) {
                holder.setText(com.dudubj.gmy.R.id.tvTitle, item.getTitle());
            }
            if (!TextUtils.isEmpty(item.getContent())) {
                holder.setText(R.id.tvContent, item.getContent());
            }
        }
    }
}
