/*
 * Extension helpers for views: compound drawables, asset and system typefaces, press-scale
 * feedback, debounced clicks, bounds-checked spans and text truncation. Every drawable setter goes
 * through applyCompoundDrawable, which fills one relative slot and clears the other three. All
 * debounced views share one lastClickTime, so a click on one view also blocks clicks on every
 * other debounced view during the window.
 */
package app.view.ext

import android.annotation.SuppressLint
import android.content.res.AssetManager
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

// Compound drawable slots, in start, top, end, bottom order
private const val positionStart = 0
private const val positionTop = 1
private const val positionEnd = 2
private const val positionBottom = 3

/**
 * Zero means no click has passed yet, so the first debounced click always runs.
 */
var lastClickTime: Long = 0L

fun TextView.applyDinBoldFont(manager: AssetManager?) {
    // A null manager leaves the typeface unchanged; otherwise the font file must exist in assets.
    manager?.let {
        typeface = Typeface.createFromAsset(it, "font/D-DINExp-Bold.ttf")
    }
}

fun TextView.setBottomDrawable(resId: Int, width: Int = 0, height: Int = 0) {
    applyCompoundDrawable(this, ContextCompat.getDrawable(context, resId), positionBottom, width, height)
}

/**
 * For example, setEndDrawable(id, 24) leaves height at 0, so the intrinsic size is used instead of
 * a width of 24.
 */
fun TextView.setEndDrawable(resId: Int, width: Int = 0, height: Int = 0) {
    applyCompoundDrawable(this, ContextCompat.getDrawable(context, resId), positionEnd, width, height)
}

fun TextView.setStartDrawable(resId: Int, width: Int = 0, height: Int = 0) {
    applyCompoundDrawable(this, ContextCompat.getDrawable(context, resId), positionStart, width, height)
}

fun TextView.setTopDrawable(resId: Int, width: Int = 0, height: Int = 0) {
    applyCompoundDrawable(this, ContextCompat.getDrawable(context, resId), positionTop, width, height)
}

@SuppressLint("ClickableViewAccessibility")
fun View.addClickScale(scale: Float = 0.9f, duration: Long = 0) {
    setOnTouchListener { view, event -> handleScaleTouch(duration, this, scale, view, event) }
}

private fun handleScaleTouch(duration: Long, target: View, scale: Float, view: View, event: MotionEvent): Boolean {
    when (event.action) {
        MotionEvent.ACTION_DOWN -> {
            // A duration of 0 scales at once; any other value animates over that many
            // milliseconds.
            if (duration == 0L) {
                target.scaleX = scale; target.scaleY = scale
            } else {
                target.animate().scaleX(scale).scaleY(scale).setDuration(duration).start()
            }
        }
        MotionEvent.ACTION_UP,
        MotionEvent.ACTION_CANCEL -> {
            if (duration == 0L) {
                target.scaleX = 1.0f; target.scaleY = 1.0f
            } else {
                target.animate().scaleX(1.0f).scaleY(1.0f).setDuration(duration).start()
            }
        }
    }
    // The event still goes to the view's own onTouchEvent, so clicks are handled as usual after
    // scaling.
    return target.onTouchEvent(event)
}

fun View.setDebouncedClickListener(duration: Long = 500, action: (v:View) -> Unit) {
    setOnClickListener { v -> handleDebouncedClick(duration, action, v) }
}

private fun handleDebouncedClick(
    duration: Long,
    action: (v: View) -> Unit,
    v: View
) {
    val currentTime = System.currentTimeMillis()
    // With duration 500, a click at 1000 runs, a click at 1300 is ignored and leaves lastClickTime
    // at 1000, and a click at 1600 runs.
    if ((lastClickTime != 0L) && (currentTime - lastClickTime < duration)) {
        return
    }
    lastClickTime = currentTime
    action(v)
}

private fun applyCompoundDrawable(view: TextView, drawable: Drawable?, position: Int, width: Int, height: Int) {
    // A missing drawable returns early and leaves the existing compound drawables in place.
    if (drawable == null) return
    // setCompoundDrawablesRelative uses the drawable's current bounds, so the bounds are set
    // first. Both sizes must be positive, or the intrinsic size is used.
    if (width > 0 && height > 0) {
        drawable.setBounds(0, 0, width, height)
    } else {
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    }
    view.setCompoundDrawablesRelative(
        if (position == positionStart) drawable else null,
        if (position == positionTop) drawable else null,
        if (position == positionEnd) drawable else null,
        if (position == positionBottom) drawable else null)
}

fun TextView.clearCompoundDrawables() {
    this.setCompoundDrawablesRelative(
        null,  // start（左边）
        null,  // top（上方）
        null,  // end（右边）
        null   // bottom（下方）
    )
}


fun Spannable?.setSpanSafely(span: Any?, start: Int?, end: Int?, flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) {
    val safeStart = start ?: return
    val safeEnd = end ?: return
    // A null start, end or span, an empty or reversed range, or an end past the text length skips
    // the span. A null receiver counts as length 0. With length 5, the range 2..5 is set and 2..6
    // is not.
    if (span != null && safeStart >= 0 && safeEnd >= 0 && safeStart < safeEnd && safeEnd <= (this?.length ?: 0)) {
        this?.setSpan(span, safeStart, safeEnd, flags)
    }
}

fun Spannable?.setForegroundColorSafely(color: Int, start: Int?, end: Int?) {
    val safeStart = start ?: return
    val safeEnd = end ?: return
    if (safeStart >= 0 && safeEnd >= 0 && safeStart < safeEnd && safeEnd <= (this?.length ?: 0)) {
        // With inclusive-exclusive flags, text inserted at the start of the range takes the color
        // and text inserted at the end does not.
        this?.setSpan(ForegroundColorSpan(color), safeStart, safeEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}

fun TextView.setEllipsizedText(text: String?, maxLength: Int) {
    // Null or empty text, a maxLength of 0 or less, or text no longer than maxLength is set
    // unchanged. "abcdef" with 4 becomes "abcd...".
    if (text.isNullOrEmpty() || maxLength <= 0 || maxLength >= text.length) {
        this.text = text
    } else {
        this.text = text.substring(0, maxLength) + "..."
    }
}

fun TextView.applyAlibabaHeavyFont(manager: AssetManager?) {
    manager?.let {
        typeface = Typeface.createFromAsset(it, "font/AlibabaPuHuiTi-2-105-Heavy.otf")
    }
}
//字体厚度
fun TextView.applyBlackFont() {
    this.typeface = Typeface.create("sans-serif-black", Typeface.BOLD)
}
