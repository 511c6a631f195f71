/*
 * Shows pages from a ViewPager2, each inflated from the creator's layout and bound to one item of
 * a private copy of the data list, with a row of dot ImageViews over the bottom edge. With looping
 * on and at least two items, the adapter reports 500 pages per item and the pager starts in the
 * middle, so every adapter position is reduced modulo the item count before it reaches the dots,
 * the holders or the click listener. While turning is set, a Runnable reposted on this view moves
 * the pager one page per interval; touches pause it and detaching drops it. No page appears until
 * setPages supplies a creator, because the adapter reports zero items without one.
 */
package com.hn.library.banner.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.hn.library.banner.convenientbanner.holder.CBViewHolderCreator;
import com.hn.library.banner.convenientbanner.holder.Holder;
import com.hn.library.banner.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged banner: pages made by a {@link CBViewHolderCreator} from a data list, a row of dots for
 * the current page, optional endless looping and automatic turning.
 */
public class ConvenientBanner<T> extends FrameLayout {
    /**
     * Carousel url of the stand-in item shown while there is no banner data; such a page has no
     * image and ignores taps.
     */
    public static final String PLACEHOLDER_URL = "placeholder";
    /**
     * Aliases holding the same string as PLACEHOLDER_URL, so a check against any of them matches
     * the same items.
     */
    public static final String PLACEHOLDER = PLACEHOLDER_URL;
    public static final String DEFAULT_BANNER_URL = PLACEHOLDER_URL;
    public static final String NO_IMAGE_URL = PLACEHOLDER_URL;

    /**
     * Used by setPageIndicatorAlign, which maps left and right to START and END gravity, so the
     * sides follow the layout direction.
     */
    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    /** Pages on each side of the start when looping; large enough never to reach an end. */
    private static final int LOOP_PAGES = 500;

