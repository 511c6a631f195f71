/*
 * Reuses the CommonTabLayout tab row but hides its indicator and paints the segment background
 * itself. The selected child's area is filled with the accent, an accent outline goes around the
 * whole row, and the titles are drawn on top, white when selected and accent otherwise.
 */
package com.hn.library.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Segmented control: the titles in a rounded outlined box, the selected segment filled.
 */
public class SegmentTabLayout extends CommonTabLayout {
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndicatorVisible(false);
        int accent = Color.parseColor("#FF6B64");
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(dp(1));
        boxPaint.setColor(accent);
        fillPaint.setColor(accent);
        // Set after super returns but before any tabs exist, so the next setTabData applies these
        // colours.
        textSelectColor = Color.WHITE;
        textUnselectColor = accent;
    }

    /**
     * A null array gives an empty row; otherwise each title is wrapped in a TabEntity.
     */
    public void setTabData(String[] titles) {
        List<TabEntity> data = new ArrayList<>();
        if (titles != null) {
            for (String t : titles) {
                data.add(new TabEntity(t));
            }
        }
        setTabData(data);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Inset by half the stroke so the outline stays inside the view; with a 2 px stroke and a
        // 40 px height, half is 1 and the radius is 19, so both ends come out fully round.
        float half = boxPaint.getStrokeWidth() / 2f;
        float radius = (getHeight() - 2 * half) / 2f;
        View tab = getChildAt(getCurrentTab());
        if (tab != null) {
            rect.set(tab.getLeft() + half, half, tab.getRight() - half, getHeight() - half);
            canvas.drawRoundRect(rect, radius, radius, fillPaint);
        }
        rect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawRoundRect(rect, radius, radius, boxPaint);
        // Children are drawn last so the titles sit on top of the fill.
        super.dispatchDraw(canvas);
    }
}
