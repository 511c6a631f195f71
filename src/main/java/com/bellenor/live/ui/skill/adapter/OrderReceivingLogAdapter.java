/*
 * Renders each order in an order log: user, skill, duration unit, accompany type, avatar, creation
 * time, status text and count. It then picks which action buttons to show from the order's status
 * string and from isReceiving, which separates the order taker's view from the order placer's. The
 * adapter only sets labels and visibility; taps reach the host through the child-click ids
 * registered in the constructor.
 */
package com.bellenor.live.ui.skill.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.utils.TimeUtils;
import com.seldarel.model.HnOrderListModel;
import com.bellenor.live.R;

import java.util.List;

import androidx.annotation.Nullable;
import app.api.OrderStatusUtil;

/***
 *我的技能--接单日志
 */
public class OrderReceivingLogAdapter extends BaseQuickAdapter<HnOrderListModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    private boolean isReceiving; //是否在接单

    public OrderReceivingLogAdapter(@Nullable List<HnOrderListModel.DBean.ListBean> data, boolean isReceiving) {
        super(R.layout.adapter_skill_order_receiving_log, data);
        this.isReceiving = isReceiving;
        // Registers both buttons, the click area and the avatar, so the host's child-click
        // listener receives their taps.
        addChildClickViewIds(R.id.mTvRight, R.id.mTvLeft, R.id.mLlClick, R.id.mIvHead);
    }

    @Override
    public void convert(BaseViewHolder helper, HnOrderListModel.DBean.ListBean it) {
        helper.setText(R.id.mTvUserName, it.getUser_nickname());
        helper.setText(R.id.mTvSkillName, it.getSkill_name());
        helper.setText(R.id.mTvAccompanyTime, it.getOrder_skill_unit());
        helper.setText(R.id.mTvAccompanyType, it.getOrder_accompany_type());
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(helper.getView(R.id.mIvHead), it.getUser_avatar());
        helper.setText(R.id.mTvSkillTime, TimeUtils.formatTime(it.getOrder_create_time(), "yyyy-MM-dd HH:mm"));
        // The status text is looked up with the inverse of isReceiving as its second argument.
        helper.setText(R.id.mTvState, OrderStatusUtil.getStatusText(it.getOrder_status(), !isReceiving));
        helper.setText(R.id.tvOrderNum, it.getOrder_count() + "");
        // Both buttons and their container are hidden, and the right background is reset, on every
        // bind because rows are recycled; each case below re-shows only what it needs.
        helper.setGone(R.id.mTvLeft, true);
        helper.setGone(R.id.mTvRight, true);
        helper.setGone(R.id.mLlFun, true);
        helper.setBackgroundResource(R.id.mTvRight, R.drawable.shape_main_max);
        switch (it.getOrder_status()) {
            case "0": //等待付款
                helper.setGone(R.id.mTvRight, false);
                helper.setGone(R.id.mLlFun, false);
                helper.setText(R.id.mTvRight, "确认付款");
                break;
            // Both roles see the look-comment label; the placer also gets the reorder button on
            // the left.
            case "6":
                helper.setGone(R.id.mTvRight, false);
                helper.setGone(R.id.mLlFun, false);
                if (isReceiving) { //我在接单
                    helper.setText(R.id.mTvRight, R.string.look_comm);
                } else { //我在下单
                    helper.setGone(R.id.mTvLeft, false);
                    helper.setText(R.id.mTvLeft, "再来一单");
                    helper.setText(R.id.mTvRight, R.string.look_comm);
                }
                break;
            // These statuses show no buttons, so the container stays hidden from the reset above.
            case "7":
            case "8":
            case "9":
            case "10":
            case "11":
            case "14":
                break;
            // Awaiting acceptance: the taker sees an accept button and the placer sees a cancel
            // button.
            case "1": //待接单
                helper.setGone(R.id.mTvRight, false);
                helper.setGone(R.id.mLlFun, false);
                if (isReceiving) {
                    helper.setText(R.id.mTvRight, "接单");
                } else {
                    helper.setText(R.id.mTvRight, "取消订单");
                }
                break;
            // Awaiting review: the taker sees a no-review label, and the placer gets reorder plus
            // a review button.
            case "5": //待评论
                helper.setGone(R.id.mTvRight, false);
                helper.setGone(R.id.mLlFun, false);
                if (isReceiving) {
                    helper.setText(R.id.mTvRight, "暂无评价");
                } else {
                    helper.setGone(R.id.mTvLeft, false);
                    helper.setText(R.id.mTvLeft, "再来一单");
                    helper.setText(R.id.mTvRight, "评价");
                }
                break;
            // Only the placer gets the confirm-complete button; for the taker everything stays
            // hidden.
            case "12":
            case "4":
                if (!isReceiving) {
                    helper.setGone(R.id.mTvRight, false);
                    helper.setGone(R.id.mLlFun, false);
                    helper.setText(R.id.mTvRight, "确认完成");
                }
                break;
            // The container is shown for both roles, but only the taker gets the start-accompany
            // button, so the placer sees an empty container.
            case "2":
            case "13":
                helper.setGone(R.id.mLlFun, false);
                if (isReceiving) {
                    helper.setGone(R.id.mTvRight, false);
                    helper.setText(R.id.mTvRight, "开始陪伴");
                }
                break;
            // Only the taker sees the end-accompany button; the placer sees none.
            case "3":
                if (isReceiving) {
                    helper.setGone(R.id.mTvRight, false);
                    helper.setGone(R.id.mLlFun, false);
                    helper.setText(R.id.mTvRight, "陪伴结束");
                }
                break;

            // Any status not listed is treated like "6": the look-comment label for both roles,
            // and reorder for the placer.
            default:
                helper.setGone(R.id.mTvRight, false);
                helper.setGone(R.id.mLlFun, false);
                if (isReceiving) {
                    helper.setText(R.id.mTvRight, R.string.look_comm);
                } else {
                    helper.setGone(R.id.mTvLeft, false);
                    helper.setText(R.id.mTvLeft, "再来一单");
                    helper.setText(R.id.mTvRight, R.string.look_comm);
                }
                break;
        }


    }
}
