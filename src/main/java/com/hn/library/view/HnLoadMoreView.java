package com.hn.library.view;

/**
 * {@link CustomLoadMoreView} with the plain closing line "没有更多数据了".
 */
public class HnLoadMoreView extends CustomLoadMoreView {

    public HnLoadMoreView() {
        super("没有更多数据了");
    }
}
