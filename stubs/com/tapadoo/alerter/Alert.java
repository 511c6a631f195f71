/*
 * Stand-in for Alerter's Alert view (com.tapadoo.android:alerter, not served here): the banner shown at the
 * top of an activity, with a title and text or a custom layout.
 */
package com.tapadoo.alerter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Alert extends FrameLayout {

    private final TextView titleView;
    private final TextView textView;
    private View layoutContainer;

    /**
     * Only a title and a text line are built here; the library's alert also has an icon, a
     * progress bar and buttons.
     */
    public Alert(Context context, int layoutId) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setBackgroundColor(Color.parseColor("#FF5722"));
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        if (layoutId != 0) {
            layoutContainer = LayoutInflater.from(context).inflate(layoutId, this, false);
            addView(layoutContainer);
            titleView = null;
            textView = null;
        } else {
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(padding, padding, padding, padding);
            titleView = new TextView(context);
            titleView.setTextColor(Color.WHITE);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            titleView.setVisibility(GONE);
            textView = new TextView(context);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setVisibility(GONE);
            texts.addView(titleView);
            texts.addView(textView);
            addView(texts, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        }
    }

    public View getLayoutContainer() {
        return layoutContainer;
    }

    void setTitle(CharSequence title) {
        if (titleView == null) return;
        titleView.setText(title);
        titleView.setVisibility(VISIBLE);
    }

    void setText(CharSequence text) {
        if (textView == null) return;
        textView.setText(text);
        textView.setVisibility(VISIBLE);
    }
}
