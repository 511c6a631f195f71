/*
 * Binds a vertical list of titled sections, each holding a nested RecyclerView of ornaments, and
 * keeps one selected ornament id across all sections. On each bind a section gets a fresh inner
 * adapter, seeded with the current id: a vertical MallEnterRoomEffectAdapter when type is
 * "entrance_effects", otherwise a three-column grid of PersonalityTireMoreAdapter. A click inside
 * any section stores the clicked ornament's id and rebinds every section so only that card stays
 * highlighted. It then hands the ornament to the ItemSelectListener.
 */
package app.mall.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dudubj.gmy.R;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.seldarel.model.HnMallListModel;
import com.seldarel.model.HnMallPersonalityListModel;

import java.util.List;

public class PersonalityTireAdapter extends BaseQuickAdapter<HnMallPersonalityListModel.DBean.ListBean, BaseViewHolder> {
    private String selectedOrnamentId = "-1";
    private ItemSelectListener itemSelectListener;
    private String type;

    public PersonalityTireAdapter(@Nullable List<HnMallPersonalityListModel.DBean.ListBean> data, String type, ItemSelectListener itemSelectListener) {
        super(R.layout.adapter_mall_personality_tire, data);
        this.itemSelectListener = itemSelectListener;
        this.type = type;
        // Lets the base adapter report clicks on each section's more view as child clicks.
        addChildClickViewIds(R.id.mTvFrameMore);
    }

    private void onEffectItemClick(HnMallPersonalityListModel.DBean.ListBean item, BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        // Clicks whose index falls past this section's item list are ignored, so a large index
        // cannot make get(i) below go out of range.
        if (i >= item.getItem().size()) {
            return;
        }
        selectedOrnamentId = item.getItem().get(i).getOrnament_id();
        // Rebinding the outer list recreates each inner adapter with the new id, which clears the
        // highlight in every section except the one clicked.
        notifyDataSetChanged();
        if (itemSelectListener != null) {
            itemSelectListener.onItemSelected(item.getItem().get(i));
        }
    }

    private void onMoreItemClick(HnMallPersonalityListModel.DBean.ListBean item, BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        if (i >= item.getItem().size()) {
            return;
        }
        selectedOrnamentId = item.getItem().get(i).getOrnament_id();
        notifyDataSetChanged();
        if (itemSelectListener != null) {
            itemSelectListener.onItemSelected(item.getItem().get(i));
        }
    }

    @Override
    public void convert(BaseViewHolder helper, HnMallPersonalityListModel.DBean.ListBean item) {
        helper.setText(R.id.mTvTitle, item.getTitle_name());
        helper.setText(R.id.mTvHint, item.getSubtitle_name());
        // The more view appears only for the "coin_list" category. An empty title hides the header
        // block, and an empty subtitle hides the hint.
        if ("coin_list".equals(item.getCategory())) {
            helper.setGone(R.id.mTvFrameMore, false);
        } else {
            helper.setGone(R.id.mTvFrameMore, true);
        }
        if (TextUtils.isEmpty(item.getTitle_name())) {
            helper.setGone(R.id.mRlFrame, true);
        } else {
            helper.setGone(R.id.mRlFrame, false);
        }
        if (TextUtils.isEmpty(item.getSubtitle_name())) {
            helper.setGone(R.id.mTvHint, true);
        } else {
            helper.setGone(R.id.mTvHint, false);
        }
        RecyclerView mRecyclerFrame = (HnMeaRecyclerView) helper.getView(R.id.mRecyclerFrame);
        if ("entrance_effects".equals(type)) {
            mRecyclerFrame.setLayoutManager(new HnLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            MallEnterRoomEffectAdapter mallEnterRoomEffectAdapter = new MallEnterRoomEffectAdapter(item.getItem(), false);
            mRecyclerFrame.setHasFixedSize(true);
            // The quiet setter is enough because the adapter is not attached yet; setAdapter below
            // draws it with this id.
            mallEnterRoomEffectAdapter.setSelectedOrnamentIdQuietly(selectedOrnamentId);
            mRecyclerFrame.setAdapter(mallEnterRoomEffectAdapter);
            mallEnterRoomEffectAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onEffectItemClick(item, baseQuickAdapter, view, i));
        } else {
            PersonalityTireMoreAdapter mallEnterRoomEffectAdapter = new PersonalityTireMoreAdapter(item.getItem(), false);
            mRecyclerFrame.setHasFixedSize(true);
            mRecyclerFrame.setLayoutManager(new GridLayoutManager(getContext(), 3));
            mallEnterRoomEffectAdapter.setSelectedOrnamentIdQuietly(selectedOrnamentId);
            mRecyclerFrame.setAdapter(mallEnterRoomEffectAdapter);
            mallEnterRoomEffectAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onMoreItemClick(item, baseQuickAdapter, view, i));
        }
    }

    /**
     * Receives the ornament picked in any section, after the selection has been stored and the
     * list refreshed.
     */
    public interface ItemSelectListener {
        void onItemSelected(HnMallListModel.DBean.ListBean item);
    }
}
