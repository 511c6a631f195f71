/*
 * Binds withdrawal records: the amount and service charge with a ¥ sign, the request time, the
 * account holder name, a label picked from category, a status text and, depending on status, a
 * rejection reason and a processing time.
 */
package com.bellenor.live.ui.account.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.utils.DateFormatUtils;
import com.seldarel.model.HnWithDrawLogModel;
import com.bellenor.live.R;

import java.util.List;

public class WithDrawLogAdapter extends BaseQuickAdapter<HnWithDrawLogModel.DBean.ListBean, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    public WithDrawLogAdapter(@Nullable List<HnWithDrawLogModel.DBean.ListBean> data) {
        super(R.layout.adapter_with_draw_log, data);
    }

    @Override
    public void convert(final BaseViewHolder helper, final HnWithDrawLogModel.DBean.ListBean bean) {

        // The ¥ sign (U+00A5) is prefixed to the amount exactly as the bean returns it, with no
        // number formatting.
        helper.setText(R.id.mTvMoney, "\u00A5" + bean.getMoney());
        helper.setText(R.id.mTvService, "\u00A5" + bean.getService_charge());
        helper.setText(R.id.mTvTime, DateFormatUtils.formatDate(bean.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.mTvAccount, "支付宝  (" + bean.getUser_realname() + ")");

        //收益分类  dot-礼物收益提现
        if ("dot".equals(bean.getCategory())) {
            // Only a category of exactly "dot" gets this label; every other value, including null,
            // gets the label in the else branch.
            helper.setText(R.id.mTvType, "礼物收益提现");
        } else {
            helper.setText(R.id.mTvType, "推广收益提现");
        }


        helper.setText(R.id.mTvState, bean.getDetail());


        // "Y" shows the processing time and hides the reason. "N" shows both and fills the reason
        // from remark. Any other status, including null, hides both.
        if ("Y".equals(bean.getStatus())) {
            helper.setGone(R.id.mLlReason, true);
            helper.setGone(R.id.mLlUpdataTime, false);
        } else if ("N".equals(bean.getStatus())) {
            helper.setGone(R.id.mLlUpdataTime, false);
            helper.setGone(R.id.mLlReason, false);
            helper.setText(R.id.mTvReason, bean.getRemark());
        } else {
            helper.setGone(R.id.mLlReason, true);
            helper.setGone(R.id.mLlUpdataTime, true);
        }


        // The processing time is set on every row, even when its container is gone, so a later
        // rebind that shows it already has the text.
        helper.setText(R.id.mTvUpdataTime, DateFormatUtils.formatDate(bean.getCheck_time(), "yyyy-MM-dd HH:mm:ss"));
    }
}
