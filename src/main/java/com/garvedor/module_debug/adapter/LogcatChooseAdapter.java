/*
 * Feeds an AdapterView with plain strings, one logcat_item_choose row per item. setItems swaps the
 * backing list, and a null list counts as empty. getView inflates a row only when no recycled view
 * is offered and keeps a ChooseViewHolder in the view's tag for reuse. The holder writes the text
 * and hides the divider on the last row.
 */
package com.garvedor.module_debug.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garvedor.module_debug.R;

import java.util.List;

public class LogcatChooseAdapter extends BaseAdapter {

    private List<String> items;

    public LogcatChooseAdapter() {
    }

    /**
     * Stores the given reference as is and does not refresh, so callers must call
     * notifyDataSetChanged afterwards.
     */
    public void setItems(List<String> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the AdapterView never asks getItem for a position.
        return (null == items) ? 0 : items.size();
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChooseViewHolder viewHolder;
        // A recycled view already carries its holder in the tag, so the lookups by id run once per
        // inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.logcat_item_choose, parent, false);
            viewHolder = new ChooseViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ChooseViewHolder) convertView.getTag();
        }
        // The divider is hidden only on the last row; with 3 items, just position 2 hides it.
        ChooseViewHolder.bind(viewHolder, getItem(position), position == getCount() - 1);
        return convertView;
    }

    public static class ChooseViewHolder {

        private final TextView contentView;
        private final View lineView;

        public static void bind(ChooseViewHolder viewHolder, String item, boolean last) {
            viewHolder.updateView(item, last);
        }

        private void updateView(String item, boolean last) {
            contentView.setText(item);
            int vis = last ? View.GONE : View.VISIBLE;
            lineView.setVisibility(vis);
        }

        private ChooseViewHolder(View logView) {
            contentView = logView.findViewById(R.id.tv_choose_content);
            lineView = logView.findViewById(R.id.v_choose_line);
        }
    }
}
