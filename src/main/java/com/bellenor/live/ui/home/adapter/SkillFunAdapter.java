/*
 * Binds list entries in three layouts chosen by item type: 1 top, 2 bottom and 3 banner. All types
 * share the title, slogan and icon binding. Clicks on the mRLClick area go to an
 * OnItemClickListener held in this adapter, separate from the base adapter's own listener. That
 * listener is looked up when the click happens, so one set after binding still receives clicks.
 */
package com.bellenor.live.ui.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.base.BaseActivity;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.seldarel.model.HnHomeSkillFunModel;
import com.bellenor.live.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 才华有趣适配器
 */
public class SkillFunAdapter extends BaseMultiItemQuickAdapter<HnHomeSkillFunModel.DBean.ListBean, BaseViewHolder> {


    private BaseActivity activity;

    public SkillFunAdapter( BaseActivity activity,@Nullable List<HnHomeSkillFunModel.DBean.ListBean> data) {
        super(data);
        this.activity = activity;

        // Item types 1 to 3 map to these layouts. BaseMultiItemQuickAdapter takes each row's type
        // from the item itself.
        addItemType(1, R.layout.adapter_home_skill_fun_top);
        addItemType(2, R.layout.adapter_home_skill_fun_bottom2);
        addItemType(3, R.layout.adapter_home_skill_fun_banner2);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, HnHomeSkillFunModel.DBean.ListBean item) {
        helper.setText(R.id.mTvTitle, item.getTitle_name());
        helper.setText(R.id.mTvContent, item.getSlogan());
        // A text_color of exactly "1" leaves the title and slogan unselected. Any other value,
        // null included, marks them as selected.
        helper.getView(R.id.mTvTitle).setSelected(!"1".equals(item.getText_color()));
        helper.getView(R.id.mTvContent).setSelected(!"1".equals(item.getText_color()));

        switch (helper.getItemViewType()) {
            case 1:
                FrescoImageUtilsKt.loadUrlWithFailureIcon((FrescoImageView) helper.getView(R.id.mIvImg),item.getIcon_v2(),120.0F);
                break;
            case 2:
                FrescoImageUtilsKt.loadUrlWithFailureIcon((FrescoImageView) helper.getView(R.id.mIvImg),item.getIcon_v2(),120.0F);
                break;
            case 3:
                FrescoImageUtilsKt.loadUrlWithFailureIcon((FrescoImageView) helper.getView(R.id.mIvImg),item.getIcon_v2(),120.0F);
                // The rlBanner block is always hidden here, and this adapter never fills a banner
                // for type 3 rows.
                helper.setGone(R.id.rlBanner, true);
                break;
            default:

                break;
        }

        helper.getView(R.id.mRLClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is fetched again at click time, so with no listener set the click
                // does nothing.
                if (getOnItemClickListener(SkillFunAdapter.this) != null) {
                    getOnItemClickListener(SkillFunAdapter.this).onItemClick(item);
                }
            }
        });
    }

    private OnItemClickListener itemClickListener;

    public void setOnItemViewClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public static OnItemClickListener getOnItemClickListener(SkillFunAdapter mAdapter) {
        return mAdapter.itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(HnHomeSkillFunModel.DBean.ListBean item);
    }
}
