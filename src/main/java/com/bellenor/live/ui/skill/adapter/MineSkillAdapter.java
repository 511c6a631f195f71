/*
 * Shows each of the user's own skills as a row with title, slogan, icon and an open toggle. The
 * text-color flag "1" leaves both texts unselected, and any other value, null included, selects
 * them. The toggle appears selected only when the open flag is "Y". The constructor registers the
 * toggle for child clicks, so its taps reach the host through the adapter's child-click listener.
 */
package com.bellenor.live.ui.skill.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.seldarel.model.HnMineSkillModel;
import com.bellenor.live.R;

import java.util.List;

import androidx.annotation.Nullable;

public class MineSkillAdapter extends BaseQuickAdapter<HnMineSkillModel.DBean.ListBean, BaseViewHolder> {
    public MineSkillAdapter(@Nullable List<HnMineSkillModel.DBean.ListBean> data) {
        super(R.layout.adapter_skill_auth_my_item, data);
        addChildClickViewIds(R.id.mIvOpen);
    }

    @Override
    public void convert(BaseViewHolder helper, HnMineSkillModel.DBean.ListBean it) {
        helper.setText(R.id.mTvTitle, it.getSkill_name());
        helper.setText(R.id.mTvContent, it.getSkill_slogan());
        helper.getView(R.id.mTvTitle).setSelected(!"1".equals(it.getSkill_text_color()));
        helper.getView(R.id.mTvContent).setSelected(!"1".equals(it.getSkill_text_color()));
        // 120.0F is passed on as the image size argument of the loader.
        FrescoImageUtilsKt.loadUrlWithFailureIcon(helper.getView(R.id.mIvImg), it.getSkill_icon_v3(), 120.0F);
        helper.getView(R.id.mIvOpen).setSelected("Y".equals(it.getTechnician_open_flg()));
    }
}
