/*
 * Fills each card of a skill provider list with a cover image, nickname, skill name and intro,
 * plus a price line. The price line joins the coin amount, the app's coin name, a slash and the
 * skill's single unit, e.g. amount 50 with unit "hour" gives "50", the coin name, then "/hour".
 */
package com.bellenor.live.ui.skill.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.seldarel.model.HnHomeManitoModel;
import com.bellenor.live.R;

import java.util.List;

import androidx.annotation.Nullable;

public class ManitoAdapter extends BaseQuickAdapter<HnHomeManitoModel.DBean.ListBean, BaseViewHolder> {
    public ManitoAdapter(@Nullable List<HnHomeManitoModel.DBean.ListBean> data) {
        super(R.layout.adapter_skill_manitor, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HnHomeManitoModel.DBean.ListBean it) {
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(helper.getView(R.id.mIvImg), it.getTechnician_cover());
        helper.setText(R.id.mTvName, it.getUser_nickname());
        helper.setText(R.id.mTvSkillName, it.getSkill_name());
        helper.setText(R.id.mTvIntro, it.getTechnician_intro());
        helper.setText(R.id.mTvSkillPrice, it.getTechnician_coin() + HnAppConfigUtil.getCoinName() + "/" + it.getSkill_single_unit());
    }
}
