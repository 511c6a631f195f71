package com.hn.library.view.swipecards.utils;

import com.hn.library.view.swipecards.CardSwiper;

/**
 * {@link SwipeTouchHelper} of a {@link CardSwiper}.
 */
public class CardTouchHelper extends SwipeTouchHelper {

    public CardTouchHelper(CardSwiper<?> swiper) {
        super(swiper);
    }
}
