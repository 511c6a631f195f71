/*
 * Keeps a horizontally scrolling row of title TextViews in step with a ViewPager. setViewPager
 * registers the strip as the pager's page-change listener and builds one tab per page from
 * getPageTitle. Tab clicks go through onTabClick to setCurrentTab, which moves the pager; pager
 * callbacks update currentTab and currentPositionOffset. updateTabStyles recolours the titles,
 * scrollToCurrentTab centres the selected tab, and onDraw reads the shared currentTab and offset
 * to draw a rounded indicator that slides between neighbouring tabs mid-swipe. Tabs appear only
 * after setViewPager, and notifyDataSetChanged rebuilds them after the adapter changes.
 */
package com.hn.library.tab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.hn.library.R;
import com.hn.library.tab.listener.OnTabSelectListener;

/**
 * Scrollable tab strip bound to a ViewPager: one title per page (the adapter's page titles) and
 * an indicator line under the current one that follows the pager while it is swiped. The strip
 * (child 0) is a LinearLayout of the title TextViews.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    /**
     * Sole child of the scroll view; tab index i is child i, which getTitleView,
     * scrollToCurrentTab and onDraw all rely on.
     */
    protected final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF indicatorRect = new RectF();
    protected ViewPager viewPager;
    private OnTabSelectListener listener;
    /**
     * Index of the selected tab, or during a swipe the pager's left-hand page as reported by
     * onPageScrolled; if it points past the last child, the child lookups return null and drawing
     * and scrolling are skipped.
     */
    private int currentTab;
    /**
     * Fraction from 0 to 1 of the way from currentTab to the next tab; onDraw interpolates the
     * indicator with it, and updateTabSelection resets it to 0 once a page settles.
     */
    private float currentPositionOffset;
    private int textSelectColor = Color.parseColor("#333333");
    private int textUnselectColor = Color.parseColor("#999999");
    private float textSizeSp = 15f;
    private boolean textBold = true;
    private boolean tabSpaceEqual;
    private float indicatorWidth;
    private float indicatorHeight;
    private float indicatorBottomMargin;
    /**
     * Horizontal padding on each side of every title, fixed at construction.
     */
    private final int tabPadding;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Filling the viewport stretches the strip to the full width when its tabs are narrower,
        // which is what lets equal-weight tabs share the whole width.
        setFillViewport(true);
        // ViewGroups skip onDraw by default; the indicator is drawn there, so drawing must be
        // enabled.
        setWillNotDraw(false);
        setClipChildren(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setGravity(Gravity.CENTER_VERTICAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        // Indicator defaults in pixels: 16dp wide, 3dp tall, 4dp above the bottom edge.
        indicatorWidth = dp(16);
        indicatorHeight = dp(3);
        indicatorBottomMargin = dp(4);
        tabPadding = (int) dp(12);
        indicatorPaint.setColor(Color.parseColor("#FF6B64"));
        // Only the selected text colour is read from XML; every other style keeps its field
        // default until a setter changes it.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout);
        textSelectColor = a.getColor(R.styleable.SlidingTabLayout_tl_textSelectColor, textSelectColor);
        a.recycle();
    }

    protected float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    // ------------------------------------------------------------------ binding

    public void setViewPager(ViewPager vp) {
        // Requiring an adapter up front means notifyDataSetChanged can build the tabs at once.
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        // Detach from a previously bound pager so it no longer drives this strip.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = vp;
        viewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the tabs from the pager's titles.
     */
    public void notifyDataSetChanged() {
        // Existing tabs are dropped and recreated, so each click listener carries its current
        // position; with no pager the strip ends up empty.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            // A null page title becomes an empty tab rather than failing.
            addTab(i, title == null ? "" : title.toString());
        }
        // Selection follows the pager's current page; for example, a pager already on page 2 marks
        // the third title as selected.
        currentTab = viewPager == null ? 0 : viewPager.getCurrentItem();
        updateTabStyles();
    }

    /**
     * Each title is a single-line centred TextView; with tabSpaceEqual it gets width 0 and weight
     * 1 so all tabs split the strip evenly, otherwise it wraps its text.
     */
    protected void addTab(final int position, String title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        tab.setPadding(tabPadding, 0, tabPadding, 0);
        // The position is captured here, so tabs must be rebuilt through notifyDataSetChanged if
        // pages move.
        tab.setOnClickListener(v -> onTabClick(position));
        LinearLayout.LayoutParams lp = tabSpaceEqual
                ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        tabsContainer.addView(tab, lp);
    }

    /**
     * Tapping another tab selects it and reports onTabSelect; tapping the selected tab only
     * reports onTabReselect.
     */
    protected void onTabClick(int position) {
        if (currentTab != position) {
            setCurrentTab(position);
            if (listener != null) {
                listener.onTabSelect(position);
            }
        } else if (listener != null) {
            listener.onTabReselect(position);
        }
    }

    // ------------------------------------------------------------------ state

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getTabCount() {
        return tabsContainer.getChildCount();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int position) {
        currentTab = position;
        // The pager is moved only when it is on another page, which avoids a redundant page
        // change.
        if (viewPager != null && viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position);
        }
        // Styles, scroll and indicator are updated here directly, whether or not a pager is bound.
        updateTabSelection(position);
    }

    public TextView getTitleView(int position) {
        View tab = tabsContainer.getChildAt(position);
        // Subclasses overriding addTab may add other views; those give null here and the styling
        // loops skip them.
        return tab instanceof TextView ? (TextView) tab : null;
    }

    /**
     * Colours and boldness of the titles for the selected tab.
     */
    public void updateTabSelection(int position) {
        // Runs for pager page selections and for direct selections alike; clearing the offset
        // snaps the indicator under the selected tab.
        currentTab = position;
        currentPositionOffset = 0;
        updateTabStyles();
        scrollToCurrentTab();
        invalidate();
    }

    protected void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView title = getTitleView(i);
            if (title == null) {
                continue;
            }
            boolean selected = i == currentTab;
            title.setTextColor(selected ? textSelectColor : textUnselectColor);
            // Bold comes from fake bold on the text paint, applied only to the selected title and
            // only when textBold is on.
            title.getPaint().setFakeBoldText(textBold && selected);
            title.setSelected(selected);
            title.invalidate();
        }
    }

    public void setTextSelectColor(int color) {
        textSelectColor = color;
        updateTabStyles();
    }

    public void setTextUnselectColor(int color) {
        textUnselectColor = color;
        updateTabStyles();
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    /**
     * Stores the size for tabs built later and resizes the titles that already exist.
     */
    public void setTextsize(float sp) {
        textSizeSp = sp;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView title = getTitleView(i);
            if (title != null) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            }
        }
    }

    /**
     * When true every tab gets the same share of the width instead of its own text width.
     */
    public void setTabSpaceEqual(boolean equal) {
        tabSpaceEqual = equal;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View tab = tabsContainer.getChildAt(i);
            // Every tab gets fresh layout params, so the switch of mode takes effect on the next
            // layout pass.
            tab.setLayoutParams(equal ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
    }

    private void scrollToCurrentTab() {
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        // Centres the tab in the visible width. For example, a tab at left 300 and 100 wide in a
        // 400-wide view with no offset gives 300 - (400 - 100) / 2 = 150; negative targets clamp
        // to 0.
        int offset = (int) (currentPositionOffset * tab.getWidth());
        int target = tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2;
        smoothScrollTo(Math.max(0, target), 0);
    }

    // ------------------------------------------------------------------ pager

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only the drawing state changes here; selection styling and scrolling wait for
        // onPageSelected.
        currentTab = position;
        currentPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        updateTabSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    // ------------------------------------------------------------------ drawing

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The indicator sits under the tab at currentTab; in the layout editor, or when there is
        // no such tab, nothing is drawn.
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null || isInEditMode()) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabsContainer.getChildAt(currentTab + 1);
        // Mid-swipe, both edges move linearly toward the next tab. For example, if tab 0 spans
        // 0..100 and tab 1 spans 100..240, an offset of 0.5 gives edges 50 and 170, centre 110.
        if (next != null && currentPositionOffset > 0) {
            left += (next.getLeft() - left) * currentPositionOffset;
            right += (next.getRight() - right) * currentPositionOffset;
        }
        // The indicator keeps its fixed width, centred on the interpolated tab centre rather than
        // spanning the tab, and sits indicatorBottomMargin above the bottom edge.
        float center = (left + right) / 2f;
        float bottom = getHeight() - indicatorBottomMargin;
        indicatorRect.set(center - indicatorWidth / 2f, bottom - indicatorHeight, center + indicatorWidth / 2f, bottom);
        // A corner radius of half the height gives fully rounded ends.
        canvas.drawRoundRect(indicatorRect, indicatorHeight / 2f, indicatorHeight / 2f, indicatorPaint);
    }
}
