/*
 * Pages a ViewPager over prebuilt GridViews: each page is the GridView itself, added to the pager
 * when instantiated and removed when destroyed.
 */
package app.chat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class GridPagerAdapter extends PagerAdapter {


    private List<GridView> gridViews;
    public GridPagerAdapter(List<GridView> gridViews) {
        super();
        this.gridViews = gridViews;
    }

    @Override
    public int getCount() {
        return gridViews.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the view itself as the page key, so identity comparison is
        // enough.
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView(gridViews.get(position));
    }

    /**
     * The container is cast to ViewPager here and in destroyItem, so this adapter needs a
     * ViewPager parent; the same list entry is both attached and returned as the page key.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ((ViewPager) container).addView(gridViews.get(position));
        return gridViews.get(position);
    }

}
