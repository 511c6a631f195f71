/*
 * Renders a paged list of user reviews, each with avatar, nickname, review text with emoji, time,
 * a satisfaction badge based on the score, and a flow of tag chips. LoadMoreModule lets the list
 * grow page by page, and taps on the avatar are passed out as child clicks. Each bind decides
 * whether to hide the divider by comparing the bean's index with the last index. It then builds a
 * new inner adapter for that review's tags.
 */
package com.bellenor.live.ui.skill.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.emoji.EmojiTextUtils;
import com.hn.library.fresco.FrescoImageLoader;
import com.hn.library.recycler.FlowLayoutManager;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.utils.TimeUtils;
import com.seldarel.model.HnSkillCommentListModel;
import com.bellenor.live.R;

import java.util.List;

/**
 * 用户主页  评价列表
 */
public class SkillCommentAdapter extends BaseQuickAdapter<HnSkillCommentListModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public SkillCommentAdapter(@Nullable List<HnSkillCommentListModel.DBean.ListBean> data) {
        super(R.layout.adapter_skill_user_center_comment, data);
        addChildClickViewIds(R.id.mIvHead);
    }

    @Override
    public void convert(BaseViewHolder helper, HnSkillCommentListModel.DBean.ListBean bean) {
        // A row counts as last when the bean's index equals the size minus one; for example, with
        // 5 items only index 4 hides its divider. indexOf scans the list on every bind.
        if (getData().size() - 1 == getData().indexOf(bean)) {//列表的最后条目，要隐藏横线
            helper.setVisible(R.id.mViewLine, false);
        } else {
            helper.setVisible(R.id.mViewLine, true);
        }
        FrescoImageLoader.load(helper.getView(R.id.mIvHead), bean.getUser_avatar());
        helper.setText(R.id.mTvName, bean.getUser_nickname());

        // Empty or null review text falls back to a default string resource.
        if (TextUtils.isEmpty(bean.getTechnician_evaluate_content())) {
            helper.setText(R.id.mTvContent, R.string.skill_defult_comment_content);
        } else {
            // If emoji rendering throws, the raw text is set instead, so the row does not keep a
            // recycled row's text.
            try {
                EmojiTextUtils.setEmojiText(helper.getView(R.id.mTvContent), bean.getTechnician_evaluate_content(), getContext(), false);
            } catch (Exception e) {
                helper.setText(R.id.mTvContent, bean.getTechnician_evaluate_content());
            }
        }

        // The stored time string goes to TimeUtils.formatTime as it is. When it is missing, the
        // current time in whole seconds, converted to a string, is used instead.
        if (!TextUtils.isEmpty(bean.getTechnician_evaluate_create_time())) {
            helper.setText(R.id.mTvTime, TimeUtils.formatTime(bean.getTechnician_evaluate_create_time()));
        } else {
            helper.setText(R.id.mTvTime, TimeUtils.formatTime(System.currentTimeMillis() / 1000 + ""));
        }
        // Scores "1" and "2" map to the dissatisfied badge and "3" to the neutral one. Any other
        // string, such as "4" or "5", maps to satisfied. A null score throws, as any switch on a
        // null String does.
        switch (bean.getTechnician_evaluate_score()) {
            case "1":
            case "2":
                helper.setImageResource(R.id.mIvCommentLv, R.drawable.icon_skill_comm_discontent);
                helper.setText(R.id.mTvLv, "不满意");
                break;
            case "3":
                helper.setImageResource(R.id.mIvCommentLv, R.drawable.icon_skill_comm_general);
                helper.setText(R.id.mTvLv, "一般");
                break;
            default:
                helper.setImageResource(R.id.mIvCommentLv, R.drawable.icon_skill_comm_satisfaction);
                helper.setText(R.id.mTvLv, "满意");
                break;
        }
        HnMeaRecyclerView recyclerView = helper.getView(R.id.mTipRecycler);
        // A recycled row must hide the tag list when this review has no tags. The early return
        // leaves everything bound above in place.
        if (bean.getTechnicianTip() == null || bean.getTechnicianTip().size() < 1) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);

        // A new layout manager and a new inner adapter are set on every bind.
        FlowLayoutManager manager = new FlowLayoutManager();
        recyclerView.setLayoutManager(manager);
        // The inner adapter captures this review's bean, so each chip takes its text from that
        // bean's tip list by position.
        BaseRecyclerAdapter mAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return bean.getTechnicianTip().size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                holder.setText(R.id.mTvTab, bean.getTechnicianTip().get(position));
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_comment_tip;
            }
        };
        recyclerView.setAdapter(mAdapter);
    }


}
