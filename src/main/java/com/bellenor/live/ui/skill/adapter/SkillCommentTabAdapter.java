/*
 * Shows review-category tabs, each labelled with its name and count, and highlights the tab whose
 * index equals selectedIndex. setSelectedIndex stores a new index and redraws every tab, so the
 * highlight moves to the new tab.
 */
package com.bellenor.live.ui.skill.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.seldarel.model.HnSkillDetailModel;
import com.bellenor.live.R;

import java.util.List;

/**
 * 用户主页  评价标签
 */
public class SkillCommentTabAdapter extends BaseQuickAdapter<HnSkillDetailModel.DBean.EvaluateTitleListBean, BaseViewHolder> {
    /**
     * Index into the data list of the highlighted tab. It starts at the first tab, and an index
     * outside the list highlights no tab.
     */
    private int selectedIndex = 0;

    public SkillCommentTabAdapter(@Nullable List<HnSkillDetailModel.DBean.EvaluateTitleListBean> data) {
        super(R.layout.adapter_comment_tip_tab, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HnSkillDetailModel.DBean.EvaluateTitleListBean userInfoBean) {
        // The label joins the name and the count with two spaces, for example name + "  " + 12.
        helper.setText(R.id.mTvTab, userInfoBean.getTechnician_evaluate_title_name() + "  " +userInfoBean.getTitle_number());
        if (selectedIndex == getData().indexOf(userInfoBean)) {
            ((TextView) helper.getView(R.id.mTvTab)).setTextColor(ContextCompat.getColor(getContext(), R.color.comm_color_tip));
            helper.getView(R.id.mTvTab).setBackgroundResource(R.drawable.shape_skill_comm_tip_select);
        } else {
            ((TextView) helper.getView(R.id.mTvTab)).setTextColor(ContextCompat.getColor(getContext(), R.color.comm_text_color_black_s));
            helper.getView(R.id.mTvTab).setBackgroundResource(R.drawable.shape_storke_blacks_6);
        }
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        // A full refresh is used because both the old tab and the new tab must be redrawn.
        notifyDataSetChanged();
    }
}
