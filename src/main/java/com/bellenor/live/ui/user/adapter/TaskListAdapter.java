/*
 * Binds task rows: the task name, its reward as "+N积分", an action button whose text and selected
 * state follow the reward flag, and a type icon picked from the task key. Taps on the action
 * button reach the host through the library's child click listener registered in the constructor.
 */
package com.bellenor.live.ui.user.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.seldarel.model.HnTaskDetailModel;
import com.bellenor.live.R;

import java.util.List;

/**
 * Holds no state of its own; each row is drawn only from its bean.
 */
public class TaskListAdapter extends BaseQuickAdapter<HnTaskDetailModel.DBean.TaskListBean, BaseViewHolder> {

    public TaskListAdapter(@Nullable List<HnTaskDetailModel.DBean.TaskListBean> data) {
        super(R.layout.adapter_task, data);
        addChildClickViewIds(R.id.mTvClick);
    }

    @Override
    public void convert(BaseViewHolder helper, HnTaskDetailModel.DBean.TaskListBean item) {
        helper.setText(R.id.mTvTaskName, item.getTask_name());
        // The score is appended as-is after a plus sign, so a score of 20 displays "+20积分".
        helper.setText(R.id.mTvIntegral, "+" + item.getTask_reward_score() + "积分");
        // The view is cast to ShapeTextView but only TextView methods are used on it.
        TextView mTvClick = (ShapeTextView) helper.getView(R.id.mTvClick);
        // "Y" shows the finished text and "N" the to-finish text with the button selected. Any
        // other value, including null, shows the get text, since calling equals on the literal
        // keeps a null flag from throwing.
        if ("Y".equals(item.getReward_flg())) {
            mTvClick.setText(R.string.task_finish);
            mTvClick.setSelected(false);
        } else if ("N".equals(item.getReward_flg())) {
            mTvClick.setText(R.string.task_to_finish);
            mTvClick.setSelected(true);
        } else {
            mTvClick.setText(R.string.get);
            mTvClick.setSelected(false);
        }

        // Keys not listed leave mIvTaskType untouched, keeping whatever image the view already
        // had.
        switch (item.getTask_flg()) {
            case "task_once_collect_room":
                helper.setImageResource(R.id.mIvTaskType, R.drawable.icon_task_once_collect_room);
                break;
            // Both finish-task keys share one icon.
            case "task_once_finish_once_task":
            case "task_daily_finish_daily_task":
                helper.setImageResource(R.id.mIvTaskType, R.drawable.icon_task_once_finish_once_task);
                break;
            case "task_daily_share_times":
                helper.setImageResource(R.id.mIvTaskType, R.drawable.icon_task_daily_post_moment);
                break;
            case "task_once_bind_phone":
                helper.setImageResource(R.id.mIvTaskType, R.drawable.icon_task_once_bind_phone);
                break;
            case "task_once_has_pass_posts":
                helper.setImageResource(R.id.mIvTaskType, R.drawable.icon_task_once_has_pass_posts);
                break;
            case "task_once_set_voice":
                helper.setImageResource(R.id.mIvTaskType, R.drawable.icon_task_once_set_voice);
                break;
            case "task_once_set_image":
                helper.setImageResource(R.id.mIvTaskType, R.drawable.icon_task_once_set_image);
                break;
            case "task_once_certification":
                helper.setImageResource(R.id.mIvTaskType, R.drawable.icon_task_once_certification);
                break;
            case "task_daily_room_buy_gift":
                helper.setImageResource(R.id.mIvTaskType, R.drawable.icon_task_daily_room_buy_gift);
                break;
            case "task_daily_get_score_gift":
                helper.setImageResource(R.id.mIvTaskType, R.drawable.icon_task_daily_room_get_gift);
                break;
            case "task_daily_room_send_chat":
                helper.setImageResource(R.id.mIvTaskType, R.drawable.icon_task_daily_room_send_chat);
                break;
            case "task_daily_online_minute":
                helper.setImageResource(R.id.mIvTaskType, R.drawable.icon_task_daily_online_minute);
                break;
            // All six keys in this group share the recharge-times icon.
            case "task_daily_recharge_1000_coin":
            case "task_daily_recharge_10000_coin":
            case "task_daily_recharge_100000_coin":
            case "task_daily_pay_order":
            case "task_daily_recharge_times":
            case "task_daily_chat_user_number":
                helper.setImageResource(R.id.mIvTaskType, R.drawable.icon_task_daily_recharge_times);
                break;
            default:
                break;
        }
    }
}
