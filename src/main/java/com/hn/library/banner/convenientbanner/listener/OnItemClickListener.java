package com.hn.library.banner.convenientbanner.listener;

/**
 * A tap on a banner page; position is the index in the data list.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
