/*
 * Presents a list to a wheel view by index, count and lookup. Any index outside the list yields an
 * empty string instead of throwing, e.g. index 3 or -1 on a three-item list.
 */
package com.bellenor.live.ui.skill.adapter;

import java.util.List;

import com.hn.library.view.wheel.WheelAdapter;

public class ListWheelAdapter<T> implements WheelAdapter {

  // items list
  private List<T> items;

  /**
   * Constructor
   * @param items the items list
   */
  public ListWheelAdapter(List<T> items) {
    this.items = items;
  }

  @Override
  public Object getItem(int index) {
    if (index >= 0 && index < items.size()) {
      return items.get(index);
    }
    return "";
  }

  @Override
  public int getItemsCount() {
    return items.size();
  }

  @Override
  public int indexOf(Object item) {
    return items.indexOf(item);
  }

}
