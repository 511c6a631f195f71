/*
 * A newbie-guide tooltip shown above or below a highlighted view, with its layout chosen from the
 * gravity. Once inflated, it fills in the step text and styles the part up to the first colon as a
 * bold label. offsetMargin centers the tooltip on the highlight, keeps it 12dp inside the
 * container's edges, and shifts the arrow so it still points at the highlight.
 */
package com.bellenor.live.newcore.ui.startlive

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import com.hn.library.userguide.newbieguide.core.Controller
import com.hn.library.userguide.newbieguide.model.RelativeGuide
import com.hn.library.utils.NetworkUtils
import com.bellenor.live.R

class StartLiveTooltipGuide(
    @StringRes private val textResId: Int,
    gravity: Int,
    offset: Int
) : RelativeGuide(
    if (gravity == Gravity.TOP) {
        R.layout.layout_guide_start_live_tooltip_above
    } else {
        R.layout.layout_guide_start_live_tooltip_below
    },
    gravity,
    offset
) {

    override fun onLayoutInflated(view: View, controller: Controller) {
        view.findViewById<TextView?>(R.id.tvGuideStep)?.let { stepView ->
            bindStepText(stepView, textResId)
        }
    }

    override fun offsetMargin(marginInfo: RelativeGuide.MarginInfo, container: ViewGroup, layoutView: View) {
        val targetCenter = guideHighLight.getRectF(container)
        val targetCenterX = (targetCenter.left + targetCenter.right) / 2f
        // Measures the tooltip's width, capped at 85% of the container; coerceAtLeast(1) keeps the
        // spec valid for a zero-width container.
        layoutView.measure(
            View.MeasureSpec.makeMeasureSpec((container.width * 0.85f).toInt().coerceAtLeast(1), View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val measuredWidth = layoutView.measuredWidth.coerceAtLeast(1)
        val margin = NetworkUtils.dp2px(layoutView.context, 12f)
        // Example: a 1000px container, a 400px tooltip and a 36px margin give maxLeft 564, and a
        // highlight centered at x=100 wants left -100, which is clamped to 36. If the tooltip is
        // too wide, maxLeft falls back to margin, so coerceIn still gets a valid range.
        val maxLeft = (container.width - measuredWidth - margin).coerceAtLeast(margin)
        val left = (targetCenterX - measuredWidth / 2f).coerceIn(
            margin.toFloat(),
            maxLeft.toFloat()
        )
        marginInfo.leftMargin = left.toInt()
        // Shift the arrow so it still points at the highlight's center after clamping.
        layoutView.findViewById<View?>(R.id.ivGuideArrow)?.translationX = targetCenterX - (left + measuredWidth / 2f)
    }

    private fun bindStepText(view: TextView, @StringRes stringRes: Int) {
        val text = view.context.getString(stringRes)
        val colonIndex = text.indexOf(':')
        // Text without a colon is shown entirely in the label color.
        if (colonIndex < 0) {
            view.text = text
            view.setTextColor(STEP_LABEL_COLOR)
            return
        }
        val contentStart = colonIndex + 1
        // The label and its colon are bold in the label color, and the rest is white.
        view.text = SpannableString(text).apply {
            setSpan(
                ForegroundColorSpan(STEP_LABEL_COLOR),
                0,
                contentStart,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                contentStart,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(Color.WHITE),
                contentStart,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    companion object {
        private const val STEP_LABEL_COLOR = 0xFFF5C542.toInt()
    }
}
