package com.hn.library.view.swipecards;

/**
 * {@link SwipeCardListener} under the name the match screen uses.
 */
public interface SwipeListener<T> extends SwipeCardListener<T> {
}
