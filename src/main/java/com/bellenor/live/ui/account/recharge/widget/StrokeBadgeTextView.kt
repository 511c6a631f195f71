/*
 * Draws outlined text by rendering the label twice on each draw: first with the shared paint in
 * stroke mode in the outline color, then in fill mode in the fill color on top. setStrokeStyle
 * swaps the colors and width and requests a redraw. A small map also caches views found by id
 * until clearViews empties it.
 */
package com.bellenor.live.ui.account.recharge.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.hn.library.utils.NetworkUtils

class StrokeBadgeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var fillColor: Int = Color.parseColor("#FFD451")
    private var strokeColor: Int = Color.parseColor("#030813")
    private var strokeWidthPx: Float = NetworkUtils.dpToPx(context, 2f).toFloat()

    init {
        setTextColor(fillColor)
        paint.isFakeBoldText = true
        includeFontPadding = false
    }

    fun setStrokeStyle(
        fillColor: Int = Color.parseColor("#FFD451"),
        strokeColor: Int = Color.parseColor("#030813"),
        strokeWidthDp: Float = 2f,
    ) {
        this.fillColor = fillColor
        this.strokeColor = strokeColor
        // Converts dp to pixels with the current density, so 2 dp at density 3.0 gives a 6 px
        // stroke.
        this.strokeWidthPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            strokeWidthDp,
            resources.displayMetrics
        )
        invalidate()
    }

    public override fun onDraw(canvas: Canvas) {
        val t = text?.toString().orEmpty()
        // Empty or null text skips both passes, so nothing is drawn at all.
        if (t.isEmpty()) return

        val p = paint

        // ① 先画描边
        p.isFakeBoldText = true
        // Round joins keep the outline smooth at sharp glyph corners.
        p.style = Paint.Style.STROKE
        p.strokeWidth = strokeWidthPx
        p.strokeJoin = Paint.Join.ROUND
        setTextColor(strokeColor)
        super.onDraw(canvas)

        // ② 再画填充（盖在描边上面）
        p.style = Paint.Style.FILL
        // The fill pass comes second so it covers the inner half of the stroke and leaves only the
        // outer edge visible.
        setTextColor(fillColor)
        super.onDraw(canvas)
    }
    private val views = mutableMapOf<Int, View>()

    /**
     * 清空已缓存的子视图
     */
    fun clearViews() = views.clear()

    fun findCachedView(id: Int): View? {
        var view = views[id]
        if (view == null) {
            view = findViewById(id)
            // A null lookup is not cached, so later calls search again.
            if (view != null) {
                views[id] = view
            }
        }
        return view
    }
}
