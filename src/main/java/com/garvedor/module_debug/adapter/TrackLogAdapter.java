/*
 * Shows TrackLogBean entries in a BaseQuickAdapter list, where the base class holds the data list.
 * Each row shows the bean's toString text, coloured by level. Rows of six or more lines collapse
 * to four lines with an expand arrow, and shorter rows show a 1-based index. addLog and clear2
 * change the data and redraw every row, while toggleExpanded flips a per-position flag in a
 * SparseBooleanArray. The mutating methods and convert are synchronized on the adapter instance,
 * so they never interleave.
 */
package com.garvedor.module_debug.adapter;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvedor.module_debug.R;
import com.garvedor.module_debug.bean.TrackLogBean;

import java.util.List;

public class TrackLogAdapter extends BaseQuickAdapter<TrackLogBean, BaseViewHolder> {

    /**
     * A collapsed row shows four lines, and a row needs at least six lines to be collapsible.
     */
    private static final int COLLAPSED_LINES = 4;
    private final SparseBooleanArray expandedState = new SparseBooleanArray();
    public TrackLogAdapter(@Nullable List<TrackLogBean> data) {
        super(R.layout.logcat_item_logcat, data);
    }

    /**
     * Appends to the base adapter's data list and redraws all rows rather than only the new one.
     */
    public synchronized void addLog(TrackLogBean item) {

        getData().add(item);
        notifyDataSetChanged();

    }

    /**
     * Clears the expanded flags along with the data, so new rows at reused positions start
     * collapsed.
     */
    public synchronized void clear2() {
        expandedState.clear();

        getData().clear();

        notifyDataSetChanged();
    }

    @Override
    public synchronized void convert(BaseViewHolder helper, TrackLogBean item) {

        TextView contentView = helper.getView(R.id.tv_log_content);
        TextView indexView = helper.getView(R.id.tv_log_index);
        ImageView expandView = helper.getView(R.id.iv_log_expand);
        View lineView = helper.getView(R.id.v_log_line);

        // The whole toString text is shown, with no filter highlighting.
        contentView.setText(item.toString());

        int colorId;
        // Unknown levels fall to the other colour. A null level throws NullPointerException from
        // the String switch.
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
        // The divider is hidden when this holder's adapter position is the last index of the data
        // list.
        lineView.setVisibility(helper.getAdapterPosition() == getData().size() - 1 ? View.GONE : View.VISIBLE);
        // Six lines gives 6 - 4 = 2, so the row collapses; five lines gives 1, so it is shown in
        // full with its index.
        if (contentView.getLineCount() - COLLAPSED_LINES > 1) {
            // The flag is read by adapter position, so toggleExpanded must be given that same
            // position.
            boolean expand = expandedState.get(helper.getAdapterPosition());
            if (expand) {

                // getMaxLines exists only from API 16, so newer versions change the limit and
                // arrow only when the current limit differs.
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

            expandView.setVisibility(View.VISIBLE);
            indexView.setVisibility(View.GONE);
        } else {
            // The limit is reset because a recycled view may still hold the four-line limit of an
            // earlier row.
            contentView.setMaxLines(Integer.MAX_VALUE);

            // The index is 1-based, so position 0 shows "1".
            indexView.setText(String.valueOf(helper.getAdapterPosition()+1));
            expandView.setVisibility(View.GONE);
            indexView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A missing flag reads false, so the first toggle expands the row, and every row is then
     * rebound.
     */
    public synchronized void toggleExpanded(int position) {
        boolean expand = expandedState.get(position);
        expandedState.put(position, !expand);
        notifyDataSetChanged();
    }
}
