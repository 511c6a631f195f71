/*
 * Shows a list of selectable skill entries, each with a level icon, a checked or unchecked mark
 * and a nested vertical list of its prices. For each row, convert picks the mark from the bean's
 * is_selected flag. When the bean has prices, it builds a new inner adapter whose item count and
 * text come straight from that bean's price list. Rows without prices hide the nested list
 * instead.
 */
package com.bellenor.live.ui.skill.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.control.HnUserControl;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.utils.LevelIconUtils;
import com.seldarel.model.HnSelectSelectPriceModel;
import com.bellenor.live.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class SelectPriceAdapter extends BaseQuickAdapter<HnSelectSelectPriceModel.DBean.ListBean, BaseViewHolder> {
    public SelectPriceAdapter(@Nullable List<HnSelectSelectPriceModel.DBean.ListBean> data) {
        super(R.layout.adapter_skill_select_price, data);
        // Taps on the check mark reach the caller as child clicks, so any change to is_selected is
        // made outside this adapter.
        addChildClickViewIds(R.id.mIvSelect);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, HnSelectSelectPriceModel.DBean.ListBean bean) {

        ImageView imageView = holder.getView(R.id.mIvLv);

        // The level icon is chosen from the gender held by HnUserControl together with this
        // entry's level.
        LevelIconUtils.setSkillIcon(imageView, HnUserControl.getInstance().getUserGender(), bean.getTechnician_level_level());

        if ("Y".equals(bean.getIs_selected())) {
            ((ImageView) holder.getView(R.id.mIvSelect)).setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_report_check));
        } else {
            ((ImageView) holder.getView(R.id.mIvSelect)).setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_report_uncheck));
        }

        HnMeaRecyclerView mRecycler = holder.getView(com.dudubj.gmy.R.id.mRecycler);
        // Rows are recycled, so the nested list must be hidden explicitly here and shown again
        // below. The early return skips building an inner adapter when the price list is null or
        // empty.
        if (bean.getPrice_list() == null || bean.getPrice_list().size() == 0) {
            mRecycler.setVisibility(View.GONE);
            return;
        }
        mRecycler.setVisibility(View.VISIBLE);
        mRecycler.setLayoutManager(new HnLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mRecycler.setHasFixedSize(true);
        // A new inner adapter is created on every bind and captures this row's bean, so its count
        // and texts always come from the bean currently bound to the row.
        BaseRecyclerAdapter mAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return bean.getPrice_list().size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder2, int position) {
                // Binds nothing for a position past the end of the captured price list.
                if (position >= bean.getPrice_list().size()) return;
                ((TextView) holder2.getView(R.id.mTvDescribe)).setText(bean.getPrice_list().get(position).getAccompany_type());
                //陪玩类型(单)状态下的单位名称
                ((TextView) holder2.getView(R.id.mTvPrice)).setText(String.format("%1s%2s/%3s", bean.getPrice_list().get(position).getSkill_price(),
                        HnAppConfigUtil.getCoinName(), bean.getPrice_list().get(position).getSkill_unit_name()));
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_skill_select_price_item;
            }
        };
        mRecycler.setAdapter(mAdapter);

    }
}
