/*
 * Binds each entry in the skill settings list to a row that shows the skill name and an on/off
 * toggle showing whether the technician accepts orders for that skill.
 */
package com.bellenor.live.ui.skill.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.seldarel.model.HnMineSkillModel;
import com.bellenor.live.R;

import java.util.List;

/**
 * 技能设置
 */
public class MineSkillAdapter2 extends BaseQuickAdapter<HnMineSkillModel.DBean.ListBean, BaseViewHolder> {

    public MineSkillAdapter2(@Nullable List<HnMineSkillModel.DBean.ListBean> data) {
        super(R.layout.adapter_order_message_set, data);
        // Taps on the toggle are passed out through the adapter's child-click listener; this
        // adapter does not change the flag itself.
        addChildClickViewIds(R.id.mIvOpen);
    }

    @Override
    public void convert(BaseViewHolder helper, HnMineSkillModel.DBean.ListBean bean) {
        helper.setText(R.id.mTvName, bean.getSkill_name());
        // The toggle is drawn selected only when the flag is exactly "Y"; null or any other value
        // leaves it unselected.
        helper.getView(R.id.mIvOpen).setSelected("Y".equals(bean.getTechnician_receive_flg()));
    }

}
