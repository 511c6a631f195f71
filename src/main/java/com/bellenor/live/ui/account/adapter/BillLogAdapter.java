/*
 * Binds one coin bill entry per row: an amount with a coin name, the category, the formatted
 * creation time and an optional expandable detail list. convert reads each entry's show_detail_flg
 * and expand state to decide whether to show the toggle icon and whether to fill the detail area
 * with a nested list. Each detail line can open a room, a user's home page or an order page,
 * chosen by its target_type. The expand flag lives on the data bean and is only read here, so a
 * row changes only when it is rebound.
 */
package com.bellenor.live.ui.account.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.utils.DateFormatUtils;
import com.hn.library.utils.DeviceUtils;
import com.seldarel.model.HnBillModel;
import com.bellenor.live.R;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.ui.skill.activity.HnOrderRefundDetailActivity;
import com.bellenor.live.ui.skill.activity.HnSkillOrderDownDetailActivity;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;
import app.api.OrderStatusUtil;

import java.util.List;

/**
 * Implementing LoadMoreModule lets BaseQuickAdapter attach its load-more support, so the owner can
 * append further pages to the same data list.
 */
public class BillLogAdapter extends BaseQuickAdapter<HnBillModel.DBean.ListBean, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    /**
     * Picks the coin name appended to amounts: true uses HnAppConfigUtil.getDefCoinName() and
     * false uses getCoinName(). The constructor always overwrites this default.
     */
    private boolean useCoin = true;

    public BillLogAdapter(@Nullable List<HnBillModel.DBean.ListBean> data, boolean useCoin) {
        super(R.layout.adapter_coin_bill_log, data);
        this.useCoin = useCoin;
        // Registers the toggle icon as a child-click view, so taps on it reach the item-child
        // click listener set on this adapter instead of the row's item click.
        addChildClickViewIds(R.id.mIvState);

    }

    @Override
    public void convert(final BaseViewHolder helper, final HnBillModel.DBean.ListBean bean) {
        // The formatted amount and the coin name are joined with no separator. For example, coin
        // "100" with useCoin true gives formatAmount("100") followed directly by the default coin
        // name.
        helper.setText(R.id.mTvPrice, DeviceUtils.formatAmount(bean.getCoin()) + (useCoin ? HnAppConfigUtil.getDefCoinName() : HnAppConfigUtil.getCoinName()));
        helper.setText(R.id.mTvContent, bean.getCategory_name());

        String string = DateFormatUtils.formatDate(bean.getCreate_time(), "yyyy-MM-dd HH:mm:ss");
        helper.setText(R.id.mTvTime, string);

        // Any flag other than exactly "Y", including null, hides the toggle icon and the
        // detail area.
        if (!"Y".equals(bean.getShow_detail_flg())) {
            // mIvState is hidden with setVisible(false), which keeps its space in the row, while
            // setGone collapses the detail area completely.
            helper.setVisible(R.id.mIvState, false);
            helper.setGone(R.id.mLlDetail, true);
        } else {
            helper.setVisible(R.id.mIvState, true);
            // The detail area opens only when the bean is marked expanded and has at least one
            // detail. An expanded bean with a null or empty list falls to the collapsed branch and
            // shows the expand icon.
            if (bean.isExpand() && bean.getmDetail() != null && bean.getmDetail().size() > 0) {
                helper.setImageResource(R.id.mIvState, R.drawable.icon_water_log_off);
                helper.setGone(R.id.mLlDetail, false);

                // A new layout manager and a new adapter are attached on every bind of an expanded
                // row, so a recycled nested list never keeps the previous entry's adapter.
                HnMeaRecyclerView recyclerView = helper.getView(com.dudubj.gmy.R.id.mRecycler);
                recyclerView.setLayoutManager(new HnLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                recyclerView.setHasFixedSize(true);

                // The anonymous adapter calls bean.getmDetail() each time it needs the count or an
                // item, so it follows that bean's list at the moment of each call.
                recyclerView.setAdapter(new BaseRecyclerAdapter() {
                    @Override
                    public int getItemCount() {
                        return bean.getmDetail().size();
                    }

                    @Override
                    public void onBindView(BaseViewHolder2 holder, final int position) {
                        // Returns without binding for any position at or past the detail list's
                        // current size.
                        if (position >= bean.getmDetail().size()) {
                            return;
                        }

                        holder.setText(R.id.mTvLeft, bean.getmDetail().get(position).getTitle());

                        // The look link appears only when both target_type and target_param are
                        // non-empty. Otherwise it is made INVISIBLE, which keeps its space in the
                        // line.
                        if (!TextUtils.isEmpty(bean.getmDetail().get(position).getTarget_type()) && !TextUtils.isEmpty(bean.getmDetail().get(position).getTarget_param())) {
                            holder.getView(R.id.mTvLook).setVisibility(View.VISIBLE);
                            holder.getView(R.id.mTvLook).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // target_type cannot be null here, because the listener is set
                                    // only when it is non-empty. A type other than room, profile
                                    // or technician_order makes the click do nothing.
                                    switch (bean.getmDetail().get(position).getTarget_type()) {
                                        case "room":
                                            // Passes target_param, together with the fixed
                                            // arguments false, "0" and null, to the room launcher,
                                            // using the adapter's context as it is.
                                            HnRoomEnterActivity.luncher(BillLogAdapter.this.getContext(), bean.getmDetail().get(position).getTarget_param(), false, "0", null);
                                            break;
                                        case "profile":
                                            HnUserHomeActivity.launch(BillLogAdapter.this.getContext(), bean.getmDetail().get(position).getTarget_param());
                                            break;
                                        case "technician_order":
                                            //判断订单进'退'单页面
                                            if (OrderStatusUtil.isRefunding(bean.getmDetail().get(position).getOrder_status())) {
                                                // Both order branches cast the adapter's context to
                                                // Activity, so they need an Activity context.
                                                // Refunding orders open the refund page with the
                                                // flag true; all other orders open the order detail
                                                // page with an empty third argument.
                                                HnOrderRefundDetailActivity.start((Activity) BillLogAdapter.this.getContext(),bean.getmDetail().get(position).getTarget_param(),true);
                                            } else {
                                                HnSkillOrderDownDetailActivity.start((Activity) BillLogAdapter.this.getContext(), bean.getmDetail().get(position).getTarget_param(), "");
                                            }
                                            break;
                                    }
                                }
                            });
                        } else {
                            holder.getView(R.id.mTvLook).setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public int getLayoutID(int layoutType) {
                        return R.layout.adapter_coin_bill_log_detail;
                    }
                });


            } else {
                helper.setImageResource(R.id.mIvState, R.drawable.icon_water_log_on);
                helper.setGone(R.id.mLlDetail, true);
            }
        }
    }
}
