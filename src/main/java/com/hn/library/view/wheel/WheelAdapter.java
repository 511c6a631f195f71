package com.hn.library.view.wheel;

/**
 * Items of a {@link WheelPickView}; each is shown by its toString().
 */
public interface WheelAdapter {
    int getItemsCount();

    Object getItem(int index);

    int indexOf(Object item);
}
