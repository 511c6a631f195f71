package com.hn.library.base.adapter;

import android.view.View;

/**
 * Long press on an item of a {@link BaseRecyclerAdapter}; it gets the position and the item view.
 */
public interface ItemChildClickListener {
    void onItemChildClick(int position, View view);
}
