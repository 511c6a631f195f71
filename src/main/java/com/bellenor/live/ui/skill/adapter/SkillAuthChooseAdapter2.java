/*
 * Binds each skill category row of the authentication chooser with its title, slogan, a resized
 * icon and a state icon. Both text views are marked selected unless the item's text colour flag is
 * "1", so the row layout can style the two cases differently. The state icon is shown only for
 * certification flag "C" and hidden for every other value.
 */
package com.bellenor.live.ui.skill.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.seldarel.model.HnSkillAllCateModel;
import com.bellenor.live.R;

import java.util.List;

/**
 * 认证服务类型适配器
 */
public class SkillAuthChooseAdapter2 extends BaseQuickAdapter<HnSkillAllCateModel.DBean.ListBean, BaseViewHolder> {
    public SkillAuthChooseAdapter2(@Nullable List<HnSkillAllCateModel.DBean.ListBean> data) {
        super(R.layout.adapter_skill_auth_choose, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HnSkillAllCateModel.DBean.ListBean item) {
        helper.setText(R.id.mTvTitle, item.getSkill_name());
        helper.setText(R.id.mTvContent, item.getSkill_slogan());
        // Selected is true for any value other than "1", null included, because equals is called
        // on the constant.
        helper.getView(R.id.mTvTitle).setSelected(!"1".equals(item.getSkill_text_color()));
        helper.getView(R.id.mTvContent).setSelected(!"1".equals(item.getSkill_text_color()));
        FrescoImageUtilsKt.loadImageResized((FrescoImageView) helper.getView(R.id.mIvImg), item.getSkill_icon_v3(), 120f);
        //只有状态为 C 时显示状态图标
        switch (item.getCertification_flg()) {
            // The flag must not be null, since switching on a null String throws
            // NullPointerException; setGone with false is what makes the icon visible.
            case "C":
                helper.setGone(R.id.mIvState, false);
                break;
            case "none":
                helper.setGone(R.id.mIvState, true);
                break;
            case "N":
                helper.setGone(R.id.mIvState, true);
                break;
            default:
                helper.setGone(R.id.mIvState, true);
                break;
        }
    }
}
