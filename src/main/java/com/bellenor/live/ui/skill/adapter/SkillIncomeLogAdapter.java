/*
 * Lists income records for finished skill orders, page by page. Each row shows the user's avatar
 * and nickname, the dots earned, the skill name, the finish time, and the order's type and unit.
 * Avatar taps are passed out as child clicks.
 */
package com.bellenor.live.ui.skill.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.fresco.FrescoImageLoader;
import com.hn.library.utils.DateFormatUtils;
import com.hn.library.utils.NumberUtils;
import com.seldarel.model.HnSkillIncomeLogModel;
import com.bellenor.live.R;

import java.util.List;

public class SkillIncomeLogAdapter extends BaseQuickAdapter<HnSkillIncomeLogModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public SkillIncomeLogAdapter(@Nullable List<HnSkillIncomeLogModel.DBean.ListBean> data) {
        super(R.layout.adapter_skill_income_log, data);
        addChildClickViewIds(R.id.mIvHead);
    }

    @Override
    public void convert(BaseViewHolder holder, HnSkillIncomeLogModel.DBean.ListBean bean) {
        FrescoImageLoader.load(holder.getView(R.id.mIvHead), bean.getUser_avatar());
        // Earned dots show as a plus sign, then the amount as NumberUtils formats it, then the
        // configured dot name.
        holder.setText(R.id.mTvCoin, "+" + NumberUtils.formatNumber(bean.getOrder_get_dot()) + HnAppConfigUtil.getDotName());
        holder.setText(R.id.mTvName, bean.getUser_nickname());
        holder.setText(R.id.mTvSkill, bean.getSkill_name());
        // The finish time is shown with DateFormatUtils as month-day hour:minute, with no year.
        holder.setText(R.id.mTvTime, DateFormatUtils.format(bean.getOrder_finish_time(), "MM-dd HH:mm"));

        // Order type and unit are shown side by side, separated by three spaces.
        holder.setText(R.id.mTvSkillTag, String.format("%1s   %2s",bean.getOrder_accompany_type() , bean.getOrder_skill_unit()));


    }
}
