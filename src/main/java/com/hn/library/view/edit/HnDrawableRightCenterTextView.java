package com.hn.library.view.edit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose text and right drawable (e.g. a filter arrow) are centred together as one block.
 * The text is laid out towards the end and the block is shifted left by half of the free width.
 */
public class HnDrawableRightCenterTextView extends AppCompatTextView {

    public HnDrawableRightCenterTextView(Context context) {
        this(context, null);
    }

    public HnDrawableRightCenterTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public HnDrawableRightCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.END | (getGravity() & Gravity.VERTICAL_GRAVITY_MASK));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable right = getCompoundDrawables()[2];
        CharSequence text = getText();
        float textWidth = TextUtils.isEmpty(text) ? 0 : getPaint().measureText(text.toString());
        float contentWidth = textWidth;
        if (right != null) {
            contentWidth += right.getIntrinsicWidth() + (textWidth > 0 ? getCompoundDrawablePadding() : 0);
        }
        float free = getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth;
        if (free > 0 && getLineCount() <= 1) {
            canvas.save();
            canvas.translate(-free / 2f, 0);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
