package com.hn.library.view.swipecards;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * {@link SwipeCardStack} as the match screen builds it, with a {@link SwipeManager}.
 */
public class CardSwiper<T> extends SwipeCardStack<T> {

    public CardSwiper(RecyclerView recyclerView, List<T> dataList, SwipeManager swipeManager) {
        super(recyclerView, dataList, swipeManager);
    }
}
