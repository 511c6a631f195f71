/*
 * Runs a paged overlay guide on an activity's content view. show checks the once-per-label record
 * in shared preferences, then posts the showing of page 0. showPage swaps in a new GuideLayout per
 * page, which dims the screen, clears a hole for each highlight and lays the page's layout on top.
 * Taps call next, which advances until the last page and then removes the guide. index and current
 * are the shared state, and current is set only while a page is attached.
 */
package com.hn.library.userguide.newbieguide.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.hn.library.userguide.newbieguide.listener.OnGuideChangedListener;
import com.hn.library.userguide.newbieguide.listener.OnPageChangedListener;
import com.hn.library.userguide.newbieguide.model.BaseGuidePage;
import com.hn.library.userguide.newbieguide.model.HighLight;
import com.hn.library.userguide.newbieguide.model.RelativeGuide;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a guide over an activity: each page dims the screen, cuts out its highlighted views and
 * lays its layout on top. A tap (anywhere, or on the page's close views) moves to the next page;
 * after the last page the guide is removed. A guide with a label is shown only once unless it is
 * set to always show.
 */
public class Controller {
    /**
     * Shared preferences file that records, per label, whether that guide was shown.
     */
    private static final String PREFS = "NewbieGuide";

    private final Activity activity;
    private final String label;
    private final boolean alwaysShow;
    private final List<BaseGuidePage<?>> pages;
    private final OnGuideChangedListener guideChangedListener;
    private final OnPageChangedListener pageChangedListener;
    private FrameLayout decor;
    private GuideLayout current;
    /**
     * Position of the page on screen; -1 before the first page.
     */
    private int index = -1;

    Controller(GuideBuilder builder) {
        activity = builder.activity;
        label = builder.label;
        alwaysShow = builder.alwaysShow;
        // The page list is copied, so pages added to the builder after building do not affect this
        // guide.
        pages = new ArrayList<>(builder.pages);
        guideChangedListener = builder.guideChangedListener;
        pageChangedListener = builder.pageChangedListener;
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Shows the first page, unless a labelled guide was already shown and may show only once.
     */
    public void show() {
        // A guide already on screen, a finishing activity or an empty page list means nothing is
        // shown.
        if (activity == null || activity.isFinishing() || pages.isEmpty() || current != null) {
            return;
        }
        // A labelled guide already recorded as shown is skipped unless alwaysShow is set; a null
        // or empty label never records anything.
        if (!alwaysShow && !TextUtils.isEmpty(label) && prefs().getBoolean(label, false)) {
            return;
        }
        decor = activity.findViewById(android.R.id.content);
        if (decor == null) {
            return;
        }
        // Posting runs the rest after the work already queued on the UI thread, and the label is
        // recorded as shown only at that point.
        decor.post(() -> {
            if (!TextUtils.isEmpty(label)) {
                prefs().edit().putBoolean(label, true).apply();
            }
            // Listeners are told only when this controller is a GuideController, which every
            // controller made by GuideBuilder is.
            if (guideChangedListener != null && this instanceof GuideController) {
                guideChangedListener.onShowed((GuideController) this);
            }
            showPage(0);
        });
    }

    public void showPage(int position) {
        // Out-of-range positions, and calls made before show found the content view, are ignored;
        // this also makes showPreviewPage do nothing on the first page.
        if (position < 0 || position >= pages.size() || decor == null) {
            return;
        }
        // Only one page layout is attached at a time.
        if (current != null) {
            decor.removeView(current);
        }
        index = position;
        current = new GuideLayout(activity, pages.get(position));
        decor.addView(current, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (pageChangedListener != null) {
            pageChangedListener.onPageChanged(position);
        }
    }

    public void showPreviewPage() {
        showPage(index - 1);
    }

    /**
     * Advances one page, or removes the guide after the last one; for example, with 3 pages a tap
     * on page index 2 removes the guide.
     */
    private void next() {
        if (index + 1 < pages.size()) {
            showPage(index + 1);
        } else {
            remove();
        }
    }

    /**
     * Takes the guide off the screen.
     */
    public void remove() {
        // Removing twice is harmless, and only the first removal notifies the listener.
        if (current == null) {
            return;
        }
        // decor is always set when current is, because showPage returns early without it.
        decor.removeView(current);
        current = null;
        if (guideChangedListener != null && this instanceof GuideController) {
            guideChangedListener.onRemoved((GuideController) this);
        }
    }

    public void dismiss() {
        remove();
    }

    /**
     * Lets a labelled guide show again.
     */
    public void resetLabel() {
        if (!TextUtils.isEmpty(label)) {
            prefs().edit().remove(label).apply();
        }
    }

    /**
     * The overlay of one page.
     */
    @SuppressLint("ViewConstructor")
    private class GuideLayout extends FrameLayout {
        private final BaseGuidePage<?> page;
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideLayout(Context context, BaseGuidePage<?> page) {
            super(context);
            this.page = page;
            setWillNotDraw(false);
            // Drawing into a software layer lets the CLEAR paint in onDraw punch transparent holes
            // through the dim colour.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            // Being clickable makes the overlay take every tap, so views beneath cannot be touched
            // while the page is shown.
            setClickable(true);
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            if (page.getLayoutResId() != 0) {
                View view = LayoutInflater.from(context).inflate(page.getLayoutResId(), this, false);
                addView(view);
                // Each listed view found in the inflated layout advances the guide; ids with no
                // matching view are skipped.
                for (int id : page.getClickToDismissIds()) {
                    View v = view.findViewById(id);
                    if (v != null) {
                        v.setOnClickListener(x -> next());
                    }
                }
                if (page.getOnLayoutInflatedListener() != null && Controller.this instanceof GuideController) {
                    page.getOnLayoutInflatedListener().onLayoutInflated(view, (GuideController) Controller.this);
                }
            }
            // A tap on the dim area advances only when the page allows it; otherwise only the
            // close views move on.
            setOnClickListener(v -> {
                if (page.isEverywhereCancelable()) {
                    next();
                }
            });
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            // Tip layouts for highlights are added when the overlay is attached, after the page
            // layout, so they draw above it.
            for (HighLight h : page.getHighLights()) {
                RelativeGuide guide = h.getRelativeGuide();
                if (guide != null) {
                    addView(guide.getGuideLayout(this, Controller.this));
                }
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Each frame fills the dim colour and then erases every highlight, so the holes follow
            // the views' current positions.
            canvas.drawColor(page.getBackgroundColor());
            for (HighLight h : page.getHighLights()) {
                RectF r = h.getRectF(this);
                switch (h.getShape()) {
                    case CIRCLE:
                        // The circle's radius is half the larger side, so it covers the whole
                        // rect; for example, a 100 by 60 rect gives radius 50.
                        canvas.drawCircle(r.centerX(), r.centerY(), Math.max(r.width(), r.height()) / 2f, clearPaint);
                        break;
                    case OVAL:
                        canvas.drawOval(r, clearPaint);
                        break;
                    case ROUND_RECTANGLE:
                        canvas.drawRoundRect(r, h.getRound(), h.getRound(), clearPaint);
                        break;
                    // RECTANGLE falls through to a plain rectangle.
                    default:
                        canvas.drawRect(r, clearPaint);
                }
            }
        }
    }
}
