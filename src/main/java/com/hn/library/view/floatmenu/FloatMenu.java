/*
 * The menu's rows are TextViews in a vertical LinearLayout that is the popup's content. A caller
 * builds the menu with an anchor, fills it with items, sets a listener and calls show. show
 * measures the content itself, because it has no size before it is shown, and moves the point so
 * the menu fits. Every row click dismisses the popup and calls onClick, whose default forwards to
 * onItemClick.
 */
package com.hn.library.view.floatmenu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Small menu that pops up where a long press happened: one row per item; a tap on a row closes
 * the menu and tells the listener its position.
 */
public class FloatMenu extends PopupWindow {

    /**
     * Told which row was tapped; the screens implement it under either method name.
     */
    public interface OnItemClickListener {
        /**
         * FloatMenu only calls onClick. An implementation that overrides onClick without calling
         * onItemClick therefore never reaches onItemClick.
         */
        default void onClick(View view, int position) {
            onItemClick(view, position);
        }

        default void onItemClick(View view, int position) {
        }
    }

    private final Context context;
    /**
     * The anchor is only used to give showAtLocation a window; the position comes from the point
     * passed to show.
     */
    private final View anchor;
    private final LinearLayout menuLayout;
    private OnItemClickListener onItemClickListener;

    public FloatMenu(Context context, View anchor) {
        super(context);
        this.context = context;
        this.anchor = anchor;
        menuLayout = new LinearLayout(context);
        menuLayout.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(6));
        menuLayout.setBackground(bg);
        setContentView(menuLayout);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, outside-touchable and a background drawable together let a tap outside the
        // menu dismiss it. The drawable is transparent so only the rounded white content shows.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setElevation(dp(4));
    }

    private int dp(float v) {
        // This converts dp to pixels for the current display; for example, dp(6) is 18 px at
        // density 3.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, context.getResources().getDisplayMetrics());
    }

    public void items(String... items) {
        // Each call replaces the previous rows, so items must be called before show.
        menuLayout.removeAllViews();
        for (int i = 0; i < items.length; i++) {
            final int position = i;
            TextView row = new TextView(context);
            row.setText(items[i]);
            row.setTextColor(Color.parseColor("#333333"));
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinWidth(dp(120));
            row.setPadding(dp(16), dp(12), dp(16), dp(12));
            row.setOnClickListener(v -> {
                // The menu is already closed when the listener runs.
                dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(v, position);
                }
            });
            menuLayout.addView(row);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Shows the menu with its top-left corner at the given screen point, moved in so it stays on
     * the screen.
     */
    public void show(Point point) {
        // An UNSPECIFIED spec gives the content its natural width and height before the popup has
        // laid it out.
        menuLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int screenW = context.getResources().getDisplayMetrics().widthPixels;
        int screenH = context.getResources().getDisplayMetrics().heightPixels;
        int x = point.x;
        int y = point.y;
        if (x + menuLayout.getMeasuredWidth() > screenW) {
            // A menu that would run off the right edge opens to the left of the point instead. For
            // example, screen width 1080, menu width 360 and x = 900 give 540. The result is
            // clamped at 0.
            x = Math.max(0, x - menuLayout.getMeasuredWidth());
        }
        if (y + menuLayout.getMeasuredHeight() > screenH) {
            // The same flip applies vertically, so the menu opens above the point when it would
            // run past the bottom.
            y = Math.max(0, y - menuLayout.getMeasuredHeight());
        }
        showAtLocation(anchor, Gravity.TOP | Gravity.START, x, y);
    }
}
