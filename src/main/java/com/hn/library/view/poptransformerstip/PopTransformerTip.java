/*
 * Builds a PopupWindow around a BubbleLayout, which holds the inflated content and draws the
 * rounded body and arrow behind it. The chained setters write either to the bubble's paint and
 * sizes or to gravity and offset fields read later. Arrow values are used by the bubble's padding
 * and onDraw, tip values only by show. show runs initView once, measures the bubble unconstrained
 * and computes a screen position from the anchor's location, the tip gravity and the offsets. It
 * then shows the window, dimming behind it unless that is turned off.
 */
package com.hn.library.view.poptransformerstip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * Bubble tip next to an anchor view: the given layout on a rounded, optionally shadowed background
 * with a small arrow pointing at the anchor. Set it up with the chained setters, then
 * {@link #show()}; {@link #initView(View)} is called with the inflated layout before the first
 * show.
 * <p>
 * Gravities are bit sets: the side, {@link #TO_TOP} (0x01) or {@link #TO_BOTTOM} (0x10), plus
 * the alignment, {@link #ALIGN_START} (0x40), {@link #CENTER} (0x80) or {@link #ALIGN_END}
 * (0x100). For the tip the side is where it sits relative to the anchor and the alignment lines
 * it up with the anchor; for the arrow the side is the edge of the tip it is drawn on and the
 * alignment its place along that edge.
 */
public abstract class PopTransformerTip<T extends PopTransformerTip<T>> extends PopupWindow {
    public static final int TO_TOP = 0x01;
    public static final int TO_BOTTOM = 0x10;
    public static final int ALIGN_START = 0x40;
    public static final int CENTER = 0x80;
    public static final int ALIGN_END = 0x100;

    private final View anchor;
    private final Context context;
    private final BubbleLayout bubble;
    private final View content;
    /**
     * Ensures initView runs once across any number of show calls.
     */
    private boolean viewInitialized;
    /**
     * By default the tip sits under the anchor, with the arrow centred on its top edge pointing up
     * at the anchor.
     */
    private int tipGravity = TO_BOTTOM | CENTER;
    private int arrowGravity = TO_TOP | CENTER;
    private float tipOffsetX;
    private float tipOffsetY;
    private float arrowOffsetX;
    private float arrowOffsetY;
    private boolean dimEnabled = true;

    public PopTransformerTip(View anchor, int layoutRes) {
        super(anchor.getContext());
        this.anchor = anchor;
        this.context = anchor.getContext();
        bubble = new BubbleLayout(context);
        // Inflated against the bubble so the layout's own layout params are read, but attached
        // only by the next line.
        content = LayoutInflater.from(context).inflate(layoutRes, bubble, false);
        bubble.addView(content);
        setContentView(bubble);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window background lets the drawn bubble shape and its shadow show through.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /**
     * Sets up the views of the tip's layout.
     */
    protected abstract void initView(View contentView);

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, context.getResources().getDisplayMetrics());
    }

    public T setBgColor(int color) {
        bubble.fillPaint.setColor(color);
        bubble.invalidate();
        return self();
    }

    public T setShadowColor(int color) {
        bubble.shadowColor = color;
        bubble.updateShadow();
        return self();
    }

    /**
     * Padding grows with the shadow, so the blur gets room inside the bubble's bounds.
     */
    public T setShadowSizeDp(float size) {
        bubble.shadowSize = dp(size);
        bubble.updateShadow();
        return self();
    }

    public T setRadiusDp(float radius) {
        bubble.radius = dp(radius);
        bubble.invalidate();
        return self();
    }

    /**
     * Also used as the half-width of the arrow's base, so a 6 dp arrow is 12 dp wide.
     */
    public T setArrowHeightDp(float height) {
        bubble.arrowHeight = dp(height);
        bubble.updatePadding();
        return self();
    }

    /**
     * Only the TO_TOP bit decides the edge, here and in onDraw; any gravity without it draws the
     * arrow on the bottom edge.
     */
    public T setArrowGravity(int gravity) {
        arrowGravity = gravity;
        bubble.updatePadding();
        return self();
    }

    public T setArrowOffsetXDp(float offset) {
        arrowOffsetX = dp(offset);
        bubble.invalidate();
        return self();
    }

    public T setArrowOffsetYDp(float offset) {
        arrowOffsetY = dp(offset);
        bubble.invalidate();
        return self();
    }

    /**
     * Read only in show, so it takes effect at the next show, not on a tip already showing.
     */
    public T setTipGravity(int gravity) {
        tipGravity = gravity;
        return self();
    }

    public T setTipOffsetXDp(float offset) {
        tipOffsetX = dp(offset);
        return self();
    }

    public T setTipOffsetYDp(float offset) {
        tipOffsetY = dp(offset);
        return self();
    }

    public T setBackgroundDimEnabled(boolean enabled) {
        dimEnabled = enabled;
        return self();
    }

    public T setDismissOnTouchOutside(boolean dismiss) {
        setOutsideTouchable(dismiss);
        return self();
    }

    public T show() {
        // initView runs before the window-token check, so it happens even when this call shows
        // nothing.
        if (!viewInitialized) {
            viewInitialized = true;
            initView(content);
        }
        // Without a window token the anchor isn't attached yet and the popup can't be shown; a
        // second show while visible does nothing.
        if (anchor.getWindowToken() == null || isShowing()) {
            return self();
        }
        // Measured unconstrained because the window is wrap-content and its size is needed to
        // place it before it is shown.
        bubble.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = bubble.getMeasuredWidth();
        int h = bubble.getMeasuredHeight();
        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);
        float x;
        // ALIGN_START wins over ALIGN_END, and anything else centres. With the anchor at x 100,
        // 200 wide, and a bubble 120 wide: start gives 100, end 180, centre 140.
        if ((tipGravity & ALIGN_START) != 0) {
            x = loc[0];
        } else if ((tipGravity & ALIGN_END) != 0) {
            x = loc[0] + anchor.getWidth() - w;
        } else {
            x = loc[0] + (anchor.getWidth() - w) / 2f;
        }
        // Any gravity without TO_TOP places the tip below the anchor; with it, the bubble's bottom
        // meets the anchor's top.
        float y = (tipGravity & TO_TOP) != 0 ? loc[1] - h : loc[1] + anchor.getHeight();
        // Offsets are added in pixels and the sum is rounded only at the end.
        showAtLocation(anchor, Gravity.NO_GRAVITY, Math.round(x + tipOffsetX), Math.round(y + tipOffsetY));
        if (dimEnabled) {
            dimBehind();
        }
        return self();
    }

    private void dimBehind() {
        // The content view's root is the popup's own top-level view, and its window params get the
        // dim flag, so the 0.3 dim darkens what lies behind the popup.
        View root = getContentView().getRootView();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The root is only updated when it carries window layout params, which it has once
        // showAtLocation has added it to the window manager.
        if (wm != null && root.getLayoutParams() instanceof WindowManager.LayoutParams) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
            lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            lp.dimAmount = 0.3f;
            wm.updateViewLayout(root, lp);
        }
    }

    public void dismissTip() {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * The bubble: draws the rounded body, the arrow and the shadow, and pads its child so the
     * content sits inside the body.
     */
    private class BubbleLayout extends FrameLayout {
        final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Path path = new Path();
        final RectF body = new RectF();
        float radius = dp(4);
        float arrowHeight = dp(6);
        float shadowSize;
        int shadowColor = Color.parseColor("#33000000");

        BubbleLayout(Context context) {
            super(context);
            setWillNotDraw(false);
            // Software rendering, so the paint's shadow layer is drawn around the path.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            fillPaint.setColor(Color.WHITE);
            updatePadding();
        }

        void updateShadow() {
            if (shadowSize > 0) {
                fillPaint.setShadowLayer(shadowSize, 0, 0, shadowColor);
            } else {
                fillPaint.clearShadowLayer();
            }
            updatePadding();
        }

        void updatePadding() {
            // Truncated to whole pixels. The arrow height goes to the top padding when the arrow
            // is on top and to the bottom otherwise, keeping the content off the arrow strip.
            int s = (int) shadowSize;
            int a = (int) arrowHeight;
            boolean top = (arrowGravity & TO_TOP) != 0;
            setPadding(s, s + (top ? a : 0), s, s + (top ? 0 : a));
            requestLayout();
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            boolean top = (arrowGravity & TO_TOP) != 0;
            float s = shadowSize;
            // The body is the view minus the shadow margin on all sides and the arrow strip on the
            // arrow's side, matching the padding.
            body.set(s, s + (top ? arrowHeight : 0), getWidth() - s, getHeight() - s - (top ? 0 : arrowHeight));
            path.reset();
            path.addRoundRect(body, radius, radius, Path.Direction.CW);
            if (arrowHeight > 0) {
                float half = arrowHeight;
                float cx;
                if ((arrowGravity & ALIGN_START) != 0) {
                    // Start and end alignment keep the arrow clear of the rounded corner; e.g.
                    // body left 10, radius 12, half 18 and offset 0 give 40.
                    cx = body.left + radius + half + arrowOffsetX;
                } else if ((arrowGravity & ALIGN_END) != 0) {
                    cx = body.right - radius - half + arrowOffsetX;
                } else {
                    cx = body.centerX() + arrowOffsetX;
                }
                // Clamped so the arrow's base stays on the body however large the offset.
                cx = Math.max(body.left + half, Math.min(body.right - half, cx));
                Path arrow = new Path();
                if (top) {
                    // The base overlaps the body by 1 px so the union joins them without a
                    // hairline gap.
                    arrow.moveTo(cx - half, body.top + 1);
                    // arrowOffsetY moves only the arrow's point, lengthening or shortening it.
                    arrow.lineTo(cx, body.top - arrowHeight + arrowOffsetY);
                    arrow.lineTo(cx + half, body.top + 1);
                } else {
                    arrow.moveTo(cx - half, body.bottom - 1);
                    arrow.lineTo(cx, body.bottom + arrowHeight + arrowOffsetY);
                    arrow.lineTo(cx + half, body.bottom - 1);
                }
                arrow.close();
                // The union merges body and arrow into one outline, so the fill and shadow follow
                // them as a single shape.
                path.op(arrow, Path.Op.UNION);
            }
            canvas.drawPath(path, fillPaint);
        }
    }
}
