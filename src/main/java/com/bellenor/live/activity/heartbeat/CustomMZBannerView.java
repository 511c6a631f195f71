/*
 * Extends the library banner so that the ViewPager's current item can be mapped back to an index
 * in the card data; the three constructors only pass their arguments through.
 */
package com.bellenor.live.activity.heartbeat;

import android.content.Context;
import android.util.AttributeSet;

import com.hn.library.banner.mzbanner.MZBannerView;

/**
 * 心动卡片轮播：在 MZBannerView 上提供当前卡片的下标
 */
public class CustomMZBannerView<T> extends MZBannerView<T> {

    public CustomMZBannerView(Context context) {
        super(context);
    }

    public CustomMZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomMZBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 当前显示的卡片在数据里的位置，没有数据时为 -1
     */
    public int getCurrentPosition(int count) {
        // Returning -1 for a count of zero or less avoids a modulo by zero.
        if (count <= 0) {
            return -1;
        }
        // The pager index is wrapped into the data range: item 7 with 3 cards gives 1.
        return getViewPager().getCurrentItem() % count;
    }
}
