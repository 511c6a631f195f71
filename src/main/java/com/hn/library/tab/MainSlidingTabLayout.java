package com.hn.library.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link SlidingTabLayout} of the home screen: each tab shows an icon above its title, the
 * selected icon for the current tab and the normal icon for the others.
 */
public class MainSlidingTabLayout extends SlidingTabLayout {
    private final List<String> titles = new ArrayList<>();
    private final List<Integer> selectIcons = new ArrayList<>();
    private final List<Integer> unselectIcons = new ArrayList<>();

    public MainSlidingTabLayout(Context context) {
        super(context);
    }

    public MainSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Binds the pager with the given titles and icons (one of each per page, in page order).
     */
    public void setViewPager(ViewPager vp, List<String> titles, List<Integer> selectIcons, List<Integer> unselectIcons) {
        this.titles.clear();
        this.titles.addAll(titles);
        this.selectIcons.clear();
        this.selectIcons.addAll(selectIcons);
        this.unselectIcons.clear();
        this.unselectIcons.addAll(unselectIcons);
        setViewPager(vp);
    }

    @Override
    protected void addTab(int position, String title) {
        super.addTab(position, position < titles.size() ? titles.get(position) : title);
        TextView tab = getTitleView(position);
        if (tab != null) {
            tab.setCompoundDrawablePadding((int) dp(2));
        }
    }

    @Override
    protected void updateTabStyles() {
        super.updateTabStyles();
        for (int i = 0; i < getTabCount(); i++) {
            TextView tab = getTitleView(i);
            List<Integer> icons = i == getCurrentTab() ? selectIcons : unselectIcons;
            if (tab != null && i < icons.size()) {
                tab.setCompoundDrawablesWithIntrinsicBounds(0, icons.get(i), 0, 0);
            }
        }
    }
}
