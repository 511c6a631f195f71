/*
 * Lists users in a skill contribution ranking that can grow page by page. Each row shows the
 * user's avatar, nickname with a gender icon, contributed dots and finished order count. It also
 * shows badges for charm level, rich level and nobility. Avatar taps are passed out as child
 * clicks.
 */
package com.bellenor.live.ui.skill.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.fresco.FrescoImageLoader;
import com.hn.library.utils.LevelIconUtils;
import com.hn.library.utils.NumberUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.seldarel.model.HnSkillContributionRankModel;
import com.bellenor.live.R;

import java.util.List;

public class SkillContributionRankAdapter extends BaseQuickAdapter<HnSkillContributionRankModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public SkillContributionRankAdapter(@Nullable List<HnSkillContributionRankModel.DBean.ListBean> data) {
        super(R.layout.adapter_skill_contribution_rank, data);
        addChildClickViewIds(R.id.mIvImg);
    }

    @Override
    public void convert(BaseViewHolder helper, HnSkillContributionRankModel.DBean.ListBean bean) {
        FrescoImageLoader.load(helper.getView(R.id.mIvImg), bean.getUser_avatar());
        HnSkinTextView mTvName = helper.getView(R.id.mTvName);//昵称
        mTvName.setText(bean.getUser_nickname());
        // Only the exact value "male" gets the boy icon; "female", null or any other value gets
        // the girl icon.
        if ("male".equals(bean.getUser_gender())) {
            mTvName.setRightDrawable(R.drawable.icon_boy_single);
        } else {
            mTvName.setRightDrawable(R.drawable.icon_gril_single);
        }

        // The dot line is a plus sign, then the total as NumberUtils formats it, then the
        // app-configured dot name. Below it, the finished order count is placed into a fixed
        // order-count phrase.
        helper.setText(R.id.mTvDot, "+" + NumberUtils.formatNumber(bean.getItem_total_dot()) + HnAppConfigUtil.getDotName());
        //订单数量
        helper.setText(R.id.mTvOrderNum, String.format("下单%1$s笔", bean.getFinish_order_number()));

        //加载用户等级(魅力)
        LevelIconUtils.setLevelIconsWithBadge(helper.getView(R.id.mIvCharmLv), bean.getUser_charm_level(),
                helper.getView(R.id.mIvRichLv), bean.getUser_rich_level(),
                helper.getView(R.id.mIvMedal), bean.getUser_nobility_source());

    }
}
