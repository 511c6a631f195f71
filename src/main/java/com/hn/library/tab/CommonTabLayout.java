/*
 * Builds one TextView child per entity handed to setTabData, each taking an equal share of the
 * row, and keeps the selected index in currentTab. Every selection change goes through
 * updateTabSelection, which recolours the titles, swaps each tab's top icon between its selected
 * and unselected resource and invalidates. dispatchDraw then paints the indicator under the child
 * at currentTab. Clicks feed onTabClick, which either selects a new tab and reports it or reports
 * a reselection.
 */
package com.hn.library.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hn.library.tab.listener.CustomTabEntity;
import com.hn.library.tab.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of equal-width tabs without a pager: titles (with their icons, if any) and an indicator
 * line under the selected one. Tapping a tab selects it and tells the listener.
 */
public class CommonTabLayout extends LinearLayout {
    /**
     * Reused on every draw so nothing is allocated per frame; the colour defaults to the accent
     * set in the constructor.
     */
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF indicatorRect = new RectF();
    /**
     * Entities backing the children by index, kept so icons can be looked up again whenever the
     * selection changes.
     */
    private final List<CustomTabEntity> tabs = new ArrayList<>();
    private OnTabSelectListener listener;
    private int currentTab;
    /**
     * Protected so subclasses can replace the colours in their constructor before any tabs exist.
     */
    protected int textSelectColor = Color.parseColor("#333333");
    protected int textUnselectColor = Color.parseColor("#999999");
    private boolean indicatorVisible = true;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        indicatorPaint.setColor(Color.parseColor("#FF6B64"));
    }

    protected float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public void setTabData(List<? extends CustomTabEntity> data) {
        tabs.clear();
        if (data != null) {
            tabs.addAll(data);
        }
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setText(tabs.get(i).getTabTitle());
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setOnClickListener(v -> onTabClick(position));
            // Width 0 with weight 1 splits the row equally, e.g. three tabs in 360 px get 120 px
            // each.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // The old index survives a data swap only while still in range: with currentTab 3 and two
        // new tabs it falls back to 0.
        if (currentTab >= tabs.size()) {
            currentTab = 0;
        }
        updateTabSelection(currentTab);
    }

    /**
     * Tapping the already selected tab changes nothing and fires onTabReselect; any other tab is
     * selected first and then reported through onTabSelect.
     */
    protected void onTabClick(int position) {
        if (position != currentTab) {
            setCurrentTab(position);
            if (listener != null) {
                listener.onTabSelect(position);
            }
        } else if (listener != null) {
            listener.onTabReselect(position);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * Selects without calling the listener, unlike a tap.
     */
    public void setCurrentTab(int position) {
        updateTabSelection(position);
    }

    public int getTabCount() {
        return getChildCount();
    }

    public TextView getTitleView(int position) {
        View tab = getChildAt(position);
        return tab instanceof TextView ? (TextView) tab : null;
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    public void setIndicatorVisible(boolean visible) {
        indicatorVisible = visible;
        invalidate();
    }

    public void setTextSelectColor(int color) {
        textSelectColor = color;
        updateTabSelection(currentTab);
    }

    public void setTextUnselectColor(int color) {
        textUnselectColor = color;
        updateTabSelection(currentTab);
    }

    protected void updateTabSelection(int position) {
        currentTab = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = getTitleView(i);
            if (tab == null) {
                continue;
            }
            boolean selected = i == position;
            tab.setSelected(selected);
            tab.setTextColor(selected ? textSelectColor : textUnselectColor);
            // Only children backed by an entity get icons; a resource id of 0 leaves the top
            // drawable empty.
            if (i < tabs.size()) {
                int icon = selected ? tabs.get(i).getTabSelectedIcon() : tabs.get(i).getTabUnselectedIcon();
                tab.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = getChildAt(currentTab);
        if (tab == null || !indicatorVisible) {
            return;
        }
        float w = dp(16);
        float h = dp(3);
        // The indicator is 16 x 3 dp, centred on the selected tab and raised 4 dp from the bottom;
        // at density 2, with the tab spanning 0 to 120 px in a 48 px row, it fills 44,34 to 76,40
        // with 3 px corners.
        float center = (tab.getLeft() + tab.getRight()) / 2f;
        float bottom = getHeight() - dp(4);
        indicatorRect.set(center - w / 2f, bottom - h, center + w / 2f, bottom);
        canvas.drawRoundRect(indicatorRect, h / 2f, h / 2f, indicatorPaint);
    }
}
