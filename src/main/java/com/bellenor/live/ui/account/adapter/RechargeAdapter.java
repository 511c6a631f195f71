/*
 * Lists recharge packages, each with its coin amount, the default coin name and a price with a dot
 * icon, and highlights the package whose combo_id equals the stored selection. The caller sets the
 * selection through the setters. A change does not redraw rows; they update only when rebound.
 */
package com.bellenor.live.ui.account.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.view.edit.HnSkinTextView;
import com.seldarel.model.HnExchangeListModel;
import com.bellenor.live.R;

import java.util.List;

public class RechargeAdapter extends BaseQuickAdapter<HnExchangeListModel.DBean.ListBean, BaseViewHolder> {

    /**
     * Compared with each row's combo id. While it is null, no row shows its highlight, and
     * haveSelect() reports false.
     */
    private String selectedComboId;
    /**
     * Stored and returned only; binding never reads it.
     */
    private String selectedTag;

    public RechargeAdapter(@Nullable List<HnExchangeListModel.DBean.ListBean> data) {
        super(R.layout.adapter_recharge, data);
    }

    @Override
    public void convert(final BaseViewHolder helper, final HnExchangeListModel.DBean.ListBean bean) {
        helper.setText(R.id.mTvCoin, bean.getCoin());
        helper.setText(R.id.mTvCoinName, HnAppConfigUtil.getDefCoinName());
        final HnSkinTextView mTvMoney = helper.getView(R.id.mTvMoney);
        mTvMoney.setText(bean.getConsume());
        mTvMoney.setLeftDrawable(R.drawable.icon_dot_30);


        // An exact string match: a selection of "3" highlights only rows whose combo id is "3".
        // mIvBg is hidden with setVisible, so it keeps its space.
        if (bean.getCombo_id().equals(selectedComboId)) {
            helper.setVisible(R.id.mIvBg, true);
        } else {
            helper.setVisible(R.id.mIvBg, false);
        }
    }


    public String getSelectedTag() {
        return selectedTag;
    }

    public String getSelectedComboId() {
        return selectedComboId;
    }

    public void setSelectedTag(String selectedTag) {
        this.selectedTag = selectedTag;
    }

    public void setSelectedComboId(String selectedComboId) {
        this.selectedComboId = selectedComboId;
    }

    @Override
    public int getDefItemCount() {
        return super.getDefItemCount();
    }

    /**
     * Returns true for any non-empty combo id, even one that matches no listed package.
     */
    public boolean haveSelect() {
        return !TextUtils.isEmpty(selectedComboId);
    }

}
