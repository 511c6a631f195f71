/*
 * Adds a white 16sp text view near the top of the watcher when attached, and rewrites it with a
 * one-based position on each page change.
 */
package com.hn.library.view.imagewatchor;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Page index ("2/5") at the top of the viewer; hidden for a single picture.
 */
public class ImageWatcherDecoration implements ImageWatcher.Decoration {
    private TextView indexView;

    @Override
    public void attach(ImageWatcher watcher) {
        indexView = new TextView(watcher.getContext());
        indexView.setTextColor(Color.WHITE);
        indexView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // 40dp expressed in pixels.
        lp.topMargin = (int) (40 * watcher.getResources().getDisplayMetrics().density);
        watcher.addView(indexView, lp);
    }

    @Override
    public void onPageChanged(ImageWatcher watcher, int position, int count) {
        // Page changes that arrive before attach are ignored.
        if (indexView == null) {
            return;
        }
        indexView.setVisibility(count > 1 ? TextView.VISIBLE : TextView.GONE);
        // The position is zero-based, so index 1 of 5 shows 2/5.
        indexView.setText((position + 1) + "/" + count);
    }
}
