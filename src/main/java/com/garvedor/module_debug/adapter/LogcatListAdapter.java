/*
 * Renders TrackLogBean entries in an AdapterView. Each row shows the bean's toString text,
 * coloured by its level, with every match of the current filter highlighted. Rows of six or more
 * lines collapse to four lines behind an expand arrow, and shorter rows show a 1-based index. The
 * adapter owns an ArrayList changed through addLog, clear, removeAt and remove, each of which
 * refreshes the view; getLogs exposes the same live list. Per-row expanded flags live in a
 * SparseBooleanArray keyed by position and flipped by toggleExpanded. The inner LogcatViewHolder
 * reads the filter, the flags and the count.
 */
package com.garvedor.module_debug.adapter;

import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvedor.module_debug.R;
import com.garvedor.module_debug.bean.TrackLogBean;

import java.util.ArrayList;
import java.util.List;

public class LogcatListAdapter extends BaseAdapter {

    /**
     * A collapsed row shows this many lines, and only rows of at least six lines are collapsible.
     */
    private static final int COLLAPSED_LINES = 4;
    private final List<TrackLogBean> logs = new ArrayList<>();
    /**
     * Keyed by row position, not by item, and a missing key reads as false, meaning collapsed.
     */
    private final SparseBooleanArray expandedState = new SparseBooleanArray();

    /**
     * An empty or null filter turns highlighting off.
     */
    private String filter = "";

    public LogcatListAdapter() {
    }

    public void addLog(TrackLogBean item) {
        logs.add(item);
        notifyDataSetChanged();
    }

    /**
     * The flags are cleared along with the rows, so a new row at an old position does not start
     * expanded.
     */
    public void clear() {
        this.expandedState.clear();
        logs.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list; changes made through it do not trigger notifyDataSetChanged.
     */
    public List<TrackLogBean> getLogs() {
        return logs;
    }

    @Override
    public int getCount() {
        return (null == logs) ? 0 : logs.size();
    }

    @Override
    public TrackLogBean getItem(int position) {
        return logs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LogcatViewHolder viewHolder;
        // A view is inflated only when none is recycled, and the holder is stored in the tag for
        // later reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.logcat_item_logcat, parent, false);
            viewHolder = new LogcatViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (LogcatViewHolder) convertView.getTag();
        }
        viewHolder.render(getItem(position), position);

        return convertView;
    }

    public class LogcatViewHolder {

        private final TextView contentView, indexView;
        private final ImageView expandView;
        private final View lineView;

