/*
 * Turns a list of search history strings into RoundButton chips for a flow layout, reusing
 * recycled views through a holder kept in each view's tag.
 */
package com.bellenor.live.ui.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.hn.library.view.flowlayout.FlowLayoutAdapter;
import com.hn.library.view.roundbutton.RoundButton;
import com.bellenor.live.R;

import java.util.List;

public class SearchHistoryAdapter extends BaseAdapter implements FlowLayoutAdapter  {


    /**
     * Kept by reference, not copied, so the count and items read the caller's current list on
     * every call.
     */
    private List<String> historyList;
    private Context context;

    public SearchHistoryAdapter(Context context, List<String> historyList) {
        this.context = context;
        this.historyList = historyList;
    }

    @Override
    public int getCount() {
        return historyList.size();
    }

    @Override
    public Object getItem(int i) {
        return historyList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        HistoryViewHolder holder = null;
        // Inflates only when no recycled view is offered; a null parent means the layout root's
        // own layout params are not applied.
        if (view == null) {
            holder = new HistoryViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.adapter_search_history, null);
            holder.historyButton = view.findViewById(R.id.mTvHistory);
            view.setTag(holder);
        } else {
            holder = (HistoryViewHolder) view.getTag();
        }
        holder.historyButton.setText(historyList.get(i));
        return view;
    }

    @Override
    public boolean isSingleLine(int position) {
        // True for even positions: 0, 2 and 4 give true, while 1 and 3 give false.
        return position%2==0;
    }

    public static class HistoryViewHolder {
        public RoundButton historyButton;
    }
}
