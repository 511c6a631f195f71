package com.hn.library.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter bar over a content view: a row of tabs, each opening its own drop-down panel over the
 * content with a dimmed mask below it. Tapping the open tab or the mask closes the panel.
 * <p>
 * The tab row has three children per tab (a spacer, the title and a divider), so the title of
 * tab i is child 3·i + 1; {@link #setTabTextAt} takes that child index.
 */
public class DropDownMenu extends LinearLayout {
    private static final int CHILDREN_PER_TAB = 3;

    private final LinearLayout tabBar;
    private final FrameLayout container;
    private final List<TextView> tabs = new ArrayList<>();
    private final List<View> panels = new ArrayList<>();
    private View mask;
    private int current = -1;
    private int selectedColor = Color.parseColor("#FF6B64");
    private int unselectedColor = Color.parseColor("#333333");

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        tabBar = new LinearLayout(context);
        tabBar.setOrientation(HORIZONTAL);
        tabBar.setGravity(Gravity.CENTER_VERTICAL);
        tabBar.setBackgroundColor(Color.WHITE);
        addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f))));
        container = new FrameLayout(context);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    /**
     * @param tabTexts   titles, one per tab
     * @param popupViews the panel of each tab, in the same order as the titles
     * @param contentView the view under the bar
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("tabTexts.size() should be equal popupViews.size()");
        }
        tabBar.removeAllViews();
        tabs.clear();
        panels.clear();
        container.removeAllViews();
        current = -1;
        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(tabTexts.get(i), i, i == tabTexts.size() - 1);
        }
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        container.addView(contentView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mask = new View(getContext());
        mask.setBackgroundColor(Color.parseColor("#88000000"));
        mask.setVisibility(GONE);
        mask.setOnClickListener(v -> closeMenu());
        container.addView(mask, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        for (View panel : popupViews) {
            if (panel.getParent() instanceof ViewGroup) {
                ((ViewGroup) panel.getParent()).removeView(panel);
            }
            panel.setVisibility(GONE);
            panel.setClickable(true);
            panels.add(panel);
            container.addView(panel, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void addTab(String text, final int index, boolean last) {
        tabBar.addView(new View(getContext()), new LayoutParams(0, 1));
        TextView tab = new TextView(getContext());
        tab.setSingleLine();
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setTextColor(unselectedColor);
        tab.setText(text);
        tab.setOnClickListener(v -> switchMenu(index));
        tabBar.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        tabs.add(tab);
        View divider = new View(getContext());
        divider.setBackgroundColor(Color.parseColor("#EEEEEE"));
        LayoutParams dlp = new LayoutParams(last ? 0 : Math.max(1, dp(0.5f)), dp(16));
        tabBar.addView(divider, dlp);
    }

    private void switchMenu(int index) {
        if (current == index) {
            closeMenu();
            return;
        }
        for (int i = 0; i < panels.size(); i++) {
            boolean open = i == index;
            panels.get(i).setVisibility(open ? VISIBLE : GONE);
            tabs.get(i).setTextColor(open ? selectedColor : unselectedColor);
        }
        if (mask != null) {
            mask.setVisibility(VISIBLE);
        }
        current = index;
    }

    /**
     * Shows the text on the tab whose panel is open.
     */
    public void setTabText(String text) {
        if (current >= 0 && current < tabs.size()) {
            tabs.get(current).setText(text);
        }
    }

    /**
     * Shows the text on the tab whose title is child {@code childIndex} of the tab row.
     */
    public void setTabTextAt(String text, int childIndex) {
        int index = childIndex / CHILDREN_PER_TAB;
        if (index >= 0 && index < tabs.size()) {
            tabs.get(index).setText(text);
        }
    }

    public boolean isShowing() {
        return current != -1;
    }

    public void closeMenu() {
        if (current == -1) {
            return;
        }
        for (int i = 0; i < panels.size(); i++) {
            panels.get(i).setVisibility(GONE);
            tabs.get(i).setTextColor(unselectedColor);
        }
        if (mask != null) {
            mask.setVisibility(GONE);
        }
        current = -1;
    }
}
