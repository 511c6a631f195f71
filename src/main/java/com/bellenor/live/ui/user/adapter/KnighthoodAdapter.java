/*
 * Binds rule entries, each row showing a large image from show_img and the name from
 * nobility_rule_name. The adapter sets up no paging or click handling.
 */
package com.bellenor.live.ui.user.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.seldarel.model.HnMyKnighthoodModel;
import com.bellenor.live.R;

import java.util.List;

public class KnighthoodAdapter extends BaseQuickAdapter<HnMyKnighthoodModel.DBean.ListBean.RuleBean, BaseViewHolder> {

    public KnighthoodAdapter(@Nullable List<HnMyKnighthoodModel.DBean.ListBean.RuleBean> data) {
        // The layout must contain mIvImg and mTvName, since convert looks both up on every bind.
        super(R.layout.adapter_knighthood, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HnMyKnighthoodModel.DBean.ListBean.RuleBean item) {
        FrescoImageUtilsKt.loadBigImage(helper.getView(R.id.mIvImg),item.getShow_img());
        helper.setText(R.id.mTvName,item.getNobility_rule_name());
    }
}
