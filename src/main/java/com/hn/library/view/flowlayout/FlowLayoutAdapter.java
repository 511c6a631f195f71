package com.hn.library.view.flowlayout;

import android.widget.ListAdapter;

/**
 * Marks a list adapter meant for a {@link FlowTagLayout}. The tag layout shows the adapter's views
 * without a check state of its own; the two queries below are what an adapter may report about a
 * position (nothing by default).
 */
public interface FlowLayoutAdapter extends ListAdapter {

    default boolean isChecked(int position) {
        return false;
    }

    default boolean isSingleLine(int position) {
        return false;
    }
}
