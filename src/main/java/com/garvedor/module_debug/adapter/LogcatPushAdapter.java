/*
 * Binds PushMessage items into logcat_item_push rows through BaseQuickAdapter. Each row gets the
 * item's content and index text, and the content colour cycles through three level colours by
 * adapter position.
 */
package com.garvedor.module_debug.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvedor.module_debug.R;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import event.PushMessage;

/**
 * BaseQuickAdapter over PushMessage. Text colour depends only on row position, not on content.
 */
public class LogcatPushAdapter extends BaseQuickAdapter<PushMessage, BaseViewHolder> {

    /**
     * The given list, possibly null, is handed to BaseQuickAdapter as its data.
     */
    public LogcatPushAdapter(@Nullable List<PushMessage> data) {
        super(R.layout.logcat_item_push, data);

    }

    @Override
    public void convert(@org.jetbrains.annotations.NotNull BaseViewHolder helper, PushMessage item) {
        TextView textView = helper.getView(R.id.tv_log_content);

        // Positions 0, 1 and 2 get the debug, other and warn colours, and position 3 starts the
        // cycle again with debug. Java's % keeps the sign, so a position of -1 falls to default
        // and leaves the colour unchanged.
        switch (helper.getAdapterPosition() % 3) {
            case 0:
                textView.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.logcat_level_debug_color));
                break;
            case 1:
                textView.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.logcat_level_other_color));
                break;
            case 2:
                textView.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.logcat_level_warn_color));
                break;
            default:
                break;
        }

        helper.setText(R.id.tv_log_content, item.getContent());
        helper.setText(R.id.tv_log_index, item.getIndex());
    }
}
