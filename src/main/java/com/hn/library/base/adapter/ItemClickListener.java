package com.hn.library.base.adapter;

/**
 * Click on an item of a {@link BaseRecyclerAdapter}.
 */
public interface ItemClickListener {
    void onItemClick(int position);
}
