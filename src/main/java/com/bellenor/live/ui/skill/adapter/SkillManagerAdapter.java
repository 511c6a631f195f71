/*
 * Lists the configurable accompany types of a skill, each with a name, an on/off toggle and a
 * starting price in the app's coin. The constructor registers the toggle, the price area and the
 * duration label for child clicks, so the host handles toggling and editing. The toggle appears
 * selected only when the selected value is exactly "Y".
 */
package com.bellenor.live.ui.skill.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.control.HnAppConfigUtil;
import com.seldarel.model.HnSkillTypeConfigModel;
import com.bellenor.live.R;

import java.util.List;

import androidx.annotation.Nullable;

public class SkillManagerAdapter extends BaseQuickAdapter<HnSkillTypeConfigModel.DBean.ListBean, BaseViewHolder> {
    public SkillManagerAdapter(@Nullable List<HnSkillTypeConfigModel.DBean.ListBean> data) {
        super(R.layout.adapter_skill_manager2, data);
        addChildClickViewIds(R.id.mIvOpen, R.id.rlPrice, R.id.tvWithTime);
    }

    @Override
    public void convert(BaseViewHolder helper, HnSkillTypeConfigModel.DBean.ListBean it) {

        helper.setText(R.id.mTvSkillName, it.getAccompany_type());
        helper.getView(R.id.mIvOpen).setSelected("Y".equals(it.getSelected()));
        helper.setText(R.id.tvCoinType, HnAppConfigUtil.getCoinName() + "起");
        // The trailing space separates the price number from the coin-name label next to it.
        helper.setText(R.id.tvCoinPrice, it.getMin_price() + " ");
        helper.setText(R.id.tvWithTime, "陪伴时长");

    }
}
