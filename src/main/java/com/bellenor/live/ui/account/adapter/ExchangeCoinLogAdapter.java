/*
 * Binds past exchanges: each row shows the amount spent, the amount received and the time. The
 * type string from the constructor picks the unit names for both amounts, and the same type
 * applies to every row.
 */
package com.bellenor.live.ui.account.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.utils.DateFormatUtils;
import com.hn.library.utils.ViewUtils;
import com.seldarel.model.HnExchangeCoinLogModel;
import com.bellenor.live.R;

import java.util.List;

public class ExchangeCoinLogAdapter extends BaseQuickAdapter<HnExchangeCoinLogModel.DBean.ListBean, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    /**
     * Set once at construction; convert switches on it, so it must not be null.
     */
    private String type;

    public ExchangeCoinLogAdapter(@Nullable List<HnExchangeCoinLogModel.DBean.ListBean> data, String type) {
        super(R.layout.adapter_exchange_coin_log, data);
        this.type = type;
    }

    @Override
    public void convert(final BaseViewHolder helper, final HnExchangeCoinLogModel.DBean.ListBean bean) {
        // Each amount and its unit name are joined without a space. "dot", "cash" and any unknown
        // type all render dots spent for default coins; for example, consume "50" and coin "5"
        // show "50" plus the dot name, and the exchange string plus "5" plus the default coin
        // name.
        switch (type) {
            case "dot":
                helper.setText(R.id.mTvPrice, bean.getConsume() + HnAppConfigUtil.getDotName());
                helper.setText(R.id.mTvContent, ViewUtils.getStringById(R.string.exchange) + bean.getCoin() + HnAppConfigUtil.getDefCoinName());
                break;
            case "cash":
                helper.setText(R.id.mTvPrice, bean.getConsume() + HnAppConfigUtil.getDotName());
                helper.setText(R.id.mTvContent, ViewUtils.getStringById(R.string.exchange) + bean.getCoin() + HnAppConfigUtil.getDefCoinName());
                break;
            // "technician" spends the coin named by getCoinName() and receives default coins. The
            // two *_to_technician types instead receive getCoinName() coins, paid in default coins
            // or in dots.
            case "technician":
                helper.setText(R.id.mTvPrice, bean.getConsume() + HnAppConfigUtil.getCoinName());
                helper.setText(R.id.mTvContent, ViewUtils.getStringById(R.string.exchange) + bean.getCoin() + HnAppConfigUtil.getDefCoinName());
                break;
            case "coin_to_technician":
                helper.setText(R.id.mTvPrice, bean.getConsume() + HnAppConfigUtil.getDefCoinName());
                helper.setText(R.id.mTvContent, ViewUtils.getStringById(R.string.exchange) + bean.getCoin() + HnAppConfigUtil.getCoinName());
                break;
            case "dot_to_technician":
                helper.setText(R.id.mTvPrice, bean.getConsume() + HnAppConfigUtil.getDotName());
                helper.setText(R.id.mTvContent, ViewUtils.getStringById(R.string.exchange) + bean.getCoin() + HnAppConfigUtil.getCoinName());
                break;
            default:
                helper.setText(R.id.mTvPrice, bean.getConsume() + HnAppConfigUtil.getDotName());
                helper.setText(R.id.mTvContent, ViewUtils.getStringById(R.string.exchange) + bean.getCoin() + HnAppConfigUtil.getDefCoinName());
                break;
        }


        // The time is set after the switch, so every type shows it in the same format.
        helper.setText(R.id.mTvTime, DateFormatUtils.formatDate(bean.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
    }
}
