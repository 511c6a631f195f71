/*
 * Binds skill categories in the skill-certification chooser to cards with a title, a slogan and an
 * icon. It shows a state mark only on cards whose certification flag is "C".
 */
package com.bellenor.live.ui.skill.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoImageLoader;
import com.hn.library.fresco.FrescoImageView;
import com.seldarel.model.HnSkillAllCateModel;
import com.bellenor.live.R;

import java.util.List;

/**
 * 技能认证 技能选择
 */
public class SkillAuthChooseAdapter extends BaseQuickAdapter<HnSkillAllCateModel.DBean.ListBean, BaseViewHolder> {

    public SkillAuthChooseAdapter(@Nullable List<HnSkillAllCateModel.DBean.ListBean> data) {
        super(R.layout.adapter_skill_auth_choose, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HnSkillAllCateModel.DBean.ListBean bean) {
        helper.setText(R.id.mTvTitle, bean.getSkill_name());
        helper.setText(R.id.mTvContent, bean.getSkill_slogan());
        // Title and slogan are put into their selected state for any text-color code other than
        // "1", including null.
        helper.getView(R.id.mTvTitle).setSelected(!"1".equals(bean.getSkill_text_color()));
        helper.getView(R.id.mTvContent).setSelected(!"1".equals(bean.getSkill_text_color()));
        FrescoImageLoader.loadWithSize(((FrescoImageView) helper.getView(R.id.mIvImg)), bean.getSkill_icon_v3(), 120);

        //显示认证状态
        switch (bean.getCertification_flg()){
            // The flag must be non-null, because a switch on a null String throws. Only "C" shows
            // the state mark and every other value hides it. Setting visibility in both branches
            // stops a recycled row from keeping the previous row's mark.
            case "C":
                helper.setGone(R.id.mIvState,false);
                break;
            default:
                helper.setGone(R.id.mIvState,true);
                break;
        }
    }

    @Override
    public int getDefItemCount() {
        return super.getDefItemCount();
    }
}
