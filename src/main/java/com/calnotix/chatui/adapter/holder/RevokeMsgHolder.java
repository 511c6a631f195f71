/*
 * Binds one centred system line in the chat list: an optional date header and a notice text that
 * is built from the message's IM type and click type. Notice-type messages never show a date, and
 * other messages show one only when the adapter passes showTime. Beat messages name the other
 * party. Gift and follow prompts append a highlighted tap hint to the content, and a default
 * content is filled in first when it is empty. Any exception while building the notice is
 * swallowed, so binding never throws from that part.
 */
package com.calnotix.chatui.adapter.holder;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hn.library.control.HnUserControl;
import com.hn.library.utils.TimeUtils;
import com.hn.library.utils.ViewUtils;
import com.calnotix.chatui.R;
import com.calnotix.chatui.enity.IMessage;

public class RevokeMsgHolder extends BaseMessageHolder {
    private TextView dateText;
    private TextView noticeText;

    public static BaseMessageHolder create(ViewGroup parent, ChatItemClickListener listener, OnItemClickListener weakRefOnItemClickListener, OnMessageLongClickListener onMessageLongClickListener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_revoke_msg, parent, false);
        return new RevokeMsgHolder(view, listener, weakRefOnItemClickListener, onMessageLongClickListener);
    }

    private RevokeMsgHolder(View itemView, ChatItemClickListener listener, OnItemClickListener weakRefOnItemClickListener, OnMessageLongClickListener onMessageLongClickListener) {
        super(itemView, listener, weakRefOnItemClickListener, onMessageLongClickListener);
        initViews(itemView);
    }

    /**
     * Only the notice text is clickable; its clicks go to this holder, which passes itself to the
     * base holder as the listener.
     */
    private void initViews(View itemView) {
        dateText = itemView.findViewById(R.id.tv_date);
        noticeText = itemView.findViewById(R.id.mTvNoticeMsg);
        noticeText.setOnClickListener(this);
    }

    @Override
    public void bind(IMessage msg, boolean showTime) {
        super.bind(msg, showTime);
        // The notice check runs before showTime, so a notice message hides its date even when the
        // adapter asks for one.
        if ("notice".equals(msg.getImMessage().getMsgType())) {
            dateText.setVisibility(View.GONE);
        } else if (showTime) {
            dateText.setVisibility(View.VISIBLE);
            // Times are whole seconds as strings; a time of zero or less falls back to now, e.g.
            // 1700000000123 ms becomes "1700000000".
            if (msg.getTime() > 0) {
                dateText.setText(TimeUtils.formatTimestamp("" + msg.getTime()));
            } else {
                dateText.setText(TimeUtils.formatTimestamp(System.currentTimeMillis() / 1000 + ""));
            }
        } else {
            dateText.setVisibility(View.GONE);
        }

        // A missing user bean or other failure below jumps to the empty catch, leaving the notice
        // text as the view already had it.
        try {
            if ("beat".equals(msg.getImMessage().getMsgType())) {
                // When the current user sent the beat, the recipient's nickname is shown with the
                // self wording; otherwise the sender's nickname is shown.
                if (HnUserControl.getInstance().isCurrentUser(msg.getFromUserId())) {
                    noticeText.setText(noticeText.getContext().getString(R.string.chat_beat_self, msg.getImMessage().getToUser().getUser_nickname()));
                } else {
                    noticeText.setText(noticeText.getContext().getString(R.string.chat_beat_other, msg.getImMessage().getFromUser().getUser_nickname()));
                }
            } else {
                if ("send_gift".equals(msg.getClickType())) {
                    // The default is written back into the message, so later binds and other
                    // readers of this message see the same text.
                    if (TextUtils.isEmpty(msg.getContent())) {
                        msg.setContent(ViewUtils.getStringById(R.string.chat_default_send_gift));
                    }
                    String notice = ViewUtils.getStringById(R.string.chat_notice_tap_send_gift);
                    SpannableString spannableString2 = new SpannableString(msg.getContent() + notice);
                    // Only the appended hint is coloured, e.g. content of 10 chars and hint of 6
                    // gives a span over indices 10 to 16; exclusive bounds keep text inserted at
                    // either edge uncoloured.
                    spannableString2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ViewUtils.getAppContext(), R.color.comm_text_color_main)), msg.getContent().length(), msg.getContent().length() + notice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    noticeText.setText(spannableString2);
                } else if ("follow".equals(msg.getClickType())) {
                    if (TextUtils.isEmpty(msg.getContent())) {
                        msg.setContent(ViewUtils.getStringById(R.string.chat_default_follow));
                    }
                    String notice = ViewUtils.getStringById(R.string.chat_notice_tap_follow);
                    SpannableString spannableString2 = new SpannableString(msg.getContent() + notice);
                    spannableString2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ViewUtils.getAppContext(), R.color.comm_text_color_main)), msg.getContent().length(), msg.getContent().length() + notice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    noticeText.setText(spannableString2);
                } else if ("chat".equals(msg.getClickType())) {
                    noticeText.setText(msg.getContent());
                } else {
                    // Empty content in this fallback case leaves the view's current text untouched
                    // instead of clearing it.
                    if (!TextUtils.isEmpty(msg.getContent())) {
                        noticeText.setText(msg.getContent());
                    }
                }
            }
        } catch (Exception ignored) {

        }
    }
}
