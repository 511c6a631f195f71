package com.hn.library.view.wheel;

/**
 * Told when a {@link WheelPickView} settles on an item.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
