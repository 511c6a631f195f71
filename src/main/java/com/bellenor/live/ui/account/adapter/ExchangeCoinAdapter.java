/*
 * Binds exchange options. Each row shows the coin amount received, with a coin-name suffix and an
 * icon chosen by useCoin, and the cost with a unit name chosen by the type string given at
 * construction. Taps on the cost view are routed to the adapter's item-child click listener.
 */
package com.bellenor.live.ui.account.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.seldarel.model.HnExchangeListModel;
import com.bellenor.live.R;

import java.util.List;

public class ExchangeCoinAdapter extends BaseQuickAdapter<HnExchangeListModel.DBean.ListBean, BaseViewHolder> {

    private boolean useCoin = true;
    private String type;


    public ExchangeCoinAdapter(@Nullable List<HnExchangeListModel.DBean.ListBean> data, boolean useCoin, String type) {
        super(R.layout.adapter_exchange_coin, data);
        this.useCoin = useCoin;
        this.type = type;
        addChildClickViewIds(R.id.mTvMoney);
    }

    @Override
    public void convert(final BaseViewHolder helper, final HnExchangeListModel.DBean.ListBean bean) {
        final HnSkinTextView mTvCoin = helper.getView(R.id.mTvCoin);

        // For example, coin "10" with useCoin false shows the exchange string, then "10", then
        // getCoinName(), with no spaces, and the row uses the diamond icon.
        mTvCoin.setText(ViewUtils.getStringById(R.string.exchange) + bean.getCoin() + (useCoin ? HnAppConfigUtil.getDefCoinName() : HnAppConfigUtil.getCoinName()));
        mTvCoin.setLeftDrawable(useCoin ? R.drawable.icon_coin_92 : R.drawable.icon_diamond_big);


        // Switching on a String throws when it is null, so type must be non-null. A value outside
        // the five cases sets no text on mTvMoney. The cost and its unit name are separated by one
        // space.
        switch (type) {
            case "dot":
            case "cash":
            case "dot_to_technician":
                helper.setText(R.id.mTvMoney, bean.getConsume() + " " + HnAppConfigUtil.getDotName());
                break;
            case "coin_to_technician":
                helper.setText(R.id.mTvMoney, bean.getConsume() + " " + HnAppConfigUtil.getDefCoinName());
                break;
            case "technician":
                helper.setText(R.id.mTvMoney, bean.getConsume() + " " + HnAppConfigUtil.getCoinName());
                break;
        }

    }
}
