package com.bellenor.live.ui.chat.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.seldarel.bean.HnMessageHeadBean;
import com.bellenor.live.R;

import java.util.List;

/**
 * class:消息头部
 */

public class MessageHeadAdapter extends BaseQuickAdapter<HnMessageHeadBean, BaseViewHolder> {
    public MessageHeadAdapter(@Nullable List<HnMessageHeadBean> data) {
        super(R.layout.adapter_message_head, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HnMessageHeadBean item) {
        if (item.getNum() < 1) {
            helper.setText(R.id.mTvNum, "0");
            helper.setGone(R.id.mTvNum, true);
        } else if (item.getNum() > 99) {
            helper.setText(R.id.mTvNum, "•••");
            helper.setGone(R.id.mTvNum, false);
        } else {
            helper.setText(R.id.mTvNum, "" + item.getNum());
            helper.setGone(R.id.mTvNum, false);
        }
        switch (getData().indexOf(item)) {
            case 0:
                helper.setText(R.id.mTvMsg, R.string.notice_message);
                helper.setImageResource(R.id.mIvIcon, R.drawable.icon_msg_notice);
                break;
            case 1:
                helper.setText(R.id.mTvMsg, R.string.system_message);
                helper.setImageResource(R.id.mIvIcon, R.drawable.icon_msg_sys);
                break;
            case 2:
                helper.setText(R.id.mTvMsg, R.string.interaction_message);
                helper.setImageResource(R.id.mIvIcon, R.drawable.icon_msg_interaction);
                break;
            case 3:
                helper.setText(R.id.mTvMsg, R.string.order_message);
                helper.setImageResource(R.id.mIvIcon, R.drawable.icon_message_order);
                break;
        }
    }
}
