/*
 * Routes touches on spanned text either to the clickable span under the finger or to the view's
 * own handling. onTouchEvent passes the event to the one shared SpanTouchMovementMethod, which
 * finds the ClickableTextSpan under the finger, marks it pressed and runs its click when the
 * finger lifts over it. Whether a span was hit decides if the view's own click handling or the
 * parent gets the touch, and it is remembered so that performClick and performLongClick skip the
 * view's listeners. Span handling only starts once setMovementMethodDefault or enableSpanClick has
 * installed that movement method.
 */
package com.hn.library.view.spantext;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose clickable spans work without making the whole view take every touch: a touch on
 * a {@link ClickableTextSpan} shows its pressed colours and runs its click, while a touch anywhere
 * else can be left to the parent (a list item's click) with
 * {@link #setNeedForceEventToParent(boolean)}.
 */
public class QMUISpanTouchFixTextView extends AppCompatTextView {
    private boolean needForceEventToParent;
    private boolean touchSpanHit;

    public QMUISpanTouchFixTextView(Context context) {
        super(context);
        // The movement method selects the pressed span's text, and a transparent highlight keeps
        // that selection from being painted, so only the span's own pressed colours show.
        setHighlightColor(Color.TRANSPARENT);
    }

    public QMUISpanTouchFixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHighlightColor(Color.TRANSPARENT);
    }

    public QMUISpanTouchFixTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * When true, touches that hit no span are not taken, so the parent gets them.
     */
    public void setNeedForceEventToParent(boolean need) {
        needForceEventToParent = need;
        // Turning these off stops the view itself from claiming taps or long presses, so a touch
        // that hits no span goes to the parent.
        setFocusable(!need);
        setClickable(!need);
        setLongClickable(!need);
    }

    /**
     * Uses the span-aware movement method, so clickable spans respond to touches.
     */
    public void setMovementMethodDefault() {
        setMovementMethod(SpanTouchMovementMethod.getInstance());
    }

    public void enableSpanClick() {
        setMovementMethodDefault();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CharSequence text = getText();
        // Without spannable text or the span movement method there are no spans to hit, and the
        // parent mode then declines the event entirely.
        if (!(text instanceof Spannable) || !(getMovementMethod() instanceof SpanTouchMovementMethod)) {
            return needForceEventToParent ? false : super.onTouchEvent(event);
        }
        touchSpanHit = true;
        boolean hit = ((SpanTouchMovementMethod) getMovementMethod()).onTouchEvent(this, (Spannable) text, event);
        // Records this event's result for performClick and performLongClick.
        touchSpanHit = hit;
        if (needForceEventToParent) {
            return hit;
        }
        // A span hit short-circuits, so the view's own click handling does not also run for that
        // touch.
        return hit || super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        // A click that landed on a span was already handled by the span.
        if (touchSpanHit) {
            return true;
        }
        return super.performClick();
    }

    @Override
    public boolean performLongClick() {
        // Same rule as performClick: a long press over a span is reported as handled without
        // running the view's long-click listener.
        if (touchSpanHit) {
            return true;
        }
        return super.performLongClick();
    }

    /**
     * Movement method that finds the span under the finger, keeps it pressed while touched and
     * clicks it on release over the same span.
     */
    public static class SpanTouchMovementMethod extends LinkMovementMethod {
        private static SpanTouchMovementMethod instance;
        /**
         * Only one instance exists, so this pressed span is shared by every view that uses it; it
         * holds from ACTION_DOWN until release.
         */
        private ClickableTextSpan pressedSpan;

        public static MovementMethod getInstance() {
            if (instance == null) {
                instance = new SpanTouchMovementMethod();
            }
            return instance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                pressedSpan = spanAt(widget, buffer, event);
                if (pressedSpan != null) {
                    pressedSpan.setPressed(true);
                    Selection.setSelection(buffer, buffer.getSpanStart(pressedSpan), buffer.getSpanEnd(pressedSpan));
                    // Redraws so that updateDrawState picks up the pressed colours.
                    widget.invalidate();
                    return true;
                }
                return false;
            }
            // Events after a DOWN that hit no span, or after the span was already released, are
            // declined.
            if (pressedSpan == null) {
                return false;
            }
            if (action == MotionEvent.ACTION_MOVE) {
                if (spanAt(widget, buffer, event) != pressedSpan) {
                    release(widget, buffer);
                    return false;
                }
                return true;
            }
            if (action == MotionEvent.ACTION_UP) {
                ClickableTextSpan span = pressedSpan;
                // Releasing before the click clears the pressed colours even if the click changes
                // the text; the click runs only if the finger lifted over the same span it
                // pressed.
                release(widget, buffer);
                if (spanAt(widget, buffer, event) == span) {
                    span.onClick(widget);
                }
                return true;
            }
            // Any other action, such as ACTION_CANCEL, drops the press without a click.
            release(widget, buffer);
            return false;
        }

        private void release(TextView widget, Spannable buffer) {
            if (pressedSpan != null) {
                pressedSpan.setPressed(false);
                pressedSpan = null;
            }
            Selection.removeSelection(buffer);
            widget.invalidate();
        }

        private static ClickableTextSpan spanAt(TextView widget, Spanned buffer, MotionEvent event) {
            Layout layout = widget.getLayout();
            if (layout == null) {
                return null;
            }
            // Converts the touch to layout coordinates: padding moves the text inward and
            // scrolling moves it outward.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            int line = layout.getLineForVertical(y);
            // Touches past either end of the line count as misses; otherwise
            // getOffsetForHorizontal would snap them to the nearest character and hit a span at
            // the line's end.
            if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
                return null;
            }
            int offset = layout.getOffsetForHorizontal(line, x);
            ClickableTextSpan[] spans = buffer.getSpans(offset, offset, ClickableTextSpan.class);
            // Where spans overlap, the last one returned by getSpans wins.
            return spans.length > 0 ? spans[spans.length - 1] : null;
        }
    }
}
