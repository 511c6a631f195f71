package com.hn.library.refresh;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * Default handler: the content may be pulled down only while neither it nor a visible scrolling
 * view inside it can scroll further up (and pulled up only at its bottom).
 */
public abstract class PtrRefreshHandler implements PtrHandler {

    public static boolean canChildScrollUp(View view) {
        return canScroll(view, -1, 0);
    }

    public static boolean canChildScrollDown(View view) {
        return canScroll(view, 1, 0);
    }

    /**
     * A plain container is looked through (a few levels deep) for a visible list or scroll view,
     * so a list wrapped in a layout still blocks the pull while it is scrolled.
     */
    private static boolean canScroll(View view, int direction, int depth) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (depth >= 4 || !(view instanceof ViewGroup) || isScrollContainer(view)) {
            return false;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (canScroll(group.getChildAt(i), direction, depth + 1)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isScrollContainer(View view) {
        return view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof NestedScrollView || view instanceof ViewPager;
    }

    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        return !canChildScrollUp(content);
    }

    public static boolean checkContentCanBePulledUp(PtrFrameLayout frame, View content, View footer) {
        return !canChildScrollDown(content);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
        return checkContentCanBePulledUp(frame, content, footer);
    }
}