    /**
     * Holds adapter positions, not data indexes; realPosition converts between them.
     */
    private final ViewPager2 pager;
    private final LinearLayout indicatorLayout;
    /**
     * The list the pages are bound from; sourceData keeps the caller's list so
     * notifyDataSetChanged can copy it again after the caller changes it.
     */
    private final List<T> data = new ArrayList<>();
    private List<T> sourceData;
    private final List<ImageView> dots = new ArrayList<>();
    private CBViewHolderCreator creator;
    private OnItemClickListener onItemClickListener;
    /**
     * Kept so the dots can be rebuilt whenever the data changes; index 0 is the unselected
     * drawable and index 1 the selected one.
     */
    private int[] indicatorIds;
    private boolean canLoop = true;
    private boolean turning;
    /**
     * Set by startTurning and never cleared here; it lets touch-down pause turning.
     */
    private boolean canTurn;
    private long autoTurningTime = 3000;
    private final BannerAdapter adapter = new BannerAdapter();

    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            // The task is only reposted from inside this check, so it ends once turning is cleared
            // or fewer than two items remain.
            if (turning && realCount() > 1) {
                int next = pager.getCurrentItem() + 1;
                if (next >= adapter.getItemCount()) {
                    next = 0;
                }
                // Example without looping and 3 items: from page 2, next is 3, which equals the
                // count, so it wraps to 0 and jumps without animation because canLoop is false and
                // next is 0. With looping the wrap only happens after 1500 pages.
                pager.setCurrentItem(next, canLoop || next != 0);
                postDelayed(this, autoTurningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConvenientBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager2(context);
        // The adapter is set before any data exists and reports zero pages until setPages gives it
        // a creator.
        pager.setAdapter(adapter);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        addView(indicatorLayout, lp);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The callback receives an adapter position, so it is reduced to a data index
                // before the dots are updated.
                updateDots(realPosition(position));
            }
        });
    }

    private int dp(float v) {
        // The cast truncates the pixel value, so 2.5 px becomes 2 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private int realCount() {
        return data.size();
    }

    private int realPosition(int adapterPosition) {
        int count = realCount();
        // Example: 3 items and adapter position 751 gives 751 % 3 = 1. An empty list returns 0
        // instead of dividing by zero.
        return count == 0 ? 0 : adapterPosition % count;
    }

    // ------------------------------------------------------------------ data

    public ConvenientBanner<T> setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        creator = holderCreator;
        sourceData = datas;
        data.clear();
        if (datas != null) {
            data.addAll(datas);
        }
        // Notified before resetPosition so that setCurrentItem sees the new page count.
        adapter.notifyDataSetChanged();
        resetPosition();
        if (indicatorIds != null) {
            // Dots are rebuilt only if indicator drawables were set earlier; otherwise they appear
            // when setPageIndicator is called.
            setPageIndicator(indicatorIds);
        }
        return this;
    }

    public void notifyDataSetChanged() {
        // Copies the caller's list again but keeps the current adapter position, unlike setPages,
        // which goes back to the first item.
        data.clear();
        if (sourceData != null) {
            data.addAll(sourceData);
        }
        adapter.notifyDataSetChanged();
        if (indicatorIds != null) {
            setPageIndicator(indicatorIds);
        }
    }

    private void resetPosition() {
        int count = realCount();
        // Example: 4 items with looping gives 500 / 2 * 4 = 1000. 1000 % 4 = 0 is the first item,
        // and 1000 pages lie to its left. With one item or no looping, it starts at 0.
        int start = canLoop && count > 1 ? LOOP_PAGES / 2 * count : 0;
        pager.setCurrentItem(start, false);
        updateDots(0);
    }

    public boolean isCanLoop() {
        return canLoop;
    }

    public ConvenientBanner<T> setCanLoop(boolean canLoop) {
        // Acts only on a change. The notify changes the page count, and the reset then returns to
        // the first item.
        if (this.canLoop != canLoop) {
            this.canLoop = canLoop;
            adapter.notifyDataSetChanged();
            resetPosition();
        }
        return this;
    }

    public ConvenientBanner<T> enableLoop() {
        return setCanLoop(true);
    }

    public ConvenientBanner<T> disableLoop() {
        return setCanLoop(false);
    }

    public int getCurrentItem() {
        // Returns the data index, not the adapter position.
        return realPosition(pager.getCurrentItem());
    }

    // ------------------------------------------------------------------ indicator

    /**
     * @param pageIndicatorIds the unselected and selected dot drawables
     */
    public ConvenientBanner<T> setPageIndicator(int[] pageIndicatorIds) {
        indicatorIds = pageIndicatorIds;
        // Old dots are removed before any check, so one item or missing drawables leave the row
        // empty.
        indicatorLayout.removeAllViews();
        dots.clear();
        int count = realCount();
        if (count <= 1 || pageIndicatorIds == null || pageIndicatorIds.length < 2) {
            return this;
        }
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            indicatorLayout.addView(dot, lp);
            dots.add(dot);
        }
        // Marks the dot of the page already showing, since the pager may not be on the first item.
        updateDots(getCurrentItem());
        return this;
    }

    public ConvenientBanner<T> setPointViewVisible(boolean visible) {
        indicatorLayout.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public ConvenientBanner<T> setPageIndicatorAlign(PageIndicatorAlign align) {
        // 8 dp is the same margin the constructor gives the dot row.
        return setPageIndicatorAlign(align, dp(8));
    }

    /**
     * @param bottomMargin distance of the dots from the bottom edge, in px
     */
    public ConvenientBanner<T> setPageIndicatorAlign(PageIndicatorAlign align, int bottomMargin) {
        // This cast holds because the constructor added indicatorLayout to this FrameLayout with
        // FrameLayout.LayoutParams.
        LayoutParams lp = (LayoutParams) indicatorLayout.getLayoutParams();
        int horizontal = align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? Gravity.START
                : align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        lp.gravity = Gravity.BOTTOM | horizontal;
        lp.bottomMargin = bottomMargin;
        indicatorLayout.setLayoutParams(lp);
        return this;
    }

    private void updateDots(int selected) {
        if (indicatorIds == null || indicatorIds.length < 2) {
            return;
        }
        for (int i = 0; i < dots.size(); i++) {
            // selected is a data index; dots other than the selected one get the unselected
            // drawable.
            dots.get(i).setImageResource(i == selected ? indicatorIds[1] : indicatorIds[0]);
        }
    }

    // ------------------------------------------------------------------ clicks and turning

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }

    public boolean isTurning() {
        return turning;
    }

    public ConvenientBanner<T> startTurning() {
        return startTurning(autoTurningTime);
    }

    public ConvenientBanner<T> startTurning(long autoTurningTime) {
        // Stopping first removes the pending task, so two chains of turns never run at once.
        if (turning) {
            stopTurning();
        }
        canTurn = true;
        // The interval is stored for the reposts made on touch release and on reattach.
        this.autoTurningTime = autoTurningTime;
        turning = true;
        // The first turn comes one full interval after the start.
        postDelayed(turnTask, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        // Clearing the flag also makes an already running task return without reposting.
        turning = false;
        removeCallbacks(turnTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The pending turn is dropped while detached, but turning stays set so onAttachedToWindow
        // can post it again.
        removeCallbacks(turnTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (turning) {
            removeCallbacks(turnTask);
            postDelayed(turnTask, autoTurningTime);
        }
    }

    @Override
    public boolean dispatchTouchEvent(android.view.MotionEvent ev) {
        // Turning pauses while a finger is on the banner.
        int action = ev.getActionMasked();
        if (action == android.view.MotionEvent.ACTION_DOWN && canTurn) {
            removeCallbacks(turnTask);
        } else if ((action == android.view.MotionEvent.ACTION_UP || action == android.view.MotionEvent.ACTION_CANCEL)
                && canTurn && turning) {
            removeCallbacks(turnTask);
            // On release or cancel the full interval starts again, so no turn follows right after
            // a swipe.
            postDelayed(turnTask, autoTurningTime);
        }
        // The event is still passed on so the pager can be swiped.
        return super.dispatchTouchEvent(ev);
    }

    private class BannerAdapter extends RecyclerView.Adapter<Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with the parent only for its layout params and not attached. It is then
            // forced to MATCH_PARENT, because ViewPager2 rejects pages that do not fill it.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return creator.createHolder(itemView);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Computed once per bind; the click lambda captures it and reports the data index, not
            // the adapter position.
            final int real = realPosition(position);
            if (real < data.size()) {
                holder.updateUI(data.get(real));
            }
            holder.itemView.setOnClickListener(v -> {
                // The listener field is read at click time, so a listener set after binding still
                // receives the clicks.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(real);
                }
            });
        }

        @Override
        public int getItemCount() {
            int count = realCount();
            if (creator == null) {
                return 0;
            }
            // Example: 3 items with looping gives 1500 pages. One item, or looping off, gives the
            // plain count.
            return canLoop && count > 1 ? count * LOOP_PAGES : count;
        }
    }
}
