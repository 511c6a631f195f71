/*
 * Shows order messages with skill icon, name, price range, remark and room name, and a status line
 * that depends on the order's state. Cancelled and finished orders get a fixed label, grey room
 * text and no arrow. Live orders get themed text, an arrow and an elapsed time since creation.
 */
package com.bellenor.live.ui.skill.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.view.edit.HnSkinTextView;
import com.bellenor.live.R;
import com.bellenor.live.ui.chat.model.HnOrderMessageModel;

import java.util.List;

import androidx.annotation.Nullable;

public class OrderMessageAdapter extends BaseQuickAdapter<HnOrderMessageModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public OrderMessageAdapter(@Nullable List<HnOrderMessageModel.DBean.ListBean> data) {
        super(R.layout.adapter_order_message, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HnOrderMessageModel.DBean.ListBean it) {
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(helper.getView(R.id.mIvSkillImg), it.getSkill_icon());
        helper.setText(R.id.mTvSkillName, it.getSkill_name());
        // Example: min 10 and max 30 give "10-30" followed by the coin name.
        helper.setText(R.id.mTvSkillPrice, it.getMin_price() + "-" + it.getMax_price() + HnAppConfigUtil.getCoinName());
        // An empty or null remark shows the "no requirement" text instead.
        helper.setText(R.id.mTvSkillRemark, "备注：" + (TextUtils.isEmpty(it.getRemark()) ? "无需求" : it.getRemark()));
        helper.setText(R.id.mTvRoomName, it.getRoomNameMaxLength());

        if ("cancel".equals(it.getState()) || "over".equals(it.getState())) {
            helper.setText(R.id.mTvTime, "cancel".equals(it.getState()) ? "已取消" : "已结束");

            ((HnSkinTextView) helper.getView(R.id.mTvRoomName)).setRightDrawable(0);
            helper.setTextColor(R.id.mTvRoomName, ContextCompat.getColor(getContext(), R.color.comm_text_color_black_s));
        } else {
            ((HnSkinTextView) helper.getView(R.id.mTvRoomName)).setRightDrawable(R.drawable.icon_order_message_choice);
            helper.setTextColor(R.id.mTvRoomName, ContextCompat.getColor(getContext(), R.color.main_color_theme));

            // create_time is read as whole seconds and subtracted from the current time in
            // seconds, so a value created 3725 seconds ago shows as 01:02:05.
            try {
                helper.setText(R.id.mTvTime, "已持续 " + formatDuration(System.currentTimeMillis() / 1000 - Integer.parseInt(it.getCreate_time())));
            } catch (Exception e) {
                helper.setText(R.id.mTvTime, "已结束");

                ((HnSkinTextView) helper.getView(R.id.mTvRoomName)).setRightDrawable(0);
                helper.setTextColor(R.id.mTvRoomName, ContextCompat.getColor(getContext(), R.color.comm_text_color_black_s));
            }
        }
    }

    /**
     * Splits seconds into hours, minutes and seconds, padding each to two digits. Example: 3725
     * gives hour 1, then 125 left gives minute 2 and second 5, so the result is "01:02:05". 125
     * gives "02:05" because the hour part is dropped when it is zero. Only exactly 0 returns the
     * three-part "00:00:00".
     */
    public String formatDuration(long time) {
        if (time == 0) {
            return "00:00:00";
        }
        long hour = time / 60 / 60; //小时
        time = time - hour * 60 * 60; //减去小时

        long minute = time / 60; //分钟
        time = time - minute * 60; //减去分钟

        long second = time;
        if (hour > 0) {
            return (hour < 10 ? "0" + hour : hour) + ":" + (minute < 10 ? "0" + minute : minute) + ":" + (second < 10 ? "0" + second : second);
        }
        return (minute < 10 ? "0" + minute : minute) + ":" + (second < 10 ? "0" + second : second);
    }
}
