/*
 * Binds one earnings entry per row: a type icon picked from category_id, the category name, the
 * dot amount, the formatted creation time and an optional expandable detail list. The
 * show_detail_flg and expand state on each bean decide the toggle icon and whether a nested list
 * of detail lines is built. Each detail line that has a target can open a room, a user's home page
 * or an order page. The expand flag lives on the data bean and is only read here, so a row changes
 * only when it is rebound.
 */
package com.bellenor.live.ui.account.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.utils.DateFormatUtils;
import com.hn.library.utils.DeviceUtils;
import com.seldarel.model.HnDotEaringLogModel;
import com.bellenor.live.R;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.ui.skill.activity.HnOrderRefundDetailActivity;
import com.bellenor.live.ui.skill.activity.HnSkillOrderReceivingDetailActivity;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;
import app.api.OrderStatusUtil;

import java.util.List;

/**
 * LoadMoreModule lets BaseQuickAdapter attach its load-more support, so further pages can be
 * appended to the same data list.
 */
public class DotEarningLogAdapter extends BaseQuickAdapter<HnDotEaringLogModel.DBean.ListBean, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    public DotEarningLogAdapter(@Nullable List<HnDotEaringLogModel.DBean.ListBean> data) {
        super(R.layout.adapter_gift_dot_log, data);
        // Makes the toggle icon a child-click view, so taps on it go to the adapter's item-child
        // click listener.
        addChildClickViewIds(R.id.mIvState);

    }

    @Override
    public void convert(final BaseViewHolder helper, final HnDotEaringLogModel.DBean.ListBean bean) {

        // Maps category_id "1" through "9" to one icon each by exact string comparison. Any other
        // value, including null, falls back to the same icon as "2"; for example, "10" does not
        // match "1" and gets that fallback.
        if ("1".equals(bean.getCategory_id())) {
            helper.setImageResource(R.id.mIvType, R.drawable.icon_gift_earning_withdraw);
        } else if ("2".equals(bean.getCategory_id())) {
            helper.setImageResource(R.id.mIvType, R.drawable.icon_gift_earning_room);
        } else if ("3".equals(bean.getCategory_id())) {
            helper.setImageResource(R.id.mIvType, R.drawable.icon_gift_earning_send_gift);
        } else if ("4".equals(bean.getCategory_id())) {
            helper.setImageResource(R.id.mIvType, R.drawable.icon_gift_earning_community);
        } else if ("5".equals(bean.getCategory_id())) {
            helper.setImageResource(R.id.mIvType, R.drawable.icon_invite_earning_excharge);
        } else if ("6".equals(bean.getCategory_id())) {
            helper.setImageResource(R.id.mIvType, R.drawable.icon_gift_earning_withdraw_fail);
        } else if ("7".equals(bean.getCategory_id())) {
            helper.setImageResource(R.id.mIvType, R.drawable.icon_gift_earning_budan);
        } else if ("8".equals(bean.getCategory_id())) {
            helper.setImageResource(R.id.mIvType, R.drawable.icon_gift_earning_room_graud);
        } else if ("9".equals(bean.getCategory_id())) {
            helper.setImageResource(R.id.mIvType, R.drawable.icon_gift_earning_order);
        } else {
            helper.setImageResource(R.id.mIvType, R.drawable.icon_gift_earning_room);
        }

        helper.setText(R.id.mTvName, bean.getCategory_name());
        // The dot amount goes through DeviceUtils.formatDot, and no unit name is appended.
        helper.setText(R.id.mTvDot, DeviceUtils.formatDot(bean.getDot()));
        helper.setText(R.id.mTvTime, DateFormatUtils.formatDate(bean.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));


        // A flag other than exactly "Y", including null, hides the toggle icon while keeping its
        // space, and collapses the detail area.
        if (!"Y".equals(bean.getShow_detail_flg())) {
            helper.setVisible(R.id.mIvState, false);
            helper.setGone(R.id.mLlDetail, true);
        } else {
            helper.setVisible(R.id.mIvState, true);
            // The nested list is built only for an expanded bean whose detail list is non-null and
            // non-empty. An expanded bean with no details shows the expand icon instead.
            if (bean.isExpand() && bean.getmDetail() != null && bean.getmDetail().size() > 0) {
                helper.setImageResource(R.id.mIvState, R.drawable.icon_water_log_off);
                helper.setGone(R.id.mLlDetail, false);

                // A new layout manager and a new adapter are set on each bind of an expanded row,
                // so the nested list never keeps another entry's adapter after recycling.
                HnMeaRecyclerView recyclerView = helper.getView(com.dudubj.gmy.R.id.mRecycler);
                recyclerView.setLayoutManager(new HnLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                recyclerView.setHasFixedSize(true);

                // Count and items come from bean.getmDetail() at each call, so the nested list
                // follows that bean's list whenever it is rebound.
                recyclerView.setAdapter(new BaseRecyclerAdapter() {
                    @Override
                    public int getItemCount() {
                        return bean.getmDetail().size();
                    }

                    @Override
                    public void onBindView(BaseViewHolder2 holder, final int position) {
                        // Skips binding for a position at or beyond the detail list's current
                        // size.
                        if (position >= bean.getmDetail().size()) {
                            return;
                        }

                        // After the title is set, the look link's text colour is reset to
                        // comm_text_color_main on every bind, whatever its later visibility.
                        holder.setText(R.id.mTvLeft, bean.getmDetail().get(position).getTitle());
                        ((TextView) holder.getView(R.id.mTvLook)).setTextColor(ContextCompat.getColor(DotEarningLogAdapter.this.getContext(), R.color.comm_text_color_main));

                        // The link is shown and wired only when both target_type and target_param
                        // are non-empty. Otherwise it becomes INVISIBLE and keeps its space.
                        if (!TextUtils.isEmpty(bean.getmDetail().get(position).getTarget_type()) && !TextUtils.isEmpty(bean.getmDetail().get(position).getTarget_param())) {
                            holder.getView(R.id.mTvLook).setVisibility(View.VISIBLE);
                            holder.getView(R.id.mTvLook).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // target_type is non-null here, because the listener exists
                                    // only when it is non-empty. Types outside the three cases
                                    // make the click do nothing.
                                    switch (bean.getmDetail().get(position).getTarget_type()) {
                                        case "room":
                                            // Every branch here, including room and profile, casts
                                            // the adapter's context to Activity, so all of them
                                            // need an Activity context.
                                            HnRoomEnterActivity.luncher((Activity) DotEarningLogAdapter.this.getContext(), bean.getmDetail().get(position).getTarget_param(), false, "0", null);
                                            break;
                                        case "profile":
                                            HnUserHomeActivity.launch((Activity) DotEarningLogAdapter.this.getContext(), bean.getmDetail().get(position).getTarget_param());
                                            break;
                                        case "technician_order":
                                            //判断订单退单页面
                                            if (OrderStatusUtil.isRefunding(bean.getmDetail().get(position).getOrder_status())) {
                                                // Refunding orders open the refund page with the
                                                // flag false. Other orders open the receiving detail
                                                // page with an empty third argument.
                                                HnOrderRefundDetailActivity.start((Activity) DotEarningLogAdapter.this.getContext(), bean.getmDetail().get(position).getTarget_param(), false);
                                            } else {
                                                HnSkillOrderReceivingDetailActivity.launch((Activity) DotEarningLogAdapter.this.getContext(), bean.getmDetail().get(position).getTarget_param(), "");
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
                        // Detail lines use the adapter_coin_bill_log_detail layout, which must
                        // provide the mTvLeft and mTvLook views bound above.
                        return R.layout.adapter_coin_bill_log_detail;
                    }
                });


            } else {
                // In the collapsed state the expand icon is shown and the detail area is gone.
                // This also covers an expanded bean whose detail list is null or empty.
                helper.setImageResource(R.id.mIvState, R.drawable.icon_water_log_on);
                helper.setGone(R.id.mLlDetail, true);
            }
        }
    }

    @Override
    public int getDefItemCount() {
        return super.getDefItemCount();
    }
}
