package com.hn.library.view.edit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * {@link HnSkinTextView} whose left drawable and text are centred together as one block, even
 * when the view is wider than its content. The text is laid out from the start and the whole
 * block is shifted by half of the free width when drawn.
 */
public class HnSkinCenterTextView extends HnSkinTextView {

    public HnSkinCenterTextView(Context context) {
        this(context, null);
    }

    public HnSkinCenterTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public HnSkinCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.START | (getGravity() & Gravity.VERTICAL_GRAVITY_MASK));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        Drawable right = getCompoundDrawables()[2];
        CharSequence text = getText();
        float textWidth = TextUtils.isEmpty(text) ? 0 : getPaint().measureText(text.toString());
        float contentWidth = textWidth;
        if (left != null) {
            contentWidth += left.getIntrinsicWidth() + (textWidth > 0 ? getCompoundDrawablePadding() : 0);
        }
        float free = getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth;
        if (free > 0 && getLineCount() <= 1 && right == null) {
            canvas.save();
            canvas.translate(free / 2f, 0);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
