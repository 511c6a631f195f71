/*
 * Shows a looping ViewPager whose 30 dp side padding, with clipping off, lets the neighbour pages
 * show beside the centred one, while a page transformer shrinks them vertically and a dot row sits
 * at the bottom. Every call to setPages installs a new PagerAdapter. It asks the creator for a new
 * holder for each instantiated page and maps positions modulo the item count, over 500 pages per
 * item when looping. start() posts a task that advances one page per delay while running is set;
 * touches re-arm it and pause() or detaching removes it.
 */
package com.hn.library.banner.mzbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.hn.library.banner.mzbanner.holder.MZHolderCreator;
import com.hn.library.banner.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Looping banner in the "MZ" style: the current page in the middle with the edges of its
 * neighbours showing, the neighbours slightly smaller. Pages come from an {@link MZHolderCreator};
 * {@link #start()} turns them every few seconds, {@link #pause()} stops that.
 */
public class MZBannerView<T> extends FrameLayout {

    /**
     * Receives the tapped page view and its data index.
     */
    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    /** Pages on each side of the start when looping; large enough never to reach an end. */
    private static final int LOOP_PAGES = 500;
    /**
     * Scale of the height of a page one full page away from the centre.
     */
    private static final float SIDE_SCALE = 0.9f;

    private final CustomViewPager viewPager;
    private final LinearLayout indicatorContainer;
    private final List<T> data = new ArrayList<>();
    private final List<ImageView> indicators = new ArrayList<>();
    /**
     * Called once for every instantiated page; instantiateItem casts its holder to the banner's
     * item type.
     */
    private MZHolderCreator<?> holderCreator;
    private BannerPageClickListener pageClickListener;
    private int indicatorUnselected;
    /**
     * A selected drawable of 0 means no dots are built.
     */
    private int indicatorSelected;
    private boolean indicatorVisible = true;
    private boolean canLoop = true;
    private boolean running;
    private int delayedTime = 3000;

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            if (running && data.size() > 1) {
                // Always moves one page forward with animation; with looping, the 500 pages per
                // item keep the end out of reach.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                postDelayed(this, delayedTime);
            }
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MZBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Lets children draw outside their bounds; together with the pager's clipToPadding(false),
        // the neighbour pages show in the padding.
        setClipChildren(false);
        viewPager = new CustomViewPager(context);
        int side = dp(30);
        // Each page is the pager width less 60 dp, and the 30 dp on each side shows the
        // neighbours; the page margin adds an 8 dp gap between pages.
        viewPager.setPadding(side, 0, side, 0);
        viewPager.setPageMargin(dp(8));
        // Keeps two pages on each side created, so the neighbours visible in the padding exist.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setPageTransformer(false, (page, position) -> {
            // Pages off centre shrink towards SIDE_SCALE.
            float scale = 1 - (1 - SIDE_SCALE) * Math.min(1f, Math.abs(position - paddingFraction()));
            page.setScaleY(scale);
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorContainer = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        addView(indicatorContainer, lp);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Reduces the adapter position to a data index before the dots are updated.
                updateIndicator(realPosition(position));
            }
        });
    }

    /**
     * The transformer's position is measured from the padded left edge; this is the offset of
     * the centred page in those units.
     */
    private float paddingFraction() {
        // Example: 1080 px measured with 90 px padding on each side gives 900, and a fraction of
        // 90 / 900 = 0.1. Before measuring, the width is not positive, so the fraction is 0.
        int width = viewPager.getMeasuredWidth() - viewPager.getPaddingLeft() - viewPager.getPaddingRight();
        return width <= 0 ? 0 : (float) viewPager.getPaddingLeft() / width;
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private int realPosition(int position) {
        // An empty list returns 0 to avoid division by zero.
        return data.isEmpty() ? 0 : position % data.size();
    }

    public CustomViewPager getViewPager() {
        // Gives callers direct access to the pager, such as for more listeners or transformers.
        return viewPager;
    }

    public void setPages(List<T> datas, MZHolderCreator<?> creator) {
        data.clear();
        if (datas != null) {
            data.addAll(datas);
        }
        holderCreator = creator;
        // A new adapter drops every page built for the old data.
        viewPager.setAdapter(new Adapter());
        // Example: 5 items with looping start at 250 * 5 = 1250, which is item 0, with pages on
        // both sides.
        int start = canLoop && data.size() > 1 ? LOOP_PAGES / 2 * data.size() : 0;
        viewPager.setCurrentItem(start, false);
        // Built after the position is set, so the dot for the starting item is selected.
        buildIndicators();
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        if (viewPager.getAdapter() != null) {
            // Keeps the data index across the adapter swap. Example: 4 items at page 1003 gives
            // real 3, which becomes 1000 + 3 with looping or 3 without. If no adapter is set yet,
            // the flag only applies at the next setPages.
            int real = realPosition(viewPager.getCurrentItem());
            viewPager.setAdapter(new Adapter());
            viewPager.setCurrentItem(canLoop && data.size() > 1 ? LOOP_PAGES / 2 * data.size() + real : real, false);
        }
    }

    public void setDelayedTime(int delayedTime) {
        // Used the next time the task is posted; a turn already waiting keeps its old delay.
        this.delayedTime = delayedTime;
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        pageClickListener = listener;
    }

    public void setIndicatorVisible(boolean visible) {
        // Stored as well, so buildIndicators builds no dots while the row is hidden.
        indicatorVisible = visible;
        indicatorContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setIndicatorRes(int unSelectRes, int selectRes) {
        indicatorUnselected = unSelectRes;
        indicatorSelected = selectRes;
        buildIndicators();
    }

    public void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    private void buildIndicators() {
        indicatorContainer.removeAllViews();
        indicators.clear();
        // No dots are built when the row is hidden, when there is at most one item, or when no
        // selected drawable is set.
        if (!indicatorVisible || data.size() <= 1 || indicatorSelected == 0) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            indicatorContainer.addView(dot, lp);
            indicators.add(dot);
        }
        updateIndicator(realPosition(viewPager.getCurrentItem()));
    }

    private void updateIndicator(int selected) {
        for (int i = 0; i < indicators.size(); i++) {
            indicators.get(i).setImageResource(i == selected ? indicatorSelected : indicatorUnselected);
        }
    }

    public void start() {
        // Does nothing with no adapter or fewer than two items, so the task never runs without
        // pages to turn.
        if (viewPager.getAdapter() == null || data.size() <= 1) {
            return;
        }
        running = true;
        // Removing first means a repeated start() leaves only one pending turn.
        removeCallbacks(loopTask);
        postDelayed(loopTask, delayedTime);
    }

    public void pause() {
        running = false;
        removeCallbacks(loopTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Turning pauses while a finger is on the banner.
        if (running) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                removeCallbacks(loopTask);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                removeCallbacks(loopTask);
                postDelayed(loopTask, delayedTime);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending turn but leaves running set.
        removeCallbacks(loopTask);
    }

    private class Adapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Example: 3 items with looping give 1500 pages; otherwise the plain count is used.
            return canLoop && data.size() > 1 ? data.size() * LOOP_PAGES : data.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its own view, as returned by instantiateItem.
            return view == object;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final int real = realPosition(position);
            // A new holder and view are made for every page; views are not reused.
            MZViewHolder<T> holder = (MZViewHolder<T>) holderCreator.createViewHolder();
            View view = holder.createView(container.getContext());
            if (real < data.size()) {
                holder.onBind(container.getContext(), real, data.get(real));
            }
            view.setOnClickListener(v -> {
                if (pageClickListener != null) {
                    // Reports the data index captured at creation, not the pager position.
                    pageClickListener.onPageClick(v, real);
                }
            });
            // The view must be added to the container here because it is returned as the page's
            // key.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
