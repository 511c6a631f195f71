/*
 * Binds special-number rows for a list with load-more support, showing each entry's number, name
 * and coin price. At most one row is marked selected, by comparing the row's index in the data
 * list with a position stored through setSelectItem.
 */
package app.mall.adapter;

import androidx.core.content.ContextCompat;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dudubj.gmy.R;
import com.seldarel.model.HnGoodNumberModel;

import java.util.List;

public class GoodNumberAdapter extends BaseQuickAdapter<HnGoodNumberModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    private int selectedPosition = -1;

    public GoodNumberAdapter(@Nullable List<HnGoodNumberModel.DBean.ListBean> data) {
        super(R.layout.adapter_mall_good_number, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HnGoodNumberModel.DBean.ListBean item) {
        helper.setText(R.id.mTvGoodNumber, item.getSpecial_number());
        helper.setText(R.id.mTvName, item.getSpecial_number_name());
        helper.setText(R.id.mTvPrice, item.getSpecial_number_coin());
        // indexOf returns the index of the first element equal to item, so the match is made
        // against that data index. The default of -1 equals no index, so nothing is marked.
        if (selectedPosition == getData().indexOf(item)) {
            helper.setTextColor(R.id.mTvGoodNumber, -39424);
            helper.setGone(R.id.mIvSelect, false);
        } else {
            helper.setTextColor(R.id.mTvGoodNumber, ContextCompat.getColor(getContext(), R.color.comm_text_color_black));
            helper.setGone(R.id.mIvSelect, true);
        }
    }

    public void setSelectItem(int position) {
        this.selectedPosition = position;
        // Rebinds every row, because both the old and the new selected row need redrawing.
        notifyDataSetChanged();
    }
}