        private void render(TrackLogBean item, int position) {
            // Holds the whole toString text of the entry, not just a time.
            String time = item.toString();
            CharSequence charSequence = time;
            if (null != filter && filter.length() > 0) {
                // An exact-case match is tried first, then a search over lowercased copies. For
                // example, text "FOO bar" with filter "foo" fails exactly, then matches at 0
                // case-insensitively and highlights 0..3.
                int index = time.indexOf(filter);
                if (index == -1) {
                    index = time.toLowerCase().indexOf(filter.toLowerCase());
                }
                // The text is wrapped in a span-capable copy whenever a filter is set, even when
                // nothing matches.
                charSequence = new SpannableString(charSequence);
                while (index > -1) {
                    int lastIndex = index + filter.length();
                    // 高亮筛选内容
                    ((SpannableString) charSequence).setSpan(new BackgroundColorSpan(Color.WHITE), index, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((SpannableString) charSequence).setSpan(new ForegroundColorSpan(Color.BLACK), index, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Searching resumes at the end of the previous match, so matches never
                    // overlap. Filter "aa" in "aaaa" highlights 0..2 and 2..4, then both searches
                    // from 4 return -1 and the loop ends.
                    index = time.indexOf(filter, lastIndex);
                    if (index == -1) {
                        index = time.toLowerCase().indexOf(filter.toLowerCase(), lastIndex);
                    }
                }
            }
            contentView.setText(charSequence);
            int colorId;
            // Unknown levels fall to the other colour. A String switch throws NullPointerException
            // if getLevel returns null.
            switch (item.getLevel()) {
                case "V":
                    colorId = R.color.logcat_level_verbose_color;
                    break;
                case "D":
                    colorId = R.color.logcat_level_debug_color;
                    break;
                case "I":
                    colorId = R.color.logcat_level_info_color;
                    break;
                case "W":
                    colorId = R.color.logcat_level_warn_color;
                    break;
                case "E":
                    colorId = R.color.logcat_level_error_color;
                    break;
                default:
                    colorId = R.color.logcat_level_other_color;
                    break;
            }
            int colorInt;
            // The theme-aware getColor overload needs API 23, and older versions use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                colorInt = contentView.getResources().getColor(colorId, contentView.getContext().getTheme());
            } else {
                colorInt = contentView.getResources().getColor(colorId);
            }
            contentView.setTextColor(colorInt);
            // Every row shows a divider except the last.
            lineView.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
            // A row is collapsible when its line count minus four is above one. Six lines gives 2,
            // so it collapses; five lines gives 1, so it is shown in full with its index.
            if (contentView.getLineCount() - COLLAPSED_LINES > 1) {
                boolean expand = expandedState.get(position);
                if (expand) {

                    // getMaxLines exists only from API 16. On newer versions the line limit and
                    // arrow change only when the current limit differs, while older versions set
                    // both every time.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        if (contentView.getMaxLines() != Integer.MAX_VALUE) {
                            contentView.setMaxLines(Integer.MAX_VALUE);
                            expandView.setImageResource(R.drawable.logcat_ic_arrows_up);
                        }
                    } else {
                        contentView.setMaxLines(Integer.MAX_VALUE);
                        expandView.setImageResource(R.drawable.logcat_ic_arrows_up);
                    }

                } else {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        if (contentView.getMaxLines() != COLLAPSED_LINES) {
                            contentView.setMaxLines(COLLAPSED_LINES);
                            expandView.setImageResource(R.drawable.logcat_ic_arrows_down);
                        }
                    } else {
                        contentView.setMaxLines(COLLAPSED_LINES);
                        expandView.setImageResource(R.drawable.logcat_ic_arrows_down);
                    }

                }

                // Collapsible rows show the arrow in place of the index number.
                expandView.setVisibility(View.VISIBLE);
                indexView.setVisibility(View.GONE);
            } else {
                // The limit is reset because a recycled view may still carry the four-line limit
                // of an earlier row.
                contentView.setMaxLines(Integer.MAX_VALUE);
                // The index is 1-based, so position 0 shows "1".
                indexView.setText(String.valueOf(position + 1));
                expandView.setVisibility(View.GONE);
                indexView.setVisibility(View.VISIBLE);
            }
        }

        private LogcatViewHolder(View logView) {
            contentView = logView.findViewById(R.id.tv_log_content);
            indexView = logView.findViewById(R.id.tv_log_index);
            expandView = logView.findViewById(R.id.iv_log_expand);
            lineView = logView.findViewById(R.id.v_log_line);
        }
    }

    /**
     * A missing flag reads false, so the first toggle expands the row, and the whole list is
     * redrawn.
     */
    public void toggleExpanded(int position) {
        boolean expand = expandedState.get(position);
        expandedState.put(position, !expand);
        notifyDataSetChanged();
    }

    /**
     * Flags stay keyed by position and are not shifted, so a flag set for a removed row now
     * applies to the row that moves into its place.
     */
    public void removeAt(int selectedPosition) {
        logs.remove(selectedPosition);
        notifyDataSetChanged();
    }

    /**
     * Removes the first element equal to the item and does nothing if the item is absent, then
     * refreshes.
     */
    public void remove(TrackLogBean item) {
        logs.remove(item);
        notifyDataSetChanged();
    }

    /**
     * Does not refresh the view; the new filter applies from the next getView, and null is
     * accepted because render checks for it.
     */
    public void setFilter(String filter) {
        this.filter = filter;
    }
}
