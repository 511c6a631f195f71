package com.hn.library.banner.mzbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of the MZ banner: when the neighbour pages show beside the current one, the current
 * page is drawn last so it stays on top of them.
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        this(context, null);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipToPadding(false);
        setChildrenDrawingOrderEnabled(true);
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        int current = -1;
        int scroll = getScrollX();
        for (int c = 0; c < childCount; c++) {
            View child = getChildAt(c);
            if (child.getLeft() <= scroll + getWidth() / 2 && child.getRight() >= scroll + getWidth() / 2) {
                current = c;
                break;
            }
        }
        if (current < 0) {
            return i;
        }
        if (i == childCount - 1) {
            return current;
        }
        return i >= current ? i + 1 : i;
    }
}
