/*
 * Lists a user's skills on their home page, page by page, with cover, name, title, score, order
 * count, price and price unit. Taps on the order button and on the row area are both passed out as
 * child clicks, and the caller tells them apart by view id.
 */
package com.bellenor.live.ui.skill.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.fresco.FrescoImageLoader;
import com.hn.library.fresco.FrescoImageView;
import com.seldarel.model.HnSkillUserListModel;
import com.bellenor.live.R;

import java.util.List;

/**
 * 用户主页 技能列表
 */
public class SkillUserSkillAdapter extends BaseQuickAdapter<HnSkillUserListModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public SkillUserSkillAdapter(@Nullable List<HnSkillUserListModel.DBean.ListBean> data) {
        super(R.layout.adapter_skill_user_skill, data);
        addChildClickViewIds(R.id.mTvOrders, R.id.mRlClick);
    }

    @Override
    public void convert(BaseViewHolder holder, HnSkillUserListModel.DBean.ListBean bean) {
        FrescoImageLoader.load((FrescoImageView) holder.getView(R.id.mIvImg), bean.getTechnician_cover());//技能图标
        holder.setText(R.id.mTvSkillName, bean.getSkill_name());//技能名称
        holder.setText(R.id.mTvLv, bean.getTechnician_title());//技能头衔
        holder.setText(R.id.mTvSkillGrade, bean.getTechnician_score());//技能等级
        holder.setText(R.id.mTvSkillTakeNum, bean.getTechnician_order_number());//接单数量
        holder.setText(R.id.mTvSkillPrice, bean.getTechnician_coin());//接单金额
        // The unit text is the configured coin name, a slash, then the skill's single unit.
        holder.setText(R.id.mTvCoinName, HnAppConfigUtil.getCoinName() + "/" + bean.getSkill_single_unit());//单位名称

        // An empty or null title hides the title view and frees its space. Otherwise the view is
        // shown again, so a recycled row does not keep an old visibility.
        if(TextUtils.isEmpty(bean.getTechnician_title())){
            holder.setGone(R.id.mTvLv,true);
        }else {
            holder.setGone(R.id.mTvLv,false);
            holder.setText(R.id.mTvLv,bean.getTechnician_title());
        }


    }
}
