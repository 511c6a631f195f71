/*
 * Renders a centered system notice with only a time line and text. There is no avatar, no send
 * state and no view wired for clicks, and `bind` sets both views after the base bind.
 */
package com.calnotix.chatui.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hn.library.utils.TimeUtils;
import com.calnotix.chatui.R;
import com.calnotix.chatui.enity.IMessage;

/**
 * 居中显示的系统提示消息（如快速匹配成功），只显示文本和时间。
 */
public class SystemTipHolder extends BaseMessageHolder {
    private TextView dateText;
    private TextView noticeText;

    private SystemTipHolder(View itemView, ChatItemClickListener listener) {
        // Uses the four-argument base constructor with null for the other two listeners, and no
        // child view is given a click listener.
        super(itemView, listener, null, null);
        dateText = itemView.findViewById(R.id.tv_date);
        noticeText = itemView.findViewById(R.id.mTvNoticeMsg);
    }

    public static BaseMessageHolder create(ViewGroup parent, ChatItemClickListener listener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_tip_msg, parent, false);
        return new SystemTipHolder(view, listener);
    }

    @Override
    public void bind(IMessage message, boolean showTime) {
        super.bind(message, showTime);
        dateText.setVisibility(showTime ? View.VISIBLE : View.GONE);
        // A time of zero or below is replaced with the current time in whole seconds.
        if (message.getTime() > 0) {
            dateText.setText(TimeUtils.formatTimestamp("" + message.getTime()));
        } else {
            dateText.setText(TimeUtils.formatTimestamp(System.currentTimeMillis() / 1000 + ""));
        }
        // The notice text comes from message.getContent() directly, not from the IM payload.
        noticeText.setText(message.getContent());
    }
}
