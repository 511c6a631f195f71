/*
 * Binds each skill entry to a row that shows its icon, loaded from the bean's icon URL, and its
 * name; no child-click views are registered.
 */
package com.bellenor.live.ui.skill.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoImageLoader;
import com.hn.library.fresco.FrescoImageView;
import com.seldarel.model.HnChatSkillModel;
import com.bellenor.live.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class SkillChatShowAdapter extends BaseQuickAdapter<HnChatSkillModel.DBean.SkillListBean, BaseViewHolder> {

    public SkillChatShowAdapter(@Nullable List<HnChatSkillModel.DBean.SkillListBean> data) {
        super(R.layout.adapter_skill_chat_show, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, HnChatSkillModel.DBean.SkillListBean skillListBean) {

        View mRl = holder.getView(R.id.mRlContent);
        // The cast assumes the content view's layout parameters are RecyclerView.LayoutParams,
        // which holds only when that view is the item's root; any other parent type would throw
        // ClassCastException.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mRl.getLayoutParams();

        //技能图标
        FrescoImageLoader.load(((FrescoImageView) holder.getView(R.id.mIvImg)), skillListBean.getSkill_icon());

        // The name is set on every bind, so a recycled row always shows the skill of the bean now
        // bound to it.
        holder.setText(R.id.mTvSkillName, skillListBean.getSkill_name());


    }
}
