/*
 * Binds skill categories on a home-page section to cards that show name, slogan and an icon loaded
 * at size 120. It registers no child-click views and has no certification mark.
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

//首页 游戏陪玩组合适配器

public class SkillFunBottomAdapter extends BaseQuickAdapter<HnSkillAllCateModel.DBean.ListBean, BaseViewHolder> {

    public SkillFunBottomAdapter(@Nullable List<HnSkillAllCateModel.DBean.ListBean> data) {
        super(R.layout.adapter_home_skill_fun_bottom, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HnSkillAllCateModel.DBean.ListBean bean) {
        helper.setText(R.id.mTvTitle, bean.getSkill_name());
        helper.setText(R.id.mTvContent, bean.getSkill_slogan());
        // Any text-color code other than "1", null included, puts both title and slogan into their
        // selected state.
        helper.getView(R.id.mTvTitle).setSelected(!"1".equals(bean.getSkill_text_color()));
        helper.getView(R.id.mTvContent).setSelected(!"1".equals(bean.getSkill_text_color()));
        FrescoImageLoader.loadWithSize(((FrescoImageView) helper.getView(R.id.mIvImg)), bean.getSkill_icon_v3(), 120);
    }

}
